package jp.co.telrerel.calcCore;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

/**
 * The settings screen. Every setting is kept in the default SharedPreferences under its pref_*
 * key. Calculator finishes itself when it opens this screen, so Back and Home open it again.
 */
public class CalculatorPreference extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.pref_general);
		addPreferencesFromResource(R.xml.pref_point);
		addPreferencesFromResource(R.xml.pref_history);
		addPreferencesFromResource(R.xml.pref_etc);
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	//計算画面に戻る
	private void backToCalculator() {
		// Calculator finished itself when it opened this screen, so leaving must start it again;
		// otherwise Back would exit the app.
		Intent intent = new Intent(this, Calculator.class);
		intent.setAction(Intent.ACTION_VIEW);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_DOWN is checked, so one Back press, which sends a down then an up, reopens
		// the calculator once.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			backToCalculator();
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			backToCalculator();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
