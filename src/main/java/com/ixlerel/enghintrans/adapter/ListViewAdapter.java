/*
 * List adapter for sentence pairs: each row shows a DataModel's meaning and sentence on
 * alternating backgrounds. Row buttons share the pair as plain text or speak the sentence through
 * TextToVoice, and tapping the row offers to add the pair to a shortlist through DBHelper. Two
 * lists are kept: arrayObjectlist is the caller's list, displayed and mutated in place, and
 * arraylist is a copy taken at construction that filter rebuilds from. Items the caller adds later
 * are not in that copy, so the next filter drops them.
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

public class ListViewAdapter extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * This is the caller's own list object, so filter's clear and refill change the caller's data
     * as well.
     */
    private List<DataModel> arrayObjectlist = null;
    /**
     * Full snapshot taken once below; every filter call rebuilds the displayed list from it.
     */
    private ArrayList<DataModel> arraylist;
    Context mContext;
    TextToVoice textToVoice;
    ListViewAdapter listViewAdapter;
    private PrefManager prefManager;
    DBHelper dbHelper;

    public ListViewAdapter(Context context, List<DataModel> arrayObjectlist) {
        mContext = context;
        this.arrayObjectlist = arrayObjectlist;
        inflater = LayoutInflater.from(context);
        this.arraylist = new ArrayList<DataModel>();
        this.arraylist.addAll(arrayObjectlist);
        listViewAdapter = this;
        textToVoice = new TextToVoice();
        prefManager = new PrefManager(mContext);

        // Speech is initialised once per adapter, before any speak button can reach initQueue.
        textToVoice.init(mContext);

        dbHelper = new DBHelper(context);

    }

    /**
     * Caches a row's child views in its tag, so recycled rows skip the findViewById lookups.
     */
    private static class ViewHolder {
        TextView tvBanglaSentence;
        TextView tvEnglishSentence;
        LinearLayout linearLayoutBack;
        ImageView btnShare;
        ImageView btnSpeak;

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

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
      final ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();

            view = inflater.inflate(R.layout.listview_item_model, null);

            holder.tvBanglaSentence = (TextView) view.findViewById(R.id.textViewBangla);
            holder.tvEnglishSentence = (TextView) view.findViewById(R.id.textViewEnglish);
            holder.btnShare = (ImageView) view.findViewById(R.id.imageViewShare);
            holder.btnSpeak = (ImageView) view.findViewById(R.id.imageViewSay);
            holder.linearLayoutBack = (LinearLayout) view.findViewById(R.id.linearLayoutBack);

            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();
        }

        holder.tvBanglaSentence.setText(arrayObjectlist.get(position).getMeaning());
        holder.tvEnglishSentence.setText(arrayObjectlist.get(position).getSentence());
        // Striping follows the position, not the item, so after filtering the stripes run over the
        // new order.
        if(position%2==0)
            holder.linearLayoutBack.setBackgroundColor(Color.parseColor("#eceff1"));// grey
        else
            holder.linearLayoutBack.setBackgroundColor(Color.parseColor("#ffffff")); // white

        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shared text is the sentence, a newline, then the meaning, with the app name
                // as subject.
                String shareSentence = arrayObjectlist.get(position).getSentence().toString()+"\n"+
                        arrayObjectlist.get(position).getMeaning().toString();
                Intent sendIntentShare = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name))
                        .putExtra(Intent.EXTRA_TEXT, shareSentence)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                mContext.startActivity(Intent.createChooser(sendIntentShare, "Share via"));


            }
        });

        holder.btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the sentence is spoken, never the meaning.
                textToVoice.initQueue(arrayObjectlist.get(position).getSentence().toString());

            }
        });

        view.setOnClickListener(new View.OnClickListener() {



            public void onClick(View arg0) {
                // A tap anywhere on the row outside the two buttons asks whether to shortlist this
                // pair.
                myDialog(mContext, position);



            }



        });


        return view;


    }



    protected void myDialog(final Context context, final int position) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.string_sortlist_dialog));
        alertDialogBuilder.setCancelable(true).setPositiveButton(context.getString(R.string.string_yes_bn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // A result of -1 from insertShortList is treated as the pair already being stored.
                // Any other value counts as added and sets the memory preference to 4.
                if (dbHelper.insertShortList(arrayObjectlist.get(position).getMeaning().toString(),arrayObjectlist.get(position).getSentence().toString()) != -1) {
                    Toast.makeText(context,"Successfully Added favorite list", Toast.LENGTH_SHORT).show();
                    prefManager.setMemory(4);
                }
                else
                    Toast.makeText(context,"Already exists favorite list", Toast.LENGTH_SHORT).show();
            }
        }).setNegativeButton(context.getString(R.string.string_no_bn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }


    // Filters the list by sentence or meaning
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        arrayObjectlist.clear();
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
        // This must follow the list change, so the ListView redraws with the new count.
        notifyDataSetChanged();
    }

}
