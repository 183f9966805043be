/*
 * Keeps eight separate lists of wallpaper image references in a local SQLite database, one
 * two-column table per list, and fills them with fixed drawable resource ids. Android's open
 * helper calls onCreate once, when the database file is first opened, and calls onUpgrade when
 * DATABASE_VERSION rises. For each table, an add method inserts one row, a count method returns
 * the number of rows, and a getAll method reads every row back into MainModel objects by parsing
 * the stored text into ints. A table stays empty until its createXDefault method feeds a fixed
 * drawable series through the matching add method, or until other add calls run.
 */
package cyralia.com.vna.mydatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cyralia.com.vna.btswallpapers.R;
import cyralia.com.vna.model.MainModel;

import java.util.ArrayList;

public class DbWallpaper extends SQLiteOpenHelper {
    /**
     * Raising this number makes the helper call onUpgrade on an existing database. onUpgrade drops
     * all eight tables, so every stored row is lost.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * This is the file name in the app's database directory. A different name points the helper at
     * a new file, where onCreate builds empty tables.
     */
    private static final String DATABASE_NAME = "my_wallpaper";

    /**
     * All eight tables share one schema. Each add, count, getAll and createDefault method is bound
     * to exactly one of these names, so adding a table also needs a CREATE in onCreate and a DROP
     * in onUpgrade.
     */
    private static final String TABLE_WALLPAPER_ONE = "wallpaper_one";
    private static final String TABLE_WALLPAPER_TWO = "wallpaper_two";
    private static final String TABLE_WALLPAPER_THREE = "wallpaper_three";
    private static final String TABLE_WALLPAPER_FOUR = "wallpaper_four";
    private static final String TABLE_WALLPAPER_FIVE = "wallpaper_five";
    private static final String TABLE_WALLPAPER_SIX = "wallpaper_six";
    private static final String TABLE_WALLPAPER_SEVEN = "wallpaper_seven";
    private static final String TABLE_WALLPAPER_EIGHT = "wallpaper_eight";

    /**
     * The column is declared INTEGER PRIMARY KEY, so SQLite treats it as an alias of the rowid.
     * When an insert leaves it out, as every add method here does, SQLite fills it in itself.
     */
    private static final String WALLPAPER_ID = "id_wallpaper";
    /**
     * The column is declared TEXT, so a numeric image value put by the add methods is stored in
     * text form. The getAll methods must therefore parse it back: a value of 12345 goes in as
     * "12345" and comes out of Integer.parseInt as 12345.
     */
    private static final String WALLPAPER_IMG = "img_wallpaper";

    /**
     * Nothing is opened here. The file is created or opened, and onCreate or onUpgrade runs, only
     * on the first getReadableDatabase or getWritableDatabase call made by one of the methods
     * below.
     */
    public DbWallpaper(Context context) {
        // Passing null for the factory argument selects the default cursor factory.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called by the helper only when the database file has no schema yet, so each table below is
     * created exactly once per fresh file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order, id first and img second, fixes cursor indices 0 and 1, which every
        // getAll method reads. Swapping the columns here would make those methods parse the wrong
        // values.
        String CREATE_WALLPAPER_THREE_TABLE = "CREATE TABLE " + TABLE_WALLPAPER_THREE + "(" + WALLPAPER_ID
                + " INTEGER PRIMARY KEY," + WALLPAPER_IMG + " TEXT)";
        // No table refers to another, so the order in which these statements run has no effect on
        // the resulting schema.
        db.execSQL(CREATE_WALLPAPER_THREE_TABLE);

        // There is no IF NOT EXISTS in these statements. They rely on onCreate running only on a
        // fresh file, or after onUpgrade has dropped every table.
        String CREATE_WALLPAPER_TWO_TABLE = "CREATE TABLE " + TABLE_WALLPAPER_TWO + "(" + WALLPAPER_ID
                + " INTEGER PRIMARY KEY," + WALLPAPER_IMG + " TEXT)";
        db.execSQL(CREATE_WALLPAPER_TWO_TABLE);

        // This uses the same statement shape as the tables above, so this table can hold the same
        // rows and is read the same way.
        String CREATE_WALLPAPER_FOUR_TABLE = "CREATE TABLE " + TABLE_WALLPAPER_FOUR + "(" + WALLPAPER_ID
                + " INTEGER PRIMARY KEY," + WALLPAPER_IMG + " TEXT)";
        db.execSQL(CREATE_WALLPAPER_FOUR_TABLE);

        // Table one is created here, after tables three, two and four. That order does not matter,
        // because no table depends on another.
        String CREATE_WALLPAPER_ONE_TABLE = "CREATE TABLE " + TABLE_WALLPAPER_ONE + "(" + WALLPAPER_ID
                + " INTEGER PRIMARY KEY," + WALLPAPER_IMG + " TEXT)";
        db.execSQL(CREATE_WALLPAPER_ONE_TABLE);

        // Like the others, this table has no index or unique constraint on the image column, so
        // the same image can be stored any number of times.
        String CREATE_WALLPAPER_FIVE_TABLE = "CREATE TABLE " + TABLE_WALLPAPER_FIVE + "(" + WALLPAPER_ID
                + " INTEGER PRIMARY KEY," + WALLPAPER_IMG + " TEXT)";
        db.execSQL(CREATE_WALLPAPER_FIVE_TABLE);

        // Table six has the id and img columns with the same types as every other table.
        String CREATE_WALLPAPER_SIX_TABLE = "CREATE TABLE " + TABLE_WALLPAPER_SIX + "(" + WALLPAPER_ID
                + " INTEGER PRIMARY KEY," + WALLPAPER_IMG + " TEXT)";
        db.execSQL(CREATE_WALLPAPER_SIX_TABLE);

        // The statement is built by concatenating constants, so nothing outside this class affects
        // it.
        String CREATE_WALLPAPER_SEVEN_TABLE = "CREATE TABLE " + TABLE_WALLPAPER_SEVEN + "(" + WALLPAPER_ID
                + " INTEGER PRIMARY KEY," + WALLPAPER_IMG + " TEXT)";
        db.execSQL(CREATE_WALLPAPER_SEVEN_TABLE);

        // This is the last of the eight tables. After this statement the schema is complete and
        // every table is empty.
        String CREATE_WALLPAPER_EIGHT_TABLE = "CREATE TABLE " + TABLE_WALLPAPER_EIGHT + "(" + WALLPAPER_ID
                + " INTEGER PRIMARY KEY," + WALLPAPER_IMG + " TEXT)";
        // Because onCreate inserts no rows, a count method called right after creation returns 0
        // until a seeding method runs.
        db.execSQL(CREATE_WALLPAPER_EIGHT_TABLE);
    }

