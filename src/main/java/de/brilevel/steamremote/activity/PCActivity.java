/*
 * Shows one stored PC. onCreate loads it from PCSQLiteHelper by the id in the launching intent,
 * fills the detail panel through updateViews, and binds a cursor of the PC's stored games to the
 * list, which uses that panel as its header. A status ping is started only by checkStatus, which
 * the resumed and refreshing flags gate. The public static accessors give the listeners and
 * handlers built with this activity access to its private state; for example, setPinging lets the
 * next ping start. The edit screen and the plugin picker return through onActivityResult, after
 * which updateViews redraws the panel and refreshes the options menu.
 */
package de.brilevel.steamremote.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.LocalePlugin;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.util.LocaleHelper;
import de.brilevel.steamremote.util.adapter.PCGamesListAdapter;

import unnamed.HeaderScrollAlphaListener;
import unnamed.PluginChooserOkListener;
import unnamed.ActionClickListener;
import unnamed.WolClientClickListener;
import unnamed.WolHostClickListener;
import unnamed.GameItemClickListener;
import unnamed.StatusPingHandler;
import unnamed.AutoRunDecidedListener;
import unnamed.DismissDialogListener;
import unnamed.RemoveActionClickListener;

/**
 * Activity for displaying and managing a pc
 */
public class PCActivity extends ActionBarActivity {

    /**
     * The intent extra that specifies if premium is in use
     */
    public static final String ARG_PREMIUM = "premium";
    //The toolbar
    private Toolbar toolbar;
    //The list view which contains the game items
    private ListView gamesList;
    //The adapter for this activity's list
    private PCGamesListAdapter gamesAdapter;

    //The span we want to fade in
    private AlphaForegroundColorSpan titleAlphaSpan;
    /**
     * Title text that applyTitleAlpha re-spans each time it runs; its one span covers the whole
     * string.
     */
    private SpannableString titleText;
    /**
     * Primary colour from resources, given to the alpha span as its base colour.
     */
    private int titleColor;


    //The title text view we update from the list header to give the illusion of animation
    private TextView titleView;

    //Views we need to reference
    private Button wolButton = null;
    private Button streamButton = null;
    private ImageView iconView = null;
    private FrameLayout wolLayout = null;
    private FrameLayout streamLayout = null;
    private FrameLayout actionLayout = null;
    private TextView nameView = null;
    private TextView wolLabel = null;
    private TextView streamLabel = null;
    private TextView defaultLabel = null;
    private TextView actionLabel = null;
    private AlternatingLampView statusLamp = null;
    private TextView restrictionText = null;
    private View restrictionIcon = null;
    private View actionDivider = null;
    private Button actionButton = null;

    /**
     * Stays null when the intent has no extras; updateViews, checkStatus and the list setup then
     * leave the screen untouched.
     */
    private PC pc = null;
    /**
     * Id read from the intent extra; -1 until then, and used only to load pc.
     */
    private int pcId = -1;
    /**
     * resumed and refreshing gate checkStatus: a ping starts only while the screen is in the
     * foreground and no earlier ping is marked as running. refreshing stays true until
     * setPinging(false) is called, so until then every status check does nothing.
     */
    private boolean resumed = false;
    private boolean refreshing = false;
    private boolean premium = false;
    /**
     * Counter kept for the status handlers through setOfflineCount, incrementOfflineCount and
     * getOfflineCount; this class never reads it itself.
     */
    private int requestCount = 0;

    /**
     * Request codes that onActivityResult uses to tell the edit screen's result from the plugin
     * picker's.
     */
    public static final int EDITPC_RETURN_CODE = 3;
    public static final int SELECT_PLUGIN_RETURN_CODE = 4;
    /**
     * Set through setSelectedPlugin; onActivityResult needs it for SELECT_PLUGIN_RETURN_CODE
     * results, so onSaveInstanceState keeps it across recreation.
     */
    private LocalePlugin selectedPlugin = null;
    /**
     * Toolbar background alpha last set through setHeaderAlpha. It starts at 0, fully
     * transparent, and onResume reapplies it.
     */
    private int backgroundAlpha = 0;

    // Accessors used by the listeners and tasks of this activity
    public static int getScrolledY(PCActivity activity) {
        // These static accessors take the activity as a parameter so code outside the class can
        // read and write its private fields; the field setters return the value they stored.
        return activity.computeScrollOffset();
    }

    /**
     * Stores the value only; this method does not touch the toolbar itself.
     */
    public static int setHeaderAlpha(PCActivity activity, int alpha) {
        activity.backgroundAlpha = alpha;
        return alpha;
    }

    public static LocalePlugin setSelectedPlugin(PCActivity activity, LocalePlugin plugin) {
        activity.selectedPlugin = plugin;
        return plugin;
    }

