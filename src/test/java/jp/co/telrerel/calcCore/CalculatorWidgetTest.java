/*
 * Drives the home-screen widget without a device. A shadow host creates the widget, which starts
 * CalculatorWidgetService, and place() builds that service from the recorded intent. Each tap
 * clicks a key, takes the service intent its PendingIntent recorded and feeds it into the same
 * service controller. State therefore stays in one service instance, and the host view shows each
 * re-render. Tests cover arithmetic, the length limit, all-clear, percent, memory, the memory-row
 * setting and the icon's hand-off to the Calculator.
 */
package jp.co.telrerel.calcCore;

import static jp.co.telrerel.calcCore.Keys.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import jp.co.telrerel.calcCore.db.CalculatorDB;
import jp.co.telrerel.calcCore.util.Constants;

/**
 * The home-screen widget: its keys are PendingIntents back to CalculatorWidgetService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CalculatorWidgetTest.WidgetHost.class)
public class CalculatorWidgetTest {

    /**
     * Robolectric's widget host, which updates widgets by id, also taking updates by provider.
     */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        /**
         * Sends an update addressed to a provider to every widget id of that provider, so the view
         * from getViewFor reflects it.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private Application app;
    private ServiceController<CalculatorWidgetService> service;
    private View widget;

    private void place() {
        app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget runs the provider's update, which must have started the widget
        // service; that start intent is checked next.
        int id = host.createWidget(CalculatorWidgetProvider.class, R.layout.widget_orange);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CalculatorWidgetService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) means no flags and start id 1; tap() keeps reusing this controller.
        service = Robolectric.buildService(CalculatorWidgetService.class, started).create().startCommand(0, 1);
        widget = host.getViewFor(id);
    }

    /** Taps a widget key: the key's PendingIntent starts the service with the key's action. */
    private void tap(int... ids) {
        for (int id : ids) {
            widget.findViewById(id).performClick();
            Intent key = shadowOf(app).getNextStartedService();
            // Reusing the controller delivers each key to the same service instance, which holds
            // the running value.
            service.withIntent(key).startCommand(0, 1);
        }
    }

    @Test
    public void placingTheWidgetStartsTheServiceAndShowsZero() {
        place();
        assertEquals("0", text(widget, R.id.txtVal));
    }

    @Test
    public void keysCalculateAndStoreTheLine() {
        place();
        tap(R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEqual);
        assertEquals("15", text(widget, R.id.txtVal));
        assertEquals("12+3=15", text(widget, R.id.txtHistory));
        Cursor cursor = new CalculatorDB(app, Constants.iReadable).query("history", new String[] {"value"}, null, null, null, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals("12+3=15", cursor.getString(0));
        cursor.close();
    }

    @Test
    public void nothingIsAppendedOnceTheValueHasTheMaximumLength() {
        place();
        // Ten digits, then 1 and 2, then 00 adds two zeros for 14 digits; the final 4 is not
        // appended.
        tap(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9,
                R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn00, R.id.btn4);
        assertEquals("12,345,678,901,200", text(widget, R.id.txtVal));
    }

    @Test
    public void allClearDropsThePendingOperator() {
        place();
        // 5×, then AC, then 3= shows 3, so AC also dropped the pending ×.
        tap(R.id.btn5, R.id.btnTimes, R.id.btnAc, R.id.btn3, R.id.btnEqual);
        assertEquals("3", text(widget, R.id.txtVal));
    }

    @Test
    public void percentAndMemoryWorkAsOnTheMainScreen() {
        place();
        // 200+5% gives 210: 5% of 200 is 10, which is added.
        tap(R.id.btn2, R.id.btn0, R.id.btn0, R.id.btnPlus, R.id.btn5, R.id.btnPercent);
        assertEquals("210", text(widget, R.id.txtVal));
        // M+ stores 210 and AC leaves memory alone, so 12+MR= gives 222.
        tap(R.id.btnMplus, R.id.btnAc, R.id.btn1, R.id.btn2, R.id.btnPlus, R.id.btnMr, R.id.btnEqual);
        assertEquals("222", text(widget, R.id.txtVal));
    }

    @Test
    public void theMemoryRowFollowsTheSetting() {
        place();
        assertEquals(View.GONE, widget.findViewById(R.id.tableRow0).getVisibility());
        // The setting takes effect on the next render, so a tap is needed before the row appears
        // and the AC key reads C.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_memory", true).commit();
        tap(R.id.btn1);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.tableRow0).getVisibility());
        assertEquals("C", text(widget, R.id.btnAc));
    }

    @Test
    public void theIconOpensTheCalculatorWithTheWidgetsValueAndHistory() {
        place();
        tap(R.id.btn4, R.id.btn0, R.id.btnPlus, R.id.btn2, R.id.btnEqual, R.id.imgIcon);
        // The icon's PendingIntent starts the Calculator with an intent carrying the widget's
        // value and history.
        Intent open = shadowOf(app).getNextStartedActivity();
        Calculator calc = Keys.open(open).get();
        assertEquals("42", text(calc, R.id.txtVal));
        assertEquals("40+2=42", text(calc, R.id.txtHistory));
        Keys.press(calc, R.id.btnPlus, R.id.btn5, R.id.btnEqual);
        assertEquals("42+5=47", text(calc, R.id.txtHistory));
    }
}
