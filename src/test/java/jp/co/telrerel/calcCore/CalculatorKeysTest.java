/*
 * Presses the main screen's buttons in order and checks the display, the history line, the memory
 * and constant markers and the clear key's label. Preferences set before launch change how the
 * calculator behaves. pref_comma picks one of four separator styles. pref_result 1 makes = honour
 * operator precedence, while 0 works left to right. pref_digits widens the three decimals shown by
 * default. After changing a preference, the tests launch a new calculator.
 */
package jp.co.telrerel.calcCore;

import static jp.co.telrerel.calcCore.Keys.launch;
import static jp.co.telrerel.calcCore.Keys.press;
import static jp.co.telrerel.calcCore.Keys.setPref;
import static jp.co.telrerel.calcCore.Keys.text;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The keys of the main screen, pressed as a user presses them.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorKeysTest {

    @Test
    public void periodStartsTheSecondOperandAsADecimal() {
        Calculator calc = launch().get();
        // A period right after an operator starts the second operand as a decimal, so 12+.5 gives
        // 12.5. A second period in one operand is ignored, so 3..2 reads 3.2.
        press(calc, R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btnPeriod, R.id.btn5, R.id.btnEqual);
        assertEquals("12.5", text(calc, R.id.txtVal));
        press(calc, R.id.btn3, R.id.btnPeriod, R.id.btnPeriod, R.id.btn2);
        assertEquals("3.2", text(calc, R.id.txtVal));
    }

    @Test
    public void periodTypesTheDecimalCommaOfTheSeparatorSetting() {
        // Setting 1 uses a comma as the decimal mark (see the table in the last test), so the
        // period key types a comma.
        setPref("pref_comma", "1");
        Calculator calc = launch().get();
        press(calc, R.id.btn1, R.id.btnPeriod, R.id.btn5, R.id.btnPlus, R.id.btn1, R.id.btnEqual);
        assertEquals("2,5", text(calc, R.id.txtVal));
    }

    @Test
    public void percentTakesAShareOfTheFirstOperand() {
        Calculator calc = launch().get();
        // After +, the percent is taken of the first operand and applied at once: 200+5% is
        // 200+10, giving 210, and = afterwards changes nothing. After ×, 200×5% gives 10.
        press(calc, R.id.btn2, R.id.btn0, R.id.btn0, R.id.btnPlus, R.id.btn5, R.id.btnPercent);
        assertEquals("210", text(calc, R.id.txtVal));
        assertEquals("200+5%=210", text(calc, R.id.txtHistory));
        press(calc, R.id.btnEqual);
        assertEquals("210", text(calc, R.id.txtVal));
        press(calc, R.id.btn2, R.id.btn0, R.id.btn0, R.id.btnTimes, R.id.btn5, R.id.btnPercent);
        assertEquals("10", text(calc, R.id.txtVal));
    }

    @Test
    public void memoryPlusAndMinusFinishThePendingCalculation() {
        Calculator calc = launch().get();
        // M+ first completes 2+3 and adds 5 to memory. After =, the shown 5 is added again, giving
        // 10. M− of 4 leaves 6, MC blanks the memory, and MR then shows 0.
        press(calc, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnMplus);
        assertEquals("5", text(calc, R.id.txtMemoryVal));
        assertEquals("M", text(calc, R.id.txtMemory));
        press(calc, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEqual, R.id.btnMplus);
        assertEquals("10", text(calc, R.id.txtMemoryVal));
        press(calc, R.id.btn4, R.id.btnMminus);
        assertEquals("6", text(calc, R.id.txtMemoryVal));
        press(calc, R.id.btnMc);
        assertEquals("", text(calc, R.id.txtMemoryVal));
        press(calc, R.id.btnMr);
        assertEquals("0", text(calc, R.id.txtVal));
    }

    @Test
    public void memoryRecallIsTheSecondOperand() {
        Calculator calc = launch().get();
        // MR after + becomes the second operand: 12+5 gives 17.
        press(calc, R.id.btn5, R.id.btnMplus, R.id.btnAc, R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btnMr, R.id.btnEqual);
        assertEquals("17", text(calc, R.id.txtVal));
    }

    @Test
    public void digitsReplaceTheLeadingZeroAndStopAtTheLengthLimit() {
        Calculator calc = launch().get();
        // 00 appends two zeros, so 7 becomes 700.
        press(calc, R.id.btn7, R.id.btn00);
        assertEquals("700", text(calc, R.id.txtVal));
        // Only eleven of the fourteen 9s fit: sVal stops at 14 characters, and the display adds
        // grouping commas.
        for (int i = 0; i < 14; i++) {
            press(calc, R.id.btn9);
        }
        assertEquals(14, calc.sVal.length());
        assertEquals("70,099,999,999,999", text(calc, R.id.txtVal));
    }

    @Test
    public void memoryRecallAfterTimesIsTheValueShown() {
        Calculator calc = launch().get();
        // 12×3=36 goes to memory. After AC, MR shows 36, and the 5 typed next is appended to it,
        // giving 365.
        press(calc, R.id.btn1, R.id.btn2, R.id.btnTimes, R.id.btn3, R.id.btnEqual, R.id.btnMplus, R.id.btnAc, R.id.btnMr, R.id.btn5);
        assertEquals("365", text(calc, R.id.txtVal));
    }

    @Test
    public void nothingIsAppendedOnceTheValueHasTheMaximumLength() {
        Calculator calc = launch().get();
        // The digits up to the 3, plus 00, make fifteen digits; the 4, 5 and 6 pressed after them
        // are not appended.
        press(calc, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9,
                R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn00, R.id.btn4, R.id.btn5, R.id.btn6);
        assertEquals("123,456,789,012,300", text(calc, R.id.txtVal));
    }

    @Test
    public void operatorsChainLeftToRight() {
        Calculator calc = launch().get();
        // Each operator first finishes the pending one: 1+2+3 gives 6, and 7−2×3 gives 15 rather
        // than 1.
        press(calc, R.id.btn1, R.id.btnPlus, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEqual);
        assertEquals("6", text(calc, R.id.txtVal));
        press(calc, R.id.btn7, R.id.btnMinus, R.id.btn2, R.id.btnTimes, R.id.btn3, R.id.btnEqual);
        assertEquals("15", text(calc, R.id.txtVal));
        press(calc, R.id.btn1, R.id.btnDivide, R.id.btn3, R.id.btnEqual);
        // 1÷3 shows three decimals by default.
        assertEquals("0.333", text(calc, R.id.txtVal));
        // A second operator replaces the first, so 2+×4 is 2×4 and the history shows "2×4=8".
        press(calc, R.id.btn2, R.id.btnPlus, R.id.btnTimes, R.id.btn4, R.id.btnEqual);
        assertEquals("8", text(calc, R.id.txtVal));
        assertEquals("2×4=8", text(calc, R.id.txtHistory));
    }

    @Test
    public void divisionByZeroGivesZero() {
        Calculator calc = launch().get();
        // A zero divisor shows 0 instead of an error.
        press(calc, R.id.btn5, R.id.btnDivide, R.id.btn0, R.id.btnEqual);
        assertEquals("0", text(calc, R.id.txtVal));
    }

    @Test
    public void sameOperatorTwiceMakesAConstantThatEqualRepeats() {
        Calculator calc = launch().get();
        // A doubled × fixes 2 as a constant, shown as K: 2×3 gives 6, a bare = multiplies the
        // shown 6 by 2 to give 12, and 10= gives 20. Any other operator drops the constant.
        press(calc, R.id.btn2, R.id.btnTimes, R.id.btnTimes, R.id.btn3, R.id.btnEqual);
        assertEquals("6", text(calc, R.id.txtVal));
        assertEquals("K", text(calc, R.id.txtConst));
        press(calc, R.id.btnEqual);
        assertEquals("12", text(calc, R.id.txtVal));
        press(calc, R.id.btn1, R.id.btn0, R.id.btnEqual);
        assertEquals("20", text(calc, R.id.txtVal));
        press(calc, R.id.btnPlus);
        assertEquals("", text(calc, R.id.txtConst));
    }

    @Test
    public void plusMinusTogglesTheSign() {
        Calculator calc = launch().get();
        // ± leaves 0 unchanged and flips 9 to −9 and back; flipped once more, −9×2 gives −18.
        press(calc, R.id.btnPlusmn);
        assertEquals("0", text(calc, R.id.txtVal));
        press(calc, R.id.btn9, R.id.btnPlusmn);
        assertEquals("-9", text(calc, R.id.txtVal));
        press(calc, R.id.btnPlusmn);
        assertEquals("9", text(calc, R.id.txtVal));
        press(calc, R.id.btnPlusmn, R.id.btnTimes, R.id.btn2, R.id.btnEqual);
        assertEquals("-18", text(calc, R.id.txtVal));
    }

    @Test
    public void deleteDropsTheLastDigitUntilEqual() {
        Calculator calc = launch().get();
        // Del drops one digit at a time, down to 0; it leaves the result shown after = unchanged.
        press(calc, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btnDel);
        assertEquals("12", text(calc, R.id.txtVal));
        press(calc, R.id.btnDel, R.id.btnDel);
        assertEquals("0", text(calc, R.id.txtVal));
        press(calc, R.id.btn4, R.id.btnPlus, R.id.btn4, R.id.btnEqual, R.id.btnDel);
        assertEquals("8", text(calc, R.id.txtVal));
    }

    @Test
    public void clearEntryKeepsThePendingOperationAndAllClearEndsIt() {
        Calculator calc = launch().get();
        press(calc, R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btn3);
        // While a second operand is being typed the key reads CE and clears only that operand, so
        // 12+4 gives 16; after = it reads AC.
        assertEquals("CE", text(calc, R.id.btnAc));
        press(calc, R.id.btnAc);
        assertEquals("0", text(calc, R.id.txtVal));
        press(calc, R.id.btn4, R.id.btnEqual);
        assertEquals("16", text(calc, R.id.txtVal));
        assertEquals("AC", text(calc, R.id.btnAc));
        press(calc, R.id.btnAc);
        assertEquals("0", text(calc, R.id.txtVal));
        press(calc, R.id.btn5, R.id.btnPlus, R.id.btn6);
        // A long press also keeps the pending 5+, so 1= afterwards gives 6.
        calc.findViewById(R.id.btnAc).performLongClick();
        assertEquals("0", text(calc, R.id.txtVal));
        press(calc, R.id.btn1, R.id.btnEqual);
        assertEquals("6", text(calc, R.id.txtVal));
    }

    @Test
    public void expressionModeHonoursPrecedence() {
        // With pref_result 1, 2+3×4 gives 14 by precedence; with 0 it is worked left to right and
        // gives 20.
        setPref("pref_result", "1");
        Calculator calc = launch().get();
        press(calc, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnTimes, R.id.btn4, R.id.btnEqual);
        assertEquals("14", text(calc, R.id.txtVal));
        setPref("pref_result", "0");
        calc = launch().get();
        press(calc, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnTimes, R.id.btn4, R.id.btnEqual);
        assertEquals("20", text(calc, R.id.txtVal));
    }

    @Test
    public void expressionModeDivisionByZeroKeepsTheValue() {
        setPref("pref_result", "1");
        Calculator calc = launch().get();
        // In expression mode a zero divisor shows 0, and the whole line, "7+4÷0=0", stays in the
        // history.
        press(calc, R.id.btn7, R.id.btnPlus, R.id.btn4, R.id.btnDivide, R.id.btn0, R.id.btnEqual);
        assertEquals("0", text(calc, R.id.txtVal));
        assertEquals("7+4÷0=0", text(calc, R.id.txtHistory));
    }

    @Test
    public void expressionModeReadsNegativeDecimalsAndTinyResults() {
        setPref("pref_result", "1");
        setPref("pref_digits", "12");
        Calculator calc = launch().get();
        // 1.5 made negative and then doubled gives −3. Then 1÷10000000 is 0.0000001, which 12
        // decimals keep, so adding 1 shows 1.0000001.
        press(calc, R.id.btn1, R.id.btnPeriod, R.id.btn5, R.id.btnPlusmn, R.id.btnTimes, R.id.btn2, R.id.btnEqual);
        assertEquals("-3", text(calc, R.id.txtVal));
        press(calc, R.id.btn1, R.id.btnDivide, R.id.btn1, R.id.btn0, R.id.btn0, R.id.btn0, R.id.btn0, R.id.btn0, R.id.btn0, R.id.btn0,
                R.id.btnEqual, R.id.btnPlus, R.id.btn1, R.id.btnEqual);
        assertEquals("1.0000001", text(calc, R.id.txtVal));
    }

    @Test
    public void numbersFollowTheSeparatorSetting() {
        // Settings 0 to 3, each with its grouping mark and decimal mark. The second check rewrites
        // the expected string into 1234.5×2 and strips a trailing decimal zero, so "1,234.5"
        // becomes "2,469.0" and then "2,469".
        String[] expected = {"1,234.5", "1 234,5", "1.234,5", "1'234.5"};
        for (int comma = 0; comma < 4; comma++) {
            setPref("pref_comma", String.valueOf(comma));
            Calculator calc = launch().get();
            press(calc, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btnPeriod, R.id.btn5);
            assertEquals(expected[comma], text(calc, R.id.txtVal));
            press(calc, R.id.btnTimes, R.id.btn2, R.id.btnEqual);
            assertEquals(expected[comma].replace("1", "2").replace("234", "469").replace("5", "0").replaceAll("[.,]0$", ""),
                    text(calc, R.id.txtVal));
        }
    }
}
