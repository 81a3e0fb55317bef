/*
 * Click handler for the division key. It hands the divide symbol sDivide to getCalc, which applies
 * the operator.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$16 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$16(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.getCalc(this.calc.sDivide);
  }
}
