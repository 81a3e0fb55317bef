/*
 * Screen that sells a one-time premium item through in-app billing and colors itself from a saved
 * theme index. onCreate reads the item id, applies the theme, then calls setupBilling. That starts
 * the helper asynchronously and, once setup succeeds, queries the inventory. Owning the premium
 * item, found either by that query or by a finished purchase, stores 1 in the purchase preference
 * and disables the buy button. Purchase results come back through onActivityResult to the helper,
 * which calls mPurchaseFinishedListener. Back and Up both reopen Calculator and finish this
 * screen, and onStart and onRestart send a screen view to the app tracker.
 */
package jp.co.telrerel.calcCore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import jp.co.telrerel.calcCore.util.Common;
import jp.co.telrerel.calcCore.util.Constants;
import jp.co.telrerel.calcCore.util.IabHelper;
import jp.co.telrerel.calcCore.util.IabHelper.OnIabPurchaseFinishedListener;
import jp.co.telrerel.calcCore.util.IabHelper.QueryInventoryFinishedListener;
import jp.co.telrerel.calcCore.util.IabResult;
import jp.co.telrerel.calcCore.util.Inventory;
import jp.co.telrerel.calcCore.util.Purchase;

public class BillingActivity extends ActionBarActivity {

	/**
	 * Shared by the premium and subscription flows; onActivityResult gives every result to the
	 * helper first, which matches it against this code.
	 */
	private static final int REQUEST_CODE_PURCHASE_PREMIUM = 0;
	private static final String SKU_PREMIUM_SUBSCRIPTION = "";

	/**
	 * Static, so it keeps the last value set by any instance; onCreate sets it from a string
	 * resource before billing starts, and both listeners compare against it.
	 */
	static String SKU_PREMIUM = "";
	private static String BILLING_PUBLIC_KEY = "";

	IabHelper mBillingHelper;
	boolean mIsPremium = false;
	boolean mIsSubscriber = false;
	/**
	 * Context captured by the anonymous listeners below to reach the default SharedPreferences.
	 */
	Context me = this;
	Button btnBuy;
	private Button btnContact;
	private TextView txtItem;
	TextView txtResult;
	/**
	 * Theme index read from preferences in onCreate; setColor accepts 0 to 19.
	 */
	private int COLOR = 0;
	private static Common mCommon;

	QueryInventoryFinishedListener mGotInventoryListener = new QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d("billing", "Query inventory finished.");
			// A failed query returns quietly, leaving mIsPremium and the stored preference as they
			// were.
			if (result.isFailure()) {
				return;
			}

			Log.d("billing", "Query inventory was successful.");

			mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
			Log.d("billing", "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));
			// Only an owned item writes the preference; when the item is not owned, nothing is
			// written, so a value of 1 stored earlier stays.
			if (mIsPremium == true) {
				// Change Preference Value
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(me)
						.edit();
				editor.putInt(getString(R.string.pref_purchase_val), 1);
				// commit writes synchronously on the calling thread, so the flag is on disk before
				// the UI changes.
				editor.commit();

				txtResult.setText(getString(R.string.calc_001));
				btnBuy.setEnabled(false);
			}
		}
	};

	private OnIabPurchaseFinishedListener mPurchaseFinishedListener = new OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d("billing", "Purchase finished: " + result + ", purchase: " + purchase);

			// On failure, neither the flags nor the UI change, and the buy button stays enabled
			// for another try.
			if (result.isFailure()) {
				return;
			}

			Log.d("billing", "Purchase successful.");

			// A successful premium purchase is recorded at once, as the inventory path records it.
			if (purchase.getSku().equals(SKU_PREMIUM)) {
				Log.d("billing", "Purchase is premium upgrade. Congratulating user.");
				mIsPremium = true;
				PreferenceManager.getDefaultSharedPreferences(me).edit().putInt(getString(R.string.pref_purchase_val), 1).commit();
				txtResult.setText(getString(R.string.calc_001));
				btnBuy.setEnabled(false);
			}
			// Checked separately from the premium branch, so one purchase can match both; this
			// branch only sets the in-memory flag and writes no preference.
			if (purchase.getSku().equals(SKU_PREMIUM_SUBSCRIPTION)) {
				Log.d("billing", "Purchase is new subscribing. Congratulating.");
				mIsSubscriber = true;
			}

		}
	};

	/**
	 * Maps a theme index to colors and a button background; indices come in pairs with one palette
	 * each: 0/7 dark, 1/8 light, 2/9 red, 3/10 yellow, 4/11 blue, 5/12 green, 6/13 purpure, 14/15
	 * brown, 16/17 pink, 18/19 orange. For example, part 12 takes the green branch. No default
	 * case assigns ids, so part must lie in 0 to 19.
	 */
	private void setColor(int part) {
		int background_top = 0;
		int background_color = 0;
		int label_font_color = 0;
		int text_hint_color = 0;
		int btn_default_holo = 0;

		LinearLayout lnearBase = (LinearLayout) findViewById(R.id.lnearBase);
		TextView txtSale = (TextView) findViewById(R.id.txtSale);
		TextView txtOwn = (TextView) findViewById(R.id.txtOwn);

		switch (part) {
			case 0:
			case 7:
				background_top = R.color.background_top_dark;
				background_color = R.color.background_color_dark;
				label_font_color = R.color.label_font_color_dark;
				text_hint_color = R.color.text_hint_color_dark;
				label_font_color = R.color.label_font_color_dark;
				btn_default_holo = R.drawable.btn_default_holo_dark;
				break;
			case 1:
			case 8:
				background_top = R.color.background_top_light;
				background_color = R.color.background_color_light;
				label_font_color = R.color.label_font_color_light;
				text_hint_color = R.color.text_hint_color_light;
				label_font_color = R.color.label_font_color_light;
				btn_default_holo = R.drawable.btn_default_holo_light;
				break;
			case 2:
			case 9:
				background_top = R.color.background_top_red;
				background_color = R.color.background_color_red;
				label_font_color = R.color.label_font_color_red;
				text_hint_color = R.color.text_hint_color_red;
				label_font_color = R.color.label_font_color_red;
				btn_default_holo = R.drawable.btn_default_holo_red;
				break;
			case 3:
			case 10:
				background_top = R.color.background_top_yellow;
				background_color = R.color.background_color_yellow;
				label_font_color = R.color.label_font_color_yellow;
				text_hint_color = R.color.text_hint_color_yellow;
				label_font_color = R.color.label_font_color_yellow;
				btn_default_holo = R.drawable.btn_default_holo_yellow;
				break;
			case 4:
			case 11:
				background_top = R.color.background_top_blue;
				background_color = R.color.background_color_blue;
				label_font_color = R.color.label_font_color_blue;
				text_hint_color = R.color.text_hint_color_blue;
				label_font_color = R.color.label_font_color_blue;
				btn_default_holo = R.drawable.btn_default_holo_blue;
				break;
			case 5:
			case 12:
				background_top = R.color.background_top_green;
				background_color = R.color.background_color_green;
				label_font_color = R.color.label_font_color_green;
				text_hint_color = R.color.text_hint_color_green;
				label_font_color = R.color.label_font_color_green;
				btn_default_holo = R.drawable.btn_default_holo_green;
				break;
			case 6:
			case 13:
				background_top = R.color.background_top_purpure;
				background_color = R.color.background_color_purpure;
				label_font_color = R.color.label_font_color_purpure;
				text_hint_color = R.color.text_hint_color_purpure;
				label_font_color = R.color.label_font_color_purpure;
				btn_default_holo = R.drawable.btn_default_holo_purpure;
				break;
			case 14:
			case 15:
				background_top = R.color.background_top_brown;
				background_color = R.color.background_color_brown;
				label_font_color = R.color.label_font_color_brown;
				text_hint_color = R.color.text_hint_color_brown;
				label_font_color = R.color.label_font_color_brown;
				btn_default_holo = R.drawable.btn_default_holo_brown;
				break;
			case 16:
			case 17:
				background_top = R.color.background_top_pink;
				background_color = R.color.background_color_pink;
				label_font_color = R.color.label_font_color_pink;
				text_hint_color = R.color.text_hint_color_pink;
				label_font_color = R.color.label_font_color_pink;
				btn_default_holo = R.drawable.btn_default_holo_pink;
				break;
			case 18:
			case 19:
				background_top = R.color.background_top_orange;
				background_color = R.color.background_color_orange;
				label_font_color = R.color.label_font_color_orange;
				text_hint_color = R.color.text_hint_color_orange;
				label_font_color = R.color.label_font_color_orange;
				btn_default_holo = R.drawable.btn_default_holo_orange;
				break;
		}

		// The color resources are read as strings and parsed with Color.parseColor, so each must
		// hold a color string such as #RRGGBB. txtResult, txtItem, btnBuy and btnContact must
		// already be assigned, which onCreate does before calling this method.
		lnearBase.setBackgroundColor(Color.parseColor(getString(background_color)));
		txtResult.setTextColor(Color.parseColor(getString(label_font_color)));
		txtResult.setBackgroundColor(Color.parseColor(getString(background_color)));
		txtItem.setTextColor(Color.parseColor(getString(label_font_color)));
		txtItem.setBackgroundColor(Color.parseColor(getString(background_color)));
		txtSale.setTextColor(Color.parseColor(getString(label_font_color)));
		txtSale.setBackgroundColor(Color.parseColor(getString(background_color)));
		txtOwn.setTextColor(Color.parseColor(getString(label_font_color)));
		txtOwn.setBackgroundColor(Color.parseColor(getString(background_color)));

		btnBuy.setTextColor(Color.parseColor(getString(label_font_color)));
		btnBuy.setBackgroundResource(btn_default_holo);
		btnContact.setTextColor(Color.parseColor(getString(label_font_color)));
		btnContact.setBackgroundResource(btn_default_holo);

	}

	/**
	 * The key must be read before the helper is constructed. The inventory query is started only
	 * from the setup callback, because it needs a finished setup.
	 */
	private void setupBilling() {
		BILLING_PUBLIC_KEY = getString(R.string.billing_public_key);

		mBillingHelper = new IabHelper(this, BILLING_PUBLIC_KEY);
		mBillingHelper.enableDebugLogging(true);

		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		mBillingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.d("billing", "Setup finished.");

				// On setup failure, mBillingHelper stays non-null but unset, and no inventory
				// query runs.
				if (result.isFailure()) {
					return;
				}

				Log.d("billing", "Setup successful. Querying inventory.");
				mBillingHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
	}

	private void tearDownBilling() {
		// Nulling after dispose lets a repeated call skip the dispose instead of disposing twice.
		if (mBillingHelper != null) {
			mBillingHelper.dispose();
		}
		mBillingHelper = null;
	}

	protected void cancelSubscription() {
		// Opens the store page for this app's own package; startActivity throws
		// ActivityNotFoundException if nothing handles the market scheme.
		String url = "market://details?id=" + getPackageName();
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_DOWN is acted on, so the matching key-up of the same press does not open
		// Calculator a second time.
		switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:
				switch (event.getKeyCode()) {
					case KeyEvent.KEYCODE_BACK: {
						// 計算画面ActivityのIntentの作成
						Intent main = new Intent(BillingActivity.this, Calculator.class);
						main.setAction(Intent.ACTION_VIEW);
						// 計算画面Activityの起動
						this.startActivity(main);

						// 自身の破棄
						finish();
						break;
					}

					default:
						break;
				}

				break;

			default:
				break;
		}

		// LGエレクトロニクスの場合、処理を上書きする
		if ("LGE".equalsIgnoreCase(android.os.Build.BRAND)) {
			// Returning true skips the default dispatch for every key on such devices, not only
			// for back.
			return true;
		}  else {
			return super.dispatchKeyEvent(event);
		}
	}


	/**
	 * Reflects only what the listeners set during this activity's life; it is not read back from
	 * the stored preference.
	 */
	protected boolean isPremiumUser() {
		return mIsPremium;
	}

	protected boolean isSubscriber() {
		return mIsSubscriber;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// mBillingHelper must be non-null here; it is created in onCreate and cleared only in
		// onDestroy.
		if (!mBillingHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_billing);

		// ActionBarに戻るボタンを表示する
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		mCommon = new Common();
		// Must be set before setupBilling, because the inventory listener compares owned items
		// against it.
		SKU_PREMIUM = getString(R.string.item_id_001);

		btnBuy = (Button) findViewById(R.id.btnBuy);
		btnContact = (Button) findViewById(R.id.btnContact);

		txtResult = (TextView) findViewById(R.id.txtResult);
		txtItem = (TextView) findViewById(R.id.txtItem);

		txtItem.setText(getString(R.string.calc_001));

		// パッケージごとのデフォルト配色
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

		// Default theme index per package when no color preference is saved; for example,
		// sCalculator gives 7 (dark palette) and sFunassyCalc gives 19 (orange). An unlisted
		// package gives 0.
		int def_part = 0;
		if (getPackageName().equals(Constants.sCalculator)) {
			def_part = 7;
		} else if (getPackageName().equals(Constants.sKumamonCalc)) {
			def_part = 8;
		} else if (getPackageName().equals(Constants.sLululoloCalc)) {
			def_part = 9;
		} else if (getPackageName().equals(Constants.sFunassyCalc)) {
			def_part = 19;
		} else if (getPackageName().equals(Constants.sMouseCalc)) {
			def_part = 11;
		} else if (getPackageName().equals(Constants.sNopponCalc)) {
			def_part = 17;
		} else if (getPackageName().equals(Constants.sPandaCalc)) {
			def_part = 15;
		} else if (getPackageName().equals(Constants.sEggCalc)) {
			def_part = 13;
		} else if (getPackageName().equals(Constants.sNikoCalc)) {
			def_part = 10;
		} else if (getPackageName().equals(Constants.sAwakumaCalc)) {
			def_part = 12;
		} else if (getPackageName().equals(Constants.sRakkoCalc)) {
			def_part = 2;
		}

		// The preference is stored as a string and parsed with Integer.valueOf, which throws
		// NumberFormatException on non-numeric text. Example: with nothing saved under sMouseCalc,
		// the default string "11" parses to 11, and setColor picks blue.
		COLOR = Integer.valueOf(sharedPref.getString(getString(R.string.pref_color), String
				.valueOf(def_part)));

		setColor(COLOR);

		// Called after the views are bound, since the asynchronous listeners write to txtResult
		// and btnBuy.
		setupBilling();

		btnBuy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				requestBilling();
			}

		});
	}

	/**
	 * Disposes the billing helper so its service connection does not outlive the activity.
	 */
	protected void onDestroy() {
		super.onDestroy();
		tearDownBilling();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning true for Up marks the item as handled; other items defer to the superclass
		// result.
		boolean app_end = false;

		switch (item.getItemId()) {
			case android.R.id.home:
				// 計算画面ActivityのIntentの作成
				Intent main = new Intent(BillingActivity.this, Calculator.class);
				main.setAction(Intent.ACTION_VIEW);
				// 計算画面Activityの起動
				this.startActivity(main);
				// 自身の破棄
				app_end = true;
				finish();

				break;
			default:
				app_end = super.onOptionsItemSelected(item);
				break;
		}

		return app_end;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		// The platform calls onStart right after onRestart, so returning to this screen runs both
		// screen-view blocks.
		super.onRestart();

		// Get tracker.
		Tracker t = ((AnalyticsApp) getApplication()).
				getTracker(AnalyticsApp.TrackerName.APP_TRACKER);

		// Set screen name.
		String name = "BillingActivity";
		t.setScreenName(name);
		// Already enabled when AnalyticsApp created the tracker; repeating it has no further
		// dependency here.
		t.enableAdvertisingIdCollection(true);
		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Get tracker.
		Tracker t = ((AnalyticsApp) getApplication()).
				getTracker(AnalyticsApp.TrackerName.APP_TRACKER);

		// Set screen name.
		String name = "BillingActivity";
		t.setScreenName(name);
		t.enableAdvertisingIdCollection(true);
		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
	}

	protected void requestBilling() {
		// The outcome arrives later through onActivityResult, which forwards it to the helper, and
		// then to mPurchaseFinishedListener.
		mBillingHelper.launchPurchaseFlow(this, SKU_PREMIUM, REQUEST_CODE_PURCHASE_PREMIUM,
				mPurchaseFinishedListener);
	}

	protected void requestSubscriptionBilling() {
		// When subscriptions are not supported, this returns without launching anything or telling
		// the user.
		if (mBillingHelper.subscriptionsSupported()) {
			mBillingHelper.launchSubscriptionPurchaseFlow(this, SKU_PREMIUM_SUBSCRIPTION,
					REQUEST_CODE_PURCHASE_PREMIUM, mPurchaseFinishedListener);
		}
	}
}
