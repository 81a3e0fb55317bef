/*
 * Stand-in for Google+'s +1 button, a service that is gone: a plain view.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PlusOneButton extends View {
    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both arguments are ignored here, while the real button uses them to set itself up.
     */
    public void initialize(String url, int activityRequestCode) {
    }
}
