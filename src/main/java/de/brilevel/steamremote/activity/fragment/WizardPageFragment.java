/*
 * Shows one wizard page whose HTML text and optional image are looked up by resource name from the
 * zero-based page number. For example, page 0 uses the string "wizardText1" and the drawable
 * "wizardimage1".
 */
package de.brilevel.steamremote.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.brilevel.steamremote.R;

/**
 * Wizard page showing a text and an optional image.
 */
public class WizardPageFragment extends Fragment {

    public static final String ARG_PAGE = "page";
    private int pageNumber;

    public static WizardPageFragment create(int pageNumber) {
        WizardPageFragment fragment = new WizardPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page number comes from the arguments set in create, so it survives when the fragment
        // is recreated.
        pageNumber = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_page_wizard, container, false);

        TextView textView = (TextView) rootView.findViewById(R.id.wizardText);
        // The text is read as HTML, and LinkMovementMethod below makes any links in it clickable.
        textView.setText(Html.fromHtml(getText("wizardText" + (pageNumber + 1))));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        int imageId = getResourceId("wizardimage" + (pageNumber + 1), "drawable");
        // getIdentifier returns 0 when no drawable has that name, so the image view keeps its
        // layout default.
        if(imageId > 0) {
            ImageView imageView = (ImageView) rootView.findViewById(R.id.wizardImage);
            imageView.setImageDrawable(getResources().getDrawable(imageId));
        }

        return rootView;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    private int getResourceId(final String name, final String defType) {
        // Looks the resource up by name in the app's own package. It returns 0 when the name is
        // not found.
        return getResources().getIdentifier(name, defType, getActivity().getPackageName());
    }

    private String getText(final String name) {
        int resourceId = getResourceId(name, "string");
        if(resourceId != 0) {
            return getString(resourceId);
        }
        // When no string resource exists, the lookup name itself is shown, such as "wizardText3".
        return name;
    }
}
