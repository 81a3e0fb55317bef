/*
 * Shows the calculator_recommend layout only for a moment. onCreate sets the content view, turns
 * on the action bar title and up button on API 11 and later, then calls finish(), so the activity
 * closes right after it is created. The back key and the home item also finish it, and each start
 * sends an app-view hit named CalculatorRecommend to the application's tracker.
 */
package jp.co.telrerel.funassycalc;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import jp.co.telrerel.calcCore.AnalyticsApp;

public class CalculatorRecommend extends Activity {
	

	/*
	 * (非 Javadoc)
	 * @see android.app.Activity#dispatchKeyEvent(android.view.KeyEvent)
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Acts only on key-down, so the matching key-up does not call finish again; the event is
		// still passed to super afterward.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				//========================
				// 終了処理
				//========================
				finish();
				break;
			default:
				break;
			}
		}

		return super.dispatchKeyEvent(event);
	}

    @SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculator_recommend);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = getActionBar();
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
			getActionBar().setDisplayHomeAsUpEnabled(true);
        }

		finish();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no menu items; only the action bar home button is handled, in
		// onOptionsItemSelected.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			ret = true;
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

/* ここから Google Analytics  START */

	@Override
	protected void onRestart() {
		super.onRestart();

		// onStart always follows onRestart, so returning to this activity sends this hit and then
		// the one in onStart.
		Tracker tracker = ((AnalyticsApp) this.getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
		tracker.setScreenName("CalculatorRecommend");
		tracker.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	public void onStart() {
		super.onStart();

		Tracker tracker = ((AnalyticsApp) this.getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
		tracker.setScreenName("CalculatorRecommend");
		tracker.send(new HitBuilders.AppViewBuilder().build());
	}

/* ここまで Google Analytics  END */


}
