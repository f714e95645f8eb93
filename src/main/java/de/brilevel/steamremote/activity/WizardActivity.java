package de.brilevel.steamremote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import de.brilevel.steamremote.R;

import unnamed.WizardButtonsPageChangeListener;
import unnamed.WizardPrevClickListener;
import unnamed.WizardNextOrFinishClickListener;
import unnamed.WizardPagerAdapter;

/**
 * Wizard screen: a ViewPager of pages with Prev and Next buttons whose state always follows the
 * current page.
 */
public class WizardActivity extends FragmentActivity {
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;

    private Button nextButton = null;
    private Button prevButton = null;

    /**
     * Static accessors let the separate listener classes reach this activity's private pager,
     * adapter and button update.
     */
    public static int getRelativePageOf(WizardActivity activity, int delta) {
        return activity.getRelativePage(delta);
    }

    public static void refreshButtons(WizardActivity activity) {
        activity.updateButtons();
    }

    public static ViewPager getViewPager(WizardActivity activity) {
        return activity.viewPager;
    }

    public static PagerAdapter getPagerAdapter(WizardActivity activity) {
        return activity.pagerAdapter;
    }

    /**
     * Get the page relative to the current one by the specified delta
     * @param delta Page delta
     * @return Actual page
     */
    private int getRelativePage(int delta){
        // The result is not clamped, so on page 0 a delta of -1 gives -1 and callers must check it
        // against the adapter count.
        return viewPager.getCurrentItem() + delta;
    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wizard_screen);
        viewPager = (ViewPager) findViewById(R.id.pager_wizardPager);
        pagerAdapter = new WizardPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Listener is registered after the adapter is set, so the page it reports always belongs
        // to this adapter.
        viewPager.setOnPageChangeListener(new WizardButtonsPageChangeListener(this));

        prevButton = (Button) findViewById(R.id.button_prev);
        prevButton.setOnClickListener(new WizardPrevClickListener(this));
        nextButton = (Button) findViewById(R.id.button_next);
        nextButton.setOnClickListener(new WizardNextOrFinishClickListener(this));

        // Called only once both buttons exist, because updateButtons dereferences both; on the
        // first page Prev starts hidden.
        updateButtons();
    }

    /**
     * Update the buttons on the User Interface
     * Check the currently shown page and change them accordingly
     */
    private void updateButtons() {
        // Show the back button if we have a previous page
        prevButton.setVisibility(viewPager.getCurrentItem() > 0 ? View.VISIBLE : View.INVISIBLE);

        // Modify the "Next" button to say "Finish" when we are on the last page
        nextButton.setText(viewPager.getCurrentItem() == pagerAdapter.getCount() - 1 ? getResources().getString(R.string.wizard_finish) : getResources().getString(R.string.wizard_next));
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up always leads to the Start activity, whatever screen opened the wizard.
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                NavUtils.navigateUpTo(this, new Intent(this, Start.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
