/*
 * Gives the Robolectric tests one place to reach the application and to move the main looper's
 * clock forward. It also starts MainActivity with its runtime permissions already granted, takes a
 * fragment of a given type out of that activity, and searches a view tree depth first for a view
 * or a text. It reads and writes boolean flags in named preference files. Everything goes through
 * the test's single application object, so a flag written here is the one the code under test
 * reads back.
 */
package com.quanevex.shutupcallblocker;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanevex.shutupcallblocker.Activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the app, its main screen, the looper, and finding views by text. */
final class Screens {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper's tasks due within the given time. */
    static void idle(long millis) {
        // idleFor moves the looper clock forward as well, so tasks posted with a delay become due
        // and run. An argument of 0 runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Draws the screen frame by frame for a second, so that scroll animations run. */
    static void frames(View root) {
        // The bitmap takes the root's current layout size, so root must already be laid out. A
        // width or height of zero makes createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 steps of 16 ms come to 960 ms, about one second at 60 frames a second. Drawing after
        // each step is what lets animations that advance while drawing move on.
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            root.draw(new Canvas(screen));
        }
    }

    /** MainActivity with the permissions it asks for granted, so that its check completes. */
    static MainActivity startMain() {
        return startMainController().get();
    }

    static ActivityController<MainActivity> startMainController() {
        // The grants have to come before setup, which runs the activity's create, start and
        // resume, where a permission check would otherwise find them missing.
        shadowOf(app()).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY, Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs whatever setup posted to the main looper, so views and fragments added by posted
        // work exist before the caller looks for them.
        idle(0);
        return main;
    }

    /**
     * Checks only the fragments held directly by the activity's support fragment manager, not
     * their child fragments. The first instance of the type wins. A missing one fails the test
     * with an AssertionError naming the type instead of returning null.
     */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first view under root, itself included, that passes the test. */
    static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        // Children are searched in index order and depth first, so the match nearest the start of
        // the tree wins; null means no view passed.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Needs the whole text to be equal, case included, and ignores spans; buttons and switches
     * match too because they extend TextView. Visibility is not tested, so hidden views are found
     * as well.
     */
    static View withText(View root, String text) {
        return find(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
    }

    /**
     * An intent built without a component, such as one with only an action, makes this throw a
     * NullPointerException.
     */
    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Gives false when the key was never written to that file.
     */
    static boolean flag(String file, String key) {
        return app().getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    static void setFlag(String file, String key, boolean value) {
        // commit rather than apply, so the write has finished by the time this returns.
        app().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
