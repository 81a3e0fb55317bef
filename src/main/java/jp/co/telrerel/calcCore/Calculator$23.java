/*
 * Click handler for the clear key. With the all-clear label, it resets the value, previous
 * operand, sign, constant fields and history, and keeps memory. Otherwise it zeroes only the
 * current value, keeps the previous operand, and switches the key to all-clear. If the last input
 * was an operator, it also drops the pending sign, constant and history.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$23 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$23(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setVib();
    this.calc.setSoundPool(this.calc.KIND_LULU);
    // Both branches assign "0".
    if (this.calc.sVal.equals("0"))
      this.calc.sVal = "0";
    else
      this.calc.sVal = "0";
    if (this.calc.btnAc.getText().toString().equals(this.calc.getString(R.string.acc)))
    {
      this.calc.sBeforeVal = this.calc.sVal;
      this.calc.txtBefore.setText(this.calc.sBeforeVal);
      this.calc.txtInput.setText("0");
      this.calc.txtVal.setText(Calculator.mCommon.getLocalNumber(this.calc.sVal, this.calc.COMMA));
      this.calc.txtSign.setText("");
      this.calc.txtConst.setText("");
      this.calc.txtConstSign.setText("");
      this.calc.txtConstVal.setText("");
      this.calc.sHistory = "";
      this.calc.txtHistory.setText("");
      this.calc.bEqual = false;
      return;
    }
    // The previous operand is redisplayed, not reset, so a pending operation survives clearing the
    // entry being typed.
    this.calc.txtBefore.setText(this.calc.sBeforeVal);
    // An operator as the last input means no second operand was typed, so the pending sign,
    // constant and history are cleared too.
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
  }
}
