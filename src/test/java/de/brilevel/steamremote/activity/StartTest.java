/*
 * Tests the main screen Start as the app launches it, against a CompanionServer on 127.0.0.1. Each
 * test stores PCs directly through PCSQLiteHelper, builds Start, and works the drawer, the launch
 * image, the PC list, settings, about or the premium offer. setUp picks a free TCP port and
 * creates the companion without starting it; a test starts it, or has bootOnWakeup start it once a
 * Wake-on-LAN packet arrives on port 9, and then reads its counters for wake-ups and Big Picture
 * requests. Purchases are faked through IabHelper.setOwnedPurchaseForTest and cleared in tearDown.
 */
package de.brilevel.steamremote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import companion.CompanionServer;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.fragment.AboutFragment;
import de.brilevel.steamremote.activity.fragment.LaunchFragment;
import de.brilevel.steamremote.activity.fragment.LicenceFragment;
import de.brilevel.steamremote.activity.fragment.NavigationDrawerFragment;
import de.brilevel.steamremote.activity.fragment.PCFragment;
import de.brilevel.steamremote.activity.fragment.SettingsFragment;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.util.AppSettings;
import de.brilevel.steamremote.util.purchase.IabHelper;
import de.brilevel.steamremote.util.purchase.Purchase;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen as the app starts it, with the companion stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Helper for storing and checking PCs directly, bypassing the UI.
     */
    private PCSQLiteHelper db;
    private CompanionServer server;
    /**
     * Shared by the server and every stored PC, so the app's requests reach the companion.
     */
    private int port;

    @Before
    public void setUp() throws Exception {
        // Clears the cached helper so each test starts from its own application's database.
        Field instance = PCSQLiteHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        db = PCSQLiteHelper.getInstance(RuntimeEnvironment.getApplication());
        // Binding to port 0 and closing again yields a port that was free a moment ago, for the
        // companion to take later.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Created but not started: tests start it directly, through bootOnWakeup, or never.
        server = new CompanionServer("127.0.0.1", port, 0, new File(CompanionServer.DEFAULT_DATA));
    }

    @After
    public void tearDown() {
        server.stop();
        // Without clearing, a premium purchase set by one test would leak into the next.
        IabHelper.setOwnedPurchaseForTest(null);
    }

    private long storePC(String name, boolean manualOnly) {
        PC pc = new PC(-1, "", name, "0011223344AA", "127.0.0.1", port, false, "127.0.0.255",
                false, 1, 1, "", true, "sid-" + name, 0, 0);
        pc.setStartBPOnlyManually(manualOnly);
        return db.createOrReplacePC(pc);
    }

    private static Start start() {
        // setup() does not idle the main looper, so start() does it to let posted fragment work
        // finish.
        Start activity = Robolectric.buildActivity(Start.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Support fragments in container; the settings screen is a platform fragment and lives in the
     * platform manager instead.
     */
    private static Fragment section(Start activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static NavigationDrawerFragment drawer(Start activity) {
        return (NavigationDrawerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
    }

    private static ListView drawerList(Start activity) {
        return (ListView) activity.findViewById(R.id.navigation_drawer);
    }

    private static void select(Start activity, int position) {
        // Selects as a tap on the drawer row would, then idles so the fragment swap lands.
        drawer(activity).selectItem(position);
        idle();
    }

    private static String title(Start activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /**
     * Sends a down and an up at (5, 5) inside the image, the same event time for both, then idles
     * so the resulting dialog or task appears.
     */
    private static void touchPcImage(Start activity) {
        View image = activity.findViewById(R.id.image_start_pc);
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    /**
     * Polls every 50 ms while idling the main looper, failing after 30 seconds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(50);
            idle();
        }
    }

    /**
     * Null when the launch section started no task, as with no PC stored.
     */
    private static AsyncTask<?, ?, ?> bigPictureTask(Start activity) {
        return LaunchFragment.getBigPictureTask((LaunchFragment) section(activity));
    }

    /** Starts the companion stand-in once the PC's Wake-on-LAN packet has arrived. */
    private void bootOnWakeup() throws Exception {
        // Listens on UDP port 9, where the app's wake-up goes, without starting the TCP side yet.
        server.listenForWakeup(9);
        // Polls every 20 ms until one wake-up arrives, then starts the server, so a Big Picture
        // request only succeeds if the wake-up came first.
        Thread boot = new Thread(() -> {
            try {
                while (server.wakeups() == 0) Thread.sleep(20);
                server.start();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Daemon, so a test that never wakes the PC does not keep the JVM alive.
        boot.setDaemon(true);
        boot.start();
    }

    @Test
    public void startsOnLaunchWithDefaultPcAndDrawerShowsEachSectionWithItsTitle() {
        storePC("Den", false);
        storePC("Office", false);
        // Only create() so far, to read the drawer before later lifecycle steps run.
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).create();
        // Header, the PC's name, the PC list, a divider, settings, about and premium, before
        // billing has answered.
        ListView list = drawerList(controller.get());
        // Seven rows while billing has not answered; a premium user sees six.
        assertEquals(7, list.getCount());
        Start activity = controller.start().postCreate(null).resume().visible().get();
        idle();

        assertTrue(section(activity) instanceof LaunchFragment);
        assertEquals("Den", title(activity));
        TextView status = (TextView) activity.findViewById(R.id.text_start_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        // The stored PCs have no Wake-on-LAN, so the status shows the non-WOL text.
        assertEquals(activity.getString(R.string.start_main_non_wol), status.getText().toString());

        assertEquals(7, list.getCount());
        // Row 1 carries the first stored PC's name, "Den", which is also the title.
        assertEquals("Den", list.getItemAtPosition(1).toString());
        assertEquals(activity.getString(R.string.title_premium), list.getItemAtPosition(6).toString());

        // Position 2 is the PC list; the drawer's title and checked row follow the selection.
        select(activity, 2);
        assertTrue(section(activity) instanceof PCFragment);
        assertEquals(activity.getString(R.string.title_section_2), title(activity));
        assertEquals(title(activity), drawer(activity).getTitle());
        assertEquals(2, list.getCheckedItemPosition());

        select(activity, 4);
        // Settings is a platform fragment, so the support manager holds nothing in container.
        assertNull(section(activity));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof SettingsFragment);
        assertEquals(activity.getString(R.string.nav_settings), title(activity));

        select(activity, 5);
        // Switching to a support section removes the platform settings fragment.
        assertNull(activity.getFragmentManager().findFragmentById(R.id.container));
        assertTrue(section(activity) instanceof AboutFragment);
        assertEquals(activity.getString(R.string.nav_about), title(activity));

        select(activity, 1);
        assertTrue(section(activity) instanceof LaunchFragment);
        assertEquals("Den", title(activity));
        assertEquals("Den", drawer(activity).getTitle());
    }

    @Test
    public void unpaidStartWaitsThenAsksVersionAndStartsBigPicture() throws Exception {
        storePC("Den", false);
        server.start();
        Start activity = start();

        touchPcImage(activity);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof StartPremiumDialog);
        // An unpaid user's start dialog begins with its start button disabled and counts one
        // start.
        assertFalse(((StartPremiumDialog) wait).start.isEnabled());
        assertEquals(1, AppSettings.getStarts(activity));

        // Advancing by AppSettings.getDelta enables the button, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppSettings.getDelta(activity)));
        assertTrue(((StartPremiumDialog) wait).start.isEnabled());
        ((StartPremiumDialog) wait).start.performClick();
        idle();
        assertFalse(wait.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        AsyncTask<?, ?, ?> task = bigPictureTask(activity);
        // The Big Picture request runs in an AsyncTask; its progress dialog closes once the task
        // finishes.
        waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(1, server.bigPictureRequests());
        assertFalse(progress.isShowing());
    }

    @Test
    public void paidUserHasNoPremiumRowAndStartsWithoutWaitWakingThePcFirst() throws Exception {
        // A faked premium purchase is in place before Start asks billing.
        IabHelper.setOwnedPurchaseForTest(new Purchase("premium", 0, ""));
        storePC("Den", false);
        bootOnWakeup();
        Start activity = start();

        assertTrue(Start.isPremium(activity));
        assertEquals(6, drawerList(activity).getCount());

        touchPcImage(activity);
        // Premium skips the waiting dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof StartPremiumDialog);
        AsyncTask<?, ?, ?> task = bigPictureTask(activity);
        waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        // The PC was woken once before its single Big Picture request.
        assertEquals(1, server.wakeups());
        assertEquals(1, server.bigPictureRequests());
    }

    @Test
    public void manualOnlyPcGetsTheWakeupAndNothingMore() throws Exception {
        IabHelper.setOwnedPurchaseForTest(new Purchase("premium", 0, ""));
        storePC("Den", true);
        bootOnWakeup();
        Start activity = start();

        touchPcImage(activity);
        AsyncTask<?, ?, ?> task = bigPictureTask(activity);
        waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        // Manual-only still wakes the PC but sends no Big Picture request.
        assertEquals(1, server.wakeups());
        assertEquals(0, server.bigPictureRequests());
    }

    @Test
    public void withoutPcTouchingTheImageOffersThePcList() {
        Start activity = start();
        // With no PC stored, a placeholder shows instead of the PC.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_start_placeholder).getVisibility());

        touchPcImage(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // Touching the image starts no task and offers the PC list instead; accepting switches to
        // it at drawer position 2.
        assertNull(bigPictureTask(activity));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(section(activity) instanceof PCFragment);
        assertEquals(2, drawerList(activity).getCheckedItemPosition());
    }

    @Test
    public void pcListDeletesAPcAndOpensOne() {
        long den = storePC("Den", false);
        long office = storePC("Office", false);
        Start activity = start();
        activity.SwitchToPcFragment();
        idle();
        PCFragment fragment = (PCFragment) section(activity);
        ListView list = (ListView) activity.findViewById(R.id.lstPCs);
        assertEquals(2, list.getCount());

        // Builds the context menu info for row 1, whose id is the Office row id.
        final AdapterView.AdapterContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(list.getChildAt(1), 1, office);
        // Item id 1 is the menu entry that deletes the row; true means the fragment handled it.
        assertTrue(fragment.onContextItemSelected(new RoboMenuItem(1) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return info;
            }
        }));
        assertEquals(1, list.getCount());
        assertNull(db.getPC(office));
        // Deleting refreshes the drawer, whose PC row still shows Den.
        assertEquals("Den", drawerList(activity).getItemAtPosition(1).toString());

        list.performItemClick(list.getChildAt(0), 0, den);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PCActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping a PC opens PCActivity with the row id as an int extra under the same key the
        // editor uses for a parcelable.
        assertEquals((int) den, opened.getIntExtra("brilevel.steamremote.pcs.PC", -1));
    }

    @Test
    public void settingsRefusesAPortOutOfRangeAndKeepsAValidOne() {
        Start activity = start();
        select(activity, 4);
        SettingsFragment settings = (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        EditTextPreference port = (EditTextPreference) settings.findPreference("port");
        Preference.OnPreferenceChangeListener check = port.getOnPreferenceChangeListener();

        // 70000 lies above 65535, the largest TCP or UDP port, so the change is refused and an
        // error dialog shows.
        assertFalse(check.onPreferenceChange(port, "70000"));
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals(activity.getString(R.string.error_dialog_title), shadowOf(error).getTitle().toString());

        assertTrue(check.onPreferenceChange(port, "8080"));
        // The listener only vets the value, so the test stores it itself and then checks the
        // summary follows.
        port.setText("8080");
        idle();
        assertEquals("8080", port.getSummary().toString());
    }

    @Test
    public void aboutShowsVersionAndYearAndItsLinkTheLicences() {
        Start activity = start();
        select(activity, 5);
        // "1.0" is the version name this build reports.
        assertEquals(activity.getString(R.string.about_version, "1.0"),
                ((TextView) activity.findViewById(R.id.text_about_version)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.text_about_year)).getText().toString()
                .contains("" + Calendar.getInstance().get(Calendar.YEAR)));

        activity.findViewById(R.id.text_about_link).performClick();
        idle();
        assertTrue(section(activity) instanceof LicenceFragment);
        // Only fragments of the licence texts are checked, one per view.
        assertTrue(((TextView) activity.findViewById(R.id.textLic1)).getText().toString().contains("Apache License"));
        assertTrue(((TextView) activity.findViewById(R.id.textLic4)).getText().toString().contains("Redistribution and use"));

        // The licence screen was put on the back stack, so popping returns to About.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertTrue(section(activity) instanceof AboutFragment);
    }

    @Test
    public void goPremiumPurchaseFailsAndPremiumStaysOff() {
        Start activity = start();
        // Position 6 is the premium row; selecting it keeps the launch section and shows the
        // purchase offer.
        select(activity, 6);
        assertTrue(section(activity) instanceof LaunchFragment);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The purchase fails under the test, so premium stays off, the premium row stays, and the
        // drawer checks row 1 again.
        assertFalse(Start.isPremium(activity));
        assertEquals(7, drawerList(activity).getCount());
        assertEquals(1, drawerList(activity).getCheckedItemPosition());
    }

    @Test
    public void menusOpenTheSetupWizardAndTheIntroWizard() {
        Start activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_add_pc);
        // Adding a PC starts PCWizardActivity for result.
        Intent wizard = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PCWizardActivity.class.getName(), wizard.getComponent().getClassName());
        // The wizard saved the first PC: the launch section and the title name it.
        storePC("Den", false);
        // Handing back RESULT_OK makes Start reload, so the title shows the PC stored just before.
        shadowOf(activity).receiveResult(wizard, Activity.RESULT_OK, null);
        assertEquals("Den", title(activity));
        shadowOf(activity).clickMenuItem(R.id.action_help);
        // The help entry starts WizardActivity without expecting a result.
        assertEquals(WizardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
