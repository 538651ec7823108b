package com.quavelin.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.quavelin.translator.SqliteDatabaseHelper.DatabaseHelper;
import com.quavelin.translator.activities.OnlineSearchActivity;
import com.quavelin.translator.activities.WordDetailActivity;
import com.quavelin.translator.adapter.WordsListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private DatabaseHelper db;

    @Before
    public void saveWords() throws Exception {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertNewWord("Good morning", "Suprabhat", "0", "English", "Hindi");
        db.insertNewWord("Water", "Pani", "0", "English", "Hindi");
    }

    @Test
    public void launcherOpensOnlineSearchAndFinishes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(splash.isFinishing());
        assertEquals(OnlineSearchActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedWordsShowAndFilterByEnglish() throws Exception {
        OnlineSearchActivity activity = Robolectric.buildActivity(OnlineSearchActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.words_list);
        assertEquals("[Good morning|Suprabhat|English to Hindi, Water|Pani|English to Hindi]", rows(list).toString());

        TextView search = (TextView) activity.findViewById(R.id.search_text);
        search.setText("MORN");
        assertEquals("[Good morning|Suprabhat|English to Hindi]", rows(list).toString());
        search.setText("");
        assertEquals(2, rows(list).size());

        // After the asynchronous filter's empty query, typing still filters every saved word.
        boolean[] done = {false};
        ((WordsListAdapter) list.getAdapter()).getFilter().filter("", count -> done[0] = true);
        TranslateTest.waitFor(() -> done[0]);
        search.setText("MORN");
        search.setText("");
        assertEquals(2, rows(list).size());
    }

    @Test
    public void tappingASavedRowOpensItsWordScreen() {
        OnlineSearchActivity activity = Robolectric.buildActivity(OnlineSearchActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.words_list);
        rows(list);
        list.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Water", db.getWordDetail(started.getStringExtra("data")).getEnglish());
    }

    @Test
    public void favouritesDialogListsOnlyFavouritesAndOpensThem() {
        db.updateTable("2", "1");
        OnlineSearchActivity activity = Robolectric.buildActivity(OnlineSearchActivity.class).setup().get();
        activity.findViewById(R.id.fav_btn).performClick();
        RecyclerView favs = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.fav_words_list);
        assertEquals("[Water|Pani|English to Hindi]", rows(favs).toString());

        favs.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("data"));
    }

    @Test
    public void wordScreenShowsFavouritesCopiesSharesAndSpeaks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordDetailActivity.class)
                .putExtra("data", "1");
        ActivityController<WordDetailActivity> controller =
                Robolectric.buildActivity(WordDetailActivity.class, intent).setup();
        WordDetailActivity activity = controller.get();
        assertEquals("Good morning", ((TextView) activity.findViewById(R.id.word_detail_english_text)).getText());
        assertEquals("Suprabhat", ((TextView) activity.findViewById(R.id.word_detail_text)).getText());

        ImageView fav = (ImageView) activity.findViewById(R.id.word_fav);
        assertEquals(R.drawable.ic_favorite_border, shadowOf(fav.getDrawable()).getCreatedFromResId());
        fav.performClick();
        assertEquals("1", db.getWordDetail("1").getFav());
        assertEquals(R.drawable.ic_favorite, shadowOf(fav.getDrawable()).getCreatedFromResId());
        fav.performClick();
        assertEquals("0", db.getWordDetail("1").getFav());
        assertEquals(R.drawable.ic_favorite_border, shadowOf(fav.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.word_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Good morning"));

        activity.findViewById(R.id.word_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Good morning"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Suprabhat"));

        View speak = activity.findViewById(R.id.word_detail_voice_txt);
        assertTrue(!speak.isEnabled());
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(speak.isEnabled());
        speak.performClick();
        assertEquals("Good morning", tts.getLastSpokenText());

        // Leaving the screen and coming back to it still speaks.
        controller.pause().stop().restart().start().resume();
        tts.clearLastSpokenText();
        speak.performClick();
        assertEquals("Good morning", tts.getLastSpokenText());
    }

    /** Lays the list out and reads each row's texts, joined by "|". */
    static List<String> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collectTexts(list.getChildAt(i), row);
            rows.add(row.substring(1));
        }
        return rows;
    }

    static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.append('|').append(((TextView) view).getText());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
