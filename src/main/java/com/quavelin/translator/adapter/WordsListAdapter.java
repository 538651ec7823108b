/*
 * Lists dictionary entries, each row showing the English text, the translated text and a "from to
 * to" language line, and opens WordDetailActivity for the tapped entry. The constructor snapshots
 * every entry into allWords; searching never alters that snapshot and rebuilds the displayed
 * wordList from it. Two search paths exist: filter() edits the displayed list in place on the
 * calling thread, while the Filter from getFilter computes matches in the background and swaps in
 * a new list. Both match the query as a case-insensitive substring of the English text only.
 */
package com.quavelin.translator.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavelin.translator.R;
import com.quavelin.translator.activities.WordDetailActivity;
import com.quavelin.translator.model.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WordsListAdapter extends RecyclerView.Adapter<WordsListAdapter.Holder> implements Filterable {

    /**
     * Rows currently shown; at first the very list passed in, so filter() edits the caller's list
     * until publishResults replaces it with a copy.
     */
    private List<ListItem> wordList;
    private Context context;
    /**
     * Unfiltered snapshot taken once in the constructor; entries added to the source later are not
     * searched.
     */
    private ArrayList<ListItem> allWords;
    private WordsFilter wordsFilter;

    public WordsListAdapter(Context context, List<ListItem> wordList) {
        this.context = context;
        this.wordList = wordList;
        allWords = new ArrayList<>();
        this.allWords.addAll(this.wordList);

    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_word_list, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.englishText.setText(wordList.get(position).getEnglish());
        holder.hindiText.setText(wordList.get(position).getHindi());
        // Example: from "English" and to "French" display as "English to French".
        holder.fromToText.setText(wordList.get(position).getFrom() + " to " +  wordList.get(position).getTo()  );
        holder.maincard.setOnClickListener(new View.OnClickListener() {
            @Override


            public void onClick(View v) {
                Intent in = new Intent(context,WordDetailActivity.class);
                // The entry's id becomes the "data" extra that WordDetailActivity uses to load the
                // entry.
                in.putExtra("data", wordList.get(position).getId());
                context.startActivity(in);


            }
        });
    }

    public void filter(String charText) {
        // Example: query "AP" becomes "ap"; "Apple" and "grape" match, "Bee" does not. An empty
        // query restores every entry from the snapshot.
        charText = charText.toLowerCase(Locale.getDefault());
        wordList.clear();
        if (charText.length() == 0) {
            wordList.addAll(allWords);
        } else {
            for (ListItem item : allWords) {
                if (item.getEnglish().toLowerCase(Locale.getDefault()).contains(charText)) {
                    wordList.add(item);
                }
            }
        }
        // Any rows may have changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return wordList.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and reused for every later call.
        if (wordsFilter == null) {
            wordsFilter = new WordsFilter();
        }
        return wordsFilter;
    }

    public class Holder extends RecyclerView.ViewHolder {
        LinearLayout maincard;
        private TextView englishText;
        private TextView hindiText;
        private TextView fromToText;

        public Holder(View itemView) {
            super(itemView);
            englishText = (TextView) itemView.findViewById(R.id.item_word_english_text);
            hindiText = (TextView) itemView.findViewById(R.id.item_word_hindi_text);
            maincard = (LinearLayout) itemView.findViewById(R.id.maincard);
            fromToText  = itemView.findViewById(R.id.item_from_to);
        }
    }


    private class WordsFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query yields the snapshot itself, which publishResults then copies.
            if (constraint == null || constraint.length() == 0) {
                results.values = allWords;
                results.count = allWords.size();
            } else {
                ArrayList<ListItem> filtersList = new ArrayList<>();
                for (ListItem p : allWords) {
                    // Both sides are upper-cased for a case-insensitive substring test; for
                    // example "ap" matches "Apple".
                    if (p.getEnglish().toUpperCase()
                            .contains(constraint.toString().toUpperCase())) {
                        filtersList.add(p);
                    }
                }
                results.values = filtersList;
                results.count = filtersList.size();
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The displayed list becomes a copy of the result, even an empty one, so filter()
            // clearing it never empties the snapshot.
            wordList = new ArrayList<>((List<ListItem>) results.values);
            notifyDataSetChanged();
        }
    }

}
