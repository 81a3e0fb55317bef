/*
 * Click handler for the addition key. It hands the plus symbol sPlus to getCalc, which applies the
 * operator.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$19 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$19(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.getCalc(this.calc.sPlus);
  }
}
