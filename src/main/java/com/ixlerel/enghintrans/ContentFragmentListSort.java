/*
 * Lists the rows from DBHelper.getAllSortList through a ListViewAdapterSort and narrows them as
 * the user types into a search box. onCreateView loads the rows into arraylist, attaches the
 * adapter to a locally found ListView and then wires filterText. One text watcher lowercases the
 * text and passes it to adapterSearch.filter, and a second shows the clear drawable only while
 * there is text. A touch listener empties the box when that drawable is tapped, which in turn
 * refilters the list with an empty query.
 */
package com.ixlerel.enghintrans;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixlerel.enghintrans.Database.DBHelper;
import com.ixlerel.enghintrans.Database.DataModel;
import com.ixlerel.enghintrans.Database.PrefManager;
import com.ixlerel.enghintrans.adapter.ListViewAdapterSort;

import java.util.ArrayList;
import java.util.Locale;

public class ContentFragmentListSort extends Fragment{
    Context mContext;
    private DBHelper dbHelper;
    PrefManager prefManager;
    private ArrayAdapter<String> listAdapter;
    private EditText filterText;
    ArrayList<DataModel> arraylist = new ArrayList<DataModel>();
    ListViewAdapterSort adapterSearch;
    private Drawable x;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_listview_sortlist, container, false);
        mContext = getActivity();
        prefManager = new PrefManager(mContext);
        // Binds filterText, which the watchers and touch listener below depend on, so it has to
        // come before them.
        init(rootView);
        dbHelper = new DBHelper(mContext);



        arraylist = dbHelper.getAllSortList();
        adapterSearch = new ListViewAdapterSort(mContext, arraylist);

        ListView listView =(ListView) rootView.findViewById(R.id.listView);
        // Shown by the ListView in place of rows whenever the adapter holds no items.
        listView.setEmptyView(rootView.findViewById(R.id.empty));
        listView.setAdapter(adapterSearch);

        /**
         * Enabling Search Filter
         * */

        filterText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Abstract Method of TextWatcher Interface.
                String data = filterText.getText().toString().toLowerCase(Locale.getDefault());
                // The query arrives lowercased with the device locale, e.g. "Book" becomes "book".
                adapterSearch.filter(data);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

        });


        // Only the filter watcher exists at this point, so this triggers one filter pass with an
        // empty query and leaves the icon hidden.
        filterText.setText("");

        // cancel button code start
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            this.x = ContextCompat.getDrawable(mContext, R.mipmap.clear);
        }else {
            this.x = getResources().getDrawable(R.mipmap.clear);
        }

        x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());

        filterText.setCompoundDrawables(null, null,null, null);
        // setCompoundDrawables keeps the drawable's current bounds, so the icon starts out drawn
        // at 35 by 35.
        x.setBounds(0, 0, 35, 35);

        filterText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without a right-hand drawable there is no clear icon to hit, so the touch is
                // ignored.
                if (filterText.getCompoundDrawables()[2] == null){
                    return false;
                }
                if (event.getAction() != event.ACTION_UP){
                    return false;
                }
                // The zone is measured with the intrinsic width, not the drawn 35 or 40 pixels:
                // width 480, padding 12 and icon 48 make releases right of x = 420 count.
                if (event.getX() > filterText.getWidth() - filterText.getPaddingRight() - x.getIntrinsicWidth()) {
                    filterText.setText("");
                    filterText.setCompoundDrawables(null, null,null, null);



                }
                // The EditText still receives every touch, because the listener never consumes it.
                return false;
            }
        });


        filterText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon goes in the right slot only while text is present, so the listener
                // above ignores taps once the box is empty.
                filterText.setCompoundDrawables(null, null, filterText.getText().toString().equals("") ? null : x,null);
                // After any text change the bounds become 40 by 40, so from then on the icon is
                // drawn slightly larger than the 35 by 35 set at creation.
                x.setBounds(0, 0, 40, 40);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
// cancel button code end

        return rootView;
    }


    private void init(View v) {
        filterText = (EditText) v.findViewById(R.id.editText);

    }
}
