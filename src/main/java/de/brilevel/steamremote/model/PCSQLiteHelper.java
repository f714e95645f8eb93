/*
 * Stores known PCs and their games in a local SQLite database and maps rows to and from PC and
 * Game objects. Callers usually share one helper from getInstance; the first getReadableDatabase
 * or getWritableDatabase call makes SQLiteOpenHelper run onCreate or onUpgrade. PC writes go
 * through createOrReplacePC and createOrUpdatePC, which fall back on each other: one matches on
 * the unique sid, the other on the row _id. Games point at their PC through game_pcid. The
 * isdefault flag is kept by setDefaultPC and ensureSingleDefault. Most methods open a database
 * handle, run one statement and close it again.
 */
package de.brilevel.steamremote.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;

import de.brilevel.steamremote.util.BundleHelper;

import java.util.ArrayList;
import java.util.List;

public class PCSQLiteHelper extends SQLiteOpenHelper {

    /**
     * Table names are used both in the create statements and in every query, so a rename must keep
     * the upgrade path in step.
     */
    public static final String TABLE_PCS  = "pcs";
    public static final String TABLE_GAMES  = "games";

    private static final String TAG = PCSQLiteHelper.class.getName();

    /**
     * Both tables use _id as an autoincrement primary key; that column name is what Android's
     * CursorAdapter requires, which lets the raw cursors from fetchAllPCs and fetchAllGames feed
     * list adapters.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_PC_NAME = "name";
    public static final String COLUMN_PC_HOSTNAME = "hostname";
    public static final String COLUMN_PC_MAC = "mac";
    public static final String COLUMN_PC_IP = "ip";
    public static final String COLUMN_PC_ACTIONNAME = "actionname";
    public static final String COLUMN_PC_ACTIONPACKAGENAME = "actionpackagename";
    public static final String COLUMN_PC_ACTIONBUNDLE = "actionbundle";
    public static final String COLUMN_PC_AUTORUNACTION = "autorunaction";
    /**
     * The sid column is unique and not null, and findPCIdBySid relies on it, so inserting a PC
     * with a known sid updates that row instead.
     */
    public static final String COLUMN_PC_SID = "sid"; // Uniq Identification
    public static final String COLUMN_PC_PORT = "port";
    public static final String COLUMN_PC_BROADCAST = "broadcast";
    public static final String COLUMN_PC_SUBNET = "subnet";
    public static final String COLUMN_PC_SENDMULTIPLE = "sendmultiple";
    public static final String COLUMN_PC_PACKETCOUNTER = "packetcounter";
    public static final String COLUMN_PC_INTERVAL = "interval";
    public static final String COLUMN_PC_USESWOL = "useswol";
    /**
     * Booleans such as this flag are stored as integers 1 or 0 and read back in getPC as "not
     * equal to 0".
     */
    public static final String COLUMN_PC_DEFAULT = "isdefault";
    public static final String COLUMN_PC_IMAGEPATH = "imagepath";
    public static final String COLUMN_PC_ADAPTERTYPE = "adaptertype";
    public static final String COLUMN_PC_NETWORKRESTRICTION = "networkrestriction";
    public static final String COLUMN_PC_USESINHOMESTREAMING = "usesinhomestreaming";
    public static final String COLUMN_PC_HOSTINTERVAL = "hostinterval";
    public static final String COLUMN_PC_HOSTPACKETCOUNTER = "hostpacketcounter";
    public static final String COLUMN_PC_HOSTSENDMULTIPLE = "hostsendmultiple";
    public static final String COLUMN_PC_HOSTSUBNET = "hostsubnet";
    public static final String COLUMN_PC_HOSTBROADCAST = "hostbroadcast";
    public static final String COLUMN_PC_HOSTMAC = "hostmac";
    public static final String COLUMN_PC_HOSTIP = "hostip";
    public static final String COLUMN_PC_STARTBPONLYMANUALLY = "startbponlymanually";

