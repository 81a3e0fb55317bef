package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$29 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$29(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setVib();
    this.calc.setSoundPool(1);
    // Memory recall replaces the current value; bEqual false lets further digits extend it.
    this.calc.sVal = this.calc.sMemoryVal;
    this.calc.txtVal.setText(Calculator.mCommon.getResultNumber(this.calc.sVal, this.calc.COMMA, this.calc.me));
    this.calc.bEqual = false;
    this.calc.txtInput.setText(this.calc.sVal);
  }
}
