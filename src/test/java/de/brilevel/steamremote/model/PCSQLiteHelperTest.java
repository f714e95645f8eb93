/*
 * Tests PCSQLiteHelper against a fresh database per test. The checks cover storing and reading a
 * PC, the default flag, replacing a row with a matching sid, and deleting a PC together with its
 * games. Cursors are counted and then closed.
 */
package de.brilevel.steamremote.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PCSQLiteHelperTest {

    private PCSQLiteHelper db;

    @Before
    public void setUp() {
        db = new PCSQLiteHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a PC with id -1 in which only the name, IP and sid vary, and the hostname is "host-"
     * plus the name. The sid is what createOrReplacePC matches on, as the third insert below
     * shows.
     */
    private static PC pc(String name, String ip, String sid) {
        return new PC(-1, "host-" + name, name, "0011223344AA", ip, 47362, true, "127.0.0.255",
                true, 5, 1, "", true, sid, 0, 0);
    }

    /**
     * Counts the rows from fetchAllPCs and closes the cursor.
     */
    private int countPCs() {
        Cursor c = db.fetchAllPCs();
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void newPcIsStoredReadBackAndFirstBecomesDefault() {
        long id = db.createOrReplacePC(pc("Den", "127.0.0.1", "sid-1"));
        PC read = db.getPC(id);
        assertEquals("Den", read.getName());
        assertEquals("host-Den", read.getHostname());
        assertEquals("127.0.0.1", read.getIP());
        assertEquals("0011223344AA", read.getMac());
        assertEquals(47362, read.getPort());
        assertTrue(read.getUsesWol());
        // The first PC stored becomes the default, and getDefaultPC returns it.
        assertTrue(read.getIsDefault());
        assertEquals(id, db.getDefaultPC().getId());

        long second = db.createOrReplacePC(pc("Office", "127.0.0.2", "sid-2"));
        // A second PC does not take the default away from the first.
        assertFalse(db.getPC(second).getIsDefault());

        // This insert reuses "sid-1", so it replaces the first row instead of adding one. The id
        // stays the same, the count stays 2, and the new name is read back.
        long replaced = db.createOrReplacePC(pc("Den renamed", "127.0.0.3", "sid-1"));
        assertEquals(id, replaced);
        assertEquals(2, countPCs());
        assertEquals("Den renamed", db.getPC(id).getName());
    }

    @Test
    public void pcIsDeletedWithItsGames() {
        long id = db.createOrReplacePC(pc("Den", "127.0.0.1", "sid-1"));
        long other = db.createOrReplacePC(pc("Office", "127.0.0.2", "sid-2"));
        // Each game is tied to a PC id, one under each PC.
        db.createOrUpdateGame(id, new Game("440", "Game A", "440.png"));
        db.createOrUpdateGame(other, new Game("570", "Game B", "570.png"));

        // Deleting "Den" removes its game too, while the game under "Office" stays, so one game is
        // left.
        db.deletePC(id);
        assertNull(db.getPC(id));
        assertEquals(1, countPCs());
        Cursor games = db.fetchAllGames();
        assertEquals(1, games.getCount());
        games.close();
    }
}
