package com.quavelin.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavelin.translator.SqliteDatabaseHelper.DatabaseHelper;
import com.quavelin.translator.activities.OnlineSearchActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import translate.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private HttpServer server;
    private OnlineSearchActivity activity;
    private DatabaseHelper db;

    @Before
    public void startStandIn() throws Exception {
        server = TranslateServer.start(0);
        useService(server, TranslateServer.PATH);
        activity = Robolectric.buildActivity(OnlineSearchActivity.class).setup().get();
        db = new DatabaseHelper(activity);
    }

    @After
    public void stopStandIn() {
        server.stop(0);
    }

    @Test
    public void translatesEnglishToHindiAndSavesIt() throws Exception {
        ((TextView) activity.findViewById(R.id.search_text)).setText("Good morning. How are you?");
        activity.findViewById(R.id.translate_btn).performClick();
        RecyclerView results = (RecyclerView) activity.findViewById(R.id.result_list);
        waitFor(() -> results.getAdapter().getItemCount() > 0);

        assertEquals("[[hi] Good morning. , [hi] How are you?]", AppTest.rows(results).toString());
        assertEquals("[Good morning. How are you?|[hi] Good morning. [hi] How are you?|English to Hindi]",
                AppTest.rows((RecyclerView) activity.findViewById(R.id.words_list)).toString());
        assertEquals("0", db.getWordsList().get(0).getFav());
    }

    @Test
    public void emptyTextOrAFailingServiceSavesNothing() throws Exception {
        activity.findViewById(R.id.translate_btn).performClick();
        assertEquals("Type the text to translate", ShadowToast.getTextOfLatestToast());

        useService(server, "/missing");
        ((TextView) activity.findViewById(R.id.search_text)).setText("Hello");
        activity.findViewById(R.id.translate_btn).performClick();
        waitFor(() -> "Translation failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Translation failed", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getWordsList().isEmpty());
    }

    /** Points the app at the given path of the running stand-in. */
    static void useService(HttpServer server, String path) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("translate_url", "http://127.0.0.1:" + server.getAddress().getPort() + path).commit();
    }

    /** Runs the main looper until the background request has ended there, for 10 seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
