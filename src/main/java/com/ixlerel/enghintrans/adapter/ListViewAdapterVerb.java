/*
 * Backs a list view of verbs, where each row shows the word, its meaning, its past form and its
 * past participle, with buttons to share or speak the word. Tapping a row opens a yes/no dialog
 * that, on yes, inserts the verb's meaning and word into the shortlist through DBHelper and
 * reports whether it was added. The adapter displays the caller's list object directly and keeps a
 * separate copy of all entries. filter uses that copy to rebuild the displayed list from a search
 * on word or meaning.
 */
package com.ixlerel.enghintrans.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.ixlerel.enghintrans.Database.PrefManager;
import com.ixlerel.enghintrans.R;
import com.ixlerel.enghintrans.Utility.TextToVoice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapterVerb extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;
    /**
     * The caller's list, held by reference; filter clears and refills it, so the caller sees the
     * filtered contents.
     */
    private List<DataModel> arrayObjectlist = null;
    /**
     * Copy of every entry, taken in the constructor and not changed afterwards; each filter call
     * starts from it.
     */
    private ArrayList<DataModel> arraylist;
    TextToVoice textToVoice;
    /**
     * Preferences wrapper, updated only after a verb is added to the shortlist.
     */
    private PrefManager prefManager;
    ListViewAdapterVerb listViewAdapter;
    DBHelper dbHelper;


    /*
    *
    * Class constructor with Context and List of data arguments.
    *
    * */

    public ListViewAdapterVerb(Context context, List<DataModel> arrayObjectlist) {
        mContext = context;
        this.arrayObjectlist = arrayObjectlist;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<DataModel>();
        // A separate copy is needed because filter clears arrayObjectlist; with one shared list
        // the first search would lose the entries for good.
        this.arraylist.addAll(arrayObjectlist);
        listViewAdapter=this;
        textToVoice=new TextToVoice();
        prefManager=new PrefManager(this.mContext);
        textToVoice.init(this.mContext);
        dbHelper=new DBHelper(context);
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
        return position;
    }

    /*
    *
    * getView, to bind or display all the row views for the verb at the given position
    *
    * */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A row is inflated and its views looked up only when no recycled view is passed; a
        // recycled row brings its holder back through getTag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.listview_item_model_verb, null);
            holder.tvPresent = (TextView) view.findViewById(R.id.textViewPresent);
            holder.tvMeaning = (TextView) view.findViewById(R.id.textViewMeaning);
            holder.tvPast = (TextView) view.findViewById(R.id.textViewPast);
            holder.tvPastParticiple = (TextView) view.findViewById(R.id.textViewParticiple);
            holder.btnShare = (ImageView) view.findViewById(R.id.imageViewShare);
            holder.btnSpeak = (ImageView) view.findViewById(R.id.imageViewSay);
            holder.linearLayoutBack = (LinearLayout) view.findViewById(R.id.linearLayoutBack);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews
        holder.tvPresent.setText(arrayObjectlist.get(position).getWord());
        holder.tvMeaning.setText(arrayObjectlist.get(position).getMeaning());
        holder.tvPast.setText(arrayObjectlist.get(position).getPastForm());
        holder.tvPastParticiple.setText(arrayObjectlist.get(position).getParticipleForm());


        // This is for alternet view with light grey and white.
        if (position % 2 == 0) {
            holder.linearLayoutBack.setBackgroundColor(Color.parseColor("#eceff1"));
        } else {
            holder.linearLayoutBack.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Listen for short message share,share action
        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the word and its meaning on two lines; the past forms are left out.
                String msgtext = arrayObjectlist.get(position).getWord().toString() + "\n" + arrayObjectlist.get(position).getMeaning().toString();
                //Implicit intent calling for better user end sharing process
                Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name))
                        .putExtra(Intent.EXTRA_TEXT, msgtext).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
        // Listen for voice, click action
        holder.btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks the base word only, not the past forms or the meaning.
                textToVoice.initQueue(arrayObjectlist.get(position).getWord().toString());

            }
        });
        // Click on the row asks to add the verb to the favorite list
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row position so the dialog acts on the entry shown when the row was
                // bound.
                myDialog(mContext, position);
            }
        });

        return view;
    }
    /*
    *
    * Search filter by word and meaning
    *
    * */
    public void filter(String charText) {
        // The query and the fields are both lowercased with the default locale, so matching
        // ignores case.
        charText = charText.toLowerCase(Locale.getDefault());
        arrayObjectlist.clear();
        if (charText.length() == 0) {
            arrayObjectlist.addAll(arraylist);
        }
        else
        {
            for (DataModel wp : arraylist)
            {
                // Only word and meaning are searched; a query that matches just a past form, such
                // as "went", finds nothing unless it also appears in the word or meaning.
                if (wp.getWord().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    arrayObjectlist.add(wp);
                }
                else if(wp.getMeaning().toLowerCase(Locale.getDefault()).contains(charText)){
                    arrayObjectlist.add(wp);
                }

            }

        }
        notifyDataSetChanged();
    }
   /*
   *
   *
   * Alert dialog option
   * */
    protected void myDialog(Context mContext, final int position) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.string_sortlist_dialog));
        builder.setCancelable(true)
                .setPositiveButton(mContext.getString(R.string.string_yes_bn), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {

                        // The meaning is passed before the word to insertShortList, and the
                        // returned value decides which message appears.
                        long statusListAdded = dbHelper.insertShortList(arrayObjectlist.get(position).getMeaning().toString(), arrayObjectlist.get(position).getWord().toString());
                        // Any result other than -1 counts as added; -1 is reported as the verb
                        // already being in the list.
                        if (statusListAdded != -1) {
                            Toast.makeText(mContext, "Successfully Added favorite list", Toast.LENGTH_SHORT).show();
                            // Stores 4 through setMemory, and only after a successful insert.
                            prefManager.setMemory(4);
                        } else {
                            Toast.makeText(mContext, "Already exists favorite list", Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .setNegativeButton(mContext.getString(R.string.string_no_bn), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // cancel closes the dialog without touching the database.
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }
    //class for View Holder
    private static class ViewHolder {
        TextView tvPresent;
        TextView tvMeaning;
        TextView tvPast;
        TextView tvPastParticiple;
        ImageView btnSpeak;
        ImageView btnShare;
        LinearLayout linearLayoutBack;

    }
}
