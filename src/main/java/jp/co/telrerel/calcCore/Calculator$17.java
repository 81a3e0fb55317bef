/*
 * Click handler for the multiplication key. It hands the times symbol sTimes to getCalc, which
 * applies the operator.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$17 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$17(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.getCalc(this.calc.sTimes);
  }
}
