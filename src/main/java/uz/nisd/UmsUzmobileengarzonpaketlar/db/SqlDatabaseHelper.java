/*
 * Ships a prebuilt SQLite file from the app's assets and reads rows from it. The constructor
 * checks whether the file exists at the database path. If it is missing, createDB makes the helper
 * create an empty file and copyDB then overwrites it with the asset bytes. Either way, openDB then
 * keeps a read-only handle in mDataBase for QueryData. The barcha* methods instead use
 * getReadableDatabase, turn rows of one table into model objects with text columns chosen by the
 * locale Utils reports, and close the database before returning.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import uz.nisd.UmsUzmobileengarzonpaketlar.Model.ModelTarif;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.ModelUzmTarif;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.Modelfreshtoplam;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.Paketlar;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;

public class SqlDatabaseHelper extends SQLiteOpenHelper {


    private SQLiteDatabase mDataBase;
    private final Context mContext;
    /**
     * Static, so the path is shared by every instance; the constructor replaces this default with
     * the directory the platform reports.
     */
    public static String DB_PATH = "/data/data/uz.nisd.UmsUzmobileengarzonpaketlar/databases/";
    public static String DB_NAME = "database.db";
    public static final int DB_VERSION = 1;

    public SqlDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // Parent of the platform's file path plus a slash, e.g. ".../databases/database.db"
        // becomes ".../databases/", so DB_PATH + DB_NAME rebuilds the full file path used by the
        // check, the copy and openDB.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        this.mContext = context;

        // The existence check must come before openDB, because opening with OPEN_READONLY does not
        // create a missing file.
        boolean dbExist = checkdatabase();
        if (dbExist) {
            openDB();
        } else {
            System.out.println("Database doesn't exist");
            createDB();
            openDB();
        }
    }


    /**
     * Left empty because the schema and rows arrive by copying the asset file, not by running SQL
     * here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // When the version rises, the asset is copied over the existing file; an IOException is
        // only printed, so the caller still gets a database.
        if (oldVersion < newVersion) {
            try {
                copyDB();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns rows of table ism whose catid is 0, in id order; id, price and kod are filled for
     * each row, while the text field depends on the locale.
     */
    public List<Paketlar> barchaPaketlar() {
        Utils utils = Utils.getInstance(mContext);
        String lang = utils.getLocale();
        SQLiteDatabase db = this.getReadableDatabase();
        List<Paketlar> paketlar = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from ism where catid=0 order by id", null);
        Paketlar paket;
        if (cursor.moveToFirst()) {
            do {
                paket = new Paketlar();
                paket.set_id(cursor.getInt(cursor.getColumnIndex("id")));
                // Only the locale codes "Ru", "Uz-rUZ" and "Uz" fill a text field, one each; any
                // other code leaves every text field unset.
                if (lang.equals("Ru"))
                    paket.setDesc_ru(cursor.getString(cursor.getColumnIndex("desc_ru")));
                else if (lang.equals("Uz-rUZ"))
                    paket.setTitle_uz(cursor.getString(cursor.getColumnIndex("title_uz")));
                else if (lang.equals("Uz"))
                    paket.setTitle_kr(cursor.getString(cursor.getColumnIndex("titlr_kr")));
                paket.setPrice(cursor.getString(cursor.getColumnIndex("price")));
                paket.setKod(cursor.getString(cursor.getColumnIndex("kod")));
                paketlar.add(paket);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // This closes the helper's shared database, so the next getReadableDatabase call reopens
        // it.
        db.close();
        return paketlar;
    }

    /**
     * Reads every row of tarifs with no filter; summa and kod are always set, and the title and
     * description come from the columns for the current locale.
     */
    public List<ModelTarif> barchaTariflar() {
        Utils utils = Utils.getInstance(mContext);
        String lang = utils.getLocale();
        SQLiteDatabase db = this.getReadableDatabase();
        List<ModelTarif> tariflar = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from tarifs", null);
        ModelTarif paket;
        if (cursor.moveToFirst()) {
            do {
                paket = new ModelTarif();
                paket.setId(cursor.getInt(cursor.getColumnIndex("id")));
                paket.setSumma(cursor.getString(cursor.getColumnIndex("summa")));
                if (lang.equals("Ru")) {
                    paket.setTitle_ru(cursor.getString(cursor.getColumnIndex("title_ru")));
                    // String.valueOf turns a null column value into the text "null" instead of
                    // passing null on.
                    paket.setDescr_uz(String.valueOf(cursor.getString(cursor.getColumnIndex("descr_ru"))));
                } else if (lang.equals("Uz-rUZ")) {
                    paket.setTitle_uz(cursor.getString(cursor.getColumnIndex("title_uz")));
                    paket.setDescr_uz(cursor.getString(cursor.getColumnIndex("descr_uz")));
                } else if (lang.equals("Uz")) {
                    paket.setTitle_kr(cursor.getString(cursor.getColumnIndex("title_kr")));
                    paket.setDescr_kr(cursor.getString(cursor.getColumnIndex("descr_kr")));
                }
                paket.setKod(cursor.getString(cursor.getColumnIndex("kod")));
                tariflar.add(paket);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tariflar;
    }

    /**
     * Same shape as barchaTariflar but reads table tarifuzm, whose description columns are named
     * desc_*.
     */
    public List<ModelUzmTarif> barchaUzmTariflar() {
        Utils utils = Utils.getInstance(mContext);
        String lang = utils.getLocale();
        SQLiteDatabase db = this.getReadableDatabase();
        List<ModelUzmTarif> paketlar = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from tarifuzm", null);
        ModelUzmTarif paket;
        if (cursor.moveToFirst()) {
            do {
                paket = new ModelUzmTarif();
                paket.setId(cursor.getInt(cursor.getColumnIndex("id")));
                paket.setSumma(cursor.getString(cursor.getColumnIndex("summa")));
                if (lang.equals("Ru")) {
                    paket.setTitle_ru(cursor.getString(cursor.getColumnIndex("title_ru")));
                    paket.setDescr_uz(String.valueOf(cursor.getString(cursor.getColumnIndex("desc_ru"))));
                } else if (lang.equals("Uz-rUZ")) {
                    paket.setTitle_uz(cursor.getString(cursor.getColumnIndex("title_uz")));
                    paket.setDescr_uz(cursor.getString(cursor.getColumnIndex("desc_uz")));
                } else if (lang.equals("Uz")) {
                    paket.setTitle_kr(cursor.getString(cursor.getColumnIndex("title_kr")));
                    paket.setDescr_kr(cursor.getString(cursor.getColumnIndex("desc_kr")));
                }
                paket.setKod(cursor.getString(cursor.getColumnIndex("kod")));
                paketlar.add(paket);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return paketlar;
    }

    /**
     * Reads every row of fresh; unlike the tariff tables there is no summa column, and
     * descriptions come from descrr_* columns.
     */
    public List<Modelfreshtoplam> barchaFreshtoplamlar() {
        Utils utils = Utils.getInstance(mContext);
        String lang = utils.getLocale();
        SQLiteDatabase db = this.getReadableDatabase();
        List<Modelfreshtoplam> tariflar = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from fresh", null);
        Modelfreshtoplam paket;
        if (cursor.moveToFirst()) {
            do {
                paket = new Modelfreshtoplam();
                paket.setId(cursor.getInt(cursor.getColumnIndex("id")));

                if (lang.equals("Ru")) {
                    paket.setTitle_ru(cursor.getString(cursor.getColumnIndex("title_ru")));
                    paket.setDescrr_uz(String.valueOf(cursor.getString(cursor.getColumnIndex("descrr_ru"))));
                } else if (lang.equals("Uz-rUZ")) {
                    paket.setTitle_uz(cursor.getString(cursor.getColumnIndex("title_uz")));
                    paket.setDescrr_uz(cursor.getString(cursor.getColumnIndex("descrr_uz")));
                } else if (lang.equals("Uz")) {
                    paket.setTitle_kr(cursor.getString(cursor.getColumnIndex("title_kr")));
                    paket.setDescrr_kr(cursor.getString(cursor.getColumnIndex("descrr_kr")));
                }

                paket.setKod(cursor.getString(cursor.getColumnIndex("kod")));
                tariflar.add(paket);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tariflar;
    }


    /**
     * getReadableDatabase makes the framework create the databases directory and an empty file,
     * and close releases that handle so copyDB can write over the file; a copy failure is only
     * printed.
     */
    public void createDB() {
        boolean dbExist = checkdatabase();
        if (!dbExist) {
            this.getReadableDatabase();
            this.close();
            try {
                copyDB();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Streams the asset named DB_NAME into DB_PATH + DB_NAME through a 1024-byte buffer, replacing
     * whatever the file held.
     */
    private void copyDB() throws IOException {
        // Open your local db as the input stream
        InputStream myInput = mContext.getAssets().open(DB_NAME);
        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;
        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);
        // transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, so the loop stops there; each pass writes only the
        // bytes actually read.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    private boolean checkdatabase() {

        // Tests only that the file is present, so an empty or damaged file still counts as an
        // existing database and skips the copy.
        boolean checkdb;
        try {
            String myPath = DB_PATH + DB_NAME;
            File dbfile = new File(myPath);
            checkdb = dbfile.exists();
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
            checkdb = false;
        }
        return checkdb;
    }

    // Check Database created or not
    private boolean checkDB() {
        // Opening read-write, rather than testing for the file, means a file SQLite cannot open
        // counts as absent; a handle that does open is closed at once.
        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (db != null) {
            db.close();
        }
        return (db != null) ? true : false;
    }


    public void openDB() {
        // The handle is read-only and kept in mDataBase for QueryData, separate from the one that
        // getReadableDatabase manages.
        mDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        // mDataBase is still null when createDB calls close during construction, hence the check
        // before closing it.
        if (mDataBase != null) {
            mDataBase.close();
        }
        super.close();
    }

    public Cursor QueryData(String query) {
        // Runs the given SQL with no bound arguments on the read-only handle; the caller owns and
        // must close the returned cursor.
        return mDataBase.rawQuery(query, null);
    }
}
