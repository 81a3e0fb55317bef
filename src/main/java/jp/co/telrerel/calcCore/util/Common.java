/*
 * Calculator helpers: device checks (tablet resource flag, network state, stored purchase flag,
 * version name) and, mainly, turning numbers into display text. Both formatters parse the text as
 * BigDecimal, round it, and format it with a Japanese-locale DecimalFormat, whose pattern groups
 * by threes or, for hi_IN and en_IN, Indian-style. A closing switch then swaps the ',' and '.'
 * marks into the style picked by the separate code. Text that fails to parse skips formatting but
 * still has its marks swapped. Apart from isTablet and getVersionName these are instance methods,
 * and no method keeps state between calls.
 */
package jp.co.telrerel.calcCore.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import jp.co.telrerel.calcCore.R;

public class Common {

	// 最大許容小数点位
	private static int MAX_DECIMAL_VAL = 13;

	// 小数点位：１２桁指定
	private static String PATTAN12 = "###,###,###,###.############";
	/**
	 * Each pattern groups the integer part by threes and allows up to that many fraction digits,
	 * from 11 here down to 1 in PATTAN1; '#' drops trailing zeros from the output.
	 */
	private static String PATTAN11 = "###,###,###,###.###########";
	private static String PATTAN10 = "###,###,###,###.##########";
	private static String PATTAN9 = "###,###,###,###.#########";
	private static String PATTAN8 = "###,###,###,###.########";
	private static String PATTAN7 = "###,###,###,###.#######";
	private static String PATTAN6 = "###,###,###,###.######";
	private static String PATTAN5 = "###,###,###,###.#####";
	private static String PATTAN4 = "###,###,###,###.####";
	private static String PATTAN3 = "###,###,###,###.###";
	private static String PATTAN2 = "###,###,###,###.##";
	private static String PATTAN1 = "###,###,###,###.#";

	// 小数点位：１２桁指定（インド式）
	private static String PATTAN12_HI = "#,##,##,##,##,###.############";
	/**
	 * The _HI patterns mark a first group of three integer digits followed by groups of two, with
	 * the same fraction range as the standard patterns.
	 */
	private static String PATTAN11_HI = "#,##,##,##,##,###.###########";
	private static String PATTAN10_HI = "#,##,##,##,##,###.##########";
	private static String PATTAN9_HI = "#,##,##,##,##,###.#########";
	private static String PATTAN8_HI = "#,##,##,##,##,###.########";
	private static String PATTAN7_HI = "#,##,##,##,##,###.#######";
	private static String PATTAN6_HI = "#,##,##,##,##,###.######";
	private static String PATTAN5_HI = "#,##,##,##,##,###.#####";
	private static String PATTAN4_HI = "#,##,##,##,##,###.####";
	private static String PATTAN3_HI = "#,##,##,##,##,###.###";
	private static String PATTAN2_HI = "#,##,##,##,##,###.##";
	private static String PATTAN1_HI = "#,##,##,##,##,###.#";

	final DecimalFormat frmt00 = new DecimalFormat("00");

	// コンマ区切り(標準)
	private final int COMMA_STD = 0;
	// コンマ区切り(フランス)
	private final int COMMA_FRA = 1;
	// コンマ区切り(イタリア、スペイン)
	private final int COMMA_ITA = 2;
	// コンマ区切り(スイス)
	private final int COMMA_CHE = 3;

	public Common() {
	}

	/**
	 * ＜タブレット判定＞
	 *
	 * メモ：タブレット判定
	 *
	 * @param context
	 *            コンテキスト
	 * @return 判定結果（true:タブレット／false:スマートフォン）
	 */
	public static boolean isTablet(final Context context) {

		// The answer comes from a boolean resource, so it follows whichever resource qualifiers
		// set isTablet.
		return context.getResources().getBoolean(R.bool.isTablet);

	} // isTablet

