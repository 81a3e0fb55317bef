package jp.co.telrerel.calcCore;

import static jp.co.telrerel.calcCore.Keys.launch;
import static jp.co.telrerel.calcCore.Keys.press;
import static jp.co.telrerel.calcCore.Keys.text;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    @Test
    public void launcherOpensTheCalculatorAndAddsUp() {
        Calculator calc = launch().get();
        // 12 + 3 = 15, and the history keeps the whole line.
        press(calc, R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEqual);
        assertEquals("15", text(calc, R.id.txtVal));
        assertEquals("12+3=15", text(calc, R.id.txtHistory));
    }
}
