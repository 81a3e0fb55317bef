/*
 * Click handler for a digit key. It passes "4" to the calculator's setVal, which does the digit
 * entry.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$8 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$8(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setVal("4");
  }
}
