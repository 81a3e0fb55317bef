/*
 * Percent key handler that finishes the pending calculation as a percentage. It picks the base
 * value shown in txtBeforeR from the pending operator and appends the term and equals sign to
 * sHistory. Depending on RESULT, it computes the result with setCalc or by evaluating the history
 * text with setEval. It then appends the result, saves the history if HISTORY_SAVE_SETTING is on,
 * and resets input for a new calculation.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$20 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$20(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    // Marks a finished result, so the next decimal point starts a new value.
    this.calc.bEqual = true;
    this.calc.setVib();
    this.calc.setSoundPool(this.calc.KIND_LOLO);
    String sign = this.calc.txtSign.getText().toString();
    if (!sign.equals(""))
    {
      // Times and plus/minus take the earlier operand sBeforeVal as the base. Divide takes the
      // current value instead.
      if (sign.equals(this.calc.sTimes))
      {
        this.calc.txtBeforeR.setText(this.calc.sBeforeVal);
      }
      else if (sign.equals(this.calc.sDivide))
      {
        this.calc.txtBeforeR.setText(this.calc.sVal);
      }
      else
      {
        this.calc.txtBeforeR.setText(this.calc.sBeforeVal);
      }
    }
    this.calc.txtInput.setText(this.calc.sPercent);
    if (this.calc.RESULT == this.calc.RESULT_1)
    {
      // With RESULT_1 the history records the raw value plus the percent sign. Otherwise
      // getPercent rewrites the term against the base.
      this.calc.sHistory = (this.calc.sHistory + this.calc.sVal + this.calc.sPercent + this.calc.sEqual);
    }
    else
    {
      this.calc.sHistory = (this.calc.sHistory + this.calc.getPercent(this.calc.sVal, this.calc.txtBeforeR.getText().toString()) + this.calc.sEqual);
    }
    this.calc.txtHistory.setText(this.calc.sHistory);
    if (this.calc.RESULT == this.calc.RESULT_1)
    {
      this.calc.setCalc();
    }
    else
    {
      // The equals sign is stripped so that the history line can be evaluated as an expression.
      String expression = this.calc.sHistory.replace(this.calc.sEqual, "");
      this.calc.setEval(expression);
    }
    this.calc.txtSign.setText("");
    this.calc.sCalc = "";
    this.calc.sHistory = (this.calc.sHistory + Calculator.mCommon.getResultNumber(this.calc.sVal, this.calc.COMMA, this.calc.me));
    this.calc.txtHistory.setText(this.calc.sHistory);
    if (Calculator.HISTORY_SAVE_SETTING)
      this.calc.setData(this.calc.sHistory);
    this.calc.txtInput.setText("");
    // History is cleared only after setData, so the saved entry holds the whole line including the
    // result.
    this.calc.sHistory = "";
    this.calc.btnAc.setText(R.string.acc);
  }
}
