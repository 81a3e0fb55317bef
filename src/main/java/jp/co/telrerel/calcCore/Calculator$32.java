/*
 * Dialog button handler that stores the opt-out flag without opening anything, then cancels the
 * dialog and finishes the activity. The context must be an Activity.
 */
package jp.co.telrerel.calcCore;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class Calculator$32 implements DialogInterface.OnClickListener
{
  private final Context context;

  Calculator$32(Context context)
  {
    this.context = context;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    Calculator.setOptOut(this.context, true);
    dialog.cancel();
    ((Activity)this.context).finish();
  }
}
