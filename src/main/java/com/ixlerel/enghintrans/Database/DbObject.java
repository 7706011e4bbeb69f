/*
 * Opens the database through MyDatabase when constructed. It then hands the same SQLiteDatabase to
 * subclasses through getDbConnection until closeDbConnection closes it.
 */
package com.ixlerel.enghintrans.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbObject {
    /**
     * This field is static, so each new DbObject replaces the helper for every instance, while db
     * stays per instance.
     */
    private static  MyDatabase dbHelper;
    private SQLiteDatabase db;


    public DbObject(Context context) {
        dbHelper = new MyDatabase(context);
        db = dbHelper.getWritableDatabase();
        db = dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase getDbConnection() {
        return db;
    }

    public void closeDbConnection() {
        if (db != null) {
            db.close();
        }
    }



}
