/*
 * Builds the category grid from every category in the database and chooses its adapter by
 * argument: GridViewAdapterVerb when KEY_VERB is true, CustomGridViewAdapter otherwise. Both
 * adapters receive the same category list and a fragment transaction begun on the parent fragment
 * manager.
 */
package com.ixlerel.enghintrans;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixlerel.enghintrans.Database.DBHelper;
import com.ixlerel.enghintrans.Database.DataModel;
import com.ixlerel.enghintrans.adapter.CustomGridViewAdapter;
import com.ixlerel.enghintrans.adapter.GridViewAdapterVerb;

import java.util.ArrayList;

// The categories grid: sentence categories, or verb categories when the argument KEY_VERB is set
public class ContentFragmentGrid extends Fragment {
    /**
     * Read as a boolean; missing arguments or a missing key both give the sentence grid.
     */
    public static final String KEY_VERB = "verb";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gridview, container, false);
        Context mContext = getActivity();
        ArrayList<DataModel> arraylist = new DBHelper(mContext).getAllCategory();
        // Begun here but never committed in this class; the adapter receives it unused.
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();

        GridView gridView = (GridView) rootView.findViewById(R.id.gridView);
        if (getArguments() != null && getArguments().getBoolean(KEY_VERB))
            gridView.setAdapter(new GridViewAdapterVerb(mContext, arraylist, fragmentTransaction));
        else
            gridView.setAdapter(new CustomGridViewAdapter(mContext, arraylist, fragmentTransaction));
        return rootView;
    }
}
