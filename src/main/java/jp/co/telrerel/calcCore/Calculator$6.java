/*
 * Click handler for a digit key. It passes "6" to the calculator's setVal, which does the digit
 * entry.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$6 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$6(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setVal("6");
  }
}
