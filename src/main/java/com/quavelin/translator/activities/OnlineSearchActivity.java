package com.quavelin.translator.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quavelin.translator.R;
import com.quavelin.translator.SqliteDatabaseHelper.DatabaseHelper;
import com.quavelin.translator.adapter.WordsListAdapter;

import java.io.IOException;

/**
 * Search screen: lists the saved words, filtered by the English text typed in the search box.
 */
public class OnlineSearchActivity extends AppCompatActivity {

    private static InterstitialAd mInterstitialAd;
    private DatabaseHelper mainDB;
    private EditText searchText;
    private RecyclerView wordsList;
    private WordsListAdapter wordsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_search);
        try {
            mainDB = new DatabaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        wordsList = (RecyclerView) findViewById(R.id.words_list);
        wordsList.setLayoutManager(new LinearLayoutManager(this));
        searchText = (EditText) findViewById(R.id.search_text);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                wordsListAdapter.filter(s.toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again, so words saved or made favourite on another screen show here.
        showSavedWords();
    }

    private void showSavedWords() {
        wordsListAdapter = new WordsListAdapter(this, mainDB.getWordsList());
        wordsList.setAdapter(wordsListAdapter);
        wordsListAdapter.filter(searchText.getText().toString());
    }

    /**
     * Shows the interstitial when one is loaded and loads the next; does nothing otherwise.
     */
    public static void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
