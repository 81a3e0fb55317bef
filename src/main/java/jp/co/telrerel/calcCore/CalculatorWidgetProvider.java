package jp.co.telrerel.calcCore;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * The home-screen widget's provider: placing or updating the widget starts
 * CalculatorWidgetService, which draws it and handles its keys.
 */
public class CalculatorWidgetProvider extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		// This runs on every update, including placing a new widget. Starting a service that is
		// already running delivers another onStartCommand.
		context.startService(new Intent(context, CalculatorWidgetService.class));
	}
}
