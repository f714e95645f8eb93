/*
 * Runs a step-by-step wizard for a PC. SteamRemoteWizardModel supplies the page sequence, and
 * PCWizardActivity$MyPagerAdapter turns it into pager fragments plus a final review page. The step
 * strip and the next and back buttons move between pages through listeners that use the static
 * accessors. The model calls back into onPageTreeChanged and onPageDataChanged, which rebuild the
 * page list, recompute the cut-off page and refresh the navigation. openDetails starts
 * PCDetailsActivity with request code 37, and an OK result from it ends the wizard with OK.
 */
package de.brilevel.steamremote.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.tech.freak.wizardpager.model.AbstractWizardModel;
import com.tech.freak.wizardpager.model.ModelCallbacks;
import com.tech.freak.wizardpager.model.Page;
import com.tech.freak.wizardpager.ui.PageFragmentCallbacks;
import com.tech.freak.wizardpager.ui.ReviewFragment;
import com.tech.freak.wizardpager.ui.StepPagerStrip;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.SteamRemoteWizardModel;

import java.util.List;

import unnamed.WizardPageStripListener;
import unnamed.WizardPageChangeListener;
import unnamed.WizardNextClickListener;
import unnamed.WizardBackClickListener;

/**
 * Activity for creating and editing a new PC
 */
public class PCWizardActivity extends ActionBarActivity implements ModelCallbacks, PageFragmentCallbacks, ReviewFragment.Callbacks {
    private Toolbar toolbar;
    private ViewPager pager;
    private PCWizardActivity$MyPagerAdapter pagerAdapter;
    private boolean editMode;
    private boolean reviewMode;
    /**
     * Built in the field initializer with this activity; onCreate restores its saved state before
     * registering for callbacks.
     */
    private SteamRemoteWizardModel wizardModel = new SteamRemoteWizardModel(this);
    private Button nextButton;
    private Button backButton;
    /**
     * Current page sequence from the model, null until onPageTreeChanged first runs in onCreate;
     * the adapter's count and the navigation both read it.
     */
    private List<Page> pageList;
    private static final String TAG = PCWizardActivity.class.getSimpleName();
    private StepPagerStrip stepStrip;

    // Accessors used by the adapter and listeners of this activity
    public static PCWizardActivity$MyPagerAdapter getPagerAdapter(PCWizardActivity activity) {
        return activity.pagerAdapter;
    }

    public static void openDetails(PCWizardActivity activity, PC pc) {
        activity.startDetailsActivity(pc);
    }

    public static boolean checkBlank(PCWizardActivity activity, String s, String msg) {
        return activity.logIfBlank(s, msg);
    }

    public static boolean setEditMode(PCWizardActivity activity, boolean editMode) {
        activity.editMode = editMode;
        return editMode;
    }

    public static ViewPager getPager(PCWizardActivity activity) {
        return activity.pager;
    }

    public static String getTag() {
        return TAG;
    }

    public static boolean setReviewMode(PCWizardActivity activity, boolean reviewMode) {
        activity.reviewMode = reviewMode;
        return reviewMode;
    }

    public static StepPagerStrip getStepStrip(PCWizardActivity activity) {
        return activity.stepStrip;
    }

    public static boolean isEditMode(PCWizardActivity activity) {
        return activity.editMode;
    }

    public static void refreshNavigation(PCWizardActivity activity) {
        activity.updateNavigation();
    }

    public static List<Page> getPageList(PCWizardActivity activity) {
        return activity.pageList;
    }

    public static SteamRemoteWizardModel getWizardModel(PCWizardActivity activity) {
        return activity.wizardModel;
    }

    public static boolean isReviewMode(PCWizardActivity activity) {
        return activity.reviewMode;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcwizard);

