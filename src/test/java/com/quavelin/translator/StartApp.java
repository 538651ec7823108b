package com.quavelin.translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import translate.TranslateServer;

/**
 * The README's start: launches the app as Android does, through the manifest's MAIN/LAUNCHER
 * activity, follows it to the screen it opens, saves a screenshot of that screen and prints its
 * texts. Given -Dtext=..., it first translates that text (-Dfrom, -Dto: language names, English to
 * Hindi by default) through the translation stand-in. Not a test: surefire runs it only when named
 * with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String text = System.getProperty("text");
        if (text != null) {
            TranslateTest.useService(TranslateServer.start(0), TranslateServer.PATH);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            System.out.println("Started " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (text != null) {
            List<String> names = Arrays.asList(context.getResources().getStringArray(R.array.language_names));
            ((Spinner) activity.findViewById(R.id.from_lan)).setSelection(names.indexOf(System.getProperty("from", "English")));
            ((Spinner) activity.findViewById(R.id.to_lan)).setSelection(names.indexOf(System.getProperty("to", "Hindi")));
            ((TextView) activity.findViewById(R.id.search_text)).setText(text);
            activity.findViewById(R.id.translate_btn).performClick();
            RecyclerView results = (RecyclerView) activity.findViewById(R.id.result_list);
            TranslateTest.waitFor(() -> results.getAdapter().getItemCount() > 0);
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        AppTest.collectTexts(screen, texts);
        System.out.println("Screenshot: " + png);
        System.out.println("Texts shown: " + texts.substring(1).replace("|", " | "));
    }
}
