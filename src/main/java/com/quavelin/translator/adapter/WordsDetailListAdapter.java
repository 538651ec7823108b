/*
 * RecyclerView adapter that shows a plain list of strings, one per row, in the
 * item_word_detail_list layout's text view. The caller's list is held directly, so changes to it
 * appear once the adapter is notified.
 */
package com.quavelin.translator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavelin.translator.R;

import java.util.ArrayList;

public class WordsDetailListAdapter extends RecyclerView.Adapter<WordsDetailListAdapter.Holder> {

    private ArrayList<String> wordList;
    private Context context;


    public WordsDetailListAdapter(Context context, ArrayList<String> wordList) {
        this.context = context;
        this.wordList = wordList;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_word_detail_list, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Row text is taken straight from the string at the bound position.
        holder.englishText.setText(wordList.get(position));

    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return wordList.size();
    }


    /**
     * Caches the row's text view so binding needs no lookup per bind.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView englishText;

        public Holder(View itemView) {
            super(itemView);
            englishText = (TextView) itemView.findViewById(R.id.item_word_english_text);

        }
    }
}