        // Find our toolbar.
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Use the home / up button for navigation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState != null) {
            // Restoring before registerListener and onPageTreeChanged lets the restored answers
            // decide the first page list and cut-off.
            wizardModel.load(savedInstanceState.getBundle("model"));
        }

        wizardModel.registerListener(this);

        pagerAdapter = new PCWizardActivity$MyPagerAdapter(this, getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        stepStrip = (StepPagerStrip) findViewById(R.id.strip);
        stepStrip.setOnPageSelectedListener(new WizardPageStripListener(this));
        nextButton = (Button) findViewById(R.id.next_button);
        backButton = (Button) findViewById(R.id.prev_button);
        pager.setOnPageChangeListener(new WizardPageChangeListener(this));
        nextButton.setOnClickListener(new WizardNextClickListener(this));
        backButton.setOnClickListener(new WizardBackClickListener(this));
        // Builds pageList and the cut-off; updateNavigation reads pageList.size(), so it must not
        // run before this, and the call after it repeats the one made inside onPageTreeChanged.
        onPageTreeChanged();
        updateNavigation();
    }

    /**
     *
     * @param s the string to check
     * @param msg message to log if s is empty
     * @return true if s was empty
     */
    private boolean logIfBlank(String s, String msg) {
        // TextUtils.isEmpty counts null and the zero-length string as empty, but not whitespace.
        if(TextUtils.isEmpty(s)) {
            Log.d(TAG, msg);
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wizard keeps its toolbar background fully opaque, 255 being the largest alpha.
        toolbar.getBackground().setAlpha(255);
    }

    /**
     * Starts the detailsactivity with the given pc
     * @param pc the pc to show
     */
    private void startDetailsActivity(PC pc) {
        Intent detailsintent = new Intent(this, PCDetailsActivity.class);
        detailsintent.putExtra("brilevel.steamremote.pcs.PC", pc);
        // Request code 37 is matched in onActivityResult below.
        startActivityForResult(detailsintent, 37);
        overridePendingTransition(R.anim.fade_to_scale, R.anim.scale_to_fade);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 37:
                // An OK from the details screen finishes the wizard and reports OK, with an empty
                // intent, to its own caller; any other result leaves the wizard open. The
                // transition below runs for every request code.
                if(resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                }
                break;
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    
    @Override
    public void onPageTreeChanged() {
        pageList = wizardModel.getCurrentPageSequence();
        updateCutOffPage();
        stepStrip.setPageCount(pageList.size() + 1); // + 1 = review step
        // Because the adapter reports POSITION_NONE for non-current fragments, this rebuilds them
        // from the new page list.
        pagerAdapter.notifyDataSetChanged();
        updateNavigation();
    }

    private void updateNavigation() {
        int position = pager.getCurrentItem();
        // A position equal to the page count is the review page; with 3 pages, position 3 shows
        // the finish style.
        if (position == pageList.size()) {
            nextButton.setText(R.string.finish);
            nextButton.setBackgroundResource(R.drawable.finish_background);
            nextButton.setTextAppearance(this, R.style.TextAppearanceFinish);
        } else {
            nextButton.setText(reviewMode ? R.string.review : R.string.next);
            nextButton.setBackgroundResource(R.drawable.selectable_item_background);
            TypedValue v = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.textAppearanceMedium, v, true);
            nextButton.setTextAppearance(this, v.resourceId);
            // Disabled on the cut-off page itself: if page 1 of 3 is required and incomplete, the
            // cut-off is 1, the pager has 2 positions, and next is off at position 1. Only this
            // branch sets the enabled state.
            nextButton.setEnabled(position != pagerAdapter.getCutOffPage());
        }
        // INVISIBLE rather than GONE keeps the button's space on the first page.
        backButton.setVisibility(position <= 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops model callbacks from reaching a destroyed activity.
        wizardModel.unregisterListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onCreate.
        outState.putBundle("model", wizardModel.save());
    }
    
    @Override
    public AbstractWizardModel onGetModel() {
        return wizardModel;
    }

    @Override
    public void onEditScreenAfterReview(String pageKey) {
        // Searches from the last page, so with duplicate keys the later page is chosen; an unknown
        // key changes nothing. Setting reviewMode makes the next button read review.
        for (int i = pageList.size() - 1; i >= 0; i--) {
            if (pageList.get(i).getKey().equals(pageKey)) {
                editMode = true;
                reviewMode = true;
                pager.setCurrentItem(i);
                updateNavigation();
                break;
            }
        }
    }

    @Override
    public void onPageDataChanged(Page page) {
        // Only required pages can move the cut-off, so changes to optional pages skip the refresh;
        // the pager is refreshed only when the cut-off actually changed.
        if (page.isRequired()) {
            if (updateCutOffPage()) {
                pagerAdapter.notifyDataSetChanged();
                updateNavigation();
            }
        }
    }

    @Override
    public Page onGetPage(String key) {
        return wizardModel.findByKey(key);
    }

    private boolean updateCutOffPage() {
        // The default lies one past the review position and means no limit: with 3 completed pages
        // it is 4, and getCount gives min(5, 4) = 4, so review is reachable. Otherwise the first
        // required incomplete page sets the cut-off.
        int cutOffPage = pageList.size() + 1;
        for (int i = 0; i < pageList.size(); i++) {
            Page page = pageList.get(i);
            if (page.isRequired() && !page.isCompleted()) {
                cutOffPage = i;
                break;
            }
        }

        // Returns whether the value changed, so callers can skip notifying the adapter.
        if (pagerAdapter.getCutOffPage() != cutOffPage) {
            pagerAdapter.setCutOffPage(cutOffPage);
            return true;
        }

        return false;
    }
}
