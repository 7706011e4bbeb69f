/*
 * Backs a list view of saved sentence entries, where each row shows a sentence and its meaning
 * with buttons to speak, email, share, copy or remove it. The adapter displays arrayObjectlist,
 * which is the caller's own list object. It also keeps arraylist, a separate copy of every entry
 * taken at construction. filter rebuilds the displayed list from that copy, and the remove button
 * deletes from the database and from both lists so a later search cannot bring the entry back.
 * Click handlers are attached in getView each time a row is bound, and they read the entry at that
 * row's bound position.
 */
package com.ixlerel.enghintrans.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlerel.enghintrans.Database.DBHelper;
import com.ixlerel.enghintrans.Database.DataModel;
import com.ixlerel.enghintrans.R;
import com.ixlerel.enghintrans.Utility.TextToVoice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapterSort extends BaseAdapter {

    //all varaiable
    Context mContext;
    LayoutInflater inflater;
    /**
     * The list passed to the constructor, held by reference, so filtering and removal change the
     * caller's list too; every count, item and row read comes from here.
     */
    private List<DataModel> arrayObjectlist = null;
    /**
     * Full set of entries that filter draws from; it is filled once in the constructor and shrinks
     * only through the remove button.
     */
    private ArrayList<DataModel> arraylist;
    /**
     * Points at this adapter so the anonymous click listener, where this means the listener, can
     * call notifyDataSetChanged.
     */
    ListViewAdapterSort listViewAdapter;
    TextToVoice textToVoice;
    DBHelper dbHelper;

    /*
    *
    * Class constructor with Context and List of data arguments.
    *
    * */
    public ListViewAdapterSort(Context context, List<DataModel> arrayObjectlist) {
        this.mContext = context;
        this.arrayObjectlist = arrayObjectlist;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<DataModel>();
        // Copies the entries instead of keeping the same reference, because filter clears
        // arrayObjectlist; with one shared list the first search would empty the source.
        this.arraylist.addAll(arrayObjectlist);
        listViewAdapter = this;

        textToVoice = new TextToVoice();
        textToVoice.init(this.mContext);
        dbHelper = new DBHelper(context);
    }

    @Override
    public int getCount() {
        return arrayObjectlist.size();
    }

    @Override
    public DataModel getItem(int position) {
        return arrayObjectlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes whenever filtering or removal shifts
        // entries.
        return position;
    }

    /*
    *
    * getView, to bind or display all the row views for the item at the given position
    *
    * */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means there is no recycled row, so a new one is inflated and its child views
        // are looked up once; otherwise the holder saved by setTag is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.listview_single_item, null);
            //bind all view with xml view
            holder.tvBanglaSentence = (TextView) view.findViewById(R.id.textViewBangla);
            holder.tvEnglishSentence = (TextView) view.findViewById(R.id.textViewEnglish);
            holder.linearLayoutBack = (LinearLayout) view.findViewById(R.id.layoutBackGround);
            holder.btnCopy = (ImageView) view.findViewById(R.id.imageViewCopy);
            holder.btnShortList = (ImageView) view.findViewById(R.id.imageViewShotList);
            holder.btnShare = (ImageView) view.findViewById(R.id.imageViewShare);
            holder.btnEmail = (ImageView) view.findViewById(R.id.imageViewEmail);
            holder.btnSpeak = (ImageView) view.findViewById(R.id.imageViewSpeak);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews
        holder.tvBanglaSentence.setText(arrayObjectlist.get(position).getMeaning());
        holder.tvEnglishSentence.setText(arrayObjectlist.get(position).getSentence());

        // This is for alternet view with light grey and white.
        if (position % 2 == 0) {
            holder.linearLayoutBack.setBackgroundColor(Color.parseColor("#eceff1"));
        } else {
            holder.linearLayoutBack.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Listen for voice, click action
        holder.btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textToVoice.initQueue(arrayObjectlist.get(position).getSentence().toString());

            }
        });
        // Listen for email process, click action
        holder.btnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body is the sentence, a newline, then the meaning, the same text that the
                // share and copy buttons build.
                String msgtext = arrayObjectlist.get(position).getSentence().toString() + "\n" + arrayObjectlist.get(position).getMeaning().toString();
                //Implicit intent calling for email process
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name));
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, msgtext);
                // The NEW_TASK flag lets the activity start even when mContext is not an Activity.
                mContext.startActivity(emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // Listen for short message share,share action
        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msgtext = arrayObjectlist.get(position).getSentence().toString() + "\n" + arrayObjectlist.get(position).getMeaning().toString();
                //Implicit intent calling for better user end sharing process
                Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name))
                        .putExtra(Intent.EXTRA_TEXT, msgtext).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        // Listen for action, remove from list
        holder.btnShortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database delete uses the entry's id before the entry leaves the list.
                dbHelper.deleteShortlist(arrayObjectlist.get(position).get_id());
                // List.remove(int) returns the removed entry, which is then removed from arraylist
                // by object so the full copy stays in step; removing position 2, for example,
                // drops that entry from the view and from future filter results.
                arraylist.remove(arrayObjectlist.remove(position));
                // Refreshes the list so the remaining rows rebind at their shifted positions.
                listViewAdapter.notifyDataSetChanged();
                Toast.makeText(mContext, mContext.getString(R.string.string_deleted_dialog), Toast.LENGTH_SHORT).show();
            }
        });

        // Listen for action, for item copy to phone text copy area
        holder.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msgtext = arrayObjectlist.get(position).getSentence().toString() + "\n" + arrayObjectlist.get(position).getMeaning().toString();
                ClipboardManager clipboardVersAbove = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                // Puts the two-line text on the system clipboard as plain text under a fixed
                // label.
                ClipData clipData = ClipData.newPlainText("label", msgtext);
                clipboardVersAbove.setPrimaryClip(clipData);
                Toast.makeText(mContext, mContext.getString(R.string.string_copy_dialog) + " \n", Toast.LENGTH_LONG).show();
            }
        });

        return view;
    }
    // search filter
    public void filter(String charText) {
        // Lowercases the query with the default locale, the same way each field is lowercased
        // below, so the search ignores case.
        charText = charText.toLowerCase(Locale.getDefault());
        arrayObjectlist.clear();
        // An empty query restores every entry from arraylist.
        if (charText.length() == 0) {
            arrayObjectlist.addAll(arraylist);
        } else {
            for (DataModel wp : arraylist) {
                if (wp.getSentence().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayObjectlist.add(wp);
                } else if (wp.getMeaning().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayObjectlist.add(wp);
                }

            }
        }
        notifyDataSetChanged();
    }

    //class for View Holder
    private static class ViewHolder {
        TextView tvEnglishSentence;
        TextView tvBanglaSentence;
        LinearLayout linearLayoutBack;
        ImageView btnSpeak, btnEmail, btnShortList, btnShare, btnCopy;
    }
}