    /**
     * Holds the _id of a row in pcs; the schema has no foreign key, so deletePC removes a PC's
     * games itself.
     */
    public static final String COLUMN_GAME_PCID = "game_pcid";
    /**
     * The game uid is unique across the whole games table, not per PC, which createOrUpdateGame
     * depends on for its replace-on-conflict behaviour.
     */
    public static final String COLUMN_GAME_UID = "game_uid";
    public static final String COLUMN_GAME_NAME = "game_name";
    public static final String COLUMN_GAME_IMAGEPATH = "game_imagepath";

    /**
     * Shared helper created lazily by getInstance; the context passed on the first call is the one
     * it keeps.
     */
    private static PCSQLiteHelper instance = null;

    /**
     * Returns the same helper on every call once it exists; later context arguments are ignored.
     */
    public static PCSQLiteHelper getInstance(Context context){
        if(instance == null){
            instance = new PCSQLiteHelper(context);
        }
        return instance;
    }

    private final Context context;

    private static final String DATABASE_NAME = "pcs.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version, so every
     * new column needs both an entry in DATABASE_CREATE and a new case in onUpgrade.
     */
    private static final int DATABASE_VERSION = 6;

    // Database creation sql statement
    private static final String DATABASE_CREATE = "create table "
            + TABLE_PCS + "("
            + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_PC_NAME + " text not null, "
            + COLUMN_PC_HOSTNAME + " text not null, "
            + COLUMN_PC_MAC +" text not null, "
            + COLUMN_PC_IP+" text not null, "
            + COLUMN_PC_ACTIONNAME + " text not null, "
            + COLUMN_PC_ACTIONBUNDLE + " text not null, "
            + COLUMN_PC_ACTIONPACKAGENAME +" text not null, "
            + COLUMN_PC_AUTORUNACTION + " integer, "
            + COLUMN_PC_SID + " text unique not null, "
            + COLUMN_PC_PORT + " integer, "
            + COLUMN_PC_BROADCAST + " integer, "
            + COLUMN_PC_SUBNET + " text not null, "
            + COLUMN_PC_SENDMULTIPLE + " integer, "
            + COLUMN_PC_PACKETCOUNTER + " integer, "
            + COLUMN_PC_INTERVAL + " integer, "
            + COLUMN_PC_USESWOL + " integer, "
            + COLUMN_PC_DEFAULT + " integer, "
            + COLUMN_PC_ADAPTERTYPE + " integer, "
            + COLUMN_PC_NETWORKRESTRICTION + " integer, "
            + COLUMN_PC_USESINHOMESTREAMING + " integer, "
            + COLUMN_PC_HOSTINTERVAL + " integer, "
            + COLUMN_PC_HOSTPACKETCOUNTER + " integer, "
            + COLUMN_PC_HOSTSENDMULTIPLE + " integer, "
            + COLUMN_PC_HOSTSUBNET + " text not null, "
            + COLUMN_PC_HOSTBROADCAST + " integer, "
            + COLUMN_PC_HOSTMAC + " text not null, "
            + COLUMN_PC_HOSTIP + " text not null, "
            + COLUMN_PC_STARTBPONLYMANUALLY + " integer, "
            + COLUMN_PC_IMAGEPATH + " text not null);";

    /**
     * Games table; game_pcid is a plain integer pointing at pcs._id.
     */
    private static final String DATABASE_CREATE_GAMES = "create table "
            + TABLE_GAMES + "("
            + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_GAME_NAME + " text not null, "
            + COLUMN_GAME_UID + " text unique not null, "
            + COLUMN_GAME_IMAGEPATH + " text not null, "
            + COLUMN_GAME_PCID + " integer);";

