package jp.co.telrerel.calcCore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.plus.PlusOneButton;

import java.util.Calendar;
import java.util.Locale;

import jp.co.telrerel.calcCore.util.Common;
import jp.co.telrerel.calcCore.util.Constants;

public class CalculatorAbout extends ActionBarActivity {
	private AdView			adView;
	/**
	 * Theme index parsed from the pref_color preference; setColor handles values 0 to 19.
	 */
	private int				COLOR;
	/**
	 * Font code parsed from pref_font, matched against the FONT_ constants below.
	 */
	private int				FONT;
	/**
	 * Static, yet replaced with a new instance on every onCreate; used here only for the purchase
	 * check.
	 */
	private static Common	mCommon;
	private TextView		txtCopy;
	private TextView		txtAppName;
	private TextView		txtVersion;
	private TextView		txtMade;
    private PlusOneButton mPlusOneButton;

	/**
	 * Both me and aMe refer to this activity, so the anonymous listeners can use them in place of
	 * CalculatorAbout.this.
	 */
	private Context			me			= this;
	Activity				aMe			= this;
	/**
	 * Codes as stored in pref_font: 0 is Roboto, 1 to 6 are system serif and sans-serif variants,
	 * and Roboto bold and italic take 7 and 8.
	 */
	private final int		FONT_ROBOTO						= 0;
	private final int		FONT_ROBOTO_BOLD				= FONT_ROBOTO + 7;
	private final int		FONT_ROBOTO_ITALIC				= FONT_ROBOTO + 8;
	private final int		FONT_SERIF						= 1;
	private final int		FONT_SANS_SERIF					= 2;
	private final int		FONT_SERIF_BOLD					= 3;
	private final int		FONT_SERIF_ITALIC				= 4;
	private final int		FONT_SANS_SERIF_BOLD			= 5;
	private final int		FONT_SANS_SERIF_ITALIC			= 6;

	/**
	 * Set once in onCreate and checked again in onDestroy.
	 */
	boolean					bPurchase				= false;

