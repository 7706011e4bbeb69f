/*
 * Wraps one private SharedPreferences file with typed getters and setters for app settings,
 * including the database version that MyDatabase checks. Every setter uses the single Editor made
 * in the constructor and commits at once, so each value is on disk before the setter returns. When
 * a key is absent, getters return fixed defaults: 1 for the ints, true for the fragment and ad
 * flags, false for the image flag and i for the category.
 */
package com.ixlerel.enghintrans.Database;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    SharedPreferences pref;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    // Shared pref file name
    private static final String PREF_NAME = "mypreferences";
    private static final String KEY_VERSION = "version";

    private static final String KEY_FRAGMENT = "myfragment";
    private static final String KEY_IMAGE_VIEW = "imageViewonoff";
    private static final String KEY_MEMORY = "memory";
    private static final String KEY_COUNTER = "counter";
    private static final String KEY_H_COUNTER = "hCounter";
    private static final String KEY_AD_TF = "adTf";
    /**
     * These key strings must stay exactly as written, or values saved earlier under them are no
     * longer found.
     */
    private static final String KEY_CATAGORY = "catagory";


    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.commit();
    }

    public void setVersion(int dbVersion) {
        editor.putInt(KEY_VERSION, dbVersion);
        editor.commit();
    }

    public int getVersion() {
        // The default of 1 matches MyDatabase's DATABASE_VERSION, so an unset key counts as
        // current.
        return pref.getInt(KEY_VERSION, 1);
    }

//----------------------------------//

    public void setFragment(boolean tf) {
        editor.putBoolean(KEY_FRAGMENT, tf);
        editor.commit();
    }

    public boolean getFragment() {
        return pref.getBoolean(KEY_FRAGMENT, true);
    }

    //----------------------------------//

    public void setPic(boolean tf) {
        editor.putBoolean(KEY_IMAGE_VIEW, tf);
        editor.commit();
    }

    public boolean getPic() {
        return pref.getBoolean(KEY_IMAGE_VIEW, false);
    }

    //----------------------------------//

    public void setMemory(int memory) {
        editor.putInt(KEY_MEMORY, memory);
        editor.commit();
    }

    public int getMemory() {
        return pref.getInt(KEY_MEMORY, 1);
    }

    //----------------------------------//

    public void setCounter(int counter) {
        editor.putInt(KEY_COUNTER, counter);
        editor.commit();
    }

    public int getCounter() {
        return pref.getInt(KEY_COUNTER, 1);
    }

    //----------------------------------//

    public void setHCounter(int hCounter) {
        editor.putInt(KEY_H_COUNTER, hCounter);
        editor.commit();
    }

    public int getHCounter() {
        return pref.getInt(KEY_H_COUNTER, 1);
    }

    //----------------------------------//

    public void setAdTf(boolean tf) {
        editor.putBoolean(KEY_AD_TF, tf);
        editor.commit();
    }

    public boolean getAdTf() {
        return pref.getBoolean(KEY_AD_TF, true);
    }

    //----------------------------------//

    public void setCatagory(String catagory) {
        editor.putString(KEY_CATAGORY, catagory);
        editor.commit();
    }

    public String getCatagory() {
        return pref.getString(KEY_CATAGORY, "i");
    }

    /**
     * Removes every key in this file, version included. Afterwards getVersion falls back to 1 and
     * each getter returns its default.
     */
    public void clearAll() {
        editor.clear();
        editor.commit();
    }
}
