package com.quavelin.translator.activities;

import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quavelin.translator.R;
import com.quavelin.translator.SqliteDatabaseHelper.DatabaseHelper;
import com.quavelin.translator.adapter.WordsDetailListAdapter;
import com.quavelin.translator.adapter.WordsListAdapter;
import com.quavelin.translator.fragments.SelectLanFragment;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Search screen: translates the typed text online and saves it, lists the saved words, filtered
 * by the English text typed in the search box, and opens the favourite words dialog.
 */
public class OnlineSearchActivity extends AppCompatActivity {

    private static final int FAV_WORDS_REQUEST = 1;

    private static InterstitialAd mInterstitialAd;
    private DatabaseHelper mainDB;
    private EditText searchText;
    private RecyclerView wordsList;
    private WordsListAdapter wordsListAdapter;
    private Spinner fromLan;
    private Spinner toLan;
    private ArrayList<String> results = new ArrayList<>();
    private WordsDetailListAdapter resultAdapter;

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
                // Text restored before the first onResume is filtered there.
                if (wordsListAdapter != null)
                    wordsListAdapter.filter(s.toString());
            }
        });

        ArrayAdapter<CharSequence> lanAdapter = ArrayAdapter.createFromResource(this,
                R.array.language_names, android.R.layout.simple_spinner_item);
        lanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromLan = (Spinner) findViewById(R.id.from_lan);
        fromLan.setAdapter(lanAdapter);
        toLan = (Spinner) findViewById(R.id.to_lan);
        toLan.setAdapter(lanAdapter);
        // English to Hindi unless the user picks others.
        toLan.setSelection(1);
        RecyclerView resultList = (RecyclerView) findViewById(R.id.result_list);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new WordsDetailListAdapter(this, results);
        resultList.setAdapter(resultAdapter);
        findViewById(R.id.translate_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translate();
            }
        });
        findViewById(R.id.fav_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFavouriteWords();
            }
        });
    }

    private void showFavouriteWords() {
        SelectLanFragment fragment = new SelectLanFragment();
        fragment.showForResult(this, FAV_WORDS_REQUEST);
        // Runs the transaction now, so the dialog exists to be filled.
        getFragmentManager().executePendingTransactions();
        RecyclerView favList = (RecyclerView) fragment.getDialog().findViewById(R.id.fav_words_list);
        favList.setLayoutManager(new LinearLayoutManager(this));
        favList.setAdapter(new WordsListAdapter(this, mainDB.getFavWordsList()));
    }

    /**
     * Asks the translation service off the main thread; back on it, lists each translated piece
     * and saves the text with the pieces joined as its translation.
     */
    private void translate() {
        final String text = searchText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, R.string.translate_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = getResources().getStringArray(R.array.language_names);
        String[] codes = getResources().getStringArray(R.array.language_codes);
        final String fromName = names[fromLan.getSelectedItemPosition()];
        final String toName = names[toLan.getSelectedItemPosition()];
        final String url = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("translate_url", getString(R.string.translate_url))
                + "?client=gtx&sl=" + codes[fromLan.getSelectedItemPosition()]
                + "&tl=" + codes[toLan.getSelectedItemPosition()]
                + "&dt=t&q=" + Uri.encode(text);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> pieces = null;
                try {
                    pieces = fetchTranslation(url);
                } catch (IOException | JSONException e) {
                    Log.e("OnlineSearchActivity", "Translation failed", e);
                }
                final ArrayList<String> translated = pieces;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showTranslation(text, translated, fromName, toName);
                    }
                });
            }
        }).start();
    }

    /**
     * The answer is a JSON array whose first element lists segments; each segment's first element
     * is one translated piece.
     */
    private static ArrayList<String> fetchTranslation(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A");
            JSONArray segments = new JSONArray(body.hasNext() ? body.next() : "").getJSONArray(0);
            ArrayList<String> pieces = new ArrayList<>();
            for (int i = 0; i < segments.length(); i++) {
                pieces.add(segments.getJSONArray(i).getString(0));
            }
            return pieces;
        } finally {
            connection.disconnect();
        }
    }

    private void showTranslation(String text, ArrayList<String> pieces, String fromName, String toName) {
        if (pieces == null) {
            Toast.makeText(this, R.string.translate_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        results.clear();
        results.addAll(pieces);
        resultAdapter.notifyDataSetChanged();
        mainDB.insertNewWord(text, TextUtils.join("", pieces), "0", fromName, toName);
        showSavedWords();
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