	// 背景とフォントの色をセット
	private void setColor(int color) {
		// Theme indices come in pairs that share one look (0/7 dark, 1/8 light, up to 6/13, then
		// 14/15, 16/17 and 18/19), so index 9 gives the red colours and drawable.
		int backColor = 0;
		int labelColor = 0;
		int backKey = 0;

		RelativeLayout lnearBase = (RelativeLayout) findViewById(R.id.lnearBase);
		TextView txtCopy2 = (TextView) findViewById(R.id.txtCopy2);

		switch (color) {
		case 0:
		case 7:
			backColor = R.color.background_color_dark;
			labelColor = R.color.label_font_color_dark;
			backKey = R.drawable.background_about_dark;
			break;
		// Light
		case 1:
		case 8:
			backColor = R.color.background_color_light;
			labelColor = R.color.label_font_color_light;
			backKey = R.drawable.background_about_light;
			break;
		case 2:
		case 9:
			backColor = R.color.background_color_red;
			labelColor = R.color.label_font_color_red;
			backKey = R.drawable.background_about_red;
			break;
		case 3:
		case 10:
			backColor = R.color.background_color_yellow;
			labelColor = R.color.label_font_color_yellow;
			backKey = R.drawable.background_about_yellow;
			break;
		case 4:
		case 11:
			backColor = R.color.background_color_blue;
			labelColor = R.color.label_font_color_blue;
			backKey = R.drawable.background_about_blue;
			break;
		case 5:
		case 12:
			backColor = R.color.background_color_green;
			labelColor = R.color.label_font_color_green;
			backKey = R.drawable.background_about_green;
			break;
		case 6:
		case 13:
			backColor = R.color.background_color_purpure;
			labelColor = R.color.label_font_color_purpure;
			backKey = R.drawable.background_about_purpure;
			break;
		case 14:
		case 15:
			backColor = R.color.background_color_brown;
			labelColor = R.color.label_font_color_brown;
			backKey = R.drawable.background_about_brown;
			break;
		case 16:
		case 17:
			backColor = R.color.background_color_pink;
			labelColor = R.color.label_font_color_pink;
			backKey = R.drawable.background_about_pink;
			break;
		case 18:
		case 19:
			backColor = R.color.background_color_orange;
			labelColor = R.color.label_font_color_orange;
			backKey = R.drawable.background_about_orange;
			break;
		}

		// Before Lollipop the base gets a flat colour parsed from a string resource; from Lollipop
		// on it gets the drawable resource.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			lnearBase.setBackgroundColor(Color.parseColor(getString(backColor)));
		} else {
			lnearBase.setBackgroundResource(backKey);
		}
		// Colour resources are read as strings and parsed, so each must be in a form
		// Color.parseColor accepts, such as #RRGGBB.
		txtCopy.setTextColor(Color.parseColor(getString(labelColor)));
		txtAppName.setTextColor(Color.parseColor(getString(labelColor)));
		txtVersion.setTextColor(Color.parseColor(getString(labelColor)));
		txtMade.setTextColor(Color.parseColor(getString(labelColor)));
		txtCopy2.setTextColor(Color.parseColor(getString(labelColor)));
	}

	// フォントをセット
	// アプリのフォント及びサイズをセット
	private void setFont(int type) {
		// Only the app name and version take the chosen font. Bold and italic Roboto come from
		// separate font files, so tpStyle stays NORMAL for them and changes only for the system
		// serif and sans-serif variants.
		int tpStyle = Typeface.NORMAL;
		Typeface tpFont;
		switch (type) {
		case FONT_ROBOTO:
			// Plain Roboto loads the Thin file for the sCalculator package and the Light file for
			// every other package, using a path under the app's files directory.
			if (getPackageName().equals(Constants.sCalculator)) {
				tpFont = Typeface.createFromFile(getFilesDir().toString()
						+ "/Roboto-Thin.ttf");
			} else {
				tpFont = Typeface.createFromFile(getFilesDir().toString()
						+ "/Roboto-Light.ttf");
			}
			break;
		case FONT_ROBOTO_BOLD:
			tpFont = Typeface.createFromFile(getFilesDir().toString()
					+ "/Roboto-Regular.ttf");
			break;
		case FONT_ROBOTO_ITALIC:
			tpFont = Typeface.createFromFile(getFilesDir().toString()
					+ "/Roboto-ThinItalic.ttf");
			break;
		case FONT_SERIF:
			tpFont = Typeface.SERIF;
			break;
		case FONT_SANS_SERIF:
			tpFont = Typeface.SANS_SERIF;
			break;
		case FONT_SERIF_BOLD:
			tpFont = Typeface.SERIF;
			tpStyle = Typeface.BOLD;
			break;
		case FONT_SERIF_ITALIC:
			tpFont = Typeface.SERIF;
			tpStyle = Typeface.ITALIC;
			break;
		case FONT_SANS_SERIF_BOLD:
			tpFont = Typeface.SANS_SERIF;
			tpStyle = Typeface.BOLD;
			break;
		case FONT_SANS_SERIF_ITALIC:
			tpFont = Typeface.SANS_SERIF;
			tpStyle = Typeface.ITALIC;
			break;
		// Codes outside 0 to 8 fall back to the platform default typeface.
		default:
			tpFont = Typeface.DEFAULT;
			break;
		}
		// 全て設定
		txtAppName.setTypeface(tpFont, tpStyle);
		txtVersion.setTypeface(tpFont, tpStyle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call below can find the views.
		setContentView(R.layout.calculator_about);

		// アクションバーの非表示
		getSupportActionBar().hide();

		mCommon = new Common();

		// Widget取得
		txtCopy = (TextView) findViewById(R.id.txtCopy);
		// These fields must be filled before setColor and setFont run, because both write to them.
		txtAppName = (TextView) findViewById(R.id.txtAppName);
		txtVersion = (TextView) findViewById(R.id.txtVersion);
		txtMade = (TextView) findViewById(R.id.txtMade);

		SharedPreferences mPref;
		mPref = PreferenceManager.getDefaultSharedPreferences(this);
		// Default theme for each package, used only when pref_color has no saved value. For
		// example, sFunassyCalc gets 19, which is the orange pair. A package that matches no
		// branch keeps 0, the dark theme.
		int tpDefColor = 0;
		if (getPackageName().equals(Constants.sCalculator)) {
			tpDefColor = 7;
		} else if (getPackageName().equals(Constants.sKumamonCalc)) {
			tpDefColor = 8;
		} else if (getPackageName().equals(Constants.sLululoloCalc)) {
			tpDefColor = 9;
		} else if (getPackageName().equals(Constants.sFunassyCalc)) {
			tpDefColor = 19;
		} else if (getPackageName().equals(Constants.sMouseCalc)) {
			tpDefColor = 11;
		} else if (getPackageName().equals(Constants.sNopponCalc)) {
			tpDefColor = 17;
		} else if (getPackageName().equals(Constants.sPandaCalc)) {
			tpDefColor = 15;
		} else if (getPackageName().equals(Constants.sEggCalc)) {
			tpDefColor = 13;
		} else if (getPackageName().equals(Constants.sNikoCalc)) {
			tpDefColor = 10;
		} else if (getPackageName().equals(Constants.sAwakumaCalc)) {
			tpDefColor = 12;
		} else if (getPackageName().equals(Constants.sRakkoCalc)) {
			tpDefColor = 2;
		}
		// Both preferences are stored as strings and turned into numbers by Integer.valueOf, which
		// throws NumberFormatException on non-numeric text.
		COLOR = Integer.valueOf(mPref.getString(
				getString(R.string.pref_color), String.valueOf(tpDefColor)));
		FONT = Integer.valueOf(mPref.getString(getString(R.string.pref_font),
				String.valueOf(FONT_ROBOTO)));
		setColor(COLOR);
		setFont(FONT);

		// バージョン取得してセット
		String strVersion = Common.getVersionName(this);
		// Gives text such as "Ver1.2", with no space before the version name.
		txtVersion.setText("Ver" + strVersion);

		int year = Calendar.getInstance().get(Calendar.YEAR);
		String strCopy;
		if (getPackageName().equals(Constants.sCalculator)) {
			if (2012 < year) {
				strCopy = getString(R.string.splash_copy, String.valueOf(2012)
						+ "-" + String.valueOf(year));
			} else {
				strCopy = getString(R.string.splash_copy, String.valueOf(2012));
			}
		} else {
			if (getPackageName().equals(Constants.sNopponCalc)
					|| getPackageName().equals(Constants.sPandaCalc)
					|| getPackageName().equals(Constants.sAwakumaCalc)
					|| getPackageName().equals(Constants.sEggCalc)
					|| getPackageName().equals(Constants.sNikoCalc)) {
				if (2015 < year) {
					strCopy = getString(R.string.splash_copy,
							String.valueOf(2015) + "-" + String.valueOf(year));
				} else {
					strCopy = getString(R.string.splash_copy,
							String.valueOf(2015));
				}
			} else {
				if (2014 < year) {
					strCopy = getString(R.string.splash_copy,
							String.valueOf(2014) + "-" + String.valueOf(year));
				} else {
					strCopy = getString(R.string.splash_copy,
							String.valueOf(2014));
				}

			}
		}
		txtCopy.setText(strCopy);

		// ベースレイアウトのクリックイベント
		RelativeLayout lnearBase = (RelativeLayout) findViewById(R.id.lnearBase);
		// A tap anywhere on the base layout closes the screen.
		lnearBase.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Activity終了
				aMe.finish();
			}
		});

		// アプリ購入しているか
		bPurchase = mCommon.getPurchase(me);

		// AdMobの場合
		Locale locale = Locale.getDefault();
		// Ads are skipped for purchasers, and also for sLululoloCalc, sNopponCalc or sPandaCalc
		// when the default locale equals Locale.JAPAN (ja_JP).
		if (!bPurchase
				&& !((getPackageName().equals(Constants.sLululoloCalc) && locale
						.equals(Locale.JAPAN)))
				&& !((getPackageName().equals(Constants.sNopponCalc) && locale
						.equals(Locale.JAPAN)))
				&& !((getPackageName().equals(Constants.sPandaCalc) && locale
						.equals(Locale.JAPAN)))) {
			// adView stays null when this block is skipped, and the lifecycle methods test for
			// that.
			adView = new AdView(this);
			if (Common.isTablet(me)) {
				adView.setAdSize(AdSize.FULL_BANNER);
			} else {
				adView.setAdSize(AdSize.LARGE_BANNER);
			}
			// 広告ユニットIDをセット
			adView.setAdUnitId(getString(R.string.admob_unit_id));

			// 取得した広告検索をセット
			LinearLayout layout = (LinearLayout) findViewById(R.id.ad);
			layout.addView(adView);

			// 新しい広告リクエストを取得
			AdRequest adRequest;
			// Requests from the emulator and from the listed device IDs receive test ads instead
			// of live ones.
			adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("64FAECCA9013B22AF5ACBDD02241CCD1")
					.addTestDevice("F1CF28767E93919E188884FF1A5F565B")
					.addTestDevice("78CEF9BDB84DFAF1443330F8DF64E41D")
					.addTestDevice("3B9AD4AA0F2A3F7012E3AFCB021143BF")
					.addTestDevice("4A313C3EB7142D3B5AC5C9E0A2308F27")
					.addTestDevice("A537CFD334831D11DD44025DAB53FEEE").build();
			adView.loadAd(adRequest);

			// AsyncTask クラスを読み込んでおく
			try {
				// Forces the AsyncTask class to load on this thread, and any Throwable is ignored.
				Class.forName("android.os.AsyncTask");
			} catch (Throwable e) {
			}
		}

		// お知らせがある場合のボタン
		if (getPackageName().equals(Constants.sEggCalc)
				|| getPackageName().equals(Constants.sNikoCalc)
				|| getPackageName().equals(Constants.sAwakumaCalc)) {
			// Only these three packages get a click listener on btnInfo.
			ImageButton btnInfo = (ImageButton) findViewById(R.id.btnInfo);
			btnInfo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens help_url in whichever activity handles ACTION_VIEW. If no activity
					// handles it, startActivity throws ActivityNotFoundException.
					Uri uri = Uri.parse(getString(R.string.help_url));
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}
			});
		}

		// ＋１ボタン
		mPlusOneButton = (PlusOneButton) findViewById(R.id.plus_one_button);

	}

	@Override
	protected void onDestroy() {
		// adView is created only when bPurchase is false, so this test matches the one in
		// onCreate.
		if (!bPurchase && adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass call, and onResume resumes it after that call.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {
		// Google Analytics Tracker
		super.onRestart();
	    // The cast requires the application class declared for the app to be AnalyticsApp.
	    Tracker tracker = ((AnalyticsApp) getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
	    tracker.setScreenName("CalculatorAbout");
		tracker.enableAdvertisingIdCollection(true);
	    tracker.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

		// ＋１ボタン
        String url = Constants.sAppUrl + getPackageName();
        // The button is initialised again on every resume with the store URL plus this package
        // name, and request code 1.
        mPlusOneButton.initialize(url, 1);
	}

	@Override
	public void onStart(){
		super.onStart();
		// Google Analytics
	    Tracker tracker = ((AnalyticsApp) getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
	    // Sends an app-view hit under the screen name "CalculatorAbout" each time the activity
	    // starts, with advertising ID collection turned on.
	    tracker.setScreenName("CalculatorAbout");
		tracker.enableAdvertisingIdCollection(true);
	    tracker.send(new HitBuilders.AppViewBuilder().build());
	}

}
