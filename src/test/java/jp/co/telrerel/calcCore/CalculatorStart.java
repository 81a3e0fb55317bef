/*
 * Runs the app for hand trials. It resolves the launcher activity from the package's launch intent
 * and sets it up. Then, for each space-separated label in the keys property, it clicks the visible
 * button with exactly that text and prints the value and history views. An unknown label is
 * reported and skipped, so one typo does not stop the run.
 */
package jp.co.telrerel.calcCore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the app from its launcher entry, as the home screen does, presses the keys
 * given in the system property "keys" (labels separated by spaces) and prints the display after
 * each press. Run it with JUnitCore, as the README shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorStart {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launcher entry, so whatever activity the launch
        // intent names is the one built.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        TextView value = activity.findViewById(R.id.txtVal);
        TextView history = activity.findViewById(R.id.txtHistory);
        System.out.println("start: value " + value.getText() + ", history " + history.getText());
        // With no property set, the split yields one empty string, which the isEmpty check skips.
        for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
            if (key.isEmpty()) continue;
            Button button = findKey(activity.getWindow().getDecorView(), key);
            if (button == null) {
                System.out.println(key + ": no such key");
                continue;
            }
            button.performClick();
            System.out.println(key + ": value " + value.getText() + ", history " + history.getText());
        }
    }

    /**
     * Searches depth-first in child order and returns the first shown button whose text equals the
     * label. Hidden buttons with the same label are passed over.
     */
    private static Button findKey(View view, String label) {
        if (view instanceof Button && view.isShown() && label.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findKey(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
