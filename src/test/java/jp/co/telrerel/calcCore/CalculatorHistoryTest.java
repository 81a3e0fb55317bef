/*
 * Fills the history either by pressing keys on the calculator or by writing directly through
 * CalculatorDB, then checks the history list with its clear, share and tap actions and the
 * trimming of the table on opening. Rows are built straight from the list's adapter, so each row's
 * text can be read without laying out the list. A tapped line reopens the calculator with that
 * line loaded, and several tests check what the next key presses compute from it.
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

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import jp.co.telrerel.calcCore.db.CalculatorDB;
import jp.co.telrerel.calcCore.util.Constants;

/**
 * The history screen, opened from the calculator's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorHistoryTest {

    private static CalculatorHistory openHistory(Calculator calc) {
        return openFromMenu(calc, R.id.action_history, CalculatorHistory.class);
    }

    private static ListView list(CalculatorHistory history) {
        return history.findViewById(R.id.listView);
    }

    /**
     * With no view to recycle, getView builds a fresh row for the position; position 0 is the
     * newest line.
     */
    private static View row(CalculatorHistory history, int position) {
        ListView list = list(history);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void linesTypedOnTheCalculatorAppearNewestFirst() {
        Calculator calc = launch().get();
        // Stores "1+2=3" and then "3×4=12". Row 0 is the newer one, with its result in text1 and
        // its expression in text2.
        press(calc, R.id.btn1, R.id.btnPlus, R.id.btn2, R.id.btnEqual, R.id.btn3, R.id.btnTimes, R.id.btn4, R.id.btnEqual);
        CalculatorHistory history = openHistory(calc);
        assertEquals(2, list(history).getAdapter().getCount());
        assertEquals("12", text(row(history, 0), R.id.text1));
        assertEquals("3×4=", text(row(history, 0), R.id.text2));
        assertEquals("1+2=", text(row(history, 1), R.id.text2));
    }

    @Test
    public void clearEmptiesTheList() {
        Calculator calc = launch().get();
        press(calc, R.id.btn1, R.id.btnPlus, R.id.btn2, R.id.btnEqual);
        CalculatorHistory history = openHistory(calc);
        history.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear));
        assertEquals(0, list(history).getAdapter().getCount());
        // Reads the table through a separate helper, so the clear is checked in the database and
        // not only in the adapter.
        Cursor cursor = new CalculatorDB(history, Constants.iReadable).query("history", null, null, null, null, null, null, null);
        assertEquals(0, cursor.getCount());
        cursor.close();
    }

    @Test
    public void longPressSharesTheLine() {
        Calculator calc = launch().get();
        press(calc, R.id.btn6, R.id.btnDivide, R.id.btn2, R.id.btnEqual);
        CalculatorHistory history = openHistory(calc);
        ListView list = list(history);
        // Calls the long-click listener directly; the shared text starts with the whole line
        // followed by a newline.
        list.getOnItemLongClickListener().onItemLongClick(list, row(history, 0), 0, 0);
        Intent share = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("6÷2=3\n"));
    }

    /** Presses the keys, then taps the newest line on the history screen. */
    private static Calculator tapNewestLine(Calculator calc, int... keys) {
        press(calc, keys);
        CalculatorHistory history = openHistory(calc);
        list(history).performItemClick(row(history, 0), 0, 0);
        return reopenedCalculator(history);
    }

    @Test
    public void tapPutsTheLineBackIntoTheCalculator() {
        // Stores "12+3=15" and then types 9, which is never stored. The tap restores 3 as the
        // operand with + pending and "12+" as history, so = gives 15 again.
        Calculator calc = tapNewestLine(launch().get(), R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEqual, R.id.btn9);
        assertEquals("3", text(calc, R.id.txtVal));
        assertEquals("+", text(calc, R.id.txtSign));
        assertEquals("12+", text(calc, R.id.txtHistory));
        press(calc, R.id.btnEqual);
        assertEquals("15", text(calc, R.id.txtVal));
    }

    @Test
    public void aTappedLineOfEachOperatorGivesItsResultAgain() {
        // Each row is typed and stored by =, then the newest line is tapped and = recomputes it:
        // 100−1 gives 99, 6×7 gives 42, 9÷3 gives 3 and 5×0 gives 0.
        int[][] lines = {{R.id.btn1, R.id.btn0, R.id.btn0, R.id.btnMinus, R.id.btn1}, {R.id.btn6, R.id.btnTimes, R.id.btn7},
                {R.id.btn9, R.id.btnDivide, R.id.btn3}, {R.id.btn5, R.id.btnTimes, R.id.btn0}};
        String[] results = {"99", "42", "3", "0"};
        Calculator calc = launch().get();
        for (int i = 0; i < lines.length; i++) {
            press(calc, lines[i]);
            // calc is replaced each round, because the tap reopens a new calculator.
            calc = tapNewestLine(calc, R.id.btnEqual);
            press(calc, R.id.btnEqual);
            assertEquals(results[i], text(calc, R.id.txtVal));
        }
    }

    @Test
    public void aTappedLineWithADecimalOperandAndADecimalComma() {
        // With comma setting 2 the decimal mark is a comma, so the restored operand must show as
        // 2,5 and still add as 2.5: 1+2,5 makes 3,5.
        Keys.setPref("pref_comma", "2");
        Calculator calc = tapNewestLine(launch().get(), R.id.btn1, R.id.btnPlus, R.id.btn2, R.id.btnPeriod, R.id.btn5, R.id.btnEqual);
        assertEquals("2,5", text(calc, R.id.txtVal));
        press(calc, R.id.btnEqual);
        assertEquals("3,5", text(calc, R.id.txtVal));
    }

    @Test
    public void aTappedPercentLineGivesItsResultAgain() {
        // 200+5% stores a percent line; after the tap, = gives the same 210 the percent key gave.
        Calculator calc = tapNewestLine(launch().get(), R.id.btn2, R.id.btn0, R.id.btn0, R.id.btnPlus, R.id.btn5, R.id.btnPercent);
        press(calc, R.id.btnEqual);
        assertEquals("210", text(calc, R.id.txtVal));
    }

    @Test
    public void aDigitTypedAfterTheTapExtendsTheOperand() {
        Calculator calc = tapNewestLine(launch().get(), R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEqual);
        // The typed 4 is appended to the restored operand 3, making 34, so 12+34 gives 46 and the
        // history shows the longer line.
        press(calc, R.id.btn4, R.id.btnEqual);
        assertEquals("46", text(calc, R.id.txtVal));
        assertEquals("12+34=46", text(calc, R.id.txtHistory));
    }

    @Test
    public void openingTheListTrimsTheTableToTheNewestFifty() {
        CalculatorDB db = new CalculatorDB(RuntimeEnvironment.getApplication(), Constants.iWritable);
        // Fifty-three lines, 1+0=1 up to 53+0=53, inserted in order, so _id order follows i.
        for (int i = 1; i <= 53; i++) {
            ContentValues values = new ContentValues();
            values.put("value", i + "+0=" + i);
            db.insert("history", values);
        }
        // Runs AsyncTask work on the calling thread, so the screen's background work finishes
        // during opening.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CalculatorHistory history = openHistory(launch().get());
        // Fifty remain: the three oldest, 1 to 3, are deleted, leaving 4+0=4 as the lowest _id.
        assertEquals(50, list(history).getAdapter().getCount());
        Cursor cursor = db.query("history", new String[] {"value"}, null, null, null, null, "_id ASC", null);
        assertEquals(50, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("4+0=4", cursor.getString(0));
        cursor.close();
    }

    @Test
    public void backAndHomeReturnToTheCalculator() {
        CalculatorHistory history = openHistory(launch().get());
        // Back and the action-bar home item must each lead back to the calculator.
        history.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        reopenedCalculator(history);

        history = openHistory(launch().get());
        history.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        reopenedCalculator(history);
    }
}
