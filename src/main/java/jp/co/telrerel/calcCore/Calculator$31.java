/*
 * Dialog button handler that opens the address in sAppUrl through a view intent and stores the
 * opt-out flag. It then cancels the dialog and finishes the activity. The context must be an
 * Activity, because it is cast to call finish.
 */
package jp.co.telrerel.calcCore;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class Calculator$31 implements DialogInterface.OnClickListener
{
  private final Context context;

  Calculator$31(Context context)
  {
    this.context = context;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(Calculator.sAppUrl));
    this.context.startActivity(intent);
    Calculator.setOptOut(this.context, true);
    dialog.cancel();
    ((Activity)this.context).finish();
  }
}