    /**
     * Forwards the value unchanged to applyTitleAlpha, which fades the title text.
     */
    public static void setScrollPercent(PCActivity activity, float alpha) {
        activity.applyTitleAlpha(alpha);
    }

    /**
     * Passing false is the only way to let checkStatus start another ping, since checkStatus
     * itself only ever sets the flag to true.
     */
    public static boolean setPinging(PCActivity activity, boolean refreshing) {
        activity.refreshing = refreshing;
        return refreshing;
    }

    public static int setOfflineCount(PCActivity activity, int count) {
        activity.requestCount = count;
        return count;
    }

    public static Toolbar getToolbar(PCActivity activity) {
        return activity.toolbar;
    }

    public static boolean isPremium(PCActivity activity) {
        return activity.premium;
    }

    public static PC getPc(PCActivity activity) {
        return activity.pc;
    }

    public static AlternatingLampView getStatusLamp(PCActivity activity) {
        return activity.statusLamp;
    }

    public static TextView getRestrictionText(PCActivity activity) {
        return activity.restrictionText;
    }

    public static View getRestrictionIcon(PCActivity activity) {
        return activity.restrictionIcon;
    }

    // Returns the count before incrementing it
    public static int incrementOfflineCount(PCActivity activity) {
        return activity.requestCount++;
    }

    public static int getOfflineCount(PCActivity activity) {
        return activity.requestCount;
    }

    /**
     * Reports the resumed flag, true from the end of onCreate or from onResume until onPause.
     */
    public static boolean isPollingEnabled(PCActivity activity) {
        return activity.resumed;
    }

    /**
     * Goes through checkStatus, so it starts nothing while paused or while a ping is still marked
     * running.
     */
    public static void pingPc(PCActivity activity) {
        activity.checkStatus();
    }

    public static LocalePlugin getSelectedPlugin(PCActivity activity) {
        return activity.selectedPlugin;
    }

    /**
     * Redraws the whole detail panel and the options menu, not only the action button.
     */
    public static void updateActionButton(PCActivity activity) {
        activity.updateViews();
    }

