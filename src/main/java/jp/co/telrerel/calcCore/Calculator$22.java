/*
 * Long-press handler for the clear key that always zeroes the current value. If the key shows the
 * all-clear label, it also wipes memory, the sign, all constant fields and the history. Otherwise
 * it resets the operand display, sign, constant label and history but keeps memory and the
 * constant value fields. In both cases the key ends up labelled all-clear.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$22 implements View.OnLongClickListener
{
  final Calculator calc;

  Calculator$22(Calculator calculator)
  {
    this.calc = calculator;
  }

  public boolean onLongClick(View view)
  {
    this.calc.setVib();
    this.calc.setSoundPool(this.calc.KIND_LULU);
    // Both branches assign "0", so the value is zeroed either way.
    if (this.calc.sVal.equals("0"))
      this.calc.sVal = "0";
    else
      this.calc.sVal = "0";
    if (this.calc.btnAc.getText().toString().equals(this.calc.getString(R.string.acc)))
    {
      // full reset, memory included
      this.calc.sMemoryVal = "0";
      this.calc.txtMemory.setText("");
      this.calc.txtMemoryVal.setText("");
      // The previous operand is set to the zeroed value, so it also reads "0".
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
      this.calc.btnAc.setText(R.string.acc);
      this.calc.bEqual = false;
      // Returning false leaves the long press unconsumed, so a click on the same view may still be
      // delivered on release.
      return false;
    }
    // In this branch the memory, txtConstSign and txtConstVal are left as they are.
    this.calc.sBeforeVal = this.calc.sVal;
    this.calc.txtBefore.setText(this.calc.sBeforeVal);
    this.calc.txtInput.setText("0");
    this.calc.txtVal.setText(Calculator.mCommon.getLocalNumber(this.calc.sVal, this.calc.COMMA));
    this.calc.txtSign.setText("");
    this.calc.txtConst.setText("");
    this.calc.sHistory = "";
    this.calc.txtHistory.setText("");
    this.calc.btnAc.setText(R.string.acc);
    this.calc.bEqual = false;
    return false;
  }
}
