/*
 * Shows the dictionary history stored in the database as a list that narrows as the user types in
 * a search box. It also puts a clear icon inside the box and offers a delete-all control that
 * empties the history after the user confirms. onCreateView builds everything in one pass: init
 * binds the views, DBHelper loads the rows into arraylist, and adapterSearch wraps that list. Two
 * text watchers share filterText: one lowercases the text and passes it to adapterSearch.filter,
 * and the other shows the clear drawable only while there is text. myDialog wipes the history
 * table and the in-memory list together.
 */
package com.ixlerel.enghintrans;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixlerel.enghintrans.Database.DBHelper;
import com.ixlerel.enghintrans.Database.DataModelDic;
import com.ixlerel.enghintrans.Database.PrefManager;
import com.ixlerel.enghintrans.adapter.ListViewAdapterDicHistory;

import java.util.ArrayList;
import java.util.Locale;

public class ContentFragmentHistoryDic extends Fragment {
    Context mContext;
    private DBHelper dbHelper;
    PrefManager prefManager;
    ListView listView;
    private ArrayAdapter<String> listAdapter;
    private EditText filterText;
    /**
     * Starts empty and is replaced by the history rows in onCreateView; myDialog clears this same
     * list before building a fresh adapter over it.
     */
    ArrayList<DataModelDic> arraylist = new ArrayList<>();
    ListViewAdapterDicHistory adapterSearch;
    /**
     * Drawable loaded from R.mipmap.clear and shown at the right end of filterText; its intrinsic
     * width sets the tap zone in the touch listener.
     */
    private Drawable x;
    ImageView ivDeleteAll;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_listview_dic, container, false);
        mContext = getActivity();
        prefManager = new PrefManager(mContext);
        // Must run before listView, filterText or ivDeleteAll are used below, since init is where
        // they are looked up.
        init(rootView);
        dbHelper = new DBHelper(mContext);

       arraylist = dbHelper.getAllHistoryDic();

        adapterSearch = new ListViewAdapterDicHistory(mContext, arraylist);

        listView.setEmptyView(rootView.findViewById(R.id.empty));
        listView.setAdapter(adapterSearch);



        filterText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Abstract Method of TextWatcher Interface.
                String data = filterText.getText().toString().toLowerCase(Locale.getDefault());
                adapterSearch.filter(data);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

        });


        // Setting the text notifies the watcher registered above, so the adapter is filtered once
        // with an empty query; the icon watcher is not added yet and is not called.
        filterText.setText("");

        // cancel button code start
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            this.x = ContextCompat.getDrawable(mContext, R.mipmap.clear);
        }else {
            this.x = getResources().getDrawable(R.mipmap.clear);
        }

        x.setBounds(0, 0, x.getIntrinsicWidth(), x
                .getIntrinsicHeight());

        filterText.setCompoundDrawables(null, null,null, null);
        // setCompoundDrawables draws with whatever bounds the drawable holds, so these 35 by 35
        // bounds, not the intrinsic ones set just above, decide the drawn size.
        x.setBounds(0, 0, 35, 35);

        filterText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand drawable; while no icon is shown, touches pass
                // straight through.
                if (filterText.getCompoundDrawables()[2] == null){
                    return false;
                }
                if (event.getAction() != event.ACTION_UP){
                    return false;
                }
                // Hit test uses the intrinsic width: with a 600-pixel box, 10 pixels of right
                // padding and a 48-pixel icon, only releases right of x = 542 clear the text.
                if (event.getX() > filterText.getWidth() - filterText.getPaddingRight() - x.getIntrinsicWidth()) {
                    // Clearing the text fires both watchers, so the list is refiltered with an
                    // empty query and the icon is hidden.
                    filterText.setText("");
                    filterText.setCompoundDrawables(null, null,null, null);



                }
                // Returning false in every case lets the EditText still handle the touch itself,
                // for focus and cursor placement.
                return false;
            }
        });


        filterText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon is attached only while the text is non-empty, so typing one character
                // shows it and deleting the last one hides it.
                filterText.setCompoundDrawables(null, null, filterText.getText().toString().equals("") ? null : x,null);
                x.setBounds(0, 0, 35, 35);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
// cancel button code end

        ivDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog(mContext,view);
            }
        });


        return rootView;
    }


    private void init(View v) {
        listView = (ListView) v.findViewById(R.id.listView);
        filterText = (EditText) v.findViewById(R.id.editText);
        ivDeleteAll = (ImageView) v.findViewById(R.id.imageViewDeleteAll);

    }



    protected void myDialog(final Context mContext, final View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setTitle(mContext.getString(R.string.string_history_dialog_message));
        // Cancelable, so back or a tap outside the dialog dismisses it without deleting anything,
        // just as No does.
        dialog.setCancelable(true)
                .setPositiveButton(mContext.getString(R.string.string_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // The table and the in-memory list are cleared together, so the
                                // list cannot keep showing rows that were deleted.
                                dbHelper.clearTableHistoryDic();
                                arraylist.clear();
                                // The filter watcher reads this field on each change, so later
                                // filtering goes to this new adapter over the now empty list.
                                adapterSearch = new ListViewAdapterDicHistory(mContext, arraylist);

                                listView.setEmptyView(v.findViewById(R.id.empty));
                                listView.setAdapter(adapterSearch);
                            }
                        })
                .setNegativeButton(mContext.getString(R.string.string_no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = dialog.create();
        alert.show();
    }
}