    // Shows the games stored for the pc; called on the UI thread once the game list is stored.
    public static void showGames(PCActivity activity) {
        // changeCursor swaps in a fresh query and closes the previous cursor; pc must not be null
        // here.
        activity.gamesAdapter.changeCursor(PCSQLiteHelper.getInstance(activity).getGamesFromPC(activity.pc.getId()));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc);
        // A fresh start reads premium from the intent; a recreation restores it, along with the
        // plugin chosen before the picker returned.
        if(savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                premium = extras.getBoolean(ARG_PREMIUM);
            }
        }else {
            premium = savedInstanceState.getBoolean(ARG_PREMIUM);
            selectedPlugin = savedInstanceState.getParcelable("lastselectedplugin");
        }

        // Find our toolbar.
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Use the home / up button for navigation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Inflate the list header view.
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gamesList = (ListView) findViewById(R.id.games_list);

        View gamesListHeader = inflater.inflate(R.layout.pc_header_view, null);
        // Adding the detail panel as a non-selectable header puts it at list position 0, so game
        // rows start at position 1 and computeScrollOffset can treat a first visible position
        // above 0 as the header being gone.
        gamesList.addHeaderView(gamesListHeader, null, false);
        gamesList.setHeaderDividersEnabled(false);


        // Pull out our title view, and create our spannable and foreground color span
        titleView = (TextView) findViewById(R.id.title);
        titleColor = getResources().getColor(R.color.primary);
        titleText = new SpannableString(getString(R.string.title));
        // One span object is reused; applyTitleAlpha changes its alpha and applies it again.
        titleAlphaSpan = new AlphaForegroundColorSpan(titleColor);

        // Listen for list scrolling
        gamesList.setOnScrollListener(new HeaderScrollAlphaListener(this));

        // Get references to all our views we interact with
        nameView = (TextView)findViewById(R.id.pc_details_name);
        statusLamp = (AlternatingLampView)findViewById(R.id.pc_details_status_image);
        // Initial lamp text shown before any status result arrives.
        statusLamp.setText("Offline");
        wolLabel = (TextView)findViewById(R.id.pc_details_wol_label);
        streamLabel = (TextView)findViewById(R.id.pc_details_in_home_streaming_lbl);
        restrictionText = (TextView)findViewById(R.id.pc_details_status_text);
        restrictionIcon = findViewById(R.id.pc_details_status_panel);
        actionDivider = findViewById(R.id.pc_details_action_divider);
        actionLabel = (TextView)findViewById(R.id.pc_details_action_label);
        defaultLabel = (TextView)findViewById(R.id.pc_details_def);

        wolButton = (Button)findViewById(R.id.pc_details_wol);
        streamButton = (Button)findViewById(R.id.pc_details_stream);
        actionButton = (Button)findViewById(R.id.pc_details_action);
        actionLayout = (FrameLayout)findViewById(R.id.pc_details_action_layout);
        // Each click target is the surrounding FrameLayout, not the button inside it.
        actionLayout.setOnClickListener(new ActionClickListener(this));
        wolLayout = (FrameLayout)findViewById(R.id.pc_details_wol_layout);
        wolLayout.setOnClickListener(new WolClientClickListener(this));
        streamLayout = (FrameLayout)findViewById(R.id.pc_details_stream_layout);
        streamLayout.setOnClickListener(new WolHostClickListener(this));

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            pcId = extras.getInt("brilevel.steamremote.pcs.PC");
            // These extras are read on every creation, so premium is overwritten here by
            // "brilevel.steamremote.prm" even after it was restored from saved state.
            premium = extras.getBoolean("brilevel.steamremote.prm");
            // Loads the PC from the database before updateViews reads it; updateViews does nothing
            // if this yields null.
            pc = PCSQLiteHelper.getInstance(getApplicationContext()).getPC(pcId);
            updateViews();
        }
        gamesList.setOnItemClickListener(new GameItemClickListener(this));

        //Setup the games list adapter
        if (pc != null) {
            // The adapter is created only when a pc was loaded, which is why onDestroy checks
            // gamesAdapter for null.
            Cursor c = PCSQLiteHelper.getInstance(this).getGamesFromPC(pc.getId());
            gamesAdapter = new PCGamesListAdapter(this, c, 0);
            gamesList.setAdapter(gamesAdapter);
            // Asks the PC's companion server for its games; the handler stores them and calls showGames.
            pc.RetrieveGames(this);
        }
        // Marks the screen active so this first checkStatus can run; the onResume that follows
        // calls checkStatus again, which does nothing unless setPinging(false) has already cleared
        // the flag.
        resumed = true;
        checkStatus();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(ARG_PREMIUM, premium);
        savedInstanceState.putParcelable("lastselectedplugin", selectedPlugin);
        super.onSaveInstanceState(savedInstanceState);
    }


    /**
     * Computes the current scroll offset
     */
    private int computeScrollOffset() {
        // While the header is on screen, -getTop() is how far it has scrolled out: a top of
        // -120 px gives 120. Once the header has left, the list is scrolled past it entirely. It
        // returns 0 before the list has laid out any child.
        if (gamesList.getFirstVisiblePosition() > 0) {
            // The exact offset is not measured once the header is off screen, so the largest int
            // is returned instead.
            return Integer.MAX_VALUE;
        }
        View child = gamesList.getChildAt(0);
        if (child == null) {
            return 0;
        }
        return -child.getTop();
    }

    /**
     * Setting the same span object again updates its range, and setText hands the TextView the
     * changed text so it redraws with the new alpha.
     */
    private void applyTitleAlpha(float alpha) {
        titleAlphaSpan.setAlpha(alpha);
        titleText.setSpan(titleAlphaSpan, 0, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(titleText);
    }

    /**
     * Updates the views of this form to display the current data
     */
    private void updateViews() {
        // When pc is null nothing changes, so the layout keeps its defaults.
        if(pc != null) {
            if (pc.getUsesWol()) {
                wolLabel.setVisibility(View.VISIBLE);
                wolButton.setVisibility(View.VISIBLE);
                wolLayout.setVisibility(View.VISIBLE);
            } else {
                wolLabel.setVisibility(View.GONE);
                wolButton.setVisibility(View.GONE);
                wolLayout.setVisibility(View.GONE);
            }
            if (pc.getUsesInHomeStreaming()) {
                streamLabel.setVisibility(View.VISIBLE);
                streamButton.setVisibility(View.VISIBLE);
                streamLayout.setVisibility(View.VISIBLE);
            } else {
                streamLabel.setVisibility(View.GONE);
                streamButton.setVisibility(View.GONE);
                streamLayout.setVisibility(View.GONE);
            }
            if (pc.getIsDefault()) {
                defaultLabel.setText(getResources().getString(R.string.pc_form_default_indicator));
            } else {
                defaultLabel.setText("");
            }
            // With an action set, the divider shows only when the WOL row is visible too; without
            // an action, the button text falls back to the set-action label.
            if (pc.getActionSet()) {
                actionLabel.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.VISIBLE);
                actionButton.setText(pc.getActionName());
                if (pc.getUsesWol()) {
                    actionDivider.setVisibility(View.VISIBLE);
                } else {
                    actionDivider.setVisibility(View.GONE);
                }
            } else {
                actionDivider.setVisibility(View.GONE);
                actionLabel.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                actionButton.setText(getResources().getString(R.string.pc_form_action_set_button));
            }
            nameView.setText(pc.getName());
            // Makes the menu be prepared again, so onPrepareOptionsMenu re-checks whether the
            // remove-action item applies.
            invalidateOptionsMenu();
        }
    }

    /**
     * Checks the status of this pc
     */
    private void checkStatus() {
        // Example: onResume calls this while the ping from onCreate is still marked running, so no
        // second ping starts.
        if(pc != null && resumed && !refreshing) {
            // Set before the ping starts, so every call until setPinging(false) returns at once.
            refreshing = true;
            new StatusPingHandler(this).execute(pc.getIP());
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the games list's cursor.
        if (gamesAdapter != null) {
            gamesAdapter.changeCursor(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A ping already running is not stopped; this only blocks new ones.
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbar.getBackground().setAlpha(backgroundAlpha);
        resumed = true;
        // resumed was set to true just above, which checkStatus requires.
        checkStatus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pc_activity, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem removeAction = menu.findItem(R.id.pc_form_remove_action);
        // The remove item is shown only when a loaded pc has an action set.
        removeAction.setVisible(pc != null && pc.getActionSet());
        return true;
    }

    @Override
    public void onBackPressed() {
        Log.d("PCActivity", "onbackpressed");
        FragmentManager fm = getFragmentManager();
        // Fragments on the platform fragment manager's back stack are popped before the activity
        // itself is left; the fade transition is requested in both cases.
        if(fm.getBackStackEntryCount() > 0) {
            Log.d("PCActivity", "popping backstack");
            fm.popBackStack();
        } else {
            Log.d("PCActivity", "nothing on backstack, calling super");
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case EDITPC_RETURN_CODE:
                // A new PC object replaces the current one only when the result carries one; the
                // panel is redrawn either way.
                if(resultCode  == Activity.RESULT_OK) {
                    Object newpcobj = data.getExtras().get("result");
                    if (newpcobj != null) {
                        this.pc = (PC) newpcobj;
                    }
                    updateViews();
                }
                break;
            case SELECT_PLUGIN_RETURN_CODE:
                // All four must hold: an OK result, a loaded pc, result data, and a plugin
                // remembered from before the picker opened, which onCreate restores after
                // recreation.
                if(resultCode == RESULT_OK && pc != null && data != null && selectedPlugin != null) {
                    // The blurb and config bundle are read from the plugin's result extras and
                    // handed, with the plugin's package name, to the test dialog; its listener
                    // receives both.
                    String blurb = (String)data.getExtras().get("com.twofortyfouram.locale.intent.extra.BLURB");
                    Bundle pluginConfig = (Bundle)data.getExtras().get("com.twofortyfouram.locale.intent.extra.BUNDLE");
                    LocaleHelper.showTestDialog(this, selectedPlugin.getPackageName(), pluginConfig, new AutoRunDecidedListener(this, blurb, pluginConfig));
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.pc_form_edit:
                Intent detailsintent = new Intent(this, PCDetailsActivity.class);
                detailsintent.putExtra("brilevel.steamremote.pcs.PC", pc);
                // The edited PC comes back through onActivityResult under EDITPC_RETURN_CODE.
                startActivityForResult(detailsintent, EDITPC_RETURN_CODE);
                overridePendingTransition(R.anim.fade_to_scale, R.anim.scale_to_fade);
                break;
            case R.id.pc_form_remove_action:
                AlertDialog.Builder removeActionDialog = new AlertDialog.Builder(this);
                removeActionDialog.setTitle(getResources().getString(R.string.pc_form_removeaction_header));
                removeActionDialog.setMessage(String.format(getResources().getString(R.string.pc_form_removeaction_content), pc.getActionName()))
                        .setCancelable(true)
                        .setPositiveButton(getResources().getString(R.string.remove), new RemoveActionClickListener(this))
                        .setNegativeButton(getResources().getString(R.string.dialog_cancel), new DismissDialogListener(this));
                removeActionDialog.create().show();
                break;
            case R.id.pc_form_default:
                // Writes the default flag to the database and mirrors it on the in-memory pc, so
                // updateViews shows the default label without reloading.
                PCSQLiteHelper.getInstance(this).setDefaultPC(pc.getId());
                pc.setIsDefault(true);
                updateViews();
                break;
            case R.id.pc_from_manage_plugins:
                LocaleHelper.checkIfAlreadySet(this, pc.getActionSet(), pc.getActionName(), new PluginChooserOkListener(this));
                break;
            default:
                // Unhandled items go to the superclass, whose answer is returned.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
