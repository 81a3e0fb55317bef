/*
 * Backspace handler that rebuilds the current value from the displayed text and drops its last
 * character.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

class Calculator$25 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$25(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setVib();
    // strip locale formatting, then drop the last character
    String text = this.calc.txtVal.getText().toString().replace(this.calc.sLocaleComma, "").replace(this.calc.sLocalePeriod, ".").replaceAll("[ ]", "");
    int length = text.length();
    String result;
    if ((!text.equals("0")) && (length != 1))
    {
      // For a two-character negative such as "-7", trimming would leave only "-", so the result
      // becomes "0" instead.
      if ((length == 2) && (text.substring(0, 1).equals("-")))
        result = "0";
      else
        result = text.substring(0, length - 1);
    }
    else
    {
      result = "0";
    }
    this.calc.sVal = result;
    this.calc.txtInput.setText(result);
    this.calc.txtVal.setText(Calculator.mCommon.getLocalNumber(result, this.calc.COMMA));
    // Clearing bEqual lets further digits extend the trimmed value.
    this.calc.bEqual = false;
  }
}
