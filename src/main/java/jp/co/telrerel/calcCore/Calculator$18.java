/*
 * Click handler for the subtraction key. It hands the minus symbol sMinus to getCalc, which
 * applies the operator.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$18 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$18(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.getCalc(this.calc.sMinus);
  }
}
