/*
 * Robolectric tests for the PC details screen. They cover the name and default marker, the online
 * lamp, the offline hint, Wake-on-LAN for the PC and its streaming host, premium gating, plugin
 * actions, menu items, toolbar fading and the games list. Each test stores PCs through a freshly
 * built PCSQLiteHelper, opens the screen with open(), and leaves the last controller for tearDown
 * to destroy. Background results are awaited with waitUntil, which advances the paused main looper
 * while real threads keep running. Network checks stay on loopback: a UDP socket on port 9 catches
 * wake-up packets, and a local companion server supplies games.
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
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import companion.CompanionServer;
import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.Game;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.util.LocaleHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PCActivityTest {
    /**
     * Package of the fake plugin; the picker test registers an editor under it, and fired settings
     * must be addressed to it.
     */
    private static final String PLUGIN_PKG = "org.example.plugin";
    private Context app;
    private PCSQLiteHelper db;
    /**
     * The screen opened last. open() overwrites it, so a test that reopens the screen must destroy
     * the previous one itself.
     */
    private ActivityController<PCActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Clears the helper's static singleton so that getInstance builds a new one on this test's
        // application instead of reusing a helper tied to an earlier test's context.
        Field instance = PCSQLiteHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        db = PCSQLiteHelper.getInstance(app);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** A PC at 127.0.0.1 with Wake-on-LAN to its own IP; the streaming host at 127.0.0.1 too. */
    private long storePc(String name, String ip, int port, int networkRestriction) {
        // The MAC 0011223344AA is what wakeThePcSendsItsMagicPacket expects to find in the packet.
        PC pc = new PC(-1, name, name, "0011223344AA", ip, port, false, "127.0.0.255", false, 1, 1, "", true,
                "sid-" + name, 0, networkRestriction);
        pc.setUsesInHomeStreaming(true);
        pc.setHostIP("127.0.0.1");
        // The paid streaming-host wake-up must carry this host MAC.
        pc.setHostMac("66778899AABB");
        pc.setHostSubnet("127.0.0.255");
        return db.createOrReplacePC(pc);
    }

    /** Starts the screen with the Intent the PC list builds. */
    private PCActivity open(long id, boolean premium) {
        Intent intent = new Intent(app, PCActivity.class);
        // The screen reads the PC id as an int extra. The premium flag below decides whether paid
        // actions run or show the premium dialog.
        intent.putExtra("brilevel.steamremote.pcs.PC", (int) id);
        intent.putExtra("brilevel.steamremote.SettingsIndex", 0);
        intent.putExtra("brilevel.steamremote.prm", premium);
        // setup() takes the activity through creation to the resumed state before the test sees
        // it; the controller is kept for tearDown.
        controller = Robolectric.buildActivity(PCActivity.class, intent).setup();
        return controller.get();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 s of wall time, and the final assertion then fails the test.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline && !condition.getAsBoolean()) {
            // Each pass moves the looper clock by 50 ms but sleeps only 10 ms of real time. Timed
            // main-thread work therefore runs ahead of the wall clock, while network threads still
            // get real time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static AlertDialog latestDialog() {
        // Runs pending main-thread work first, so a dialog shown by a posted task is the one
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles afterwards so that the button's handler, and any dialog it opens, have run before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent firedSetting() {
        Intent fired = null;
        // Each match overwrites the last, so the most recent ACTION_FIRE_SETTING broadcast wins;
        // with no match the result is null.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (LocaleHelper.ACTION_FIRE_SETTING.equals(i.getAction())) fired = i;
        }
        return fired;
    }

    /** Receives one datagram on port 9 (127.0.0.1, or 127.0.0.255 when broadcast) while the click runs; returns the MAC repeated in it. */
    private static String wakeUpMac(Runnable click) throws Exception {
        // Created unbound so that address reuse can be turned on before binding, since reuse only
        // takes effect if it is set first.
        try (DatagramSocket socket = new DatagramSocket(null)) {
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(9));
            // The socket is bound and timed before the click, so a packet sent at once is not
            // missed; a packet that never arrives ends in SocketTimeoutException after 5 s.
            socket.setSoTimeout(5000);
            click.run();
            DatagramPacket packet = new DatagramPacket(new byte[200], 200);
            socket.receive(packet);
            // A magic packet is 6 bytes of 0xFF followed by 16 copies of the 6-byte MAC: 6 + 96 =
            // 102.
            assertEquals(102, packet.getLength());
            StringBuilder mac = new StringBuilder();
            // Bytes 96 to 101 hold the last MAC copy, printed as uppercase hex; for example, 00 11
            // 22 33 44 AA gives 0011223344AA.
            for (int i = 96; i < 102; i++) mac.append(String.format("%02X", packet.getData()[i]));
            return mac.toString();
        }
    }

    @Test
    public void showsTheStoredPcAndItsOnlineStatus() throws Exception {
        PCActivity a = open(storePc("Den", "127.0.0.1", 47362, 0), false);
        assertEquals("Den", text(a, R.id.pc_details_name));
        assertEquals(a.getString(R.string.pc_form_default_indicator), text(a, R.id.pc_details_def));
        assertEquals(View.VISIBLE, a.findViewById(R.id.pc_details_wol_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.pc_details_stream_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.pc_details_action_layout).getVisibility());
        AlternatingLampView lamp = (AlternatingLampView) a.findViewById(R.id.pc_details_status_image);
        // The loopback address answers, so the lamp reaches Online once a status check succeeds.
        waitUntil(() -> "Online".contentEquals(lamp.getContentDescription()));
        int on = a.getResources().getColor(R.color.lamp_on);
        int dim = a.getResources().getColor(R.color.lamp_on_dim);
        int first = AlternatingLampView.getFirstColor(lamp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(first == on || first == dim);
        // The lamp alternates between the on and dim colours, and on + dim - first is whichever
        // one first was not. For example, first = on gives dim, so one second of looper time must
        // leave the colours swapped.
        assertEquals(on + dim - first, AlternatingLampView.getFirstColor(lamp));

        // A PC that is no longer stored gives an empty screen.
        controller.pause().stop().destroy();
        // open() replaces the destroyed controller, so tearDown destroys this second screen.
        assertEquals("", text(open(9999, false), R.id.pc_details_name));
    }

    @Test
    public void offlineAndRestrictionHintOnlyAfterThreeMissedPings() throws Exception {
        // Ping refuses this broadcast address without sending anything, so it never answers.
        PCActivity a = open(storePc("Den", "127.255.255.255", 47362, 1), false);
        View hint = a.findViewById(R.id.pc_details_status_text);
        // After two misses the hint is still hidden; the third miss must show it, along with the
        // status panel.
        waitUntil(() -> PCActivity.getOfflineCount(a) == 2);
        assertEquals(View.GONE, hint.getVisibility());
        waitUntil(() -> PCActivity.getOfflineCount(a) == 3);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.pc_details_status_panel).getVisibility());
        AlternatingLampView lamp = (AlternatingLampView) a.findViewById(R.id.pc_details_status_image);
        assertEquals("Offline", lamp.getContentDescription());
        assertEquals(a.getResources().getColor(R.color.lamp_off), AlternatingLampView.getFirstColor(lamp));
    }

    @Test
    public void wakeThePcSendsItsMagicPacket() throws Exception {
        PCActivity a = open(storePc("Den", "127.0.0.1", 47362, 0), false);
        // Clicking the Wake-on-LAN row must send a packet carrying the PC's own MAC from storePc.
        assertEquals("0011223344AA", wakeUpMac(() -> a.findViewById(R.id.pc_details_wol_layout).performClick()));
    }

    @Test
    public void wakeTheStreamingHostIsPremium() throws Exception {
        long id = storePc("Den", "127.0.0.1", 47362, 0);
        PCActivity unpaid = open(id, false);
        try (DatagramSocket socket = new DatagramSocket(null)) {
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(9));
            // The timeout is a short 1 s because the expected result for the unpaid screen is
            // silence, which ends in the caught SocketTimeoutException.
            socket.setSoTimeout(1000);
            unpaid.findViewById(R.id.pc_details_stream_layout).performClick();
            // The premium dialog must appear. This assertion sits inside the try, but its
            // AssertionError is not caught below.
            assertEquals(unpaid.getString(R.string.premium_info_text), shadowOf(latestDialog()).getMessage().toString());
            socket.receive(new DatagramPacket(new byte[200], 200));
            fail("the host was woken without premium");
        } catch (SocketTimeoutException expected) {
        }
        // The socket is closed by now, so wakeUpMac can bind port 9 again for the paid screen.
        controller.pause().stop().destroy();

        PCActivity paid = open(id, true);
        assertEquals("66778899AABB", wakeUpMac(() -> paid.findViewById(R.id.pc_details_stream_layout).performClick()));
    }

    private long storePcWithAction() {
        long id = storePc("Den", "127.0.0.1", 47362, 0);
        Bundle config = new Bundle();
        config.putString("volume", "mute");
        // Stores a plugin action named Mute whose bundle holds volume=mute, for the run and remove
        // tests.
        db.setPCAction(id, PLUGIN_PKG, "Mute", config, false);
        return id;
    }

    @Test
    public void runTheSavedActionIsPremium() throws Exception {
        long id = storePcWithAction();
        PCActivity unpaid = open(id, false);
        unpaid.findViewById(R.id.pc_details_action_layout).performClick();
        assertEquals(unpaid.getString(R.string.premium_info_text), shadowOf(latestDialog()).getMessage().toString());
        assertNull(firedSetting());
        controller.pause().stop().destroy();

        PCActivity paid = open(id, true);
        assertEquals("Mute", text(paid, R.id.pc_details_action));
        paid.findViewById(R.id.pc_details_action_layout).performClick();
        Intent fired = firedSetting();
        // The fired Intent targets the plugin package and carries the stored bundle unchanged.
        assertEquals(PLUGIN_PKG, fired.getPackage());
        assertEquals("mute", fired.getBundleExtra(LocaleHelper.EXTRA_BUNDLE).getString("volume"));
    }

    @Test
    public void chooseAPluginActionThroughPickerTestAndAutoRunDialogs() throws Exception {
        ComponentName plugin = new ComponentName(PLUGIN_PKG, PLUGIN_PKG + ".EditActivity");
        // Registers a fake plugin editor that answers ACTION_EDIT_SETTING, so the picker lists
        // exactly this one entry.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(plugin);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(plugin, new IntentFilter(LocaleHelper.ACTION_EDIT_SETTING));
        long id = storePc("Den", "127.0.0.1", 47362, 0);
        PCActivity a = open(id, false);

        assertTrue(shadowOf(a).clickMenuItem(R.id.pc_from_manage_plugins));
        GridView grid = latestDialog().findViewById(R.id.plugin_picker_grid);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(plugin, edit.getComponent());

        Bundle config = new Bundle();
        config.putString("volume", "loud");
        // The blurb becomes the action's name: Loud is checked later on the stored row and on
        // screen.
        Intent result = new Intent().putExtra("com.twofortyfouram.locale.intent.extra.BLURB", "Loud")
                .putExtra(LocaleHelper.EXTRA_BUNDLE, config);
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, result);
        AlertDialog testDialog = latestDialog();
        // The neutral button fires the setting once as a test and leaves the dialog open.
        press(testDialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("loud", firedSetting().getBundleExtra(LocaleHelper.EXTRA_BUNDLE).getString("volume"));
        assertTrue(testDialog.isShowing());
        // Positive saves the action, and accepting the dialog that follows leaves auto-run on in
        // the stored row.
        press(testDialog, AlertDialog.BUTTON_POSITIVE);
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);

        PC stored = db.getPC(id);
        assertEquals("Loud", stored.getActionName());
        assertEquals(PLUGIN_PKG, stored.getActionPackageName());
        assertTrue(stored.getAutoRunAction());
        assertEquals("loud", stored.getActionBundle().getString("volume"));
        assertEquals("Loud", text(a, R.id.pc_details_action));
        assertEquals(View.VISIBLE, a.findViewById(R.id.pc_details_action_layout).getVisibility());

        // With an action set, choosing again asks before replacing it.
        assertTrue(shadowOf(a).clickMenuItem(R.id.pc_from_manage_plugins));
        AlertDialog replace = latestDialog();
        // The confirmation names the current action; accepting it reopens the picker grid.
        assertEquals(a.getString(R.string.replaceactionquestion, "Loud"), shadowOf(replace).getMessage().toString());
        press(replace, AlertDialog.BUTTON_POSITIVE);
        assertNotNull(latestDialog().findViewById(R.id.plugin_picker_grid));
    }

    @Test
    public void removeTheAction() throws Exception {
        long id = storePcWithAction();
        PCActivity a = open(id, false);
        assertTrue(shadowOf(a).clickMenuItem(R.id.pc_form_remove_action));
        // Accepts the removal dialog; the row's action flag must then be cleared and the action
        // row hidden.
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(db.getPC(id).getActionSet());
        assertEquals(View.GONE, a.findViewById(R.id.pc_details_action_layout).getVisibility());
    }

    @Test
    public void makeDefault() throws Exception {
        storePc("Den", "127.0.0.1", 47362, 0);
        long second = storePc("Office", "127.0.0.1", 47362, 0);
        PCActivity a = open(second, false);
        // The second stored PC starts without the default marker; the menu item must make it the
        // default both in the database and on screen.
        assertEquals("", text(a, R.id.pc_details_def));
        assertTrue(shadowOf(a).clickMenuItem(R.id.pc_form_default));
        assertEquals(second, db.getDefaultPC().getId());
        assertEquals(a.getString(R.string.pc_form_default_indicator), text(a, R.id.pc_details_def));
    }

    @Test
    public void editOpensTheEditorAndShowsItsResult() throws Exception {
        long id = storePc("Den", "127.0.0.1", 47362, 0);
        PCActivity a = open(id, false);
        assertTrue(shadowOf(a).clickMenuItem(R.id.pc_form_edit));
        Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PCDetailsActivity.class.getName(), edit.getComponent().getClassName());
        PC pc = edit.getParcelableExtra("brilevel.steamremote.pcs.PC");
        assertEquals(id, pc.getId());
        pc.setName("Den 2");
        // Only the returned copy is renamed, and the screen must show that name.
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("result", pc));
        assertEquals("Den 2", text(a, R.id.pc_details_name));
    }

    @Test
    public void toolbarFadesInAndStaysWhileScrollingThroughTheGames() throws Exception {
        long id = storePc("Den", "127.0.0.1", 47362, 0);
        for (int i = 0; i < 30; i++) db.createOrUpdateGame(id, new Game("g" + i, "Game " + i, ""));
        controller = Robolectric.buildActivity(PCActivity.class, new Intent(app, PCActivity.class)
                .putExtra("brilevel.steamremote.pcs.PC", (int) id)).setup().visible();
        PCActivity a = controller.get();
        ListView list = (ListView) a.findViewById(R.id.games_list);
        shadowOf(Looper.getMainLooper()).idle();
        // The toolbar starts at alpha 51, which is 20% of 255.
        assertEquals(51, PCActivity.getToolbar(a).getBackground().getAlpha());
        for (int step = 0; step < 3; step++) {
            list.smoothScrollBy(list.getHeight(), 0);
            // Two seconds of looper time let the smooth scroll finish before the checks; after
            // each full-height scroll the toolbar must stay fully opaque.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(list.getFirstVisiblePosition() > 0);
            assertEquals(255, PCActivity.getToolbar(a).getBackground().getAlpha());
        }
    }

    @Test
    public void gamesListShowsTheCompanionServersGames() throws Exception {
        // The server's TCP port is read back after start and stored as the PC's port, so the
        // screen fetches its games from this server.
        CompanionServer server = new CompanionServer("127.0.0.1", 0, 0, new File(CompanionServer.DEFAULT_DATA));
        server.start();
        try {
            PCActivity a = open(storePc("Den", "127.0.0.1", server.getTcpPort(), 0), false);
            ListView list = (ListView) a.findViewById(R.id.games_list);
            // The count includes the one header view, so 3 means two game rows, and item 1 is the
            // first game.
            waitUntil(() -> list.getAdapter().getCount() == 3);
            assertEquals(1, list.getHeaderViewsCount());
            android.database.Cursor row = (android.database.Cursor) list.getAdapter().getItem(1);
            assertEquals("Blue Game", row.getString(row.getColumnIndex("game_name")));
            // Also waits until the first game row's icon has been loaded into its image view.
            waitUntil(() -> ((ImageView) list.getChildAt(1).findViewById(R.id.imgIcon)).getDrawable() != null);
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
