/*
 * Sign-toggle click handler. After vibration and sound, it flips the leading minus on the current
 * value string, leaves "0" unchanged, and redisplays the value with locale formatting.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$13 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$13(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setVib();
    this.calc.setSoundPool(this.calc.KIND_LOLO);
    // toggle the sign of the current value
    if (!this.calc.sVal.equals("0"))
    {
      if (this.calc.sVal.substring(0, 1).equals("-"))
      {
        // replace removes every "-" in the string, so "-12.5" becomes "12.5".
        this.calc.sVal = this.calc.sVal.replace("-", "");
      }
      else
      {
        this.calc.sVal = ("-" + this.calc.sVal);
      }
    }
    this.calc.txtVal.setText(Calculator.mCommon.getLocalNumber(this.calc.sVal, this.calc.COMMA));
  }
}
