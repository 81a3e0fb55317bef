/*
 * Equals key handler that plays a sound and calls getEqual(false). The memory-plus and
 * memory-minus keys call getEqual(true) instead.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$21 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$21(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setSoundPool(this.calc.KIND_LULU);
    this.calc.getEqual(false);
  }
}
