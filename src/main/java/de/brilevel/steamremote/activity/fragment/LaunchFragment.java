/*
 * Shows one PC and starts a session for it. newInstance stores section number, PC and premium flag
 * as arguments; onCreateView reads them back, binds views and listeners, and calls updateView,
 * which chooses between placeholder and content and sets the status text. Listener classes reach
 * private members through static accessors, and startSession counts the start, checks Wi-Fi, then
 * runs LaunchFragment$StartBigPicture directly for premium users or shows StartPremiumDialog
 * otherwise. updateView touches the view fields, so setPC and setPremium need onCreateView to have
 * run first.
 */
package de.brilevel.steamremote.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.Start;
import de.brilevel.steamremote.activity.StartPremiumDialog;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.util.AppSettings;
import de.brilevel.steamremote.util.Utils;

import unnamed.LaunchStartClickListener;
import unnamed.LaunchCancelListener;
import unnamed.LaunchPcClickListener;
import unnamed.LaunchTouchListener;
import unnamed.LaunchColorResetClickListener;
import unnamed.LaunchSwitchPcDialogListener;

/**
 * Fragment representing the server to launch.
 */
public class LaunchFragment extends Fragment {

    public static final String TAG = "LaunchFragment";

    /**
     * All view fields are assigned in onCreateView and stay null until then.
     */
    private FrameLayout clickFrame = null;
    private TextView titleText = null;
    private LinearLayout placeholderLayout = null;
    private LinearLayout contentLayout = null;
    private View actionContainer = null;
    private TextView actionText = null;

    private ImageView pcImage;

    /**
     * Null means no PC is chosen, and updateView then shows the placeholder; startSession
     * dereferences this field, so it needs a non-null PC.
     */
    private PC pc = null;

    /**
     * Package-private so LaunchFragment$StartBigPicture can read it directly when deciding whether
     * to run the PC's action.
     */
    boolean premium = false;

    /**
     * Handle to the BigPicture process
     */
    private LaunchFragment$StartBigPicture bigPictureTask = null;

    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Argument keys; the argument bundle is kept by the framework across fragment re-creation, so
     * these values survive it.
     */
    private static final String ARG_PC = "pc";
    private static final String ARG_PREMIUM = "premium";

    /**
     * Static accessors give listener classes outside this package access to private state and
     * methods.
     */
    public static LaunchFragment$StartBigPicture getBigPictureTask(LaunchFragment fragment) {
        return fragment.bigPictureTask;
    }

    /**
     * Returns the task it stores so a caller can assign and use it in one expression.
     */
    public static LaunchFragment$StartBigPicture setBigPictureTask(LaunchFragment fragment, LaunchFragment$StartBigPicture task) {
        fragment.bigPictureTask = task;
        return task;
    }

    /**
     * Reads the field live, and the background task calls it at each step, so a setPC during a
     * running task changes the PC that later steps use.
     */
    public static PC getPc(LaunchFragment fragment) {
        return fragment.pc;
    }

    public static void requestConfirmDialog(LaunchFragment fragment) {
        fragment.showConfirmDialog();
    }

    public static void requestStartSession(LaunchFragment fragment) {
        fragment.startSession();
    }

