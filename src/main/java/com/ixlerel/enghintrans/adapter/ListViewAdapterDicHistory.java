/*
 * List adapter for dictionary history: each row shows a DataModelDic's word, part of speech and
 * meaning. It displays the caller's list in place and keeps a copy taken at construction; filter
 * rebuilds the displayed list from that copy, matching on word or meaning. Rows have no share or
 * speak buttons, and the row click handler does nothing.
 */
package com.ixlerel.enghintrans.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlerel.enghintrans.Database.DBHelper;
import com.ixlerel.enghintrans.Database.DataModelDic;
import com.ixlerel.enghintrans.Database.PrefManager;
import com.ixlerel.enghintrans.R;
import com.ixlerel.enghintrans.Utility.TextToVoice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapterDicHistory extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * The caller's list object; filter's clear and refill act on it directly.
     */
    private List<DataModelDic> arrayHistoryList = null;
    /**
     * Full history snapshot, copied once below. Entries added to the caller's list later are
     * dropped by the next filter.
     */
    private ArrayList<DataModelDic> arraylist;
    Context mContext;
    TextToVoice textToVoice;
    ListViewAdapterDicHistory listViewAdapterDicHistory;
    private PrefManager prefManager;
    DBHelper dbHelper;

    public ListViewAdapterDicHistory(Context context, List<DataModelDic> dictionaryhistorylist) {
        mContext = context;
        this.arrayHistoryList = dictionaryhistorylist;
        inflater = LayoutInflater.from(context);
        this.arraylist = new ArrayList<DataModelDic>();
        this.arraylist.addAll(dictionaryhistorylist);
        listViewAdapterDicHistory = this;
        textToVoice = new TextToVoice();
        prefManager = new PrefManager(mContext);

        textToVoice.init(mContext);

        dbHelper = new DBHelper(context);

    }

    /**
     * Caches the row's text views in its tag, so recycled rows are rebound without lookups.
     */
    private static class ViewHolder {
        TextView tvWord;
        TextView tvPos;
        TextView tvMeaning;
        LinearLayout linearLayoutBack;

    }

    @Override
    public int getCount() {
        return arrayHistoryList.size();
    }

    @Override
    public DataModelDic getItem(int position) {
        return arrayHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
      final ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();

            view = inflater.inflate(R.layout.listview_single_item_history_dic, null);

            holder.tvWord = (TextView) view.findViewById(R.id.textViewWord);
            holder.tvPos = (TextView) view.findViewById(R.id.textViewPos);
            holder.tvMeaning = (TextView) view.findViewById(R.id.textViewMeaning);

            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();
        }

        // All three fields are rebound on every call, because a recycled row still shows its
        // previous entry.
        holder.tvWord.setText(arrayHistoryList.get(position).getWord());
        holder.tvMeaning.setText(arrayHistoryList.get(position).getMeaning());
        holder.tvPos.setText(arrayHistoryList.get(position).getPos());

        // Setting a click listener makes the row clickable, even though its body takes no action.
        view.setOnClickListener(new View.OnClickListener() {



            public void onClick(View arg0) {

            }



        });


        return view;


    }



    // Filters the list by word or meaning
    public void filter(String charText) {
        // The search is a case-insensitive substring test in the default locale, on the word first
        // and then the meaning, so each entry is added at most once. An empty query restores every
        // snapshot entry. Example: "ru" keeps the word "Run" and any meaning containing "ru".
        charText = charText.toLowerCase(Locale.getDefault());
        arrayHistoryList.clear();
        if (charText.length() == 0) {
            arrayHistoryList.addAll(arraylist);
        } else {
            for (DataModelDic wp : arraylist) {
                if (wp.getWord().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayHistoryList.add(wp);
                } else if (wp.getMeaning().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayHistoryList.add(wp);
                }
            }
        }
        // The ListView refreshes with the new count only after this call.
        notifyDataSetChanged();
    }
    /**
     * Builds a cancelable yes/no dialog titled with the shortlist prompt, using this adapter's own
     * yes and no strings.
     */
    protected void myDialog(final Context context, final int position) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.string_sortlist_dialog));
        alertDialogBuilder.setCancelable(true).setPositiveButton(context.getString(R.string.string_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        }).setNegativeButton(context.getString(R.string.string_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // The no button dismisses the dialog as if it were cancelled.
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

}
