/*
 * Shows a searchable list of database rows for the category saved in PrefManager. onCreate builds
 * the list, takes its adapter from the overridable createAdapter, then hooks the text box so that
 * each edit calls filter with the lowercased text. A subclass overrides both hooks together,
 * because filter uses the adapter field that createAdapter fills.
 */
package com.ixlerel.enghintrans;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.ixlerel.enghintrans.Database.DBHelper;
import com.ixlerel.enghintrans.Database.PrefManager;
import com.ixlerel.enghintrans.adapter.ListViewAdapter;

import java.util.Locale;

// The sentences of the category that the grid stored in PrefManager
public class ActivityListviewByChar extends Activity {
    ListViewAdapter adapterSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_listview);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setEmptyView(findViewById(R.id.empty));
        // createAdapter runs here, before any text change can happen, so filter always finds its
        // adapter field set; a new DBHelper and PrefManager are made on each create.
        listView.setAdapter(createAdapter(new DBHelper(this), new PrefManager(this).getCatagory()));

        final EditText filterText = (EditText) findViewById(R.id.editText);
        filterText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Reads the whole box rather than the edit and lowercases it with the device
                // locale, so typing "Go" passes "go" to filter.
                filter(filterText.getText().toString().toLowerCase(Locale.getDefault()));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    protected BaseAdapter createAdapter(DBHelper dbHelper, String catagory) {
        adapterSearch = new ListViewAdapter(this, dbHelper.getByCharacters(catagory));
        return adapterSearch;
    }

    protected void filter(String data) {
        adapterSearch.filter(data);
    }
}
