/*
 * Memory-minus handler. It first completes any pending calculation with getEqual(true), then
 * subtracts the current value from memory using BigDecimal. It shows the memory marker sM and the
 * formatted new total.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

import java.math.BigDecimal;

class Calculator$28 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$28(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setSoundPool(this.calc.KIND_LOLO);
    this.calc.getEqual(true);
    BigDecimal value = new BigDecimal(this.calc.sVal);
    BigDecimal memory = new BigDecimal(this.calc.sMemoryVal).subtract(value);
    this.calc.sMemoryVal = String.valueOf(memory);
    this.calc.txtMemory.setText(this.calc.sM);
    this.calc.txtMemoryVal.setText(Calculator.mCommon.getResultNumber(String.valueOf(memory), this.calc.COMMA, this.calc.me));
  }
}
