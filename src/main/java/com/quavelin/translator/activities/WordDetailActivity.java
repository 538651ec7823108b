/*
 * Shows one dictionary entry looked up by the "data" intent extra: its two texts, a favourite
 * toggle, copy, share and spoken playback. onCreate loads the ListItem from DatabaseHelper, fills
 * the views and wires every icon to onClick, which dispatches by view id. The favourite flag is a
 * string, "0" meaning not favourite, kept in step in both the database row and the in-memory
 * ListItem. Speech is set up asynchronously: the TextToSpeech constructor later calls onInit,
 * which enables the speak icon once US English is available, and onDestroy shuts the engine down.
 */
package com.quavelin.translator.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavelin.translator.R;
import com.quavelin.translator.SqliteDatabaseHelper.DatabaseHelper;
import com.quavelin.translator.model.ListItem;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;

public class WordDetailActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {

    /**
     * Created in onCreate with this activity as its init listener; it can speak only after onInit
     * reports success.
     */
    private TextToSpeech tts;
    private ImageView favImg;
    private DatabaseHelper mainDB;
    private ListItem listItem;
    private ImageView speakImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_detail);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Word Meaning");
        }
        // Engine start-up is asynchronous; its outcome arrives later in onInit, not here.
        tts = new TextToSpeech(this, this);
        mainDB = null;
        try {
            mainDB = new DatabaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The adapter puts this extra when a row is tapped; getWordDetail returns the matching
        // entry.
        String value = getIntent().getStringExtra("data");
        listItem = mainDB.getWordDetail(value);
        TextView detailText = (TextView) findViewById(R.id.word_detail_text);
        detailText.setText(listItem.getHindi());
        TextView engText = (TextView) findViewById(R.id.word_detail_english_text);
        engText.setText(listItem.getEnglish());
        favImg = (ImageView) findViewById(R.id.word_fav);
        favImg.setOnClickListener(this);
        // Any value other than "0" counts as favourite, so "1" or anything else shows the filled
        // heart.
        if (listItem.getFav().equalsIgnoreCase("0"))
            favImg.setImageResource(R.drawable.ic_favorite_border);
        else
            favImg.setImageResource(R.drawable.ic_favorite);

        ImageView share = (ImageView) findViewById(R.id.word_share);
        share.setOnClickListener(this);
        ImageView copy = (ImageView) findViewById(R.id.word_copy);
        copy.setOnClickListener(this);
        speakImg = (ImageView) findViewById(R.id.word_detail_voice_txt);
        speakImg.setOnClickListener(this);
        // Disabled until onInit finds the US voice; ImageView has no enabled attribute in layouts.
        speakImg.setEnabled(false);


        // nextInt(2) yields 0 or 1 with equal chance, so the interstitial is requested on about
        // half of the openings of this screen.
        if (new Random().nextInt(2) == 0) {
            OnlineSearchActivity.showInterstitial();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the speech engine bound in onCreate so it does not outlive this screen.
        if (tts != null) {
            tts.shutdown();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow behaves like the back button; the event is still passed to the
        // superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.word_fav:
                // The database row is updated by id and listItem is changed too, so the next tap
                // reads the new state rather than the one loaded in onCreate. Only adding shows a
                // toast.
                if (listItem.getFav().equalsIgnoreCase("0")) {
                    favImg.setImageResource(R.drawable.ic_favorite);
                    mainDB.updateTable(listItem.getId(), "1");
                    listItem.setFav("1");
                    Toast.makeText(this, "Added to favourite", Toast.LENGTH_SHORT).show();
                } else {
                    mainDB.updateTable(listItem.getId(), "0");
                    favImg.setImageResource(R.drawable.ic_favorite_border);
                    listItem.setFav("0");
                }
                break;
            case R.id.word_copy:
                // Source language, word, target language and translation, separated by blank
                // lines; the same string serves as clip label and content.
                String data = listItem.getFrom() + "\n \n Word  \n \n" + listItem.getEnglish() + "\n \n" + listItem.getTo() + "\n \n Translation \n \n" + listItem.getHindi();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(data, data);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(WordDetailActivity.this, "Text copied", Toast.LENGTH_SHORT).show();
                break;

            case R.id.word_share:
                // Same layout as the copied text, prefixed with a promotion line and a store link
                // built from this app's package name.
                String message = "Checkout this word translation \n" +
                        " \nDownload Language Translator Application\n" +
                        " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() +
                        "\n " + "\n" + listItem.getFrom() +
                        "\n" + " \n" +
                        " Word  \n" + " \n" + listItem.getEnglish() +
                        "\n" + " \n" + listItem.getTo() +
                        "\n" + " \n" +
                        " Translation \n" + " \n" + listItem.getHindi();

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "UseFull Word Meaning");
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);

                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;

            case R.id.word_detail_voice_txt:
                // Empty or null English text is skipped; QUEUE_FLUSH drops any speech still
                // playing or queued, so repeated taps restart the word.
                if (!TextUtils.isEmpty(listItem.getEnglish()))
                    tts.speak(listItem.getEnglish(), TextToSpeech.QUEUE_FLUSH, null);
                break;
        }


    }

    @Override
    public void onInit(int status) {
        // On failed start-up or a missing-data or not-supported result, the icon stays disabled;
        // any other setLanguage result enables it.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                speakImg.setEnabled(true);
            }
        }
    }


}
