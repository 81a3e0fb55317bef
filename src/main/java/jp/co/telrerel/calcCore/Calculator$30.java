/*
 * Ad listener that finishes the calculator activity once the ad reports its close has completed.
 */
package jp.co.telrerel.calcCore;

import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

class Calculator$30 extends ImobileSdkAdListener
{
  final Calculator calc;

  Calculator$30(Calculator calculator)
  {
    this.calc = calculator;
  }

  public void onAdCloseCompleted()
  {
    this.calc.finish();
  }
}
