/*
 * Shared helpers for the Robolectric tests. They open the Calculator from the package's launch
 * intent or a given intent and follow menu hand-offs that finish one screen and start another.
 * They also write default preferences, click views by id, and read TextView text from an activity
 * or from a bare view such as a widget's.
 */
package jp.co.telrerel.calcCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Test helper: opens the calculator as the launcher does and presses its keys.
 */
final class Keys {

    /**
     * Uses the manifest's launcher intent, so tests enter the app the same way the home screen
     * does.
     */
    static ActivityController<Calculator> launch() {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    static ActivityController<Calculator> open(Intent intent) {
        // setup() runs create, start and resume and makes the activity visible, so clicks work at
        // once.
        return Robolectric.buildActivity(Calculator.class, intent).setup();
    }

    /** Opens a screen from the calculator's menu; the calculator finishes itself. */
    static <T extends Activity> T openFromMenu(Calculator calc, int itemId, Class<T> screen) {
        calc.onOptionsItemSelected(new RoboMenuItem(itemId));
        assertTrue(calc.isFinishing());
        // The target screen is built from the intent the calculator started, so extras it passed
        // arrive intact.
        return Robolectric.buildActivity(screen, shadowOf(calc).getNextStartedActivity()).setup().get();
    }

    /** The screen has finished and started the calculator, which is opened. */
    static Calculator reopenedCalculator(Activity screen) {
        assertTrue(screen.isFinishing());
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Calculator.class.getName(), intent.getComponent().getClassName());
        return open(intent).get();
    }

    static void setPref(String key, String value) {
        // commit() writes synchronously, so the value is in place before the next launch reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(key, value).commit();
    }

    static void press(Activity activity, int... ids) {
        for (int id : ids) {
            // An id absent from the layout makes findViewById return null, and the click then
            // throws.
            activity.findViewById(id).performClick();
        }
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Takes any root view, which lets widget tests read the host's view, not only an activity.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
