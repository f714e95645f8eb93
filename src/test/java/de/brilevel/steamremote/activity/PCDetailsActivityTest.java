/*
 * Drives PCDetailsActivity under Robolectric against the real PCSQLiteHelper database. Each test
 * builds a PC, opens the editor with it as the "brilevel.steamremote.pcs.PC" extra, then works the
 * form, the save menu item, the Wake-on-LAN buttons, the host scan dialog or the collapsible
 * sections. setUp clears the helper's static instance by reflection so each test builds a new
 * helper on its own application, and tearDown destroys whatever activity the test opened. A save
 * is checked twice: in the database and in the result intent the activity sets before finishing.
 * The wake-up and scan tests use real UDP sockets on loopback.
 */
package de.brilevel.steamremote.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Arrays;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.network.discovery.SteamInHomeDiscovery;
import de.brilevel.steamremote.util.StreamingServerDialog;
import steamclient.SteamClientStandIn;

@RunWith(RobolectricTestRunner.class)
public class PCDetailsActivityTest {

    /**
     * Set by open(); it stays null in a test that never opens the editor, which is why tearDown
     * checks it.
     */
    private ActivityController<PCDetailsActivity> controller;
    private PCDetailsActivity activity;
    private PCSQLiteHelper db;

    @Before
    public void setUp() throws Exception {
        // getInstance hands back a cached static helper, so without nulling it a test would reuse
        // the helper tied to an earlier test's application.
        Field instance = PCSQLiteHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        db = PCSQLiteHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    private static PC pc(int id, String name, String mac) {
        return new PC(id, "", name, mac, "127.0.0.1", 47362, false, "127.0.0.255", false, 1, 1,
                "", true, "sid-" + name, 0, 0);
    }

    /** Starts the editor the way the PC screen and the wizard do. */
    private void open(PC pc) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PCDetailsActivity.class)
                .putExtra("brilevel.steamremote.pcs.PC", pc);
        // setup() runs create, start, postCreate, resume and visible, so the form is filled and
        // the menu exists when this returns.
        controller = Robolectric.buildActivity(PCDetailsActivity.class, intent).setup();
        activity = controller.get();
    }

    /**
     * The WOL and host sections reuse the same child ids (wol_macaddr, wol_start and so on), so a
     * lookup goes through the section view first to reach the right copy.
     */
    private View section(int section, int id) {
        return activity.findViewById(section).findViewById(id);
    }

    private EditText field(int id) {
        return (EditText) activity.findViewById(id);
    }

    private void save() {
        // The tests check the database and the result right after this click, with no idling, so
        // validation, the write and finish must happen inside it.
        shadowOf(activity).clickMenuItem(R.id.action_save_profile);
    }

    private int countPCs() {
        // The cursor is closed after counting so repeated calls in one test do not leave it open.
        Cursor c = db.fetchAllPCs();
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void storedPcLoadsAndSavedChangeReachesDatabaseAndResult() {
        // Stored first so the editor opens a PC that already has a row id; the save must then
        // update that row.
        long id = db.createOrReplacePC(pc(-1, "Den", "0011223344AA"));
        open(db.getPC(id));

        assertEquals("Den", field(R.id.edit_name).getText().toString());
        assertEquals("127.0.0.1", field(R.id.edit_ip).getText().toString());
        assertEquals("47362", field(R.id.edit_port).getText().toString());
        assertEquals("0011223344AA", ((EditText) section(R.id.section_wol, R.id.wol_macaddr)).getText().toString());
        assertEquals("127.0.0.255", ((EditText) section(R.id.section_wol, R.id.wol_subnet)).getText().toString());

        field(R.id.edit_name).setText("Office");
        save();

        assertEquals("Office", db.getPC(id).getName());
        // A count of one shows the save replaced the stored row instead of inserting a second PC.
        assertEquals(1, countPCs());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The edited PC comes back as a parcelable under "result", next to RESULT_OK.
        PC result = shadowOf(activity).getResultIntent().getParcelableExtra("result");
        assertEquals("Office", result.getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newPcIsInsertedAndTheFirstBecomesDefault() {
        // With the database empty, the single PC this save inserts must come back as getDefaultPC.
        open(pc(PCDetailsActivity.NEW_ENTRY, "Den", "0011223344AA"));
        field(R.id.edit_ip).setText("127.0.0.7");
        // the subnet follows the typed IP
        assertEquals("127.0.0.255", ((EditText) section(R.id.section_wol, R.id.wol_subnet)).getText().toString());
        save();

        assertEquals(1, countPCs());
        PC stored = db.getDefaultPC();
        assertNotNull(stored);
        assertEquals("Den", stored.getName());
        assertEquals("127.0.0.7", stored.getIP());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void invalidInputShowsItsErrorAndSavesNothing() {
        // Each step repairs the field that failed before and breaks the next one, so every save
        // meets exactly one new failing check; the PC starts with an empty MAC, which only matters
        // once the WOL box is ticked.
        open(pc(PCDetailsActivity.NEW_ENTRY, "Den", ""));
        EditText name = field(R.id.edit_name), ip = field(R.id.edit_ip), port = field(R.id.edit_port);
        EditText mac = (EditText) section(R.id.section_wol, R.id.wol_macaddr);

        name.setText("");
        save();
        assertNotNull(name.getError());

        name.setText("Den");
        ip.setText("");
        save();
        // An empty IP reports its error on the hostname field, not on edit_ip.
        assertNotNull(field(R.id.edit_hostname).getError());

        ip.setText("127.0.0.1");
        port.setText("");
        save();
        assertNotNull(port.getError());

        port.setText("47362");
        ((CheckBox) section(R.id.section_wol, R.id.wol_checkbox)).setChecked(true);
        save();
        assertNotNull(mac.getError());

        mac.setText("0011223344AA");
        EditText count = (EditText) section(R.id.section_wol, R.id.wol_multiple_count);
        count.setText("");
        save();
        assertNotNull(count.getError());

        // After five refused saves nothing is stored and the editor stays open.
        assertEquals(0, countPCs());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void testWakeUpsReachPort9() throws Exception {
        // In-home streaming turns on the host section, whose wake button uses the host MAC; with
        // host broadcast off the packet goes to the host IP, 127.0.0.1.
        PC pc = pc(PCDetailsActivity.NEW_ENTRY, "Den", "0011223344AA");
        pc.setUsesInHomeStreaming(true);
        pc.setHostIP("127.0.0.1");
        pc.setHostMac("AABBCCDDEEFF");
        pc.setHostBroadcast(false);
        open(pc);
        // The listener is bound before either click so neither packet is lost; the five second
        // timeout makes receive throw SocketTimeoutException instead of hanging.
        try (DatagramSocket listener = new DatagramSocket(new InetSocketAddress("127.0.0.1", 9))) {
            listener.setSoTimeout(5000);
            section(R.id.section_wol, R.id.wol_start).performClick();
            // The WOL section's button sends for the PC's MAC first, then the host section's for
            // the host MAC, each to port 9.
            assertArrayEquals(magicPacket(0x00, 0x11, 0x22, 0x33, 0x44, 0xAA), receive(listener));
            section(R.id.section_host, R.id.wol_start).performClick();
            assertArrayEquals(magicPacket(0xAA, 0xBB, 0xCC, 0xDD, 0xEE, 0xFF), receive(listener));
        }
    }

    /**
     * The 200 byte buffer holds any datagram, and copying only getLength() bytes lets a longer or
     * shorter packet fail the comparison with the 102 byte frame.
     */
    private static byte[] receive(DatagramSocket socket) throws Exception {
        DatagramPacket packet = new DatagramPacket(new byte[200], 200);
        socket.receive(packet);
        return Arrays.copyOf(packet.getData(), packet.getLength());
    }

    /**
     * Six 0xFF bytes followed by the six MAC bytes sixteen times, 6 + 16 × 6 = 102; index 6 takes
     * mac[0], index 11 mac[5], index 12 mac[0] again.
     */
    private static byte[] magicPacket(int... mac) {
        byte[] bytes = new byte[102];
        Arrays.fill(bytes, 0, 6, (byte) 0xFF);
        for (int i = 6; i < 102; i++) bytes[i] = (byte) mac[(i - 6) % 6];
        return bytes;
    }

    @Test
    public void scanFindsTheStandInHostAndPickingItFillsTheHostFields() throws Exception {
        System.setProperty(SteamInHomeDiscovery.TARGET_ADDRESS_PROPERTY, "127.0.0.2");
        SteamClientStandIn host = new SteamClientStandIn("127.0.0.2", "TESTPC");
        host.start();
        try {
            PC pc = pc(PCDetailsActivity.NEW_ENTRY, "Den", "0011223344AA");
            pc.setUsesInHomeStreaming(true);
            pc.setHostMac("AABBCCDDEEFF");
            open(pc);
            section(R.id.section_host, R.id.wol_scan_button).performClick();
            StreamingServerDialog dialog = (StreamingServerDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Polls at most 100 times with 50 ms sleeps, about five seconds, idling the main
            // looper so results posted from the discovery thread reach dialog.servers.
            for (int i = 0; i < 100 && dialog.servers.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, dialog.servers.size());

            ListView list = (ListView) dialog.findViewById(R.id.streamingserver_dialog_listview);
            // Clicks row 0 with a freshly built row view; picking it writes the server's address
            // into the host section and closes the dialog.
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            assertEquals("127.0.0.2", ((EditText) section(R.id.section_host, R.id.in_home_stream_edit)).getText().toString());
            // loopback has no ARP entry, so the MAC is cleared
            assertEquals("", ((EditText) section(R.id.section_host, R.id.wol_macaddr)).getText().toString());
            assertFalse(dialog.isShowing());
        } finally {
            host.stop();
        }
    }

    @Test
    public void sectionsExpandAndCollapseAndRowsFollowTheirBoxes() {
        // A stored PC, unlike a NEW_ENTRY one, opens with both sections collapsed.
        long id = db.createOrReplacePC(pc(-1, "Den", "0011223344AA"));
        open(db.getPC(id));
        // The same checks run on both sections because they share the same child ids.
        for (int sectionId : new int[]{R.id.section_wol, R.id.section_host}) {
            // a stored PC opens collapsed
            assertEquals(View.GONE, section(sectionId, R.id.wol_main_section).getVisibility());
            section(sectionId, R.id.wol_icon).performClick();
            assertEquals(View.VISIBLE, section(sectionId, R.id.wol_main_section).getVisibility());
            assertEquals(View.VISIBLE, section(sectionId, R.id.wol_start).getVisibility());

            CheckBox broadcast = (CheckBox) section(sectionId, R.id.wol_broadcast);
            broadcast.setChecked(true);
            assertEquals(View.VISIBLE, section(sectionId, R.id.wol_broadcast_section).getVisibility());
            broadcast.setChecked(false);
            assertEquals(View.GONE, section(sectionId, R.id.wol_broadcast_section).getVisibility());

            ((CheckBox) section(sectionId, R.id.wol_send_multiple)).setChecked(true);
            assertEquals(View.VISIBLE, section(sectionId, R.id.wol_multiple_section).getVisibility());
            assertEquals(View.VISIBLE, section(sectionId, R.id.wol_interval_section).getVisibility());

            // Collapsing again also hides the multiple-packets row that the ticked box had shown.
            section(sectionId, R.id.wol_icon).performClick();
            assertEquals(View.GONE, section(sectionId, R.id.wol_main_section).getVisibility());
            assertEquals(View.GONE, section(sectionId, R.id.wol_multiple_section).getVisibility());
        }
        // This PC never had in-home streaming switched on, so the host section's scan button and
        // stream address row stay hidden after all the toggling.
        assertEquals(View.GONE, section(R.id.section_host, R.id.wol_scan_button).getVisibility());
        assertEquals(View.GONE, section(R.id.section_host, R.id.in_home_stream_section).getVisibility());
    }
}