    /**
     * No database is opened here; SQLiteOpenHelper waits until the first getReadableDatabase or
     * getWritableDatabase call to create or upgrade the file.
     */
    public PCSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Runs only when the database file does not exist yet, and builds both tables directly at the
     * current schema.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
        database.execSQL(DATABASE_CREATE_GAMES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(PCSQLiteHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // The cases fall through on purpose, so an older database gets every later step in order.
        // For example, oldVersion 4 runs the case 4 columns, then case 5, then stops at the break.
        switch(oldVersion){
            case 0:
            case 1:
            case 2:
                // Versions 2 and below are not migrated: both tables are dropped and recreated
                // empty, losing all stored PCs and games.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_PCS);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_GAMES);
                onCreate(db);
                break;
            case 3:
                // SQLite rejects adding a NOT NULL column without a non-null default, so the text
                // columns get DEFAULT ''. The integer columns are nullable and start as null for
                // existing rows.
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_ACTIONNAME +" text not null DEFAULT ''");
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_ACTIONBUNDLE +" text not null DEFAULT ''");
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_ACTIONPACKAGENAME +" text not null DEFAULT ''");
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_AUTORUNACTION +" integer");
            case 4:
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_USESINHOMESTREAMING +" integer");
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_HOSTINTERVAL +" integer");
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_HOSTPACKETCOUNTER +" integer");
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_HOSTSENDMULTIPLE +" integer");
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_HOSTSUBNET +" text not null DEFAULT ''");
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_HOSTBROADCAST +" integer");
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_HOSTMAC +" text not null DEFAULT ''");
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_HOSTIP +" text not null DEFAULT ''");
            case 5:
                // Every upgrade that does not drop the tables ends here, which brings them to
                // version 6.
                db.execSQL("ALTER TABLE "+TABLE_PCS+" ADD COLUMN "+ COLUMN_PC_STARTBPONLYMANUALLY +" integer");
                break;
        }

    }

    /**
     * Returns every PC row with the cursor moved to the first row (or left before it if the table
     * is empty). The database is not closed, so the cursor stays usable; the caller owns it and
     * must close it.
     */
    public Cursor fetchAllPCs() {
        SQLiteDatabase db = this.getReadableDatabase();
        Log.e(TAG, "SELECT * FROM " + TABLE_PCS);
        Cursor mCursor = db.rawQuery("SELECT * FROM " + TABLE_PCS, null);

        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }


    /**
     * Sorts by PC id ascending, then by name descending. For example, all games of PC 1 come
     * before those of PC 2, and within one PC "Zork" comes before "Asteroids".
     */
    public Cursor fetchAllGames() {
        SQLiteDatabase db = this.getReadableDatabase();
        Log.e(TAG, "SELECT * FROM " + TABLE_GAMES + " ORDER BY "+ COLUMN_GAME_PCID +" ASC, "+ COLUMN_GAME_NAME +" DESC");
        Cursor mCursor = db.rawQuery("SELECT * FROM " + TABLE_GAMES + " ORDER BY "+ COLUMN_GAME_PCID +" ASC, "+ COLUMN_GAME_NAME +" DESC", null);

        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    /**
     * Same cursor contract as fetchAllPCs, limited to games whose game_pcid equals id, with no
     * ordering.
     */
    public Cursor getGamesFromPC(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM " + TABLE_GAMES + " WHERE " + COLUMN_GAME_PCID +
                " = " + id, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }


    /**
     * COUNT(*) always yields exactly one row, so a PC without games reads 0 rather than failing.
     */
    public int getNumberOfGamesForPC(long id){
        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT COUNT(*) FROM " + TABLE_GAMES + " WHERE " + COLUMN_GAME_PCID +
                " = " + id;
        Log.e(TAG, selectQuery);
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null) {
            c.moveToFirst();
            count = c.getInt(0);
            // closing connection
            c.close();
            db.close();
        } else {
            db.close();
        }
        return count;
    }

    /**
     * Deletes the PC row and then its games by game_pcid, since nothing in the schema cascades the
     * delete.
     */
    public void deletePC(long id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PCS, COLUMN_ID + " = " + id, null);
        db.delete(TABLE_GAMES, COLUMN_GAME_PCID + " = " + id, null);
        db.close();
    }

    /**
     * Overwrites the row with this _id from every PC field except isdefault, so an update keeps
     * the current default flag. If no row has that id, it hands over to createOrReplacePC, which
     * looks the PC up by sid. That call either inserts the PC or calls back here with an id that
     * exists, so the recursion ends after one round.
     */
    public void createOrUpdatePC(PC pc, long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(COLUMN_PC_NAME, pc.getName());
        values.put(COLUMN_PC_HOSTNAME, pc.getHostname());
        values.put(COLUMN_PC_SID, pc.getSID());
        values.put(COLUMN_PC_IP, pc.getIP());
        values.put(COLUMN_PC_MAC, pc.getMac());
        values.put(COLUMN_PC_IP, pc.getIP());
        values.put(COLUMN_PC_BROADCAST, pc.getBroadcast());
        values.put(COLUMN_PC_IMAGEPATH, pc.getImagePath());
        values.put(COLUMN_PC_INTERVAL, pc.getInterval());
        values.put(COLUMN_PC_PACKETCOUNTER, pc.getPacketCounter());
        values.put(COLUMN_PC_PORT, pc.getPort());
        values.put(COLUMN_PC_SENDMULTIPLE, pc.getSendMultiple());
        values.put(COLUMN_PC_USESWOL, pc.getUsesWol());
        values.put(COLUMN_PC_SUBNET, pc.getSubnet());
        values.put(COLUMN_PC_ADAPTERTYPE, pc.getAdapterType());
        values.put(COLUMN_PC_NETWORKRESTRICTION, pc.getNetworkRestriction());
        values.put(COLUMN_PC_STARTBPONLYMANUALLY, pc.getStartBPOnlyManually());
        values.put(COLUMN_PC_ACTIONNAME, pc.getActionName());
        values.put(COLUMN_PC_ACTIONBUNDLE, pc.getActionBundleString());
        values.put(COLUMN_PC_ACTIONPACKAGENAME, pc.getActionPackageName());
        values.put(COLUMN_PC_AUTORUNACTION, pc.getAutoRunAction());

        values.put(COLUMN_PC_USESINHOMESTREAMING, pc.getUsesInHomeStreaming());
        values.put(COLUMN_PC_HOSTINTERVAL, pc.getHostInterval());
        values.put(COLUMN_PC_HOSTPACKETCOUNTER, pc.getHostPacketCounter());
        values.put(COLUMN_PC_HOSTSENDMULTIPLE, pc.getHostSendMultiple());
        values.put(COLUMN_PC_HOSTSUBNET, pc.getHostSubnet());
        values.put(COLUMN_PC_HOSTBROADCAST, pc.getHostBroadcast());
        values.put(COLUMN_PC_HOSTMAC, pc.getHostMac());
        values.put(COLUMN_PC_HOSTIP, pc.getHostIP());

        int count = db.update(TABLE_PCS, values, COLUMN_ID+"="+id, null);

        // The handle is closed before delegating because createOrReplacePC opens its own handles.
        if(count == 0){
            db.close();
            createOrReplacePC(pc);
        } else {
            Log.d("PCUpdate", "updated");
            db.close();
        }
    }

    /**
     * Returns the _id of the updated or inserted row. SQLiteDatabase.insert returns -1 when the
     * insert fails, for example when a NOT NULL text field is null.
     */
    public long createOrReplacePC(PC pc) {
        // it is possible that we will create a pc with a sid that already exists...
        long id = findPCIdBySid(pc);
        long ins_id = -1;

        // An existing sid means this PC is already stored, so its row is overwritten and its id
        // returned.
        if(id > -1) {
            createOrUpdatePC(pc, id);
            ins_id = id;
        } else {
            // create new pc
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();

            // A new row gets no isdefault value, so the flag stays null (read as not default)
            // until ensureSingleDefault or setDefaultPC sets it.
            values.put(COLUMN_PC_NAME, pc.getName());
            values.put(COLUMN_PC_HOSTNAME, pc.getHostname());
            values.put(COLUMN_PC_SID, pc.getSID());
            values.put(COLUMN_PC_IP, pc.getIP());
            values.put(COLUMN_PC_MAC, pc.getMac());
            values.put(COLUMN_PC_IP, pc.getIP());
            values.put(COLUMN_PC_BROADCAST, pc.getBroadcast());
            values.put(COLUMN_PC_IMAGEPATH, pc.getImagePath());
            values.put(COLUMN_PC_INTERVAL, pc.getInterval());
            values.put(COLUMN_PC_PACKETCOUNTER, pc.getPacketCounter());
            values.put(COLUMN_PC_PORT, pc.getPort());
            values.put(COLUMN_PC_SENDMULTIPLE, pc.getSendMultiple());
            values.put(COLUMN_PC_USESWOL, pc.getUsesWol());
            values.put(COLUMN_PC_SUBNET, pc.getSubnet());
            values.put(COLUMN_PC_ADAPTERTYPE, pc.getAdapterType());
            values.put(COLUMN_PC_NETWORKRESTRICTION, pc.getNetworkRestriction());
            values.put(COLUMN_PC_STARTBPONLYMANUALLY, pc.getStartBPOnlyManually());
            values.put(COLUMN_PC_ACTIONNAME, pc.getActionName());
            values.put(COLUMN_PC_ACTIONBUNDLE, pc.getActionBundleString());
            values.put(COLUMN_PC_ACTIONPACKAGENAME, pc.getActionPackageName());
            values.put(COLUMN_PC_AUTORUNACTION, pc.getAutoRunAction());

            values.put(COLUMN_PC_USESINHOMESTREAMING, pc.getUsesInHomeStreaming());
            values.put(COLUMN_PC_HOSTINTERVAL, pc.getHostInterval());
            values.put(COLUMN_PC_HOSTPACKETCOUNTER, pc.getHostPacketCounter());
            values.put(COLUMN_PC_HOSTSENDMULTIPLE, pc.getHostSendMultiple());
            values.put(COLUMN_PC_HOSTSUBNET, pc.getHostSubnet());
            values.put(COLUMN_PC_HOSTBROADCAST, pc.getHostBroadcast());
            values.put(COLUMN_PC_HOSTMAC, pc.getHostMac());
            values.put(COLUMN_PC_HOSTIP, pc.getHostIP());

            ins_id = db.insert(TABLE_PCS, null, values);
            db.close();
        }

        // Runs after both the update path and the insert path, so the first PC ever stored becomes
        // the default.
        ensureSingleDefault();
        return ins_id;
    }

    /**
     * Acts only when the table holds exactly one row; the unconditional UPDATE then marks that
     * single PC. With two or more PCs nothing changes.
     */
    private void ensureSingleDefault(){
        // a single stored pc always becomes the default pc
        if(getNumberOfPCs() == 1){
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL("UPDATE " + TABLE_PCS + " SET " + COLUMN_PC_DEFAULT + " = 1");
            db.close();
        }
    }

    /**
     * Resets the action fields of one PC to empty strings and sets autorun to 0. Unlike
     * setPCAction, it does not touch the stored bundle text format.
     */
    public void removePCAction(long id){
        SQLiteDatabase db =  getWritableDatabase();
        db.execSQL("UPDATE " + TABLE_PCS + " SET " +
                COLUMN_PC_ACTIONNAME + " = '', " +
                COLUMN_PC_ACTIONPACKAGENAME + " = '', " +
                COLUMN_PC_AUTORUNACTION + " = 0, " +
                COLUMN_PC_ACTIONBUNDLE + " = '' " +
                "WHERE " + COLUMN_ID + " = "+id);
        db.close();
    }

    /**
     * The three strings are bound as parameters, while autoRun is written in as the literal 1 or
     * 0. Because of String.valueOf, a null actionName or packageName is stored as the text "null",
     * not as SQL null.
     */
    public void setPCAction(long id, String packageName, String actionName, Bundle bundle, boolean autoRun){
        SQLiteDatabase db =  getWritableDatabase();
        String query = "UPDATE " + TABLE_PCS + " SET " +
                COLUMN_PC_ACTIONNAME + " = ?, " +
                COLUMN_PC_ACTIONPACKAGENAME + " = ?, " +
                COLUMN_PC_AUTORUNACTION + " = " + (autoRun?1:0) + ", " +
                COLUMN_PC_ACTIONBUNDLE + " = ? " +
                "WHERE " + COLUMN_ID + " = " + id;
        db.execSQL(query, new Object[]{
                String.valueOf(actionName),
                String.valueOf(packageName),
                String.valueOf(BundleHelper.serializeBundle(bundle))
        });

        db.close();
    }

    /**
     * Clears the flag on every row and then sets it on one, leaving at most one default. An id
     * with no row leaves no default at all; the two steps run as separate writes.
     */
    public void setDefaultPC(long id){
        clearDefaultPC();
        SQLiteDatabase db =  getWritableDatabase();
        db.execSQL("UPDATE " + TABLE_PCS + " SET "+COLUMN_PC_DEFAULT+" = 1 WHERE " +
                COLUMN_ID + " = " + id);
        db.close();
    }

    private void clearDefaultPC(){
        SQLiteDatabase db =  getWritableDatabase();
        db.execSQL("UPDATE " + TABLE_PCS + " SET "+COLUMN_PC_DEFAULT+" = 0");
        db.close();
    }

    /**
     * Counts PC rows; ensureSingleDefault relies on this count being exactly 1 to pick the
     * default.
     */
    public int getNumberOfPCs(){
        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT COUNT(*) FROM " + TABLE_PCS;
        Log.e(TAG, selectQuery);
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null) {
            c.moveToFirst();
            count = c.getInt(0);
            // closing connection
            c.close();
            db.close();
        } else {
            db.close();
        }
        return count;
    }

    /**
     * Returns the _id of the row with this PC's sid, or -1 when none matches. Because sid is
     * unique, at most one row can match.
     */
    private int findPCIdBySid(PC pc) {
        int id = -1;

        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_PCS + " WHERE " + COLUMN_PC_SID + " = ?";
        Log.e(TAG, query);
        // String.valueOf turns a null sid into the text "null", so the bind argument is never
        // null.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(pc.getSID())});
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            id = Integer.parseInt(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
        }
        cursor.close();

        return id;
    }

    /**
     * With CONFLICT_REPLACE, a game whose uid already exists has its old row deleted and a new one
     * inserted. The game therefore gets a new _id and moves to pcId, even if it was stored under
     * another PC. Returns the new row id, or -1 on failure.
     */
    public long createOrUpdateGame(long pcId, Game game) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(COLUMN_GAME_NAME, game.getName());
        values.put(COLUMN_GAME_PCID, pcId);
        values.put(COLUMN_GAME_UID, game.getUid());
        values.put(COLUMN_GAME_IMAGEPATH, game.getImagePath());
        long ins_id = db.insertWithOnConflict(TABLE_GAMES, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.close();
        return ins_id;
    }

    /**
     * Resolves the PC's _id from its sid and then stores the game under it. The PC must already be
     * stored; otherwise the cursor has no row to read the id from.
     */
    public long createOrUpdateGame(PC pc, Game game){
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM "+TABLE_PCS+" WHERE "+PCSQLiteHelper.COLUMN_PC_SID+" = ?";
        Log.e(TAG, query);
        Cursor theCursor = db.rawQuery(query, new String[]{String.valueOf(pc.getSID())});
        if(theCursor != null)
            theCursor.moveToFirst();

        int pcid = Integer.parseInt(theCursor.getString(theCursor.getColumnIndex(PCSQLiteHelper.COLUMN_ID)));
        theCursor.close();

        return createOrUpdateGame(pcid, game);
    }


    /**
     * Reads the id of the first row flagged as default and loads it through getPC. Returns null
     * when no PC is flagged. The handle is closed before getPC, which opens its own.
     */
    public PC getDefaultPC(){
        PC rtn = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT " + COLUMN_ID + " FROM "+TABLE_PCS+" WHERE "+PCSQLiteHelper.COLUMN_PC_DEFAULT+" = 1";
        Cursor idcursor = db.rawQuery(query, null);
        if(idcursor != null && idcursor.moveToFirst() && idcursor.getCount() >= 1){
            idcursor.moveToFirst();
            long id = idcursor.getLong(0);
            idcursor.close();
            db.close();
            rtn = getPC(id);
        } else {
            idcursor.close();
            db.close();
        }
        return rtn;
    }

    /**
     * Builds a PC from the row with this _id, or returns null when there is none. Integer columns
     * holding booleans become true for any non-zero value.
     */
    public PC getPC(long pcid){
        PC rtn = null;

        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM "+TABLE_PCS+" WHERE "+ COLUMN_ID +" = "+pcid;
        Log.e(TAG, query);
        Cursor cursor = db.rawQuery(query, null);
        if(cursor != null && cursor.moveToFirst() && cursor.getCount() >= 1){
            cursor.moveToFirst();
            Log.e(TAG, "creating new pc");
            rtn = new PC(
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex(COLUMN_ID))),
                    cursor.getString(cursor.getColumnIndex(COLUMN_PC_HOSTNAME)), // Hostname
                    cursor.getString(cursor.getColumnIndex(COLUMN_PC_NAME)), // denomination
                    cursor.getString(cursor.getColumnIndex(COLUMN_PC_MAC)), // mac
                    cursor.getString(cursor.getColumnIndex(COLUMN_PC_IP)), // ip
                    cursor.getInt(cursor.getColumnIndex(COLUMN_PC_PORT)), // port
                    cursor.getInt(cursor.getColumnIndex(COLUMN_PC_BROADCAST))!=0, // boolean broadcast
                    cursor.getString(cursor.getColumnIndex(COLUMN_PC_SUBNET)), // subnet
                    cursor.getInt(cursor.getColumnIndex(COLUMN_PC_SENDMULTIPLE))!=0, // boolean send multiple
                    cursor.getInt(cursor.getColumnIndex(COLUMN_PC_PACKETCOUNTER)), // packetcounter
                    cursor.getInt(cursor.getColumnIndex(COLUMN_PC_INTERVAL)), // interval
                    cursor.getString(cursor.getColumnIndex(COLUMN_PC_IMAGEPATH)), // imagepath
                    cursor.getInt(cursor.getColumnIndex(COLUMN_PC_USESWOL))!=0, // usesWOL
                    cursor.getString(cursor.getColumnIndex(COLUMN_PC_SID)), // unique ID
                    cursor.getInt(cursor.getColumnIndex(COLUMN_PC_DEFAULT))!=0, // Default
                    cursor.getInt(cursor.getColumnIndex(COLUMN_PC_ADAPTERTYPE)), // networkadaptertype
                    cursor.getInt(cursor.getColumnIndex(COLUMN_PC_NETWORKRESTRICTION)), // network restrictions
                    cursor.getString(cursor.getColumnIndex(COLUMN_PC_ACTIONPACKAGENAME)), // action package name
                    cursor.getString(cursor.getColumnIndex(COLUMN_PC_ACTIONNAME)), // action name
                    cursor.getString(cursor.getColumnIndex(COLUMN_PC_ACTIONBUNDLE)), // action extra
                    cursor.getInt(cursor.getColumnIndex(COLUMN_PC_AUTORUNACTION))!= 0 // autorun action
            );

            // The host-side settings and startbponlymanually are not constructor arguments, so
            // they are applied through setters after construction.
            rtn.setUsesInHomeStreaming(cursor.getInt(cursor.getColumnIndex(COLUMN_PC_USESINHOMESTREAMING)) != 0);
            rtn.setHostInterval(cursor.getInt(cursor.getColumnIndex(COLUMN_PC_HOSTINTERVAL)));
            rtn.setHostPacketCounter(cursor.getInt(cursor.getColumnIndex(COLUMN_PC_HOSTPACKETCOUNTER)));
            rtn.setHostSendMultiple(cursor.getInt(cursor.getColumnIndex(COLUMN_PC_HOSTSENDMULTIPLE)) != 0);
            rtn.setHostSubnet(cursor.getString(cursor.getColumnIndex(COLUMN_PC_HOSTSUBNET)));
            rtn.setHostBroadcast(cursor.getInt(cursor.getColumnIndex(COLUMN_PC_HOSTBROADCAST)) != 0);
            rtn.setHostMac(cursor.getString(cursor.getColumnIndex(COLUMN_PC_HOSTMAC)));
            rtn.setHostIP(cursor.getString(cursor.getColumnIndex(COLUMN_PC_HOSTIP)));
            rtn.setStartBPOnlyManually(cursor.getInt(cursor.getColumnIndex(COLUMN_PC_STARTBPONLYMANUALLY)) != 0);
        } else {
            Log.d(TAG, "Leider nix bekommen");
        }
        cursor.close();

        return rtn;
    }

    /**
     * First reads the PC row only to get its _id, so the PC must exist, and then collects its
     * games in table order. A PC without games yields an empty list.
     */
    public List<Game> getAllGamesFromPC(long pcid){
        List<Game> rtn = new ArrayList<Game>();

        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM "+TABLE_PCS+" WHERE "+ COLUMN_ID +" = "+pcid;
        Log.e(TAG, query);
        Cursor cursor = db.rawQuery(query, null);
        if(cursor != null){
            cursor.moveToFirst();
        }
        int intPCID = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
        cursor.close();

        Cursor cursorGames = db.rawQuery("SELECT * FROM "+TABLE_GAMES+" WHERE "+COLUMN_GAME_PCID+" = "+intPCID, null);
        // moveToFirst is false on an empty result; otherwise the do/while reads the first row and
        // each one after it.
        if(cursorGames.moveToFirst() && cursorGames.getCount() >= 1){
            do {
                rtn.add(new Game(
                        cursorGames.getString(cursorGames.getColumnIndex(COLUMN_GAME_UID)),
                        cursorGames.getString(cursorGames.getColumnIndex(COLUMN_GAME_NAME)),
                        cursorGames.getString(cursorGames.getColumnIndex(COLUMN_GAME_IMAGEPATH))
                ));
            } while(cursorGames.moveToNext());
        }
        cursorGames.close();

        db.close();
        return rtn;
    }

    /**
     * Loads the game with this games._id; the row must exist, because the constructor reads from
     * the first row without checking it.
     */
    public Game getGame(long gameid){
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM "+TABLE_GAMES+" WHERE "+COLUMN_ID+" = "+gameid;
        Log.e(TAG, query);
        Cursor cursor = db.rawQuery(query, null);

        if(cursor != null){
            cursor.moveToFirst();
        }

        Game rtn = new Game(
                cursor.getString(cursor.getColumnIndex(COLUMN_GAME_UID)),
                cursor.getString(cursor.getColumnIndex(COLUMN_GAME_NAME)),
                cursor.getString(cursor.getColumnIndex(COLUMN_GAME_IMAGEPATH))
        );
        cursor.close();
        db.close();
        return rtn;
    }
}
