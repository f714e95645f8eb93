/*
 * Builds the About screen: inflates the layout, fills the version line from the installed
 * package's versionName and the year line from the device clock, and hands link clicks to
 * AboutLicenceClickListener together with this fragment. A failed package lookup only logs,
 * leaving the version view as the layout defines it.
 */
package de.brilevel.steamremote.activity.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import unnamed.AboutLicenceClickListener;

public class AboutFragment extends Fragment {

    /**
     * View references are set in onCreateView and stay null before the view exists.
     */
    private TextView versionText;
    private TextView yearText;
    private TextView linkText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(de.brilevel.steamremote.R.layout.fragment_about, container, false);

        versionText = (TextView) rootView.findViewById(de.brilevel.steamremote.R.id.text_about_version);
        yearText = (TextView) rootView.findViewById(de.brilevel.steamremote.R.id.text_about_year);
        linkText = (TextView) rootView.findViewById(de.brilevel.steamremote.R.id.text_about_link);

        try {
            // Flags 0 asks only for basic package info; versionName is then formatted into the
            // about_version template.
            final String version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            versionText.setText(String.format(getResources().getString(de.brilevel.steamremote.R.string.about_version), version));
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("AboutActivity", "Name not found for version");
        }

        final int year = Calendar.getInstance().get(Calendar.YEAR);
        // The year is read at each view creation and turned into a String before formatting.
        yearText.setText(String.format(getResources().getString(de.brilevel.steamremote.R.string.about_year), "" + year));

        linkText.setOnClickListener(new AboutLicenceClickListener(this));

        return rootView;
    }

    @Override
    public String toString() {
        return "AboutFragment";
    }
}
