/*
 * Decimal-point click handler that edits the current value string sVal and echoes "." in the input
 * field. It starts a fresh "0." when the value is zero, when a result was just shown, or when an
 * operator is pending in sCalc. Otherwise it appends a point unless one is already present.
 */
package jp.co.telrerel.calcCore;

import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Calculator$14 implements View.OnClickListener
{
  final Calculator calc;

  Calculator$14(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onClick(View view)
  {
    this.calc.setVib();
    this.calc.setSoundPool(this.calc.KIND_LULU);
    if ((!this.calc.sVal.equals("0")) && (!this.calc.bEqual))
    {
      // At the length limit MAX_VAL the value is only redisplayed and no point is added.
      if (this.calc.sVal.length() == this.calc.MAX_VAL)
      {
        this.calc.txtVal.setText(Calculator.mCommon.getLocalNumber(this.calc.sVal, this.calc.COMMA));
      }
      else if (!this.calc.sCalc.equals(""))
      {
        // A pending operator in sCalc means the next operand starts here, so the old value is
        // replaced rather than extended.
        this.calc.sVal = "0.";
        this.calc.txtInput.setText(".");
        this.calc.txtVal.setText(Calculator.mCommon.getLocalNumber(this.calc.sVal, this.calc.COMMA));
      }
      else
      {
        // The brackets make "." match a literal point instead of any character.
        Matcher matcher = Pattern.compile("[.]").matcher(this.calc.sVal);
        if (matcher.find())
        {
          // value already has a point: start a new "0." only right after an operator
          String input = this.calc.txtInput.getText().toString();
          if ((input.equals(this.calc.sDivide)) || (input.equals(this.calc.sTimes)) || (input.equals(this.calc.sMinus)) || (input.equals(this.calc.sPlus)))
          {
            this.calc.sVal = "0.";
            this.calc.txtInput.setText(".");
          }
        }
        else
        {
          this.calc.sVal = (this.calc.sVal + ".");
          this.calc.txtInput.setText(".");
        }
        this.calc.txtVal.setText(Calculator.mCommon.getLocalNumber(this.calc.sVal, this.calc.COMMA));
      }
    }
    else
    {
      // Zero or a just-finished result starts a new "0.". Clearing bEqual lets the following
      // digits extend it.
      this.calc.sVal = "0.";
      this.calc.bEqual = false;
      this.calc.txtVal.setText(Calculator.mCommon.getLocalNumber(this.calc.sVal, this.calc.COMMA));
    }
  }
}
