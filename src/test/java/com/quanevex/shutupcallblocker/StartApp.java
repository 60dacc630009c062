/*
 * Walks the app's own start sequence by passing one intent from screen to screen. Each pass builds
 * the activity with the current intent, runs its pending main-looper work, prints and draws it,
 * then takes the next activity it started as the new intent. The walk stops after five screens or
 * when a screen starts nothing. Native graphics mode is what makes the saved pictures hold real
 * drawn pixels.
 */
package com.quanevex.shutupcallblocker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (not a test; the README runs it): the manifest's
 * application and launcher activity, then each activity that the last one starts. Each screen's
 * activity name and visible texts are printed and its picture is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // A relative path, so the folder is made under the working directory of the run; mkdirs
        // leaves an existing folder as it is.
        File folder = new File("target/screens");
        folder.mkdirs();
        // setPackage limits resolution to this app, so only its own launcher entry can match.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.quanevex.shutupcallblocker");
        // resolveActivity returns null when nothing in the manifest matches, and this line then
        // throws a NullPointerException.
        intent.setComponent(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.getComponentName());
        // intent turns null once a screen starts no activity, which ends the walk early.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs only tasks that are due now. Work posted with a delay stays queued, so an
            // activity started from a delayed task is not seen below.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Screen " + screen + ": " + type.getSimpleName() + texts);
            // setup has made the window visible and laid it out, so the decor view has a real size
            // here.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File(folder, screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + file);
            // Removes and returns the first activity this one started; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Appends each visible TextView's non-empty text on its own line, in tree order. A view that
     * is not shown or is fully transparent is skipped together with its whole subtree.
     * getGlobalVisibleRect also drops text lying entirely outside the visible area or clipped away
     * by a parent.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown() || view.getAlpha() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.append("\n  | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
