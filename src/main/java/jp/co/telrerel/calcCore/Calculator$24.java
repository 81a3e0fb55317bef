/*
 * Long-press handler that zeroes the current value whatever the clear key's label says, keeping
 * the previous operand and memory. If the last input was an operator, it also clears the pending
 * sign, constant and history. The key is left labelled all-clear.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$24 implements View.OnLongClickListener
{
  final Calculator calc;

  Calculator$24(Calculator calculator)
  {
    this.calc = calculator;
  }

  public boolean onLongClick(View view)
  {
    this.calc.setVib();
    this.calc.setSoundPool(this.calc.KIND_LULU);
    if (this.calc.sVal.equals("0"))
      this.calc.sVal = "0";
    else
      this.calc.sVal = "0";
    this.calc.txtBefore.setText(this.calc.sBeforeVal);
    if ((this.calc.txtInput.getText().equals(this.calc.sDivide)) || (this.calc.txtInput.getText().equals(this.calc.sTimes)) || (this.calc.txtInput.getText().equals(this.calc.sMinus)) || (this.calc.txtInput.getText().equals(this.calc.sPlus)))
    {
      this.calc.txtSign.setText("");
      this.calc.txtConst.setText("");
      this.calc.sHistory = "";
      this.calc.txtHistory.setText("");
    }
    this.calc.txtInput.setText("0");
    this.calc.txtVal.setText(Calculator.mCommon.getLocalNumber(this.calc.sVal, this.calc.COMMA));
    this.calc.btnAc.setText(R.string.acc);
    this.calc.bEqual = false;
    // Returning false leaves the long press unconsumed, so a click on this view may also follow.
    return false;
  }
}
