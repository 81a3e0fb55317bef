/*
 * Checks the CalculatorPreference screen reached from the calculator's menu. Values set there
 * change colour, number format, rounding, evaluation mode and visible rows once the calculator
 * reopens. Back and the home button each finish the screen and start the calculator again, and its
 * about and recommend entries open their screens. Every path goes through openFromMenu and
 * reopenedCalculator, which assert that the screen being left has finished and started the next
 * one.
 */
package jp.co.telrerel.calcCore;

import static jp.co.telrerel.calcCore.Keys.launch;
import static jp.co.telrerel.calcCore.Keys.openFromMenu;
import static jp.co.telrerel.calcCore.Keys.press;
import static jp.co.telrerel.calcCore.Keys.reopenedCalculator;
import static jp.co.telrerel.calcCore.Keys.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Calendar;

import jp.co.telrerel.funassycalc.CalculatorRecommend;

/**
 * The settings screen and the about and recommend screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private static CalculatorPreference openSettings() {
        return openFromMenu(launch().get(), R.id.action_settings, CalculatorPreference.class);
    }

    private static Calculator backToCalculator(CalculatorPreference settings) {
        // Only the key-down is dispatched, and the settings screen finishes and starts the
        // calculator on it.
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return reopenedCalculator(settings);
    }

    private static <T extends Activity> T openFromSettings(String key, Class<T> screen) {
        CalculatorPreference settings = openSettings();
        // Clicking a preference starts the intent it declares; the next started activity must name
        // the expected screen.
        settings.findPreference(key).performClick(settings.getPreferenceScreen());
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @After
    public void showHistoryAgain() {
        // The calculator keeps the history setting in a static field; reopen it with the setting on.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_history_disp", true).commit();
        // Launching a calculator is what reads the committed value back into that field.
        launch();
    }

    @Test
    public void settingsChangedThereChangeTheCalculatorWhenItReopens() {
        // setValue and setChecked persist the values, and the calculator reopened below reads
        // them.
        CalculatorPreference settings = openSettings();
        ((ListPreference) settings.findPreference("pref_color")).setValue("4");
        ((ListPreference) settings.findPreference("pref_comma")).setValue("2");
        ((ListPreference) settings.findPreference("pref_digits")).setValue("1");
        ((ListPreference) settings.findPreference("pref_fraction")).setValue("0");
        ((CheckBoxPreference) settings.findPreference("pref_memory")).setChecked(false);
        ((CheckBoxPreference) settings.findPreference("pref_history_disp")).setChecked(false);
        ((ListPreference) settings.findPreference("pref_result")).setValue("1");
        Calculator calc = backToCalculator(settings);

        // Colour 4 gives a #0D47A1 background, white value text, and history text in the same
        // blue.
        int blue = Color.parseColor("#0D47A1");
        assertEquals(blue, ((ColorDrawable) calc.findViewById(R.id.lnearBase).getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) calc.findViewById(R.id.txtVal)).getCurrentTextColor());
        assertEquals(blue, ((TextView) calc.findViewById(R.id.txtHistory)).getCurrentTextColor());
        assertEquals(View.GONE, calc.findViewById(R.id.btnMc).getVisibility());
        assertEquals(View.GONE, calc.findViewById(R.id.tableRow0).getVisibility());

        press(calc, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btnPeriod, R.id.btn5);
        // Comma style 2 groups with a period and marks decimals with a comma, so 1234.5 shows as
        // 1.234,5.
        assertEquals("1.234,5", text(calc, R.id.txtVal));
        press(calc, R.id.btnAc, R.id.btn1, R.id.btnDivide, R.id.btn3, R.id.btnEqual);
        // With digits 1 and fraction 0, 1÷3 = 0.333… shows as 0,4: one decimal, rounded up.
        assertEquals("0,4", text(calc, R.id.txtVal));
        press(calc, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnTimes, R.id.btn4, R.id.btnEqual);
        // Result mode 1 evaluates with precedence, so 2+3×4 gives 14 rather than 20.
        assertEquals("14", text(calc, R.id.txtVal));
    }

    @Test
    public void backAndHomeFromSettingsReopenTheCalculator() {
        backToCalculator(openSettings());

        CalculatorPreference settings = openSettings();
        // The action-bar home item must behave like back.
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        reopenedCalculator(settings);
    }

    @Test
    public void aboutShowsVersionAndYearsAndATapClosesIt() {
        CalculatorAbout about = openFromSettings("pref_about", CalculatorAbout.class);
        assertEquals("Ver1.0", text(about, R.id.txtVersion));
        // The end year comes from the clock at run time, so the check holds in any year.
        assertEquals("Copyright 2014-" + Calendar.getInstance().get(Calendar.YEAR), text(about, R.id.txtCopy));
        about.findViewById(R.id.lnearBase).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void recommendClosesItself() {
        // The recommend screen has already finished by the end of setup, before any input.
        assertTrue(openFromSettings("pref_recommend", CalculatorRecommend.class).isFinishing());
    }
}
