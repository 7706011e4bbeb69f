/*
 * Supplies the app's database as a file copied from the APK assets, with SQLiteAssetHelper as the
 * open helper. The constructor compares the version stored by PrefManager with DATABASE_VERSION.
 * On a mismatch it runs initialize, which may delete an outdated copy and then copies the asset
 * into the database directory when no file is there. The version is recorded in two places:
 * PrefManager's version key and db_ver in the default shared preferences.
 */
package com.ixlerel.enghintrans.Database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyDatabase extends SQLiteAssetHelper {
    private static final String TAG = "";
    private static final String DATABASE_NAME = "Arial.ttf";
    private static final String SP_KEY_DB_VER = "db_ver";
    private final Context mContext;
    private static final int DATABASE_VERSION = 1;
    PrefManager prefManager;


    public MyDatabase(Context context) {
        // The helper constructor opens nothing until a database is requested. The file check below
        // therefore finishes before the first open.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
        prefManager = new PrefManager(mContext);
        // getVersion defaults to 1, which equals DATABASE_VERSION. On a fresh install this test is
        // false and initialize is skipped; it runs only when some other number has been stored.
        if (prefManager.getVersion() != DATABASE_VERSION)
            initialize();
    }

    /**
     * Left empty, so an older on-device version triggers no schema change here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // do nothing
    }

    private void initialize() {
        // The existing file is deleted only when db_ver differs from DATABASE_VERSION. If db_ver
        // was never written, PrefManager's stored version is used as the fallback.
        if ((databaseExists()) && (DATABASE_VERSION != (PreferenceManager.getDefaultSharedPreferences(mContext)).getInt(SP_KEY_DB_VER,
                prefManager.getVersion()))) {
            File databaseFile = mContext.getDatabasePath(DATABASE_NAME);
            prefManager.setVersion(DATABASE_VERSION);

            if (!databaseFile.delete()) {
                Log.w(TAG, "Unable to update database");
            }
        }

        if (!databaseExists()) {
            createDatabase();
        }
    }

    private boolean databaseExists() {
        File dbFile = mContext.getDatabasePath(DATABASE_NAME);
        return dbFile.exists();
    }

    private void createDatabase() {
        // This is the same app database path that databaseExists checks, so a successful copy
        // makes that check true.
        String parentPath = mContext.getDatabasePath(DATABASE_NAME).getParent();
        String path = mContext.getDatabasePath(DATABASE_NAME).getPath();

        File dir = new File(parentPath);

        // mkdir creates a single level only. If the directory is missing and cannot be made, the
        // copy is abandoned.
        if (!dir.exists() && !dir.mkdir()) {
            Log.w(TAG, "Unable to create database directory");
            return;
        }

        InputStream is = null;
        OutputStream os = null;

        try {
            is = mContext.getAssets().open(DATABASE_NAME);
            os = new FileOutputStream(path);

            // Copies in 1024-byte chunks until read returns -1 at the end of the asset stream.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = is.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }

            os.flush();

            // db_ver is written only after the whole loop and the flush have finished. commit
            // writes it synchronously.
            SharedPreferences.Editor editor = (PreferenceManager.getDefaultSharedPreferences(mContext)).edit();
            editor.putInt(SP_KEY_DB_VER, DATABASE_VERSION);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        prefManager.setVersion(DATABASE_VERSION);

    }

}
