/*
 * Long-press handler that copies the displayed value text to the system clipboard and confirms
 * with a long toast. Before Honeycomb it uses the older text-only ClipboardManager. From Honeycomb
 * on, it builds a ClipData with a single plain-text item.
 */
package jp.co.telrerel.calcCore;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class Calculator$2 implements View.OnLongClickListener
{
  final Calculator calc;

  Calculator$2(Calculator calculator)
  {
    this.calc = calculator;
  }

  public boolean onLongClick(View view)
  {
    this.calc.setVib();
    // copy the displayed value to the clipboard
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
    {
      ((ClipboardManager)this.calc.getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.calc.txtVal.getText());
    }
    else
    {
      ClipData.Item item = new ClipData.Item(this.calc.txtVal.getText());
      String[] mimeTypes = { ClipDescription.MIMETYPE_TEXT_PLAIN };
      ClipData clipData = new ClipData(new ClipDescription("text_data", mimeTypes), item);
      ((android.content.ClipboardManager)this.calc.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clipData);
    }
    Toast.makeText(this.calc, this.calc.getString(R.string.dialog_copy), Toast.LENGTH_LONG).show();
    // Returning false reports the long press as unconsumed, so Android can still deliver a click
    // on this view when the finger lifts.
    return false;
  }
}
