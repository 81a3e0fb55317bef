/*
 * Click handler for the double-zero key. It passes "00" to setVal, which appends it to the value.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$15 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$15(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setVal("00");
  }
}
