package jp.co.telrerel.calcCore;

import android.view.View;

import java.math.BigDecimal;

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
    this.calc.setSoundPool(this.calc.KIND_LOLO);
    // Memory recall replaces the current value with the memory as shown, without trailing zeros;
    // bEqual false lets further digits extend it.
    this.calc.sVal = new BigDecimal(this.calc.sMemoryVal).stripTrailingZeros().toPlainString();
    this.calc.txtVal.setText(Calculator.mCommon.getResultNumber(this.calc.sVal, this.calc.COMMA, this.calc.me));
    this.calc.bEqual = false;
    this.calc.txtInput.setText(this.calc.sVal);
  }
}
