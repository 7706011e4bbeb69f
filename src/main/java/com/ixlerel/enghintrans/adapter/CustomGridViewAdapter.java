/*
 * Grid adapter that shows each DataModel's category as a coloured tile and, on tap, stores that
 * item's meaning as the chosen category in PrefManager before opening ActivityListviewByChar. The
 * caller's list is held by reference, so later changes to it appear once the grid is notified.
 * Tile colour depends only on the position, never on the item.
 */
package com.ixlerel.enghintrans.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.ixlerel.enghintrans.ActivityListviewByChar;
import com.ixlerel.enghintrans.Database.DBHelper;
import com.ixlerel.enghintrans.Database.DataModel;
import com.ixlerel.enghintrans.Database.PrefManager;
import com.ixlerel.enghintrans.R;

import java.util.ArrayList;

public class CustomGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<DataModel> indexList;
    private ArrayList<DataModel> filterList;
    DBHelper db;
    FragmentTransaction fragmentTransaction;
    PrefManager prefManager;

    /**
     * The list is kept by reference, not copied. The PrefManager built here is the one
     * passDataToDetail writes through.
     */
    public CustomGridViewAdapter(Context c, ArrayList<DataModel> indexList, FragmentTransaction fragmentTransaction) {
        this.mContext = c;
        this.indexList = indexList;
        this.filterList = indexList;
        db = new DBHelper(mContext);
        this.fragmentTransaction = fragmentTransaction;
        prefManager = new PrefManager(mContext);
    }
    @Override
    public int getCount() {
        return indexList.size();
    }
    @Override
    public Object getItem(int i) {
        return indexList.get(i);
    }
    @Override
    public long getItemId(int i) {
        return indexList.indexOf(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled tile still holds another position's text and colour, so both are reset below
        // on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.single_item_gird_view, null);
        }

        TextView gridTitleTextView = (TextView) convertView.findViewById(R.id.textViewTitleText);
        gridTitleTextView.setText(indexList.get(position).getCategory());

        // Positions are sorted into four colours by explicit lists. Any position not listed, such
        // as 3, 4, 9, 14, 19, 20 or anything from 25 up, falls to the last colour.
        if(position==0 ||position==5 ||position==10 ||position==16 ||position==15 ||position==21)
            gridTitleTextView.setBackgroundColor(Color.parseColor("#d500f9"));
        else if(position==1 ||position==6 ||position==11 ||position==17  ||position==12 ||position==22)
            gridTitleTextView.setBackgroundColor(Color.parseColor("#0091ea"));
        else if(position==2 ||position==7 ||position==8 ||position==13  ||position==18 ||position==23 ||position==24)
            gridTitleTextView.setBackgroundColor(Color.parseColor("#673ab7"));
        else
            gridTitleTextView.setBackgroundColor(Color.parseColor("#dd2c00"));

        // A fresh listener is attached on every bind and captures the final position, so a
        // recycled tile opens the item it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                passDataToDetail(mContext, position);
            }
        });
        return convertView;
    }

    /**
     * The category is saved before the start, so the opened activity can read it from preferences.
     * The new-task flag allows starting from a context that is not an activity.
     */
    private void passDataToDetail(Context context, int i){

        prefManager.setCatagory(indexList.get(i).getMeaning().toString());
        Intent intent = new Intent(context, ActivityListviewByChar.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
