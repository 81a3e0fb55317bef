/*
 * Memory-clear handler. After vibration and sound, it resets the stored memory string to "0" and
 * blanks both the memory marker and the memory value display.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$26 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$26(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setVib();
    this.calc.setSoundPool(this.calc.KIND_LOLO);
    this.calc.sMemoryVal = "0";
    this.calc.txtMemory.setText("");
    this.calc.txtMemoryVal.setText("");
  }
}