    /**
     * Runs when the stored version is lower than DATABASE_VERSION. It does not look at oldVersion
     * or newVersion: every upgrade takes the same drop-and-rebuild path.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps a drop from failing when a table is missing, so the upgrade still gets
        // through all eight statements.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_THREE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_TWO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_FOUR);
        // The drops follow the same order as the creates. Since the tables are independent, any
        // order would work.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_ONE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_FIVE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_SIX);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_SEVEN);
        // After this line none of the eight tables exists, and the next statement rebuilds them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_EIGHT);

        // Rebuilding through onCreate leaves all eight tables empty. Rows come back only when the
        // createXDefault methods or other add calls run again.
        onCreate(db);
    }

    /**
     * Functions for the wallpaper_one table
     */
    public void addWallpaperOne(MainModel wallpaperModel) {
        // Each call opens a writable handle and closes it before returning. A seeding method that
        // calls this 100 times therefore opens and closes the database 100 times, and each insert
        // commits on its own.
        SQLiteDatabase db = this.getWritableDatabase();

        // Only the image value is put. The model's id is never written, so SQLite assigns one more
        // than the largest id already in the table, or 1 when the table is empty.
        ContentValues values = new ContentValues();
        // The new row id returned by insert is not passed on. A caller that needs it has to read
        // the table back through getAllWallpaperOne.
        values.put(WALLPAPER_IMG, wallpaperModel.getImgMain());
        //Insert Row
        db.insert(TABLE_WALLPAPER_ONE, null, values);
        // The handle is closed right after the insert, so the next method call opens the database
        // afresh.
        db.close();
    }

    /**
     * Counts rows by running a full select and asking the cursor for its size. An empty table
     * gives 0. After createWallpaperOneDefault on an empty table, this returns 100.
     */
    public int countWallpaperOne() {
        // The starting value is always overwritten by getCount, so 0 is never returned just
        // because of this initialiser.
        int count = 0;
        String queryCount = "SELECT *FROM " + TABLE_WALLPAPER_ONE;
        // If no other method has touched the database yet, this call is what creates the file and
        // runs onCreate.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryCount, null);
        // getCount has to step through the whole result to learn its size, so the cost grows with
        // the number of rows.
        count = cursor.getCount();
        // The cursor is closed before returning, but the database handle is left as it is.
        cursor.close();
        return count;
    }

    /**
     * Builds a new list from every row of table one. It returns an empty list, never null, when
     * the table has no rows. The query has no ORDER BY, so the list order is whatever order
     * SQLite's scan yields.
     */
    public ArrayList<MainModel> getAllWallpaperOne() {
        ArrayList<MainModel> mArrWallpaper = new ArrayList<MainModel>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_ONE;

        // Like a readable handle, the writable one opened here triggers onCreate on first use. The
        // select itself only reads.
        SQLiteDatabase db = this.getWritableDatabase();
        // The query has no selection arguments, and the table name comes from a constant.
        Cursor cursor = db.rawQuery(selectAllQuery, null);

        //Loop all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst has already put the cursor on the first row, so the do-while reads that
            // row before moveToNext advances. moveToNext returns false after the last row, which
            // ends the loop.
            do {
                MainModel wallpaperModel = new MainModel();
                // Column 0 is the rowid alias and is always an integer. Reading it as text and
                // parsing it yields the id SQLite assigned at insert time.
                wallpaperModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                // Column 1 is stored as text. Integer.parseInt throws NumberFormatException if a
                // row holds NULL or text that is not a decimal int, which would abort the whole
                // read.
                wallpaperModel.setImgMain(Integer.parseInt(cursor.getString(1)));
                // The list keeps cursor order. After seeding an empty table, the first entry has
                // id 1 and the resource id of wall_001.
                mArrWallpaper.add(wallpaperModel);
            } while (cursor.moveToNext());
        }

        // The cursor is closed before the database it reads from.
        cursor.close();
        // Closing here releases the handle, so the returned models hold plain values with no link
        // to the database.
        db.close();