	/**
	 * ＜区切り文字判定＞
	 *
	 * メモ：文字列を指定した区切り文字列で分割し配列にして返します。
	 *
	 * @param str
	 *            分割する文字列
	 * @param split
	 *            区切り文字列
	 * @return 分割した文字列配列
	 */
	public String[] explode(final String str, final String split) {

		// StringTokenizer treats each character of split as a separate delimiter and skips empty
		// tokens, e.g. explode("1,,2", ",") gives {"1", "2"}.
		StringTokenizer st = new StringTokenizer(str, split);
		// Counting the tokens first sizes the array exactly, so the loop fills every slot.
		String result[] = new String[st.countTokens()];

		for (int i = 0; st.hasMoreTokens(); ++i) {
			result[i] = st.nextToken();
		}
		return result;
	}// explode

	/**
	 * ＜通貨＋区切り＞
	 *
	 * メモ：Android端末の言語区分で通貨単位を付け、区切り文字も変更（例）ENG> $10,000,000FRA> 10
	 * 000 000 €
	 */
	public String getLocalMoney(final String currency, final float money) {

		// Grouping and decimal marks follow the device default locale, and the currency text is
		// only prefixed; e.g. "$" with 10000000 in an English locale gives "$10,000,000".
		NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());

		return currency + String.valueOf(nf.format(money));

	}// getLocalMoney

	/**
	 * ＜区切り設定＞
	 *
	 * メモ：Android端末の言語区分で桁区切り文字も入れて表示（例）ENG> $10,000FRA> 10 000 €
	 */
	public String getLocalNumber(String number, final int separate) {

		// The Japanese locale fixes the marks at ',' for grouping and '.' for decimals, and the
		// switch at the end relies on exactly those two characters.
		DecimalFormat frmt = (DecimalFormat) NumberFormat.getNumberInstance(Locale.JAPAN);
		// The device locale chooses only the grouping pattern, and the final separator characters
		// come from the separate argument.
		Locale deviceLocale = Locale.getDefault();

		// 表示パターン設定
		if (deviceLocale.toString().equals("hi_IN") || deviceLocale.toString().equals("en_IN")) {
			// インドの表記
			frmt.applyPattern(PATTAN12_HI);
		} else {
			// その他通常
			frmt.applyPattern(PATTAN12);
		}

		// 取得した数字の空白を削除
		number = number.replaceAll("[ ]", "");

		// 数字の末尾がドット
		if (Pattern.compile("[.]$").matcher(number).find()) {

			// 数値に表示されたピリオドを削除
			String integer = number.replace(".", "");

			// 最大桁対策
			try {
				// Trailing-dot case: the dot is removed, the integer is formatted, and the dot is
				// put back, so typing "1234." shows "1,234.".
				BigDecimal bignum = new BigDecimal(integer);

				// 丸め込み処理
				bignum = bignum.setScale(MAX_DECIMAL_VAL, BigDecimal.ROUND_DOWN);

				// setScale cuts the value beyond 13 places, and the 12-place pattern then rounds
				// the last shown digit with DecimalFormat's default rounding.
				number = frmt.format(bignum) + ".";

			} catch (NumberFormatException e) {

			}

		// 数字からドットがある
		} else if (Pattern.compile("[.]").matcher(number).find()) {

			// parts[0] is the integer text and parts[1] the text after the first dot; both are
			// reused as typed in the branches below.
			String[] parts = number.split("\\.");

			// A nonzero digit after the dot chooses between keeping the typed fraction (when the
			// text ends in 0) and formatting the whole value; e.g. "1234.50" becomes "1,234.50",
			// so the typed zero is not lost to '#'.
			if (Pattern.compile("[1-9]").matcher(parts[1]).find()) {

				if (Pattern.compile("[0]$").matcher(number).find()) {

					// 入力途中の末尾の0を残すため整数部のみ整形
					try {
						BigDecimal bignum = new BigDecimal(parts[0]);

						bignum = bignum.setScale(MAX_DECIMAL_VAL, BigDecimal.ROUND_DOWN);

						number = frmt.format(bignum) + "." + parts[1];

					} catch (NumberFormatException e) {

					}

				} else {

					// Without a trailing zero the whole value is cut to 13 places and formatted,
					// e.g. "1234.5" gives "1,234.5".
					try {
						// 丸め込み処理
						BigDecimal bignum = new BigDecimal(number);

						bignum = bignum.setScale(MAX_DECIMAL_VAL, BigDecimal.ROUND_DOWN);

						number = frmt.format(bignum);

					} catch (NumberFormatException e) {

					}
				}

			} else {

				// 小数部が0のみの時は整数部のみ整形
				try {
					// A fraction of only zeros, e.g. "1000.00", is appended as typed after the
					// formatted integer, giving "1,000.00".
					BigDecimal bignum = new BigDecimal(parts[0]);

					bignum = bignum.setScale(MAX_DECIMAL_VAL, BigDecimal.ROUND_DOWN);

					number = frmt.format(bignum) + "." + parts[1];

				} catch (NumberFormatException e) {

				}
			}

		} else {

			// No dot means an integer; text that does not parse keeps only the earlier removal of
			// spaces.
			try {
				// 丸め込み処理
				BigDecimal bignum = new BigDecimal(number);

				bignum = bignum.setScale(MAX_DECIMAL_VAL, BigDecimal.ROUND_DOWN);

				number = frmt.format(bignum);

			} catch (NumberFormatException e) {

			}
		}

		// 区切り文字列変更
		switch (separate) {
		// The marks are swapped through the placeholders '$' and '&' so that ',' and '.' can trade
		// places without overwriting each other; here each goes back to itself, e.g. "1,234.5"
		// stays "1,234.5".
		case COMMA_STD:
			number = number.replace(",", "$")
					.replace(".", "&")
					.replace("$", ",")
					.replace("&", ".");// 標準
			break;
		// Grouping becomes a space and the decimal mark a comma, e.g. "1,234.5" becomes "1 234,5".
		case COMMA_FRA:
			number = number.replace(",", "$")
					.replace(".", "&")
					.replace("$", " ")
					.replace("&", ",");// フランス
			break;
		// Grouping and decimal marks trade places, e.g. "1,234.5" becomes "1.234,5".
		case COMMA_ITA:
			number = number.replace(",", "$")
					.replace(".", "&")
					.replace("$", ".")
					.replace("&", ",");// イタリア
			break;
		// Grouping becomes an apostrophe, e.g. "1,234.5" becomes "1'234.5".
		case COMMA_CHE:
			number = number.replace(",", "$")
					.replace(".", "&")
					.replace("$", "'")
					.replace("&", ".");// スイス
			break;
		// Any other code removes both marks, including the decimal point, e.g. "1,234.5" becomes
		// "12345".
		default:
			number = number.replace(",", "$")
					.replace(".", "&")
					.replace("$", "")
					.replace("&", "");// 区切りなし
			break;
		}

		return number;

	}// getLocalNumber

	/**
	 * メモ：Android端末の言語区分で区切り文字を返す
	 *
	 */
	public String getLocalNumber(String number, final Locale locale) {

		// The given locale's own NumberFormat keeps at most three fraction digits by default, so
		// after the 13-place cut, 1.23456 shows as 1.235 in an English locale.
		NumberFormat nf = NumberFormat.getNumberInstance(locale);

		// 丸め込み処理
		try {// 丸め込み処理
			// Text that does not parse is returned unchanged.
			BigDecimal bignum = new BigDecimal(number);
			bignum = bignum.setScale(MAX_DECIMAL_VAL, BigDecimal.ROUND_DOWN);

			number = nf.format(bignum);

		} catch (NumberFormatException e) {

		}

		return number;

	}// getLocalNumber

	/**
	 * メモ：小数点第二位までを返す
	 *
	 */
	public float getMatch(final float mFloat) {

		// Math.round on the value times 100 gives an int, e.g. 2.346f becomes 235 and then 2.35;
		// values whose product exceeds the int range are clamped to its limits.
		return (float) (Math.round(mFloat * 100)) / 100;
	}// getMatch

	/**
	 * メモ：小数点第一位までを返す
	 *
	 */
	public float getMatchOne(final float mFloat) {

		// The same rounding in tenths, e.g. 2.36f becomes 24 and then 2.4.
		return (float) (Math.round(mFloat * 10)) / 10;
	}// getMatchOne

	/**
	 * メモ：NULLの文字列を空の文字列に修正する
	 *
	 */
	public String getNullToEmpty(final String str) {

		if (str == null) {
			return "";
		}

		return str;

	}//getNullToEmpty

	/**
	 * メモ：購入済み（AD非表示）か判定する
	 *
	 */
	public boolean getPurchase(final Context con) {

		PackageManager pack = con.getPackageManager();
		ApplicationInfo ainfo = null;

		try {
			ainfo = pack.getApplicationInfo(con.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// アプリのフラグ
		int AppInfo = ainfo.flags;

		// PlayStore設定値取得
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(con);
		// Only the stored integer 1 under the pref_purchase_val key counts as purchased; a missing
		// key reads as 0, which means not purchased.
		int purchase = prefs.getInt(con.getString(R.string.pref_purchase_val), 0);

		boolean b = false;

		if (purchase == 1) {
			// PlayStore設定済みＡＤ表示なし
			b = true;
		}

		return b;
	}//getPurchase

	/**
	 * ＜区切り設定＞
	 *
	 * メモ：Android端末の言語区分＋小数点以下の桁数を指定して桁区切り文字も入れて表示
	 */
	public String getResultNumber(String number, final int separate, final Context con) {

		// 小数点以下の位と丸めモードをプリファレンスから取得
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(con);

		// With pref_point off, 12 places and rounding mode 1 (ROUND_DOWN) are used. With it on,
		// both come from string preferences that default to "1" and "3", and a stored text that is
		// not a number makes parseInt throw out of this method.
		boolean point = prefs.getBoolean(con.getString(R.string.pref_point), true);
		int digits = 12;
		int fraction = 1;

		// fraction is later passed as BigDecimal's int rounding mode and digits as the scale, so
		// both must be valid for setScale.
		if (point) {
			// 小数点設定が有効な時はプリファレンスから取得
			fraction = Integer.parseInt(prefs.getString(con.getString(R.string.pref_fraction), "1"));
			digits = Integer.parseInt(prefs.getString(con.getString(R.string.pref_digits), "3"));
		}

		DecimalFormat frmt = (DecimalFormat) NumberFormat.getNumberInstance(Locale.JAPAN);
		Locale deviceLocale = Locale.getDefault();

		// 表示パターン設定
		if (deviceLocale.toString().equals("hi_IN") || deviceLocale.toString().equals("en_IN")) {
			// インドの表記
			switch (digits) {
			// 小数点以下１位まで
			case 1:
				frmt.applyPattern(PATTAN1_HI);
				break;
			// 小数点以下２位まで
			case 2:
				frmt.applyPattern(PATTAN2_HI);
				break;
			// 小数点以下３位まで
			case 3:
				frmt.applyPattern(PATTAN3_HI);
				break;
			// 小数点以下４位まで
			case 4:
				frmt.applyPattern(PATTAN4_HI);
				break;
			// 小数点以下５位まで
			case 5:
				frmt.applyPattern(PATTAN5_HI);
				break;
			// 小数点以下６位まで
			case 6:
				frmt.applyPattern(PATTAN6_HI);
				break;
			// 小数点以下７位まで
			case 7:
				frmt.applyPattern(PATTAN7_HI);
				break;
			// 小数点以下８位まで
			case 8:
				frmt.applyPattern(PATTAN8_HI);
				break;
			// 小数点以下９位まで
			case 9:
				frmt.applyPattern(PATTAN9_HI);
				break;
			// 小数点以下１０位まで
			case 10:
				frmt.applyPattern(PATTAN10_HI);
				break;
			// 小数点以下１１位まで
			case 11:
				frmt.applyPattern(PATTAN11_HI);
				break;
			// 小数点以下１２位まで
			case 12:
				frmt.applyPattern(PATTAN12_HI);
				break;
			// A digits value outside 1 to 12 keeps the Japanese locale's default pattern.
			default:
				break;
			}
		} else {
			// その他通常
			switch (digits) {
			// 小数点以下１位まで
			case 1:
				frmt.applyPattern(PATTAN1);
				break;
			// 小数点以下２位まで
			case 2:
				frmt.applyPattern(PATTAN2);
				break;
			// 小数点以下３位まで
			case 3:
				frmt.applyPattern(PATTAN3);
				break;
			// 小数点以下４位まで
			case 4:
				frmt.applyPattern(PATTAN4);
				break;
			// 小数点以下５位まで
			case 5:
				frmt.applyPattern(PATTAN5);
				break;
			// 小数点以下６位まで
			case 6:
				frmt.applyPattern(PATTAN6);
				break;
			// 小数点以下７位まで
			case 7:
				frmt.applyPattern(PATTAN7);
				break;
			// 小数点以下８位まで
			case 8:
				frmt.applyPattern(PATTAN8);
				break;
			// 小数点以下９位まで
			case 9:
				frmt.applyPattern(PATTAN9);
				break;
			// 小数点以下１０位まで
			case 10:
				frmt.applyPattern(PATTAN10);
				break;
			// 小数点以下１１位まで
			case 11:
				frmt.applyPattern(PATTAN11);
				break;
			// 小数点以下１２位まで
			case 12:
				frmt.applyPattern(PATTAN12);
				break;
			// As above, any other digits value leaves the default pattern in place.
			default:
				break;
			}
		}

		// 取得した数字の空白を削除
		number = number.replaceAll("[ ]", "");

		// 桁数と丸めモードを指定して整形
		try {
			// The value is rounded with the user's places and mode before formatting, so the
			// pattern only drops trailing zeros; e.g. 2.3456 with 2 places and mode 4
			// (ROUND_HALF_UP) gives "2.35".
			BigDecimal bignum = new BigDecimal(number);

			// 丸め処理
			bignum = bignum.setScale(digits, fraction);
			number = frmt.format(bignum);

		} catch (NumberFormatException e) {

		}

		// 区切り文字列変更
		switch (separate) {
		// This is the same placeholder swap as in getLocalNumber, with the same results for each
		// separate code.
		case COMMA_STD:
			number = number.replace(",", "$")
					.replace(".", "&")
					.replace("$", ",")
					.replace("&", ".");// 標準
			break;
		case COMMA_FRA:
			number = number.replace(",", "$")
					.replace(".", "&")
					.replace("$", " ")
					.replace("&", ",");// フランス
			break;
		case COMMA_ITA:
			number = number.replace(",", "$")
					.replace(".", "&")
					.replace("$", ".")
					.replace("&", ",");// イタリア
			break;
		case COMMA_CHE:
			number = number.replace(",", "$")
					.replace(".", "&")
					.replace("$", "'")
					.replace("&", ".");// スイス
			break;
		default:
			number = number.replace(",", "$")
					.replace(".", "&")
					.replace("$", "")
					.replace("&", "");// 区切りなし
			break;
		}

		return number;

	}// getResultNumber

	/**
	 * ＜ネットワーク接続確認＞
	 *
	 * メモ：ネットワークの接続状態を返す
	 */
	public boolean isConnected(final Context context) {

		final ConnectivityManager connectivitymanager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// A null active network means no connection and gives false; otherwise the network's own
		// connected state is returned.
		if (connectivitymanager.getActiveNetworkInfo() != null) {

			return connectivitymanager.getActiveNetworkInfo().isConnected();
		}

		return false;
	}// isConnected

	/**
	 * ＜空白チェック＞
	 *
	 * メモ：空白か判定する
	 *
	 */
	public Boolean isNullOrEmpty(final String param) {

		// TextUtils.isEmpty is true for null and for zero length, but a string of spaces counts as
		// not empty.
		return TextUtils.isEmpty(param);

	}//isNullOrEmpty

	/**
	 * ＜数値チェック＞
	 *
	 * メモ：数値か判定する
	 *
	 */
	public boolean isNumeric(final String number) {

		boolean flg = true;

		try {

			// Only the constructor's NumberFormatException decides the result, so "1e5" and "-0.5"
			// count as numeric while "1,000" and "" do not; a null argument throws
			// NullPointerException instead of returning false.
			BigDecimal bignum = new BigDecimal(number);

		} catch (NumberFormatException e) {

			flg = false;

		}
		return flg;

	}//isNumeric

	/**
	 * ＜アプリのバージョン取得＞
	 *
	 * メモ：バージョンNameを取得する
	 *
	 */
	public static String getVersionName(final Context context) {

		PackageManager pm = context.getPackageManager();

		String versionName = "";

		try {
			// If the lookup fails, the stack trace is printed and the empty string is returned.
			versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;

	}//getVersionName

}// Common
