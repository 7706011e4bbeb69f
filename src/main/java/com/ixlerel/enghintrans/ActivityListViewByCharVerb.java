/*
 * Swaps verbs into the shared list screen: the base onCreate calls this createAdapter, which loads
 * the verbs of the stored category, and each typed filter goes to that same verb adapter.
 */
package com.ixlerel.enghintrans;

import android.widget.BaseAdapter;

import com.ixlerel.enghintrans.Database.DBHelper;
import com.ixlerel.enghintrans.adapter.ListViewAdapterVerb;

// The verbs of the category that the verb grid stored in PrefManager
public class ActivityListViewByCharVerb extends ActivityListviewByChar {
    ListViewAdapterVerb adapterVerb;

    @Override
    protected BaseAdapter createAdapter(DBHelper dbHelper, String catagory) {
        adapterVerb = new ListViewAdapterVerb(this, dbHelper.getByCharacterVerb(catagory));
        return adapterVerb;
    }

    @Override
    protected void filter(String data) {
        adapterVerb.filter(data);
    }
}
