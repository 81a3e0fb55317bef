/*
 * Checks what the Calculator keeps beyond single key presses. That covers value, pending operator,
 * history line and memory across a relaunch and a recreation, the history table row written on
 * equals, the launch counter and rating dialog driven by back, and the share and feedback intents.
 * Each screen opens through Keys.launch, so preferences and database rows written earlier in a
 * test carry into its later launches.
 */
package jp.co.telrerel.calcCore;

import static jp.co.telrerel.calcCore.Keys.launch;
import static jp.co.telrerel.calcCore.Keys.press;
import static jp.co.telrerel.calcCore.Keys.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.telrerel.calcCore.db.CalculatorDB;
import jp.co.telrerel.calcCore.util.Constants;

/**
 * What the main screen keeps, stores and sends beyond the keys.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorLifecycleTest {

    /**
     * Reads the RateThisApp preferences file, which holds the launch counter and the opt-out flag;
     * mode 0 is private.
     */
    private static SharedPreferences rate() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", 0);
    }

    /**
     * Only a key-down event is sent, and the calculator acts on it without a matching key-up.
     */
    private static void back(Calculator calc) {
        calc.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void stateIsKeptWhenTheScreenClosesAndReopens() {
        ActivityController<Calculator> controller = launch();
        Calculator calc = controller.get();
        // Leaves 7 in memory, 12+ pending and 3 being typed, then tears the activity down fully
        // instead of recreating it.
        press(calc, R.id.btn7, R.id.btnMplus, R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btn3);
        controller.pause().stop().destroy();

        // The fresh launch must restore all three from storage: value 3, history 12+, memory 7.
        calc = launch().get();
        assertEquals("3", text(calc, R.id.txtVal));
        assertEquals("12+", text(calc, R.id.txtHistory));
        assertEquals("7", text(calc, R.id.txtMemoryVal));
        // Equals finishes 12+3 = 15, then + MR adds the restored 7, so the result is 22.
        press(calc, R.id.btnEqual, R.id.btnPlus, R.id.btnMr, R.id.btnEqual);
        assertEquals("22", text(calc, R.id.txtVal));
    }

    @Test
    public void stateIsKeptAcrossRecreation() {
        ActivityController<Calculator> controller = launch();
        press(controller.get(), R.id.btn8, R.id.btnTimes, R.id.btn4);
        // recreate() hands saved state to the new activity, which shows 4 with × still pending, so
        // equals gives 8×4 = 32.
        Calculator calc = controller.recreate().get();
        assertEquals("4", text(calc, R.id.txtVal));
        press(calc, R.id.btnEqual);
        assertEquals("32", text(calc, R.id.txtVal));
    }

    @Test
    public void aFinishedLineIsNotContinuedAfterReopening() {
        ActivityController<Calculator> controller = launch();
        press(controller.get(), R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEqual);
        controller.pause().stop().destroy();
        Calculator calc = launch().get();
        assertEquals("12+3=15", text(calc, R.id.txtHistory));
        // + after a finished line starts a new line from its result 15, so the history reads
        // 15+5=20, not an extended 12+3=15.
        press(calc, R.id.btnPlus, R.id.btn5, R.id.btnEqual);
        assertEquals("20", text(calc, R.id.txtVal));
        assertEquals("15+5=20", text(calc, R.id.txtHistory));
    }

    @Test
    public void aFinishedLineIsNotContinuedAfterRecreationInExpressionMode() {
        // With pref_result 1, 2+3×4 gives 14 (see the settings test); the result must carry over
        // in that mode too.
        Keys.setPref("pref_result", "1");
        ActivityController<Calculator> controller = launch();
        press(controller.get(), R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEqual);
        Calculator calc = controller.recreate().get();
        press(calc, R.id.btnPlus, R.id.btn5, R.id.btnEqual);
        assertEquals("20", text(calc, R.id.txtVal));
    }

    @Test
    public void equalStoresTheLineInTheHistoryTable() {
        Calculator calc = launch().get();
        press(calc, R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEqual);
        Cursor cursor = new CalculatorDB(calc, Constants.iReadable)
                .query("history", new String[] {"value", "date_y"}, null, null, null, null, "_id DESC", null);
        assertTrue(cursor.moveToFirst());
        assertEquals("12+3=15", cursor.getString(0));
        // Only checks that date_y is above 2000, not the exact date of the run.
        assertTrue(cursor.getInt(1) > 2000);
        cursor.close();
    }

    @Test
    public void backCountsLaunchesAndAsksForARatingFromTheTwentyFirst() {
        // Seeds the counter at 19, and the launch below raises it to 20.
        rate().edit().putInt("rta_launch_times", 19).commit();
        Calculator calc = launch().get();
        assertEquals(20, rate().getInt("rta_launch_times", 0));
        // At a count of 20, back finishes at once with no dialog.
        back(calc);
        assertTrue(calc.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The second launch makes the count 21, so back now shows the dialog instead of finishing.
        calc = launch().get();
        back(calc);
        assertFalse(calc.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // The neutral button finishes and removes the counter, so counting starts over.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs work the click posted to the main looper before the asserts read its effects.
        ShadowLooper.idleMainLooper();
        assertTrue(calc.isFinishing());
        assertFalse(rate().contains("rta_launch_times"));
    }

    @Test
    public void rateDialogYesOpensTheStoreAndNoOptsOut() {
        // A count of 30 is already past twenty, so the first back shows the dialog.
        rate().edit().putInt("rta_launch_times", 30).commit();
        Calculator calc = launch().get();
        back(calc);
        // Positive starts a view intent on the store page, sets rta_opt_out and finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(calc).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.funassycalc", store.getDataString());
        assertTrue(rate().getBoolean("rta_opt_out", false));
        assertTrue(calc.isFinishing());

        // Clears the opt-out so the next launch asks again, this time to try the negative button.
        rate().edit().putBoolean("rta_opt_out", false).commit();
        calc = launch().get();
        back(calc);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(rate().getBoolean("rta_opt_out", false));
        // Negative opts out as well but starts nothing.
        assertNull(shadowOf(calc).getNextStartedActivity());

        // Once opted out, back finishes even though the count is above twenty.
        calc = launch().get();
        back(calc);
        assertTrue(calc.isFinishing());
    }

    @Test
    public void shareAndFeedbackSendTheirIntents() {
        Calculator calc = launch().get();
        press(calc, R.id.btn1, R.id.btnPlus, R.id.btn2);
        calc.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent share = shadowOf(calc).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text begins with the history line and a newline; with 1+ pending and 2 typed,
        // that line is still 1+.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("1+\n"));
        press(calc, R.id.btnEqual);
        calc.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        assertTrue(shadowOf(calc).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).startsWith("1+2=3\n"));

        // Feedback opens the same store page as the rating dialog.
        calc.onOptionsItemSelected(new RoboMenuItem(R.id.action_feedback));
        Intent feedback = shadowOf(calc).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.funassycalc", feedback.getDataString());
    }
}
