/*
 * Reads and writes the app's bundled SQLite tables: a category index, sentences, verb forms, a
 * shortlist, a word dictionary and a lookup history. Every method goes through the SQLiteDatabase
 * that the DbObject constructor opens, so a DBHelper works as soon as it is built and stops
 * working after closeDbConnection. Read methods walk a Cursor row by row, copy the named columns
 * into DataModel or DataModelDic objects and return them. Write methods build ContentValues and
 * pass them to insert, update or delete.
 */
package com.ixlerel.enghintrans.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class DBHelper extends DbObject {

    /**
     * These table names are public and static but not final, and the queries join them into SQL
     * text when each call runs.
     */
    public static String TABLE_NAME = "myTbl";
    public static String TABLE_INDEX = "indexTbl";
    public static String TABLE_SORTLIST = "sortlistTbl";
    public static String TABLE_VERB = "verbTbl";
    /**
     * Like the column names below, these are private instance fields, so only this class reads
     * them.
     */
    private String TABLE_NAME_DIC = "etohTbl";
    private String HISTORY_TBL_DIC = "historyTbl";

    private String WORD = "word";
    private String POS = "pos";
    private String DEFINITION = "definition";
    private String SYNONYM = "synonym";
    private String ANTONYM = "antonym";
    private String BOOKMARK = "bookmark";
    private String HISTORY = "history";
    private String _ID = "_id";
    private String CATEGORY = "category";
    private String SENTENCE = "sentence";
    private String MEANING = "meaning";
    private String IMG_LOCATION = "imgLoction";
    private String PAST_FORM = "past_form";
    private String PAST_PARTICIPLE = "past_participle";

    Context mContext;

    public  DBHelper(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Returns one model per index-table row holding _id, category and meaning, with sentence left
     * null. Rows come in whatever order SQLite gives a plain SELECT *.
     */
    public ArrayList<DataModel> getAllCategory() {
        ArrayList<DataModel> dataModels = new ArrayList<>();
        Cursor fetch = getDbConnection().rawQuery("SELECT * FROM " + TABLE_INDEX, null);
        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        fetch.moveToFirst();
        while (fetch.isAfterLast() == false) {
            int _id = fetch.getInt(fetch.getColumnIndexOrThrow(_ID));
            String category = fetch.getString(fetch.getColumnIndexOrThrow(CATEGORY));
            String sentence_meaning = fetch.getString(fetch.getColumnIndexOrThrow(MEANING));
            DataModel dataModel = new DataModel(_id, category, sentence_meaning);
            dataModels.add(dataModel);
            fetch.moveToNext();
        }
        fetch.close();
        return dataModels;
    }

    /**
     * Returns the sentence-table rows whose category equals id exactly. The id is passed as a
     * bound argument, so it is never parsed as SQL. An id with no match gives an empty list.
     */
    public ArrayList<DataModel> getByCharacters(String id) {
        ArrayList<DataModel> dataModels = new ArrayList<>();
        String selection = CATEGORY + "= ?";
        String[] selectionArgs = new String[]{id};
        Cursor cursor = getDbConnection().query(TABLE_NAME, null, selection, selectionArgs, null, null, null);

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int _id = cursor.getInt(cursor.getColumnIndexOrThrow(_ID));
                    String category = cursor.getString(cursor.getColumnIndexOrThrow(CATEGORY));
                    String sentence = cursor.getString(cursor.getColumnIndexOrThrow(SENTENCE));
                    String meaning = cursor.getString(cursor.getColumnIndexOrThrow(MEANING));
                    DataModel dataModel = new DataModel(_id, category, sentence, meaning);
                    dataModels.add(dataModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return dataModels;
    }

    /**
     * Maps rows the same way as getByCharacters, but reads the whole sentence table with no
     * filter.
     */
    public ArrayList<DataModel> getAllCharacters(String id) {
        ArrayList<DataModel> dataModels = new ArrayList<>();
        Cursor cursor = getDbConnection().rawQuery("SELECT * FROM " + TABLE_NAME, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int _id = cursor.getInt(cursor.getColumnIndexOrThrow(_ID));
                    String category = cursor.getString(cursor.getColumnIndexOrThrow(CATEGORY));
                    String sentence = cursor.getString(cursor.getColumnIndexOrThrow(SENTENCE));
                    String meaning = cursor.getString(cursor.getColumnIndexOrThrow(MEANING));
                    DataModel dataModel = new DataModel(_id, category, sentence, meaning);
                    dataModels.add(dataModel);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return dataModels;
    }

    /**
     * Selects verb-table rows by category and builds each model with the five-argument
     * constructor. The models therefore fill word, meaning, pastForm and participleForm.
     */
    public ArrayList<DataModel> getByCharacterVerb(String id) {
        ArrayList<DataModel> dataModels = new ArrayList<>();
        String selection = CATEGORY + "= ?";
        String[] selectionArgs = new String[]{id};
        Cursor cursor = getDbConnection().query(TABLE_VERB, null, selection, selectionArgs, null, null, null);

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int _id = cursor.getInt(cursor.getColumnIndexOrThrow(_ID));
                    String category = cursor.getString(cursor.getColumnIndexOrThrow(CATEGORY));
                    String word = cursor.getString(cursor.getColumnIndexOrThrow(WORD));
                    String meaning = cursor.getString(cursor.getColumnIndexOrThrow(MEANING));
                    String pastF = cursor.getString(cursor.getColumnIndexOrThrow(PAST_FORM));
                    String participal = cursor.getString(cursor.getColumnIndexOrThrow(PAST_PARTICIPLE));
                    DataModel dataModel = new DataModel(_id, word, meaning, pastF, participal);
                    dataModels.add(dataModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return dataModels;
    }

    /**
     * Reads the whole shortlist table with the same category, sentence and meaning mapping as the
     * sentence table. An empty table gives an empty list, as in getAllCategory.
     */
    public ArrayList<DataModel> getAllSortList() {
        ArrayList<DataModel> dataModels = new ArrayList<>();
        Cursor fetch = getDbConnection().rawQuery("SELECT * FROM " + TABLE_SORTLIST, null);
        fetch.moveToFirst();
        while (fetch.isAfterLast() == false) {
            int _id = fetch.getInt(fetch.getColumnIndexOrThrow(_ID));
            String category = fetch.getString(fetch.getColumnIndexOrThrow(CATEGORY));
            String sentence = fetch.getString(fetch.getColumnIndexOrThrow(SENTENCE));
            String sentence_meaning = fetch.getString(fetch.getColumnIndexOrThrow(MEANING));
            DataModel dataModel = new DataModel(_id, category, sentence, sentence_meaning);
            dataModels.add(dataModel);
            fetch.moveToNext();
        }
        fetch.close();
        return dataModels;
    }

    /**
     * Adds a shortlist row with category set to a single space and returns the new row id, or -1
     * if SQLite rejects the insert. Mind the argument order: meaning comes first, then sentence.
     */
    public long insertShortList(String mean, String sent) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(CATEGORY, " ");
        contentValues.put(SENTENCE, sent);
        contentValues.put(MEANING, mean);
        return getDbConnection().insert(TABLE_SORTLIST, null, contentValues);
    }

    /**
     * Removes the shortlist row whose _id equals item, passed as a string bound argument. An id
     * that is not present deletes nothing.
     */
    public void deleteShortlist(int item) {
        getDbConnection().delete(TABLE_SORTLIST, _ID + " = ?", new String[]{String.valueOf(item)});
    }

    /**
     * Returns each distinct dictionary word, shortest first. An empty table gives a zero-length
     * array.
     */
    public String[] getAllWordsDic() {
        Cursor cursor = getDbConnection().query(TABLE_NAME_DIC, new String[]{WORD},
                null, null, null, null, null);
        if (cursor.getCount() > 0) {
            String[] words = new String[cursor.getCount()];
            int in = 0;
            // The cursor starts before the first row, so moveToNext both advances it and reports
            // whether a row exists. This keeps in below getCount.
            while (cursor.moveToNext()) {
                words[in] = cursor.getString(cursor.getColumnIndex(WORD));
                in++;
            }
            // Example: the words cat, a, cat, tree become the set {cat, a, tree} in hash order and
            // then sort to a, cat, tree. Arrays.sort on objects is stable, so words of equal
            // length keep the set's arbitrary order.
            words = removeDub(words);
            Arrays.sort(words, new LengthComparator());
            return words;
        } else {
            return new String[0];
        }
    }

    /**
     * Orders strings by character count alone, shorter first. Two strings of the same length
     * compare as equal, whatever their letters.
     */
    class LengthComparator implements Comparator<String> {
        @Override
        public int compare(String s1, String s2) {
            return Integer.compare(s1.length(), s2.length());
        }
    }

    /**
     * Drops repeated strings through a HashSet. The result follows the set's iteration order, not
     * the input order, so any order a caller needs has to be applied afterwards.
     */
    private String[] removeDub(String[] elements) {
        Set<String> hs = new HashSet<>();
        hs.addAll(Arrays.asList(elements));
        return hs.toArray(new String[0]);
    }

    /**
     * Joins the meaning of every dictionary row whose word matches id under SQLite LIKE. LIKE
     * ignores ASCII letter case and treats % and _ inside id as wildcards. Each meaning is
     * followed by a newline, so two rows meaning a and b give a, newline, b, newline. Returns null
     * when nothing matches, and only meaning is set on the returned model.
     */
    public DataModelDic dictionaryMeaningDic(String id) {
        String[] columns = new String[]{WORD, MEANING
        };
        String selection = WORD + " LIKE? ";
        String[] selectionArgs = new String[]{id};
        Cursor cursor = getDbConnection().query(TABLE_NAME_DIC, columns, selection, selectionArgs, null, null, null);
       DataModelDic dataModel = null;
        if (cursor.moveToFirst()) {
            String meaning = "";
            do {
                meaning = meaning + cursor.getString(cursor.getColumnIndexOrThrow(MEANING)) + "\n";
            } while (cursor.moveToNext());
           dataModel = new DataModelDic();
            dataModel.setMeaning(meaning);
        }
        cursor.close();
        return dataModel;
    }

    /**
     * Stores one lookup in the history table. _id is not supplied, so SQLite assigns it. A null
     * word, meaning or pos is stored as NULL.
     */
    public void insertHistoryDic(DataModelDic model){
        ContentValues values = new ContentValues();
        values.put(WORD, model.getWord());
        values.put(MEANING, model.getMeaning());
        values.put(POS, model.getPos());
        getDbConnection().insert(HISTORY_TBL_DIC,null,values);
    }

    /**
     * Lists history rows with the highest _id first. When ids grow with each insert, the latest
     * insertHistoryDic call comes first.
     */
    public ArrayList<DataModelDic> getAllHistoryDic(){
        ArrayList<DataModelDic> dataModels = new ArrayList<>();
        Cursor fetch = getDbConnection().rawQuery("SELECT * FROM " + HISTORY_TBL_DIC+" ORDER BY "+_ID+" DESC", null);
        fetch.moveToFirst();
        while (fetch.isAfterLast() == false) {
            int _id = fetch.getInt(fetch.getColumnIndexOrThrow(_ID));
            String word = fetch.getString(fetch.getColumnIndexOrThrow(WORD));
            String meaning = fetch.getString(fetch.getColumnIndexOrThrow(MEANING));
            String pos = fetch.getString(fetch.getColumnIndexOrThrow(POS));
            DataModelDic dataModel = new DataModelDic(_id, word, meaning,pos);
            dataModels.add(dataModel);
            fetch.moveToNext();
        }
        fetch.close();
        return dataModels;
    }

    /**
     * A null where clause deletes every row of the history table, but the table itself stays.
     */
    public void clearTableHistoryDic(){
        getDbConnection().delete(HISTORY_TBL_DIC, null, null);
    }

    /**
     * Sets bookmark to the string 1 on the dictionary rows whose word equals word exactly. Returns
     * how many rows changed, which is 0 when the word is absent.
     */
    public long updateBookmark(String word) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(BOOKMARK, "1");
        return getDbConnection().update(TABLE_NAME_DIC, contentValues, WORD + " = ?", new String[]{word});
    }
}
