package de.brilevel.steamremote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import companion.CompanionServer;
import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.util.Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The device sits at 127.0.0.1 on "Wi-Fi", so the discovery broadcast goes to 127.0.0.255: the
 * companion stand-in listens there, on a free UDP port that the "port" setting hands to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPCsTest {

    /**
     * Started in setUp and stopped in tearDown; one test stops it early, before the search begins.
     */
    private CompanionServer companion;
    private ActivityController<SearchPCs> controller;

    @Before
    public void setUp() throws Exception {
        // Clears the cached helper so the editor's save lands in a helper built for this test's
        // application.
        Field instance = PCSQLiteHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        Context context = RuntimeEnvironment.getApplication();
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // Ports of 0 leave the choice to the companion; the actual ports are read back through
        // getUdpPort and getTcpPort.
        companion = new CompanionServer("127.0.0.255", 0, 0, new File(CompanionServer.DEFAULT_DATA));
        companion.start();
        // commit() writes synchronously, so the port is in place before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("port", String.valueOf(companion.getUdpPort())).commit();
    }

    @After
    public void tearDown() {
        // controller is null when a test failed before startSearch.
        if (controller != null) controller.pause().stop().destroy();
        companion.stop();
    }

    /**
     * The search screen's only fragment sits in container_search_pcs.
     */
    private SearchPCs.PCListFragment startSearch() {
        // As PCFragment starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPCs.class).putExtra("premium", false);
        controller = Robolectric.buildActivity(SearchPCs.class, intent).setup();
        return (SearchPCs.PCListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container_search_pcs);
    }

    /**
     * Sleeps in real time and advances the main looper 50 ms per pass, so both network threads and
     * posted UI work make progress. It returns quietly on timeout; the callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static boolean dialogShowing(SearchPCs.PCListFragment fragment) {
        return SearchPCs.PCListFragment.getProgressDialog(fragment).isShowing();
    }

    @Test
    public void pickedPcOpensTheEditorWithItAndIsSavedThere() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Confirms the shadows took effect before any search relies on that address.
        assertEquals("127.0.0.1", Utils.getWiFiIpAddress((WifiManager) context.getSystemService(Context.WIFI_SERVICE),
                ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI)));
        SearchPCs.PCListFragment fragment = startSearch();
        // Waits for both a result and the dialog closing, since the list is only checked once the
        // search has ended.
        waitFor(() -> !fragment.pcs.isEmpty() && !dialogShowing(fragment), 5000);
        assertEquals(1, fragment.pcs.size());
        ListView list = (ListView) fragment.getView().findViewById(R.id.list_found_pcs);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Test PC", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals("127.0.0.255", ((TextView) row.findViewById(R.id.item_subtitle)).getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.text_no_pc_found).getVisibility());
        shadowOf(list).performItemClick(0);

        // Picking a row starts PCDetailsActivity for result with the found PC.
        Intent started = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(PCDetailsActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PCDetailsActivity> editorController = Robolectric.buildActivity(PCDetailsActivity.class, started).setup();
        PCDetailsActivity editor = editorController.get();
        assertEquals("Test PC", ((EditText) editor.findViewById(R.id.edit_name)).getText().toString());
        assertEquals("127.0.0.255", ((EditText) editor.findViewById(R.id.edit_ip)).getText().toString());
        // The editor's port is the companion's TCP port, not the UDP port used for discovery.
        assertEquals(String.valueOf(companion.getTcpPort()), ((EditText) editor.findViewById(R.id.edit_port)).getText().toString());

        shadowOf(editor).clickMenuItem(R.id.action_save_profile);
        PC saved = PCSQLiteHelper.getInstance(editor).getDefaultPC();
        assertEquals("Test PC", saved.getName());
        assertEquals("127.0.0.255", saved.getIP());
        assertEquals(companion.getTcpPort(), saved.getPort());
        // The SID comes from the companion's answer.
        assertEquals("stand-in-pc-1", saved.getSID());

        // The saved PC ends the search.
        shadowOf(controller.get()).receiveResult(started, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        editorController.destroy();
    }

    @Test
    public void noAnswerEndsTheDialogAndShowsTheEmptyView() throws Exception {
        // With the companion stopped, nothing answers the broadcast.
        companion.stop();
        SearchPCs.PCListFragment fragment = startSearch();
        // The longer wait covers the search's own timeout before the dialog closes.
        waitFor(() -> !dialogShowing(fragment), 7000);

        assertFalse(dialogShowing(fragment));
        assertTrue(fragment.pcs.isEmpty());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.text_no_pc_found).getVisibility());
    }
}