        return mArrWallpaper;
    }

    /**
     * Functions WALLPAPER OF JH
     */
    public void addWallpaperTwo(MainModel wallpaperModel) {
        // Works the same way as addWallpaperOne but for table two: only the image value is
        // written, and the id comes from SQLite.
        SQLiteDatabase db = this.getWritableDatabase();

        // A fresh ContentValues per call means nothing left over from an earlier insert can leak
        // into this row.
        ContentValues values = new ContentValues();
        values.put(WALLPAPER_IMG, wallpaperModel.getImgMain());
        //Inser row
        db.insert(TABLE_WALLPAPER_TWO, null, values);
        // The handle is closed per insert, so createWallpaperTwoDefault opens the database once
        // for each of its 34 rows.
        db.close();
    }

    /**
     * Returns 0 for an empty table and 34 after createWallpaperTwoDefault on an empty table. Each
     * call repeats the full select.
     */
    public int countWallpaperTwo() {
        int count = 0;
        String queryCount = "SELECT *FROM " + TABLE_WALLPAPER_TWO;
        // Opening a handle here can also be the call that first creates the database.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryCount, null);
        // The size comes from the cursor, not from a COUNT query, so the rows themselves are read.
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Reads table two into MainModel objects, returning an empty list when the table has no rows.
     * This follows the same column layout as getAllWallpaperOne.
     */
    public ArrayList<MainModel> getAllWallpaperTwo() {
        ArrayList<MainModel> mArrWallpaper = new ArrayList<MainModel>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_TWO;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectAllQuery, null);

        // When the table is empty, moveToFirst returns false and the loop body never runs.
        if (cursor.moveToFirst()) {
            do {
                MainModel wallpaperModel = new MainModel();
                // The id parsed here is the rowid, not the number passed to the MainModel
                // constructor in the seeding method. The two match only when seeding starts on an
                // empty table.
                wallpaperModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                // A row whose image text is not an int stops the method with NumberFormatException
                // before the cursor and database are closed.
                wallpaperModel.setImgMain(Integer.parseInt(cursor.getString(1)));
                mArrWallpaper.add(wallpaperModel);
            } while (cursor.moveToNext());
        }

        // The cursor and the handle are released before the list is returned.
        cursor.close();
        db.close();

        return mArrWallpaper;
    }

    /**
     * Functions WALLPAPER OF JIMIN
     */
    public void addWallpaperThree(MainModel wallpaperModel) {
        // Inserts one row into table three. The id field of the passed model is ignored.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The value goes into the TEXT column, so getAllWallpaperThree has to parse it.
        values.put(WALLPAPER_IMG, wallpaperModel.getImgMain());
        //Insert row
        db.insert(TABLE_WALLPAPER_THREE, null, values);
        // The handle is closed after every insert.
        db.close();
    }

    /**
     * Gives the row count of table three: 34 after seeding an empty table, and 68 if
     * createWallpaperThreeDefault runs twice.
     */
    public int countWallpaperThree() {
        int count = 0;
        String queryCount = "SELECT *FROM " + TABLE_WALLPAPER_THREE;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryCount, null);
        // The count reflects rows at the moment of the query, so it can change after any add call.
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Returns every row of table three, or an empty list, built the same way as
     * getAllWallpaperOne.
     */
    public ArrayList<MainModel> getAllWallpaperThree() {
        ArrayList<MainModel> mArrWallpaper = new ArrayList<MainModel>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_THREE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectAllQuery, null);

        if (cursor.moveToFirst()) {
            // Each pass builds a new MainModel, so entries in the list never share state.
            do {
                MainModel wallpaperModel = new MainModel();
                // The parsed id comes from SQLite's rowid, so after deletions or repeated seeding
                // it can differ from the seeding numbers.
                wallpaperModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                // The text is parsed back to the int that the add method stored.
                wallpaperModel.setImgMain(Integer.parseInt(cursor.getString(1)));
                mArrWallpaper.add(wallpaperModel);
            } while (cursor.moveToNext());
        }

        // Closing the cursor first, then the database, follows the order in which they were
        // opened.
        cursor.close();
        db.close();

        return mArrWallpaper;
    }

    /**
     * Functions WALLPAPER OF JIN
     */
    public void addWallpaperFour(MainModel wallpaperModel) {
        // Adds a row to table four, with an SQLite-assigned id and the model's image value.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // No check is made for an image that is already present, so repeated calls store
        // duplicates.
        values.put(WALLPAPER_IMG, wallpaperModel.getImgMain());
        //Insert row
        db.insert(TABLE_WALLPAPER_FOUR, null, values);
        // The per-call close means each insert is committed on its own.
        db.close();
    }

    /**
     * Row count of table four: 26 after createWallpaperFourDefault on an empty table, and 0 before
     * any seeding.
     */
    public int countWallpaperFour() {
        int count = 0;
        String queryCount = "SELECT *FROM " + TABLE_WALLPAPER_FOUR;
        SQLiteDatabase db = this.getReadableDatabase();

        // A raw query over the whole table, used only for its size.
        Cursor cursor = db.rawQuery(queryCount, null);
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Reads table four in full. The list is empty, not null, when no rows exist.
     */
    public ArrayList<MainModel> getAllWallpaperFour() {
        ArrayList<MainModel> mArrWallpaper = new ArrayList<MainModel>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_FOUR;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectAllQuery, null);

        if (cursor.moveToFirst()) {
            // The do-while relies on moveToFirst having succeeded, which the enclosing if
            // guarantees.
            do {
                MainModel wallpaperModel = new MainModel();
                // Index 0 is the id column because of the column order in onCreate.
                wallpaperModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                // Index 1 is the image column, stored as text and parsed to int here.
                wallpaperModel.setImgMain(Integer.parseInt(cursor.getString(1)));
                mArrWallpaper.add(wallpaperModel);
            } while (cursor.moveToNext());
        }

        // The cursor is closed once the loop has read past the last row.
        cursor.close();
        db.close();

        return mArrWallpaper;
    }

    /**
     * Functions WALLPAPER OF JK
     */
    public void addWallpaperFive(MainModel wallpaperModel) {
        // Adds one row to table five. Only img_wallpaper is put, so the model's id has no effect
        // on the stored row.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The image value from the model is written unchanged, apart from the text conversion done
        // by the column type.
        values.put(WALLPAPER_IMG, wallpaperModel.getImgMain());
        //Inser row
        db.insert(TABLE_WALLPAPER_FIVE, null, values);
        // Each insert opens and closes its own handle.
        db.close();
    }

    /**
     * Row count of table five: 36 after seeding an empty table with createWallpaperFiveDefault.
     */
    public int countWallpaperFive() {
        int count = 0;
        String queryCount = "SELECT *FROM " + TABLE_WALLPAPER_FIVE;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryCount, null);
        // getCount returns 0 for an empty result, so callers can test for zero to see whether the
        // table is unseeded.
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Reads table five into a new list. Like the other getAll methods, it has no ORDER BY.
     */
    public ArrayList<MainModel> getAllWallpaperFive() {
        ArrayList<MainModel> mArrWallpaper = new ArrayList<MainModel>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_FIVE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectAllQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MainModel wallpaperModel = new MainModel();
                // The id is parsed from text even though the column is an integer; getString
                // returns the integer's decimal form.
                wallpaperModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                // A row with a non-numeric or NULL image stops the read with
                // NumberFormatException.
                wallpaperModel.setImgMain(Integer.parseInt(cursor.getString(1)));
                mArrWallpaper.add(wallpaperModel);
            } while (cursor.moveToNext());
        }

        // The cursor is closed before the database handle.
        cursor.close();
        db.close();

        return mArrWallpaper;
    }

    /**
     * Functions WALLPAPER OF RM
     */
    public void addWallpaperSix(MainModel wallpaperModel) {
        // Inserts one image value into table six; SQLite picks the id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The model's image value is the only field copied into the row.
        values.put(WALLPAPER_IMG, wallpaperModel.getImgMain());
        //Insert row
        db.insert(TABLE_WALLPAPER_SIX, null, values);
        // The handle is closed per row, as in every add method here.
        db.close();
    }

    /**
     * Row count of table six: 38 after createWallpaperSixDefault on an empty table.
     */
    public int countWallpaperSix() {
        int count = 0;
        String queryCount = "SELECT *FROM " + TABLE_WALLPAPER_SIX;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryCount, null);
        // The count is read from the cursor after the full select.
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Returns all rows of table six as MainModel objects, or an empty list.
     */
    public ArrayList<MainModel> getAllWallpaperSix() {
        ArrayList<MainModel> mArrWallpaper = new ArrayList<MainModel>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_SIX;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectAllQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MainModel wallpaperModel = new MainModel();
                // The ids run 1 to 38 after seeding an empty table, because each insert takes one
                // more than the current largest id.
                wallpaperModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                // The image text is turned back into the int that was stored.
                wallpaperModel.setImgMain(Integer.parseInt(cursor.getString(1)));
                mArrWallpaper.add(wallpaperModel);
            } while (cursor.moveToNext());
        }

        // Both the cursor and the handle are released before returning.
        cursor.close();
        db.close();

        return mArrWallpaper;
    }

    /**
     * Functions WALLPAPER OF SUGA
     */
    public void addWallpaperSeven(MainModel wallpaperModel) {
        // Adds a row to table seven. Only the image value is stored, and the id is assigned by
        // SQLite.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The image column is TEXT, so the value is stored in text form.
        values.put(WALLPAPER_IMG, wallpaperModel.getImgMain());
        //Insert row
        db.insert(TABLE_WALLPAPER_SEVEN, null, values);
        // The handle opened at the start of the call is closed here.
        db.close();
    }

    /**
     * Row count of table seven: 34 after seeding an empty table.
     */
    public int countWallpaperSeven() {
        int count = 0;
        String queryCount = "SELECT *FROM " + TABLE_WALLPAPER_SEVEN;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryCount, null);
        // For a table that has just been created or upgraded, this is 0.
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Reads table seven in cursor order into a new list, empty when the table is.
     */
    public ArrayList<MainModel> getAllWallpaperSeven() {
        ArrayList<MainModel> mArrWallpaper = new ArrayList<MainModel>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_SEVEN;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectAllQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MainModel wallpaperModel = new MainModel();
                // Column 0 holds the SQLite-assigned id.
                wallpaperModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                // Column 1 must hold decimal int text, or parsing fails with
                // NumberFormatException.
                wallpaperModel.setImgMain(Integer.parseInt(cursor.getString(1)));
                mArrWallpaper.add(wallpaperModel);
            } while (cursor.moveToNext());
        }

        // The cursor is closed after the loop ends at the last row.
        cursor.close();
        db.close();

        return mArrWallpaper;
    }

    /**
     * Functions WALLPAPER OF TAE
     */
    public void addWallpaperEight(MainModel wallpaperModel) {
        // Inserts one row into table eight, ignoring the model's id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only the image value goes in; the id column is filled by SQLite.
        values.put(WALLPAPER_IMG, wallpaperModel.getImgMain());
        //Insert row
        db.insert(TABLE_WALLPAPER_EIGHT, null, values);
        // This insert commits and releases its handle before the next call.
        db.close();
    }

    /**
     * Row count of table eight: 32 after createWallpaperEightDefault on an empty table.
     */
    public int countWallpaperEight() {
        int count = 0;
        String queryCount = "SELECT *FROM " + TABLE_WALLPAPER_EIGHT;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryCount, null);
        // The result comes from the cursor size of a full-table select.
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Reads table eight into MainModel objects, returning an empty list for an empty table.
     */
    public ArrayList<MainModel> getAllWallpaperEight() {
        ArrayList<MainModel> mArrWallpaper = new ArrayList<MainModel>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_EIGHT;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectAllQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MainModel wallpaperModel = new MainModel();
                // The rowid read here matches the seeding number only if the table was empty when
                // seeding began.
                wallpaperModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                // The stored text is parsed back to the int image value.
                wallpaperModel.setImgMain(Integer.parseInt(cursor.getString(1)));
                mArrWallpaper.add(wallpaperModel);
            } while (cursor.moveToNext());
        }

        // The cursor is closed first, then the handle.
        cursor.close();
        db.close();

        return mArrWallpaper;
    }

    /**
     * Funtions create default wallpapers for the wallpaper_one table
     */
    public void createWallpaperOneDefault() {
        // Inserts 100 rows one by one through addWallpaperOne, so each row opens and closes the
        // database. The first constructor argument is never stored. On an empty table the assigned
        // ids still come out as 1 to 100, matching these numbers. A second call on a table that
        // already has 100 rows adds ids 101 to 200 with the same images, because nothing makes the
        // image column unique.
        addWallpaperOne(new MainModel(1, R.drawable.wall_001));
        addWallpaperOne(new MainModel(2, R.drawable.wall_002));
        addWallpaperOne(new MainModel(3, R.drawable.wall_003));
        addWallpaperOne(new MainModel(4, R.drawable.wall_004));
        addWallpaperOne(new MainModel(5, R.drawable.wall_005));
        addWallpaperOne(new MainModel(6, R.drawable.wall_006));
        addWallpaperOne(new MainModel(7, R.drawable.wall_007));
        addWallpaperOne(new MainModel(8, R.drawable.wall_008));
        addWallpaperOne(new MainModel(9, R.drawable.wall_009));
        addWallpaperOne(new MainModel(10, R.drawable.wall_010));
        addWallpaperOne(new MainModel(11, R.drawable.wall_011));
        addWallpaperOne(new MainModel(12, R.drawable.wall_012));
        addWallpaperOne(new MainModel(13, R.drawable.wall_013));
        addWallpaperOne(new MainModel(14, R.drawable.wall_014));
        addWallpaperOne(new MainModel(15, R.drawable.wall_015));
        addWallpaperOne(new MainModel(16, R.drawable.wall_016));
        addWallpaperOne(new MainModel(17, R.drawable.wall_017));
        addWallpaperOne(new MainModel(18, R.drawable.wall_018));
        addWallpaperOne(new MainModel(19, R.drawable.wall_019));
        addWallpaperOne(new MainModel(20, R.drawable.wall_020));
        addWallpaperOne(new MainModel(21, R.drawable.wall_021));
        addWallpaperOne(new MainModel(22, R.drawable.wall_022));
        addWallpaperOne(new MainModel(23, R.drawable.wall_023));
        addWallpaperOne(new MainModel(24, R.drawable.wall_024));
        addWallpaperOne(new MainModel(25, R.drawable.wall_025));
        addWallpaperOne(new MainModel(26, R.drawable.wall_026));
        addWallpaperOne(new MainModel(27, R.drawable.wall_027));
        addWallpaperOne(new MainModel(28, R.drawable.wall_028));
        addWallpaperOne(new MainModel(29, R.drawable.wall_029));
        addWallpaperOne(new MainModel(30, R.drawable.wall_030));
        addWallpaperOne(new MainModel(31, R.drawable.wall_031));
        addWallpaperOne(new MainModel(32, R.drawable.wall_032));
        addWallpaperOne(new MainModel(33, R.drawable.wall_033));
        addWallpaperOne(new MainModel(34, R.drawable.wall_034));
        addWallpaperOne(new MainModel(35, R.drawable.wall_035));
        addWallpaperOne(new MainModel(36, R.drawable.wall_036));
        addWallpaperOne(new MainModel(37, R.drawable.wall_037));
        addWallpaperOne(new MainModel(38, R.drawable.wall_038));
        addWallpaperOne(new MainModel(39, R.drawable.wall_039));
        addWallpaperOne(new MainModel(40, R.drawable.wall_040));
        addWallpaperOne(new MainModel(41, R.drawable.wall_041));
        addWallpaperOne(new MainModel(42, R.drawable.wall_042));
        addWallpaperOne(new MainModel(43, R.drawable.wall_043));
        addWallpaperOne(new MainModel(44, R.drawable.wall_044));
        addWallpaperOne(new MainModel(45, R.drawable.wall_045));
        addWallpaperOne(new MainModel(46, R.drawable.wall_046));
        addWallpaperOne(new MainModel(47, R.drawable.wall_047));
        addWallpaperOne(new MainModel(48, R.drawable.wall_048));
        addWallpaperOne(new MainModel(49, R.drawable.wall_049));
        // Halfway through, the table holds 50 new rows. Each insert has already committed, so an
        // exception here would leave those 50 in place.
        addWallpaperOne(new MainModel(50, R.drawable.wall_050));
        addWallpaperOne(new MainModel(51, R.drawable.wall_051));
        addWallpaperOne(new MainModel(52, R.drawable.wall_052));
        addWallpaperOne(new MainModel(53, R.drawable.wall_053));
        addWallpaperOne(new MainModel(54, R.drawable.wall_054));
        addWallpaperOne(new MainModel(55, R.drawable.wall_055));
        addWallpaperOne(new MainModel(56, R.drawable.wall_056));
        addWallpaperOne(new MainModel(57, R.drawable.wall_057));
        addWallpaperOne(new MainModel(58, R.drawable.wall_058));
        addWallpaperOne(new MainModel(59, R.drawable.wall_059));
        addWallpaperOne(new MainModel(60, R.drawable.wall_060));
        addWallpaperOne(new MainModel(61, R.drawable.wall_061));
        addWallpaperOne(new MainModel(62, R.drawable.wall_062));
        addWallpaperOne(new MainModel(63, R.drawable.wall_063));
        addWallpaperOne(new MainModel(64, R.drawable.wall_064));
        addWallpaperOne(new MainModel(65, R.drawable.wall_065));
        addWallpaperOne(new MainModel(66, R.drawable.wall_066));
        addWallpaperOne(new MainModel(67, R.drawable.wall_067));
        addWallpaperOne(new MainModel(68, R.drawable.wall_068));
        addWallpaperOne(new MainModel(69, R.drawable.wall_069));
        addWallpaperOne(new MainModel(70, R.drawable.wall_070));
        addWallpaperOne(new MainModel(71, R.drawable.wall_071));
        addWallpaperOne(new MainModel(72, R.drawable.wall_072));
        addWallpaperOne(new MainModel(73, R.drawable.wall_073));
        addWallpaperOne(new MainModel(74, R.drawable.wall_074));
        addWallpaperOne(new MainModel(75, R.drawable.wall_075));
        addWallpaperOne(new MainModel(76, R.drawable.wall_076));
        addWallpaperOne(new MainModel(77, R.drawable.wall_077));
        addWallpaperOne(new MainModel(78, R.drawable.wall_078));
        addWallpaperOne(new MainModel(79, R.drawable.wall_079));
        addWallpaperOne(new MainModel(80, R.drawable.wall_080));
        addWallpaperOne(new MainModel(81, R.drawable.wall_081));
        addWallpaperOne(new MainModel(82, R.drawable.wall_082));
        addWallpaperOne(new MainModel(83, R.drawable.wall_083));
        addWallpaperOne(new MainModel(84, R.drawable.wall_084));
        addWallpaperOne(new MainModel(85, R.drawable.wall_085));
        addWallpaperOne(new MainModel(86, R.drawable.wall_086));
        addWallpaperOne(new MainModel(87, R.drawable.wall_087));
        addWallpaperOne(new MainModel(88, R.drawable.wall_088));
        addWallpaperOne(new MainModel(89, R.drawable.wall_089));
        addWallpaperOne(new MainModel(90, R.drawable.wall_090));
        addWallpaperOne(new MainModel(91, R.drawable.wall_091));
        addWallpaperOne(new MainModel(92, R.drawable.wall_092));
        addWallpaperOne(new MainModel(93, R.drawable.wall_093));
        addWallpaperOne(new MainModel(94, R.drawable.wall_094));
        addWallpaperOne(new MainModel(95, R.drawable.wall_095));
        addWallpaperOne(new MainModel(96, R.drawable.wall_096));
        addWallpaperOne(new MainModel(97, R.drawable.wall_097));
        addWallpaperOne(new MainModel(98, R.drawable.wall_098));
        addWallpaperOne(new MainModel(99, R.drawable.wall_099));
        // This is the last insert. On a table that was empty, countWallpaperOne now returns 100.
        addWallpaperOne(new MainModel(100, R.drawable.wall_100));
    }

    /**
     * Funtions create default WALLAPER OF JH
     */

    public void createWallpaperTwoDefault() {
        // Seeds table two with 34 rows through addWallpaperTwo. Running it again stores all 34
        // images a second time, with ids 35 to 68.
        addWallpaperTwo(new MainModel(1, R.drawable.wall_jh_01));
        addWallpaperTwo(new MainModel(2, R.drawable.wall_jh_02));
        addWallpaperTwo(new MainModel(3, R.drawable.wall_jh_03));
        addWallpaperTwo(new MainModel(4, R.drawable.wall_jh_04));
        addWallpaperTwo(new MainModel(5, R.drawable.wall_jh_05));
        addWallpaperTwo(new MainModel(6, R.drawable.wall_jh_06));
        addWallpaperTwo(new MainModel(7, R.drawable.wall_jh_07));
        addWallpaperTwo(new MainModel(8, R.drawable.wall_jh_08));
        addWallpaperTwo(new MainModel(9, R.drawable.wall_jh_09));
        addWallpaperTwo(new MainModel(10, R.drawable.wall_jh_10));
        addWallpaperTwo(new MainModel(11, R.drawable.wall_jh_11));
        addWallpaperTwo(new MainModel(12, R.drawable.wall_jh_12));
        addWallpaperTwo(new MainModel(13, R.drawable.wall_jh_13));
        addWallpaperTwo(new MainModel(14, R.drawable.wall_jh_14));
        addWallpaperTwo(new MainModel(15, R.drawable.wall_jh_15));
        addWallpaperTwo(new MainModel(16, R.drawable.wall_jh_16));
        addWallpaperTwo(new MainModel(17, R.drawable.wall_jh_17));
        addWallpaperTwo(new MainModel(18, R.drawable.wall_jh_18));
        addWallpaperTwo(new MainModel(19, R.drawable.wall_jh_19));
        addWallpaperTwo(new MainModel(20, R.drawable.wall_jh_20));
        addWallpaperTwo(new MainModel(21, R.drawable.wall_jh_21));
        addWallpaperTwo(new MainModel(22, R.drawable.wall_jh_22));
        addWallpaperTwo(new MainModel(23, R.drawable.wall_jh_23));
        addWallpaperTwo(new MainModel(24, R.drawable.wall_jh_24));
        addWallpaperTwo(new MainModel(25, R.drawable.wall_jh_25));
        addWallpaperTwo(new MainModel(26, R.drawable.wall_jh_26));
        addWallpaperTwo(new MainModel(27, R.drawable.wall_jh_27));
        addWallpaperTwo(new MainModel(28, R.drawable.wall_jh_28));
        addWallpaperTwo(new MainModel(29, R.drawable.wall_jh_29));
        addWallpaperTwo(new MainModel(30, R.drawable.wall_jh_30));
        addWallpaperTwo(new MainModel(31, R.drawable.wall_jh_31));
        addWallpaperTwo(new MainModel(32, R.drawable.wall_jh_32));
        addWallpaperTwo(new MainModel(33, R.drawable.wall_jh_33));
        // After this row, countWallpaperTwo on a table that was empty returns 34.
        addWallpaperTwo(new MainModel(34, R.drawable.wall_jh_34));
    }

    /**
     * Funtions create default WALLAPER OF JIMIN
     */
    public void createWallpaperThreeDefault() {

        // Seeds table three with 34 rows. The numbers passed to MainModel are not written, and the
        // ids come from SQLite.
        addWallpaperThree(new MainModel(1, R.drawable.wall_jimin_01));
        addWallpaperThree(new MainModel(2, R.drawable.wall_jimin_02));
        addWallpaperThree(new MainModel(3, R.drawable.wall_jimin_03));
        addWallpaperThree(new MainModel(4, R.drawable.wall_jimin_04));
        addWallpaperThree(new MainModel(5, R.drawable.wall_jimin_05));
        addWallpaperThree(new MainModel(6, R.drawable.wall_jimin_06));
        addWallpaperThree(new MainModel(7, R.drawable.wall_jimin_07));
        addWallpaperThree(new MainModel(8, R.drawable.wall_jimin_08));
        addWallpaperThree(new MainModel(9, R.drawable.wall_jimin_09));
        addWallpaperThree(new MainModel(10, R.drawable.wall_jimin_10));
        addWallpaperThree(new MainModel(11, R.drawable.wall_jimin_11));
        addWallpaperThree(new MainModel(12, R.drawable.wall_jimin_12));
        addWallpaperThree(new MainModel(13, R.drawable.wall_jimin_13));
        addWallpaperThree(new MainModel(14, R.drawable.wall_jimin_14));
        addWallpaperThree(new MainModel(15, R.drawable.wall_jimin_15));
        addWallpaperThree(new MainModel(16, R.drawable.wall_jimin_16));
        addWallpaperThree(new MainModel(17, R.drawable.wall_jimin_17));
        addWallpaperThree(new MainModel(18, R.drawable.wall_jimin_18));
        addWallpaperThree(new MainModel(19, R.drawable.wall_jimin_19));
        addWallpaperThree(new MainModel(20, R.drawable.wall_jimin_20));
        addWallpaperThree(new MainModel(21, R.drawable.wall_jimin_21));
        addWallpaperThree(new MainModel(22, R.drawable.wall_jimin_22));
        addWallpaperThree(new MainModel(23, R.drawable.wall_jimin_23));
        addWallpaperThree(new MainModel(24, R.drawable.wall_jimin_24));
        addWallpaperThree(new MainModel(25, R.drawable.wall_jimin_25));
        addWallpaperThree(new MainModel(26, R.drawable.wall_jimin_26));
        addWallpaperThree(new MainModel(27, R.drawable.wall_jimin_27));
        addWallpaperThree(new MainModel(28, R.drawable.wall_jimin_28));
        addWallpaperThree(new MainModel(29, R.drawable.wall_jimin_29));
        addWallpaperThree(new MainModel(30, R.drawable.wall_jimin_30));
        addWallpaperThree(new MainModel(31, R.drawable.wall_jimin_31));
        addWallpaperThree(new MainModel(32, R.drawable.wall_jimin_32));
        addWallpaperThree(new MainModel(33, R.drawable.wall_jimin_33));
        // This is the final row of table three's seed. The count is now 34 if the table started
        // empty.
        addWallpaperThree(new MainModel(34, R.drawable.wall_jimin_34));
    }

    /**
     * Funtions create default WALLAPER OF JIN
     */
    public void createWallpaperFourDefault() {
        // Seeds table four with 26 rows through addWallpaperFour, one open, insert and close per
        // row.
        addWallpaperFour(new MainModel(1, R.drawable.wall_jin_01));
        addWallpaperFour(new MainModel(2, R.drawable.wall_jin_02));
        addWallpaperFour(new MainModel(3, R.drawable.wall_jin_03));
        addWallpaperFour(new MainModel(4, R.drawable.wall_jin_04));
        addWallpaperFour(new MainModel(5, R.drawable.wall_jin_05));
        addWallpaperFour(new MainModel(6, R.drawable.wall_jin_06));
        addWallpaperFour(new MainModel(7, R.drawable.wall_jin_07));
        addWallpaperFour(new MainModel(8, R.drawable.wall_jin_08));
        addWallpaperFour(new MainModel(9, R.drawable.wall_jin_09));
        addWallpaperFour(new MainModel(10, R.drawable.wall_jin_10));
        addWallpaperFour(new MainModel(11, R.drawable.wall_jin_11));
        addWallpaperFour(new MainModel(12, R.drawable.wall_jin_12));
        addWallpaperFour(new MainModel(13, R.drawable.wall_jin_13));
        addWallpaperFour(new MainModel(14, R.drawable.wall_jin_14));
        addWallpaperFour(new MainModel(15, R.drawable.wall_jin_15));
        addWallpaperFour(new MainModel(16, R.drawable.wall_jin_16));
        addWallpaperFour(new MainModel(17, R.drawable.wall_jin_17));
        addWallpaperFour(new MainModel(18, R.drawable.wall_jin_18));
        addWallpaperFour(new MainModel(19, R.drawable.wall_jin_19));
        addWallpaperFour(new MainModel(20, R.drawable.wall_jin_20));
        addWallpaperFour(new MainModel(21, R.drawable.wall_jin_21));
        addWallpaperFour(new MainModel(22, R.drawable.wall_jin_22));
        addWallpaperFour(new MainModel(23, R.drawable.wall_jin_23));
        addWallpaperFour(new MainModel(24, R.drawable.wall_jin_24));
        addWallpaperFour(new MainModel(25, R.drawable.wall_jin_25));
        // After this row, countWallpaperFour returns 26 if the table started empty.
        addWallpaperFour(new MainModel(26, R.drawable.wall_jin_26));
    }

    /**
     * Funtions create default WALLAPER OF JK
     */
    public void createWallpaperFiveDefault() {
        // Seeds table five with 36 rows. Because each add commits on its own, an exception partway
        // through leaves the earlier rows stored.
        addWallpaperFive(new MainModel(1, R.drawable.wall_jk_01));
        addWallpaperFive(new MainModel(2, R.drawable.wall_jk_02));
        addWallpaperFive(new MainModel(3, R.drawable.wall_jk_03));
        addWallpaperFive(new MainModel(4, R.drawable.wall_jk_04));
        addWallpaperFive(new MainModel(5, R.drawable.wall_jk_05));
        addWallpaperFive(new MainModel(6, R.drawable.wall_jk_06));
        addWallpaperFive(new MainModel(7, R.drawable.wall_jk_07));
        addWallpaperFive(new MainModel(8, R.drawable.wall_jk_08));
        addWallpaperFive(new MainModel(9, R.drawable.wall_jk_09));
        addWallpaperFive(new MainModel(10, R.drawable.wall_jk_10));
        addWallpaperFive(new MainModel(11, R.drawable.wall_jk_11));
        addWallpaperFive(new MainModel(12, R.drawable.wall_jk_12));
        addWallpaperFive(new MainModel(13, R.drawable.wall_jk_13));
        addWallpaperFive(new MainModel(14, R.drawable.wall_jk_14));
        addWallpaperFive(new MainModel(15, R.drawable.wall_jk_15));
        addWallpaperFive(new MainModel(16, R.drawable.wall_jk_16));
        addWallpaperFive(new MainModel(17, R.drawable.wall_jk_17));
        addWallpaperFive(new MainModel(18, R.drawable.wall_jk_18));
        addWallpaperFive(new MainModel(19, R.drawable.wall_jk_19));
        addWallpaperFive(new MainModel(20, R.drawable.wall_jk_20));
        addWallpaperFive(new MainModel(21, R.drawable.wall_jk_21));
        addWallpaperFive(new MainModel(22, R.drawable.wall_jk_22));
        addWallpaperFive(new MainModel(23, R.drawable.wall_jk_23));
        addWallpaperFive(new MainModel(24, R.drawable.wall_jk_24));
        addWallpaperFive(new MainModel(25, R.drawable.wall_jk_25));
        addWallpaperFive(new MainModel(26, R.drawable.wall_jk_26));
        addWallpaperFive(new MainModel(27, R.drawable.wall_jk_27));
        addWallpaperFive(new MainModel(28, R.drawable.wall_jk_28));
        addWallpaperFive(new MainModel(29, R.drawable.wall_jk_29));
        addWallpaperFive(new MainModel(30, R.drawable.wall_jk_30));
        addWallpaperFive(new MainModel(31, R.drawable.wall_jk_31));
        addWallpaperFive(new MainModel(32, R.drawable.wall_jk_32));
        addWallpaperFive(new MainModel(33, R.drawable.wall_jk_33));
        addWallpaperFive(new MainModel(34, R.drawable.wall_jk_34));
        addWallpaperFive(new MainModel(35, R.drawable.wall_jk_35));
        // This is the last of table five's 36 rows.
        addWallpaperFive(new MainModel(36, R.drawable.wall_jk_36));
    }

    /**
     * Funtions create default WALLAPER OF RM
     */
    public void createWallpaperSixDefault() {

        // Seeds table six with 38 rows, the largest of the seven named series here.
        addWallpaperSix(new MainModel(1, R.drawable.wall_rm_01));
        addWallpaperSix(new MainModel(2, R.drawable.wall_rm_02));
        addWallpaperSix(new MainModel(3, R.drawable.wall_rm_03));
        addWallpaperSix(new MainModel(4, R.drawable.wall_rm_04));
        addWallpaperSix(new MainModel(5, R.drawable.wall_rm_05));
        addWallpaperSix(new MainModel(6, R.drawable.wall_rm_06));
        addWallpaperSix(new MainModel(7, R.drawable.wall_rm_07));
        addWallpaperSix(new MainModel(8, R.drawable.wall_rm_08));
        addWallpaperSix(new MainModel(9, R.drawable.wall_rm_09));
        addWallpaperSix(new MainModel(10, R.drawable.wall_rm_10));
        addWallpaperSix(new MainModel(11, R.drawable.wall_rm_11));
        addWallpaperSix(new MainModel(12, R.drawable.wall_rm_12));
        addWallpaperSix(new MainModel(13, R.drawable.wall_rm_13));
        addWallpaperSix(new MainModel(14, R.drawable.wall_rm_14));
        addWallpaperSix(new MainModel(15, R.drawable.wall_rm_15));
        addWallpaperSix(new MainModel(16, R.drawable.wall_rm_16));
        addWallpaperSix(new MainModel(17, R.drawable.wall_rm_17));
        addWallpaperSix(new MainModel(18, R.drawable.wall_rm_18));
        addWallpaperSix(new MainModel(19, R.drawable.wall_rm_19));
        addWallpaperSix(new MainModel(20, R.drawable.wall_rm_20));
        addWallpaperSix(new MainModel(21, R.drawable.wall_rm_21));
        addWallpaperSix(new MainModel(22, R.drawable.wall_rm_22));
        addWallpaperSix(new MainModel(23, R.drawable.wall_rm_23));
        addWallpaperSix(new MainModel(24, R.drawable.wall_rm_24));
        addWallpaperSix(new MainModel(25, R.drawable.wall_rm_25));
        addWallpaperSix(new MainModel(26, R.drawable.wall_rm_26));
        addWallpaperSix(new MainModel(27, R.drawable.wall_rm_27));
        addWallpaperSix(new MainModel(28, R.drawable.wall_rm_28));
        addWallpaperSix(new MainModel(29, R.drawable.wall_rm_29));
        addWallpaperSix(new MainModel(30, R.drawable.wall_rm_30));
        addWallpaperSix(new MainModel(31, R.drawable.wall_rm_31));
        addWallpaperSix(new MainModel(32, R.drawable.wall_rm_32));
        addWallpaperSix(new MainModel(33, R.drawable.wall_rm_33));
        addWallpaperSix(new MainModel(34, R.drawable.wall_rm_34));
        addWallpaperSix(new MainModel(35, R.drawable.wall_rm_35));
        addWallpaperSix(new MainModel(36, R.drawable.wall_rm_36));
        addWallpaperSix(new MainModel(37, R.drawable.wall_rm_37));
        // After this row, countWallpaperSix on a table that was empty returns 38.
        addWallpaperSix(new MainModel(38, R.drawable.wall_rm_38));
    }

    /**
     * Funtions create default WALLAPER OF SUGA
     */
    public void createWallpaperSevenDefault() {
        // Seeds table seven with 34 rows through addWallpaperSeven. Calling it twice doubles the
        // rows, with the same images.
        addWallpaperSeven(new MainModel(1, R.drawable.wall_suga_01));
        addWallpaperSeven(new MainModel(2, R.drawable.wall_suga_02));
        addWallpaperSeven(new MainModel(3, R.drawable.wall_suga_03));
        addWallpaperSeven(new MainModel(4, R.drawable.wall_suga_04));
        addWallpaperSeven(new MainModel(5, R.drawable.wall_suga_05));
        addWallpaperSeven(new MainModel(6, R.drawable.wall_suga_06));
        addWallpaperSeven(new MainModel(7, R.drawable.wall_suga_07));
        addWallpaperSeven(new MainModel(8, R.drawable.wall_suga_08));
        addWallpaperSeven(new MainModel(9, R.drawable.wall_suga_09));
        addWallpaperSeven(new MainModel(10, R.drawable.wall_suga_10));
        addWallpaperSeven(new MainModel(11, R.drawable.wall_suga_11));
        addWallpaperSeven(new MainModel(12, R.drawable.wall_suga_12));
        addWallpaperSeven(new MainModel(13, R.drawable.wall_suga_13));
        addWallpaperSeven(new MainModel(14, R.drawable.wall_suga_14));
        addWallpaperSeven(new MainModel(15, R.drawable.wall_suga_15));
        addWallpaperSeven(new MainModel(16, R.drawable.wall_suga_16));
        addWallpaperSeven(new MainModel(17, R.drawable.wall_suga_17));
        addWallpaperSeven(new MainModel(18, R.drawable.wall_suga_18));
        addWallpaperSeven(new MainModel(19, R.drawable.wall_suga_19));
        addWallpaperSeven(new MainModel(20, R.drawable.wall_suga_20));
        addWallpaperSeven(new MainModel(21, R.drawable.wall_suga_21));
        addWallpaperSeven(new MainModel(22, R.drawable.wall_suga_22));
        addWallpaperSeven(new MainModel(23, R.drawable.wall_suga_23));
        addWallpaperSeven(new MainModel(24, R.drawable.wall_suga_24));
        addWallpaperSeven(new MainModel(25, R.drawable.wall_suga_25));
        addWallpaperSeven(new MainModel(26, R.drawable.wall_suga_26));
        addWallpaperSeven(new MainModel(27, R.drawable.wall_suga_27));
        addWallpaperSeven(new MainModel(28, R.drawable.wall_suga_28));
        addWallpaperSeven(new MainModel(29, R.drawable.wall_suga_29));
        addWallpaperSeven(new MainModel(30, R.drawable.wall_suga_30));
        addWallpaperSeven(new MainModel(31, R.drawable.wall_suga_31));
        addWallpaperSeven(new MainModel(32, R.drawable.wall_suga_32));
        addWallpaperSeven(new MainModel(33, R.drawable.wall_suga_33));
        // This is the final row. Table seven now holds 34 rows if it started empty.
        addWallpaperSeven(new MainModel(34, R.drawable.wall_suga_34));
    }

    /**
     * Funtions create default WALLAPER OF TAE
     */
    public void createWallpaperEightDefault() {
        // Seeds table eight with 32 rows. The ids run 1 to 32 when the table starts empty.
        addWallpaperEight(new MainModel(1, R.drawable.wall_tae_01));
        addWallpaperEight(new MainModel(2, R.drawable.wall_tae_02));
        addWallpaperEight(new MainModel(3, R.drawable.wall_tae_03));
        addWallpaperEight(new MainModel(4, R.drawable.wall_tae_04));
        addWallpaperEight(new MainModel(5, R.drawable.wall_tae_05));
        addWallpaperEight(new MainModel(6, R.drawable.wall_tae_06));
        addWallpaperEight(new MainModel(7, R.drawable.wall_tae_07));
        addWallpaperEight(new MainModel(8, R.drawable.wall_tae_08));
        addWallpaperEight(new MainModel(9, R.drawable.wall_tae_09));
        addWallpaperEight(new MainModel(10, R.drawable.wall_tae_10));
        addWallpaperEight(new MainModel(11, R.drawable.wall_tae_11));
        addWallpaperEight(new MainModel(12, R.drawable.wall_tae_12));
        addWallpaperEight(new MainModel(13, R.drawable.wall_tae_13));
        addWallpaperEight(new MainModel(14, R.drawable.wall_tae_14));
        addWallpaperEight(new MainModel(15, R.drawable.wall_tae_15));
        addWallpaperEight(new MainModel(16, R.drawable.wall_tae_16));
        addWallpaperEight(new MainModel(17, R.drawable.wall_tae_17));
        addWallpaperEight(new MainModel(18, R.drawable.wall_tae_18));
        addWallpaperEight(new MainModel(19, R.drawable.wall_tae_19));
        addWallpaperEight(new MainModel(20, R.drawable.wall_tae_20));
        addWallpaperEight(new MainModel(21, R.drawable.wall_tae_21));
        addWallpaperEight(new MainModel(22, R.drawable.wall_tae_22));
        addWallpaperEight(new MainModel(23, R.drawable.wall_tae_23));
        addWallpaperEight(new MainModel(24, R.drawable.wall_tae_24));
        addWallpaperEight(new MainModel(25, R.drawable.wall_tae_25));
        addWallpaperEight(new MainModel(26, R.drawable.wall_tae_26));
        addWallpaperEight(new MainModel(27, R.drawable.wall_tae_27));
        addWallpaperEight(new MainModel(28, R.drawable.wall_tae_28));
        addWallpaperEight(new MainModel(29, R.drawable.wall_tae_29));
        addWallpaperEight(new MainModel(30, R.drawable.wall_tae_30));
        addWallpaperEight(new MainModel(31, R.drawable.wall_tae_31));
        // This is the last seed row. countWallpaperEight then returns 32 for a table that was
        // empty.
        addWallpaperEight(new MainModel(32, R.drawable.wall_tae_32));
    }

}
