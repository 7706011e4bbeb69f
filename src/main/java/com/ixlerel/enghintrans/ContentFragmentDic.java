/*
 * Dictionary screen: the text box suggests words from the whole dictionary, the search button
 * looks up the trimmed text and shows its meaning, and the bookmark icon marks the last word
 * found. The field word links the two buttons: lookUp sets it on a hit and clears it on a miss,
 * and the bookmark handler acts only while it is set.
 */
package com.ixlerel.enghintrans;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixlerel.enghintrans.Database.DBHelper;
import com.ixlerel.enghintrans.Database.DataModelDic;

// The dictionary: look a word up, record it in the history, bookmark it
public class ContentFragmentDic extends Fragment {
    Context mContext;
    private DBHelper dbHelper;
    private AutoCompleteTextView wordText;
    private TextView tvMeaning;
    /**
     * Last word found by lookUp; null before any search or after a miss.
     */
    private String word;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dictionary, container, false);
        mContext = getActivity();
        dbHelper = new DBHelper(mContext);
        wordText = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTextView);
        tvMeaning = (TextView) rootView.findViewById(R.id.textViewMeaning);

        // Suggestions come from one getAllWordsDic call made when the view is built.
        wordText.setAdapter(new ArrayAdapter<String>(mContext,
                android.R.layout.simple_dropdown_item_1line, dbHelper.getAllWordsDic()));

        rootView.findViewById(R.id.buttonSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lookUp(wordText.getText().toString().trim());
            }
        });

        rootView.findViewById(R.id.imageViewBookmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps a click before any successful search, or after a failed one, from
                // bookmarking anything.
                if (word != null) {
                    dbHelper.updateBookmark(word);
                    Toast.makeText(mContext, mContext.getString(R.string.string_bookmarked), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return rootView;
    }

    private void lookUp(String text) {
        DataModelDic dataModel = dbHelper.dictionaryMeaningDic(text);
        if (dataModel == null) {
            word = null;
            tvMeaning.setText(mContext.getString(R.string.string_not_found));
            return;
        }
        // Stores the searched text itself and sets it on the model, so the history entry carries
        // the text as typed (trimmed) rather than whatever word the row held.
        word = text;
        dataModel.setWord(word);
        // Every successful lookup calls insertHistoryDic, repeats of the same word included.
        dbHelper.insertHistoryDic(dataModel);
        tvMeaning.setText(dataModel.getMeaning());
    }
}