    public static ImageView getPcImage(LaunchFragment fragment) {
        return fragment.pcImage;
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static LaunchFragment newInstance(int sectionNumber, PC pc, boolean premium) {
        LaunchFragment fragment = new LaunchFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putParcelable(ARG_PC, pc);
        args.putBoolean(ARG_PREMIUM, premium);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty public constructor: the framework re-creates fragments through it, so data travels in
     * the arguments set by newInstance.
     */
    public LaunchFragment() {
    }

    public void setPC(PC newPc){
        pc = newPc;
        updateView();
    }

    /**
     * Both branches set placeholder and content visibility explicitly, so repeated calls switching
     * between a null and a non-null PC leave no stale layout.
     */
    private void updateView(){
        if (pc == null){
            // desaturate the pc image
            pcImage.getDrawable().setColorFilter(0x77808080, PorterDuff.Mode.SRC_ATOP);
            // show default screen
            placeholderLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        } else {
            // saturate pc image
            pcImage.getDrawable().clearColorFilter();

            // hide default layout
            placeholderLayout.setVisibility(View.GONE);

            // show title
            titleText.setVisibility(View.VISIBLE);

            // check if action is specified, display button if premium or
            // text if not premium
            if (pc.getActionSet() && pc.getAutoRunAction()) {
                // Premium: the action name is appended to the status text and the action promotion
                // is hidden. Otherwise the container and a text advertising the action are shown.
                if (premium) {
                    titleText.setText(getStatusText() + "\n" + String.format(getResources().getString(R.string.starting_dialog_premium_action_title), pc.getActionName()));
                    actionContainer.setVisibility(View.GONE);
                    actionText.setVisibility(View.GONE);
                } else {
                    actionContainer.setVisibility(View.VISIBLE);
                    titleText.setText(getStatusText());
                    actionText.setText(String.format(getResources().getString(R.string.start_main_premium_action), pc.getActionName()));
                    actionText.setVisibility(View.VISIBLE);
                }
            } else {
                titleText.setText(getStatusText());
                actionContainer.setVisibility(View.GONE);
                actionText.setVisibility(View.GONE);
            }

            // Reapplies the colour filter cleared above when the PC has nothing to start, so the
            // image looks disabled while the content still shows.
            if (!pc.SomethingToStart()) {
                // desaturate pc image again, streaming bp not possible
                pcImage.getDrawable().setColorFilter(0x77808080, PorterDuff.Mode.SRC_ATOP);
            }
            // show content layout
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Get the text that indicates what will happen when pressing on the pc
     * @return The status text
     */
    private String getStatusText(){
        // Decision table: for example in-home streaming with WoL and automatic start gives
        // start_main_in_home_wol, while no in-home streaming and automatic start gives
        // start_main_non_wol whatever the WoL setting.
        if (pc.getUsesInHomeStreaming())
            if (!pc.getUsesWol())
                return getResources().getString(R.string.start_main_in_home);
            else
                if (pc.getStartBPOnlyManually())
                    return getResources().getString(R.string.start_main_in_home_wol_unsupported);
                else return getResources().getString(R.string.start_main_in_home_wol);
        else
            if (pc.getStartBPOnlyManually())
                if (pc.getUsesWol())
                    return getResources().getString(R.string.start_main_wol);
                else
                    return getResources().getString(R.string.start_main_no_wol);
            else
                return getResources().getString(R.string.start_main_non_wol);
    }

    /**
     * Called when premium status is changed by other parts of the activity
     * @param premium Whether the user is premium or not
     */
    public void setPremium(boolean premium){
        // Re-renders at once because the premium flag changes both the status text and the action
        // views.
        this.premium = premium;
        Log.d(TAG, "New premium status: " + premium);
        updateView();
    }

    /**
     * Global entry point to start the stream and the specified action.
     * Checks the wifi state first, then starts the AsyncTask directly for
     * premium users or shows the premium dialog otherwise.
     */
    private void startSession() {

        // count this start
        AppSettings.increaseStarts(getActivity());

        // check if wifi is connected
        if (!Utils.isWiFiOnline(getActivity())){
            // Without Wi-Fi only a dialog is shown; the start has already been counted above.
            Utils.showWifiDialog(getActivity());
        } else {
            // everything is good,
            // now check if there's actually something to start on the server
            if (pc.SomethingToStart()){
                // A new task is created per start and kept in bigPictureTask so other classes can
                // reach it through getBigPictureTask.
                if (premium) {
                    this.bigPictureTask = new LaunchFragment$StartBigPicture(this);
                    this.bigPictureTask.execute();
                } else {

                    // Non-premium path: the dialog gets a start listener bound to this fragment
                    // and the value from AppSettings.getDelta.
                    final StartPremiumDialog sdlg = new StartPremiumDialog(getActivity(), new LaunchStartClickListener(this), AppSettings.getDelta(getActivity()));

                    sdlg.setOnCancelListener(new LaunchCancelListener(this));

                    // Remove title bar
                    sdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    // show dialog
                    sdlg.show();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_launch, container, false);
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        // Arguments are read on every view creation, so a PC passed to setPC is replaced by the
        // argument PC when the view is rebuilt.
        pc = getArguments().getParcelable(ARG_PC);
        premium = getArguments().getBoolean(ARG_PREMIUM);

        Log.d(TAG, "CreateView, premium: " + premium);

        titleText = (TextView) rootView.findViewById(R.id.text_start_status);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.layout_start_content);
        actionContainer = rootView.findViewById(R.id.layout_start_action);
        actionText = (TextView) rootView.findViewById(R.id.text_start_main_action);

        placeholderLayout = (LinearLayout) rootView.findViewById(R.id.layout_start_placeholder);

        clickFrame = (FrameLayout) rootView.findViewById(R.id.layout_pc_wrapper);

        clickFrame.setOnClickListener(new LaunchPcClickListener(this));

        pcImage = (ImageView) rootView.findViewById(R.id.image_start_pc);
        pcImage.setOnTouchListener(new LaunchTouchListener(this));

        // Runs last because it needs every view field bound.
        updateView();

        return rootView;
    }

    /**
     * Show a confirmation dialog
     */
    private void showConfirmDialog(){
        // Not cancellable, so the user must answer: yes goes to LaunchSwitchPcDialogListener, no
        // to LaunchColorResetClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.title_start));
        builder.setMessage(getResources().getString(R.string.start_no_pc_open_list))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.action_yes), new LaunchSwitchPcDialogListener(this))
                .setNegativeButton(getResources().getString(R.string.action_no), new LaunchColorResetClickListener(this));
        builder.create().show();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflate the menu; this adds items to the action bar if it is present.
        getActivity().getMenuInflater().inflate(R.menu.start, menu);
    }

    @Override
    public void onAttach(Activity activity) {
        // Assumes the host is Start; any other activity fails the cast. Reports this fragment's
        // section number to it.
        super.onAttach(activity);
        ((Start) activity).onSectionAttached(
                getArguments().getInt(ARG_SECTION_NUMBER));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
