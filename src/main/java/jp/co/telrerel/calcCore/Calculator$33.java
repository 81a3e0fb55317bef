/*
 * Dialog button handler that clears the app's shared preferences through clearSharedPreferences,
 * then cancels the dialog and finishes the activity. The context must be an Activity.
 */
package jp.co.telrerel.calcCore;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class Calculator$33 implements DialogInterface.OnClickListener
{
  private final Context context;

  Calculator$33(Context context)
  {
    this.context = context;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    Calculator.clearSharedPreferences(this.context);
    dialog.cancel();
    ((Activity)this.context).finish();
  }
}
