package de.brilevel.steamremote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.model.StreamingServer;
import de.brilevel.steamremote.network.discovery.SteamInHomeDiscovery;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import com.tech.freak.wizardpager.model.Page;

import steamclient.SteamClientStandIn;

@RunWith(RobolectricTestRunner.class)
public class PCWizardActivityTest {
    /**
     * Kept so finishAndConfirm can recreate the activity and tearDown can shut it down.
     */
    private ActivityController<PCWizardActivity> controller;
    /**
     * Replaced by finishAndConfirm when it recreates the activity, so later lookups reach the new
     * instance.
     */
    private PCWizardActivity activity;

    @Before
    public void setUp() throws Exception {
        // Clears the cached helper so the editor run in one test writes to a helper built for this
        // test's application.
        Field instance = PCSQLiteHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        System.setProperty(SteamInHomeDiscovery.TARGET_ADDRESS_PROPERTY, "127.0.0.2");
        // Opened as Start opens it.
        controller = Robolectric.buildActivity(PCWizardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PCWizardActivity.class)).setup().visible();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Ends the server pages' Steam discovery, which holds UDP 27036.
        controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so a page change posted by the pager has landed, then returns the one fragment
     * that is menu-visible and has a view; support pager adapters mark only the current page that
     * way. Throws when no page qualifies.
     */
    private View page() {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isMenuVisible() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    private ListView list(int id) {
        return (ListView) page().findViewById(id);
    }

    /**
     * Matches the resource's text against the adapter items with equals, so the items must be
     * plain strings; clicks the matching row and moves on with next(). Fails, naming the text,
     * when no row matches.
     */
    private void choose(int choice) {
        ListView list = list(android.R.id.list);
        String text = activity.getString(choice);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text.equals(adapter.getItem(i))) {
                list.performItemClick(list.getChildAt(i), i, adapter.getItemId(i));
                next();
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    /**
     * Every free-text page shares the singleText id, so one lookup serves the IP, MAC and name
     * pages alike.
     */
    private void type(String text) {
        ((EditText) page().findViewById(R.id.singleText)).setText(text);
        next();
    }

    private Button nextButton() {
        return (Button) activity.findViewById(R.id.next_button);
    }

    /**
     * Idling before lets the button's enabled state catch up with the last edit; idling after lets
     * the page change land before the next lookup.
     */
    private void next() {
        idle();
        nextButton().performClick();
        idle();
    }

    /** Finish on the review, then the confirm dialog's button (after a rotation, if asked): the editor's intent. */
    private Intent finishAndConfirm(boolean rotate) {
        assertEquals(activity.getString(R.string.finish), nextButton().getText().toString());
        next();
        if (rotate) {
            activity = controller.recreate().get();
            idle();
        }
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PCDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(37, started.requestCode);
        return started.intent;
    }

    private static PC pcOf(Intent intent) {
        return intent.getParcelableExtra("brilevel.steamremote.pcs.PC");
    }

    @Test
    public void singlePcGoesThroughReviewAndTheEditorSavesIt() {
        // The single PC path asks for the IP, the connection type, whether to use Wake-on-LAN, the
        // MAC and the name, in that order.
        choose(R.string.single_setup);
        type("127.0.0.1");
        choose(R.string.cable);
        choose(R.string.yes);
        type("0011223344AA");
        type("Den");
        ListView review = list(android.R.id.list);
        // The review page lists six rows for this path.
        assertEquals(6, review.getAdapter().getCount());

        Intent editor = finishAndConfirm(true);
        PC pc = pcOf(editor);
        assertEquals("Den", pc.getName());
        assertEquals("127.0.0.1", pc.getIP());
        assertEquals("0011223344AA", pc.getMac());
        assertTrue(pc.getUsesWol());

        // Running the editor on the wizard's own intent and saving stores the PC; as the only PC
        // it becomes the default.
        PCDetailsActivity details = Robolectric.buildActivity(PCDetailsActivity.class, editor).setup().get();
        shadowOf(details).clickMenuItem(R.id.action_save_profile);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals("Den", PCSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).getDefaultPC().getName());

        // Handing the editor's result back makes the wizard finish with RESULT_OK too.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void steamLinkPicksTheHostFoundByDiscoveryAndIsStartedManually() throws Exception {
        // The Steam client stand-in answers at 127.0.0.2, where mvn test points the discovery.
        SteamClientStandIn host = new SteamClientStandIn("127.0.0.2", "TESTPC");
        host.start();
        try {
            choose(R.string.steamlink_setup);
            choose(R.string.cable);
            choose(R.string.yes);
            choose(R.string.automaticdiscovery);
            ListView servers = list(R.id.server_list);
            // Polls up to about five seconds, idling so discovery results reach the server list
            // adapter.
            for (int i = 0; i < 100 && servers.getAdapter().getCount() == 0; i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals("TESTPC", ((StreamingServer) servers.getAdapter().getItem(0)).getHostname());
            // Next stays disabled on the server page until a server is picked.
            assertFalse(nextButton().isEnabled());
            servers.performItemClick(null, 0, 0);
            // Loopback has no ARP entry; on a LAN the pick finds the host's MAC.
            for (Page page : PCWizardActivity.getWizardModel(activity).getCurrentPageSequence()) {
                // Overwrites "servermac" on every page of the current sequence that holds that
                // key.
                if (page.getData().containsKey("servermac")) page.getData().putString("servermac", "AABBCCDDEEFF");
            }
            next();
            type("Link");

            PC pc = pcOf(finishAndConfirm(false));
            assertEquals("Link", pc.getName());
            assertEquals("127.0.0.2", pc.getIP());
            assertEquals("127.0.0.2", pc.getHostIP());
            assertEquals("AABBCCDDEEFF", pc.getHostMac());
            // The Steam Link path marks the PC to start only manually.
            assertTrue(pc.getStartBPOnlyManually());
        } finally {
            host.stop();
        }
    }

    @Test
    public void inHomeStreamingWithTheHostTypedInBuildsClientAndHost() {
        // The manual input path asks for the host IP, the host MAC, then this client's IP, its
        // connection type and the name.
        choose(R.string.inhomestreaming_setup);
        choose(R.string.cable);
        choose(R.string.yes);
        choose(R.string.manualinput);
        type("127.0.0.2");
        type("AABBCCDDEEFF");
        type("127.0.0.1");
        choose(R.string.wifi);
        type("Couch");

        PC pc = pcOf(finishAndConfirm(false));
        assertEquals("Couch", pc.getName());
        assertEquals("127.0.0.1", pc.getIP());
        // The client ends with Wake-on-LAN off and adapter type 1 after the Wi-Fi pick.
        assertFalse(pc.getUsesWol());
        assertEquals(1, pc.getAdapterType());
        assertEquals("127.0.0.2", pc.getHostIP());
        assertEquals("AABBCCDDEEFF", pc.getHostMac());
    }

    @Test
    public void emptyRequiredPageKeepsNextDisabledAndReviewEditJumpsBack() {
        choose(R.string.single_setup);
        // The IP page is empty right after the setup choice, so next starts disabled.
        assertFalse(nextButton().isEnabled());
        type("127.0.0.1");
        choose(R.string.wifi);
        type("Den");
        ListView review = list(android.R.id.list);
        // Clicking review row 1 jumps the pager back to page 1, the IP page, and the button then
        // reads "review" for a direct return.
        review.performItemClick(null, 1, 0);
        idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(activity.getString(R.string.review), nextButton().getText().toString());
        ((EditText) page().findViewById(R.id.singleText)).setText("");
        idle();
        // Clearing the field on a revisited page disables next again.
        assertFalse(nextButton().isEnabled());
    }
}
