package de.brilevel.steamremote.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.fragment.AboutFragment;
import de.brilevel.steamremote.activity.fragment.FragmentChangeListener;
import de.brilevel.steamremote.activity.fragment.LaunchFragment;
import de.brilevel.steamremote.activity.fragment.NavigationDrawerFragment;
import de.brilevel.steamremote.activity.fragment.PCFragment;
import de.brilevel.steamremote.activity.fragment.SettingsFragment;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.util.purchase.IabHelper;
import de.brilevel.steamremote.util.purchase.Purchase;

import unnamed.BillingInventoryListener;
import unnamed.BillingSetupListener;
import unnamed.DismissDialogClickListener;
import unnamed.PremiumPurchaseClickListener;
import unnamed.StartPurchaseListener;

/**
 * The main screen: a navigation drawer with the launch section, the PC list, settings, about and
 * the premium upgrade. Keeps the default PC and the premium flag for its sections.
 */
public class Start extends ActionBarActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks, FragmentChangeListener {

    public static final String TAG = "Start";

    /**
     * Drawer list positions; position 0 is the drawer's header and 3 its divider.
     */
    private static final int POSITION_LAUNCH = 1;
    private static final int POSITION_PCS = 2;
    private static final int POSITION_SETTINGS = 4;
    private static final int POSITION_ABOUT = 5;
    private static final int POSITION_PREMIUM = 6;

    private static final int ADD_PC_REQUEST = 3;

    public IabHelper.OnIabPurchaseFinishedListener purchaseListener = new StartPurchaseListener(this);
    public IabHelper.QueryInventoryFinishedListener queryInventoryListener = new BillingInventoryListener(this);

    private IabHelper iabHelper = null;
    private boolean premium = false;
    private PC pc = null;
    private NavigationDrawerFragment drawer = null;

    public static IabHelper getIabHelper(Start activity) {
        return activity.iabHelper;
    }

    public static void setPremium(Start activity, boolean premium) {
        activity.premium = premium;
    }

    public static boolean isPremium(Start activity) {
        return activity.premium;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout: the drawer selects the launch section while it is inflated.
        pc = PCSQLiteHelper.getInstance(this).getDefaultPC();
        setContentView(R.layout.activity_start);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        drawer = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        drawer.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));
        drawer.setStartString(pc == null ? "" : pc.getName());

        // Assigned before setup, whose listener reads it back.
        iabHelper = new IabHelper(this);
        iabHelper.startSetup(new BillingSetupListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iabHelper != null) iabHelper.dispose();
        iabHelper = null;
    }

    @Override
    public boolean onNavigationDrawerItemSelected(int position) {
        switch (position) {
            case POSITION_LAUNCH:
                showSection(LaunchFragment.newInstance(position - 1, pc, premium));
                return true;
            case POSITION_PCS:
                showSection(PCFragment.newInstance(position - 1, premium));
                return true;
            case POSITION_SETTINGS:
                // A framework fragment: the support section leaves the container to it.
                FragmentManager fm = getSupportFragmentManager();
                Fragment section = fm.findFragmentById(R.id.container);
                if (section != null) fm.beginTransaction().remove(section).commit();
                getFragmentManager().beginTransaction().replace(R.id.container, new SettingsFragment()).commit();
                setTitle(R.string.nav_settings);
                return true;
            case POSITION_ABOUT:
                showSection(new AboutFragment());
                setTitle(R.string.nav_about);
                return true;
            case POSITION_PREMIUM:
                UpgradeAppButtonClicked(true);
                // The section on screen stays checked.
                return false;
        }
        return false;
    }

    private void showSection(Fragment fragment) {
        android.app.Fragment settings = getFragmentManager().findFragmentById(R.id.container);
        if (settings != null) getFragmentManager().beginTransaction().remove(settings).commit();
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // Back returns to the section that asked for it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onInvalidateOptionsMenu() {
        supportInvalidateOptionsMenu();
    }

    /**
     * Called by the launch section and the PC list when they are attached, and for the launch
     * section when the default PC changes; section 0 is the launch section, titled with the
     * default PC's name.
     */
    public void onSectionAttached(int section) {
        // Sections restored in super.onCreate attach before the drawer is known.
        setTitle(drawer != null ? drawer.getTitle(section) : getString(NavigationDrawerFragment.titles[section]));
    }

    /**
     * Reads the default PC again and shows it in the launch section, its title and the drawer.
     */
    public void retrieveAndSetPC(boolean toLaunch, boolean toDrawer) {
        pc = PCSQLiteHelper.getInstance(this).getDefaultPC();
        if (toDrawer) drawer.setStartString(pc == null ? "" : pc.getName());
        Fragment section = getSupportFragmentManager().findFragmentById(R.id.container);
        if (toLaunch && section instanceof LaunchFragment && section.getView() != null) {
            ((LaunchFragment) section).setPC(pc);
            onSectionAttached(POSITION_LAUNCH - 1);
        }
    }

    public void SwitchToPcFragment() {
        drawer.selectItem(POSITION_PCS);
    }

    /**
     * Offers the premium upgrade.
     */
    public void UpgradeAppButtonClicked(boolean fromDrawer) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.premium)
                .setMessage(R.string.premiumfeatures)
                .setPositiveButton(R.string.gopremium, new PremiumPurchaseClickListener(this))
                .setNegativeButton(R.string.cancel, new DismissDialogClickListener(this))
                .show();
    }

    /**
     * A purchase counts only with the payload the purchase flow sends (PremiumPurchaseClickListener).
     */
    public boolean verifyPurchase(Purchase purchase) {
        return "".equals(purchase.getDeveloperPayload());
    }

    /**
     * Hands the premium flag to the drawer and the section on screen.
     */
    public void updateUi() {
        if (drawer != null) drawer.setPremium(premium);
        Fragment section = getSupportFragmentManager().findFragmentById(R.id.container);
        if (section instanceof LaunchFragment && section.getView() != null) ((LaunchFragment) section).setPremium(premium);
        if (section instanceof PCFragment) ((PCFragment) section).setPremium(premium);
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setNeutralButton(R.string.ok, new DismissDialogClickListener(this))
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_pc) {
            startActivityForResult(new Intent(this, PCWizardActivity.class), ADD_PC_REQUEST);
            return true;
        } else if (id == R.id.action_help) {
            startActivity(new Intent(this, WizardActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (iabHelper != null && iabHelper.handleActivityResult(requestCode, resultCode, data)) return;
        // The PC list's own requests reach it through here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PC_REQUEST) retrieveAndSetPC(true, true);
    }
}
