/*
 * Shows the newest saved calculations from the history table and can send a chosen one back to the
 * calculator screen. onCreate picks a layout and maybe an ad banner from purchase state, package
 * name and locale, and reads the theme, separator and sleep settings. It then fills list through
 * getData and binds it with setList. A tap runs savePref, which splits off the line's last operand
 * and operator, undoes that step on the result to get the left operand, writes every part to
 * preference files and opens Calculator; a long press shares the line as plain text, and the clear
 * menu item empties the table and reloads the list.
 */
package jp.co.telrerel.calcCore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import jp.co.telrerel.calcCore.db.CalculatorDB;
import jp.co.telrerel.calcCore.task.AsyncDeleteTask;
import jp.co.telrerel.calcCore.util.CalculatorHistoryUtil;
import jp.co.telrerel.calcCore.util.Common;
import jp.co.telrerel.calcCore.util.Constants;
import jp.co.telrerel.calcCore.view.CalculatorHistoryAdapter;

/**
 * Activity for the history screen; each way out of it (tap, back key, home button) starts
 * Calculator and then finishes this activity.
 */
public class CalculatorHistory extends ActionBarActivity {
    /**
     * Set in onCreate and used there only to read the purchase state.
     */
    private static Common mCommon;

    /**
     * Both me and aMe point at this activity, one typed as Context and one as Activity, for use
     * inside listeners and calls.
     */
    private Context me = this;

    private Activity aMe = this;

    private CalculatorHistoryAdapter adapter;

    /**
     * Theme index from the pref_color setting; setColor maps it to a background colour.
     */
    private int COLOR = 0;
    /**
     * Separator style from pref_comma; it is compared with the COMMA_ constants to pick
     * sLocaleComma and sLocalePeriod.
     */
    private int COMMA;

    /**
     * The four operator labels are read from string resources and compared with the single
     * operator character that savePref finds in a history line.
     */
    private String sPlus;
    private String sMinus;
    private String sTimes;
    private String sDivide;
    /**
     * Grouping separator and decimal mark of the chosen style, used to turn a shown result back
     * into a plain decimal.
     */
    private String sLocaleComma;
    private String sLocalePeriod;

    /**
     * The four styles the pref_comma setting can hold; any other value leaves both separator
     * strings unset.
     */
    private final int COMMA_STD = 0;
    private final int COMMA_FRA = 1;
    private final int COMMA_ITA = 2;
    private final int COMMA_CHE = 3;
    private final String PATTERN_PERIOD = "&";

    private CalculatorDB mCalculatorDB;

    private ListView listRow;

    /**
     * Raw list of CalculatorHistoryUtil rows; getData appends to it and setList hands it to the
     * adapter, so it must be filled before setList runs.
     */
    private ArrayList list;
    /**
     * Static, so the last value read stays in place across instances and serves as the default the
     * next time the preference is read.
     */
    private static Boolean SLEEP_SETTING = true;

    /**
     * True when the purchase state from Common is set; it decides the layout, whether an ad loads
     * and whether onDestroy destroys the ad.
     */
    boolean bPurchase = false;

    /**
     * Only created when ads are shown, so every lifecycle method checks it for null.
     */
    private AdView adView;

    /**
     * Reads rows newest first (ordered by _id descending) and appends one CalculatorHistoryUtil
     * per row to list; it does not clear list, so callers create a new list first.
     */
    private void getData() {
        String[] column = {"_id", "value"};

        // SQL limit form "offset,count": skip none and take HISTORY_SHOW_COUNT rows.
        String limit = "0," + String.valueOf(Constants.HISTORY_SHOW_COUNT);
        Cursor cursor = mCalculatorDB.query("history", column, null, null, null, null, "_id DESC", limit);

        // An empty table gives a cursor that cannot move to the first row, so nothing is added.
        if (cursor.moveToFirst()) {

            do {
                String line = cursor.getString(cursor.getColumnIndex("value"));
                // The stored value is split at "="; for "12+3=15" the expression is "12+3=" and
                // the result is "15". Only the first two pieces are used.
                String result = line.split("=")[1];
                String expression = line.split("=")[0] + "=";
                CalculatorHistoryUtil calculatorList = new CalculatorHistoryUtil();
                calculatorList.setTxtVal1(result);
                calculatorList.setTxtVal2(expression);
                list.add(calculatorList);
            } while (cursor.moveToNext());
        }
        // The cursor is closed on both paths, whether or not it had rows.
        cursor.close();
    }

    /**
     * Takes the expression text and the shown result of one history line and rebuilds calculator
     * state in which the last operand is being entered and its operator is still pending. Example
     * with plus as the operator: "12+34=" and "46" give txtVal "34", sign plus, left operand 12
     * and history "12+".
     */
    private void savePref(String txtHistory, String txtInput) {
        String txtVal = "";

        String firstVal = ""; //末尾の数字を逆順に集めたもの
        String firstSign = "";

        // Declared outside the loop because its final value marks where the operator sits, and
        // that is later used to cut txtHistory.
        int textPos = 0;
        // Walks the history text from its last character backwards, collecting digits and the
        // decimal point into firstVal in reverse and skipping "=" and "%", until the first other
        // character, which is left in firstSign as the operator.
        for (textPos = txtHistory.length(); textPos > 0; textPos--) {
            firstSign = txtHistory.substring(textPos - 1, textPos);

            if (Pattern.compile("^[0-9.]*$").matcher(firstSign).find()) {

                firstVal = firstVal + firstSign;

            } else if (Pattern.compile("^[=%]*$").matcher(firstSign).find()) {
                //=は読み飛ばす
            } else {
                break;
            }

        }
        //先頭まで読み切った場合は記号なし
        if (textPos == 0) {
            // Example: "5=" has no operator, so the loop ends with the digit "5" in firstSign.
            // Clearing it means no branch below matches and the left operand stays equal to the
            // result.
            firstSign = "";
        }
        //逆順に集めた数字を元の順に戻す
        for (int i = firstVal.length(); i > 0; i--) {
            // Reverses the collected characters: "43" becomes "34".
            txtVal = txtVal + firstVal.substring(i - 1, i);
        }

        String sVal;
        String sSign = firstSign;

        sVal = txtInput;
        // The result is turned into a plain decimal that BigDecimal accepts: the chosen grouping
        // separator is removed and the decimal mark becomes ".". With the COMMA_ITA setting,
        // "1.234,5" becomes "1234.5".
        sVal = sVal.replace(sLocaleComma, "");
        sVal = sVal.replace(sLocalePeriod, ".");

        // Starts as the result; the branches below turn it into the left operand.
        BigDecimal beforeVal = new BigDecimal(sVal);

        // The operands in the line are plain decimals, so txtVal holds digits and ".".
        BigDecimal lastVal = new BigDecimal(txtVal);

        // The left operand is the result with the last step undone, at the calculator's digits and
        // rounding; after "×0" any left operand gives the result, so it stays.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(me);
        // With decimals switched off, division uses scale 12 and rounding mode 1.
        boolean point = prefs.getBoolean(getString(R.string.pref_point), true);
        // Scale for the division below. The stored setting is a string, so it is parsed; the
        // default is "3".
        int digits = point ? Integer.parseInt(prefs.getString(getString(R.string.pref_digits), "3")) : 12;
        // Passed as the int rounding mode of BigDecimal.divide; the default 1 is ROUND_DOWN.
        // Example: 6 ÷ 4 at scale 3 gives 1.500.
        int fraction = point ? Integer.parseInt(prefs.getString(getString(R.string.pref_fraction), "1")) : 1;
        // 2+3
        if (sSign.equals(sPlus)) {
            // Example: result 46 with "+34" gives 46 − 34 = 12.
            beforeVal = beforeVal.subtract(lastVal);
        } else if (sSign.equals(sMinus)) {
            // Subtraction is undone by adding: result 8 with "−3" gives 11.
            beforeVal = beforeVal.add(lastVal);
        } else if (sSign.equals(sTimes) && lastVal.signum() != 0) {
            // The zero check keeps divide from throwing. Example: result 6 with "×4" gives 1.500
            // under the default settings.
            beforeVal = beforeVal.divide(lastVal, digits, fraction);
        } else if (sSign.equals(sDivide)) {
            // Example: result 4 with "÷2" gives 8.
            beforeVal = beforeVal.multiply(lastVal);
        }

        // Keeps the text up to and including the operator: with textPos 3, "12+34=" becomes "12+".
        txtHistory = txtHistory.substring(0, textPos);

        //直前に使った数を取得（保存用）
        firstVal = txtVal.substring(txtVal.length() - 1, txtVal.length());

        // The editor is reassigned for each preference file, and every write is committed before
        // Calculator starts.
        SharedPreferences.Editor edit;

        //calculatorの保存されてるデータを初期化
        edit = getSharedPreferences(Constants.TXT_MEMORY, MODE_PRIVATE).edit();

        // Each key is written to a preference file of the same name and committed synchronously,
        // so the calculator sees the values when it starts below.
        // Saved as the calculator saves it, with "&" for the decimal point.
        edit = getSharedPreferences(Constants.TXT_VAL, MODE_PRIVATE).edit();
        // For example "3.5" is stored as "3&5".
        edit.putString(Constants.TXT_VAL, txtVal.replace(".", PATTERN_PERIOD));
        edit.commit();

        edit = getSharedPreferences(Constants.TXT_SIGN, MODE_PRIVATE).edit();
        edit.putString(Constants.TXT_SIGN, sSign);
        edit.commit();

        edit = getSharedPreferences(Constants.TXT_BEFORE, MODE_PRIVATE).edit();
        // The same left operand goes into both TXT_BEFORE and TXT_BEFORE_R.
        edit.putString(Constants.TXT_BEFORE, beforeVal.toString());
        edit.commit();

        edit = getSharedPreferences(Constants.TXT_BEFORE_R, MODE_PRIVATE).edit();
        edit.putString(Constants.TXT_BEFORE_R, beforeVal.toString());
        edit.commit();

        edit = getSharedPreferences(Constants.TXT_INPUT, MODE_PRIVATE).edit();
        edit.putString(Constants.TXT_INPUT, firstVal);
        edit.commit();

        edit = getSharedPreferences(Constants.TXT_HISTORY, MODE_PRIVATE).edit();
        edit.putString(Constants.TXT_HISTORY, txtHistory);
        edit.commit();

        //SwapCalculatorの保存されてるデータを初期化
        edit = getSharedPreferences(Constants.S_VAL, MODE_PRIVATE).edit();
        // Unlike TXT_VAL, this copy keeps "." as the decimal point.
        edit.putString(Constants.S_VAL, txtVal);
        edit.commit();

        edit = getSharedPreferences(Constants.S_BEFORE_VAL, MODE_PRIVATE).edit();
        edit.putString(Constants.S_BEFORE_VAL, beforeVal.toString());
        edit.commit();

        edit = getSharedPreferences(Constants.S_UNIT, MODE_PRIVATE).edit();
        // The S_UNIT value is cleared.
        edit.putString(Constants.S_UNIT, "");
        edit.commit();

        // The operator is pending in txtSign; an empty sCalc lets a typed digit extend the operand.
        edit = getSharedPreferences(Constants.S_CALC, MODE_PRIVATE).edit();
        edit.putString(Constants.S_CALC, "");
        edit.commit();

        edit = getSharedPreferences(Constants.B_EQUAL, MODE_PRIVATE).edit();
        // B_EQUAL is reset to false.
        edit.putBoolean(Constants.B_EQUAL, false);
        edit.commit();

        // All preferences are written first; then the calculator opens and this screen closes.
        Intent intent = new Intent(me, Calculator.class);
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
        aMe.finish();

    }

    /**
     * Sets the background of the base layout from a theme index. The values are paired, for
     * example 0 and 7 give the dark theme and 18 and 19 give orange, and only subColor is applied.
     */
    private void setColor(int COLOR) {
        int dMainColor = R.color.background_top_dark;
        int dSubColor = R.color.background_color_dark;
        int dHisColor = R.color.label_font_color_dark;
        int dEdiColor = R.color.text_hint_color_dark;
        int dEvaColor = R.color.label_font_color_dark;
        int dButton = R.drawable.btn_default_holo_dark;

        int mainColor = 0;
        int subColor = 0;
        int hisColor = 0;
        int ediColor = 0;
        int evaColor = 0;
        int butColor = 0;

        LinearLayout base = (LinearLayout) findViewById(R.id.lnearBase);

        switch (COLOR) {
            case 0:
            case 7:
                mainColor = dMainColor;
                subColor = dSubColor;
                hisColor = dHisColor;
                ediColor = dEdiColor;
                evaColor = dEvaColor;
                butColor = dButton;
                break;
            case 1:
            case 8:
                mainColor = R.color.background_top_light;
                subColor = R.color.background_color_light;
                hisColor = R.color.label_font_color_light;
                ediColor = R.color.text_hint_color_light;
                evaColor = R.color.label_font_color_light;
                butColor = R.drawable.btn_default_holo_light;
                break;
            case 2:
            case 9:
                mainColor = R.color.background_top_red;
                subColor = R.color.background_color_red;
                hisColor = R.color.label_font_color_red;
                ediColor = R.color.text_hint_color_red;
                evaColor = R.color.label_font_color_red;
                butColor = R.drawable.btn_default_holo_red;
                break;
            case 3:
            case 10:
                mainColor = R.color.background_top_yellow;
                subColor = R.color.background_color_yellow;
                hisColor = R.color.label_font_color_yellow;
                ediColor = R.color.text_hint_color_yellow;
                evaColor = R.color.label_font_color_yellow;
                butColor = R.drawable.btn_default_holo_yellow;
                break;
            case 4:
            case 11:
                mainColor = R.color.background_top_blue;
                subColor = R.color.background_color_blue;
                hisColor = R.color.label_font_color_blue;
                ediColor = R.color.text_hint_color_blue;
                evaColor = R.color.label_font_color_blue;
                butColor = R.drawable.btn_default_holo_blue;
                break;
            case 5:
            case 12:
                mainColor = R.color.background_top_green;
                subColor = R.color.background_color_green;
                hisColor = R.color.label_font_color_green;
                ediColor = R.color.text_hint_color_green;
                evaColor = R.color.label_font_color_green;
                butColor = R.drawable.btn_default_holo_green;
                break;
            case 6:
            case 13:
                mainColor = R.color.background_top_purpure;
                subColor = R.color.background_color_purpure;
                hisColor = R.color.label_font_color_purpure;
                ediColor = R.color.text_hint_color_purpure;
                evaColor = R.color.label_font_color_purpure;
                butColor = R.drawable.btn_default_holo_purpure;
                break;
            case 14:
            case 15:
                mainColor = R.color.background_top_brown;
                subColor = R.color.background_color_brown;
                hisColor = R.color.label_font_color_brown;
                ediColor = R.color.text_hint_color_brown;
                evaColor = R.color.label_font_color_brown;
                butColor = R.drawable.btn_default_holo_brown;
                break;
            case 16:
            case 17:
                mainColor = R.color.background_top_pink;
                subColor = R.color.background_color_pink;
                hisColor = R.color.label_font_color_pink;
                ediColor = R.color.text_hint_color_pink;
                evaColor = R.color.label_font_color_pink;
                butColor = R.drawable.btn_default_holo_pink;
                break;
            case 18:
            case 19:
                mainColor = R.color.background_top_orange;
                subColor = R.color.background_color_orange;
                hisColor = R.color.label_font_color_orange;
                ediColor = R.color.text_hint_color_orange;
                evaColor = R.color.label_font_color_orange;
                butColor = R.drawable.btn_default_holo_orange;
                break;
        }

        // The colour resource is read as a string and parsed with Color.parseColor.
        base.setBackgroundColor(Color.parseColor(getString(subColor)));

    }

    /**
     * A back key press opens Calculator and finishes this screen; all other keys fall through.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final int action = event.getAction();
        switch (action) {
            case KeyEvent.ACTION_DOWN:
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_BACK:
                        Intent intent = new Intent(me, Calculator.class);
                        intent.setAction(Intent.ACTION_VIEW);
                        startActivity(intent);
                        aMe.finish();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // On the matched device brand every key event is reported as handled and the default
        // handling is skipped; elsewhere the default handling still runs after the back key code
        // above.
        return "LGE".equalsIgnoreCase(Build.BRAND) ? true : super.dispatchKeyEvent(event);
    }


    /**
     * Order matters here: the layout must be set before the views are looked up, the separators
     * must be set before any tap can reach savePref, and getData must fill list before setList
     * binds it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCommon = new Common();
        mCalculatorDB = new CalculatorDB(this, Constants.iReadable);

        // The reduced "_non" layout is used only when the package is one of three package-name
        // constants, the default locale is Japan, and the purchase flag is set.
        bPurchase = mCommon.getPurchase(me);
        Locale local = Locale.getDefault();
        if (getPackageName().equals(Constants.sLululoloCalc)&&local.equals(Locale.JAPAN) && bPurchase) {
            setContentView(R.layout.activity_calculator_history_non);
        } else if (getPackageName().equals(Constants.sNopponCalc)&&local.equals(Locale.JAPAN) && bPurchase) {
            setContentView(R.layout.activity_calculator_history_non);
        } else if (getPackageName().equals(Constants.sPandaCalc)&&local.equals(Locale.JAPAN) && bPurchase) {
            setContentView(R.layout.activity_calculator_history_non);
        } else {
            setContentView(R.layout.activity_calculator_history);
        }



        // An ad loads only when the purchase flag is not set and the app is not one of those three
        // packages running in the Japan locale.
        if (!bPurchase && (!getPackageName().equals(Constants.sLululoloCalc) || !local.equals(Locale.JAPAN))
                && (!getPackageName().equals(Constants.sNopponCalc) || !local.equals(Locale.JAPAN))
                && (!getPackageName().equals(Constants.sPandaCalc) || !local.equals(Locale.JAPAN))) {

            adView = new AdView(this);
            // Tablets get the full banner size and other devices the standard banner.
            if (Common.isTablet(me)) {
                adView.setAdSize(AdSize.FULL_BANNER);
            } else {
                adView.setAdSize(AdSize.BANNER);
            }

            adView.setAdUnitId(getString(R.string.admob_unit_id));
            LinearLayout layout = (LinearLayout) findViewById(R.id.ad);
            layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("64FAECCA9013B22AF5ACBDD02241CCD1")
                    .addTestDevice("F1CF28767E93919E188884FF1A5F565B")
                    .addTestDevice("78CEF9BDB84DFAF1443330F8DF64E41D")
                    .addTestDevice("3B9AD4AA0F2A3F7012E3AFCB021143BF")
                    .addTestDevice("4A313C3EB7142D3B5AC5C9E0A2308F27")
                    .addTestDevice("A537CFD334831D11DD44025DAB53FEEE")
                    .build();
            adView.loadAd(adRequest);
            try {
                // Loads the AsyncTask class by name; any Throwable from this is caught and
                // ignored.
                Class.forName("android.os.AsyncTask");

            } catch (Throwable ignore) {
                // doesn't matter if fires
            }
        }


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 各値を取得する
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Default theme index chosen by package name; a stored pref_color value replaces it.
        int intColor = 0;
        //packageにより背景色を自由に変更
        if (getPackageName().equals(Constants.sCalculator)) {
            intColor = 0;
        } else if (getPackageName().equals(Constants.sKumamonCalc)) {
            intColor = 1;
        } else if (getPackageName().equals(Constants.sLululoloCalc)) {
            intColor = 2;
        } else if (getPackageName().equals(Constants.sFunassyCalc)) {
            intColor = 19;
        } else if (getPackageName().equals(Constants.sMouseCalc)) {
            intColor = 11;
        } else if (getPackageName().equals(Constants.sNopponCalc)) {
            intColor = 17;
        } else if (getPackageName().equals(Constants.sPandaCalc)) {
            intColor = 15;
        } else if (getPackageName().equals(Constants.sEggCalc)) {
            intColor = 13;
        } else if (getPackageName().equals(Constants.sNikoCalc)) {
            intColor = 10;
        } else if (getPackageName().equals(Constants.sAwakumaCalc)) {
            intColor = 12;
        } else if (getPackageName().equals(Constants.sRakkoCalc)) {
            intColor = 2;
        }


        // The preference is stored as a string, so it is parsed into an int; a non-numeric value
        // would throw here.
        COLOR = Integer.valueOf(preferences.getString(getString(R.string.pref_color), String.valueOf(intColor)));

        sDivide = getString(R.string.divide);
        sTimes = getString(R.string.times);
        sMinus = getString(R.string.minus);
        sPlus = getString(R.string.plus);

        // Example: stored value "2" (COMMA_ITA) makes "." the grouping separator and "," the
        // decimal mark.
        COMMA = Integer.valueOf(preferences.getString(getString(R.string.pref_comma), String.valueOf(COMMA_STD)));
        switch (COMMA) {
            case COMMA_STD:
                sLocaleComma = ",";
                sLocalePeriod = ".";
                break;
            case COMMA_FRA:
                sLocaleComma = " ";
                sLocalePeriod = ",";
                break;
            case COMMA_ITA:
                sLocaleComma = ".";
                sLocalePeriod = ",";
                break;
            case COMMA_CHE:
                sLocaleComma = "'";
                sLocalePeriod = ".";
                break;
            default:
                break;
        }

        //スリープ設定
        SLEEP_SETTING = preferences.getBoolean(getString(R.string.pref_sleep), SLEEP_SETTING);
        // The flag is cleared again in onDestroy when the setting is on.
        if (SLEEP_SETTING) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        setColor(COLOR);
        //ここまで設定

        //リスト設定
        list = new ArrayList<CalculatorHistoryUtil>();

        getData();
        listRow = (ListView) findViewById(R.id.listView);

        setList(listRow);

        listRow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                // The chosen line goes back into the calculator: its last operand is restored as
                // being typed, with its operator pending, so "=" gives the stored result again.
                CalculatorHistoryUtil listItem = (CalculatorHistoryUtil) parent.getItemAtPosition(position);
                // The expression (TxtVal2) and the result (TxtVal1) are passed to savePref in that
                // order.
                savePref(listItem.getTxtVal2(), listItem.getTxtVal1());
            }
        });

        // A long press sends the expression and result, followed by the share comment, short link
        // and tag, through an ACTION_SEND chooser.
        listRow.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent,
                                           View view, int position, long id) {
                CalculatorHistoryUtil listItem = (CalculatorHistoryUtil) parent.getItemAtPosition(position);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT, listItem.getTxtVal2() + listItem.getTxtVal1() + "\n" + getString(R.string.sharre_comment) + " " + getString(R.string.short_url) + " " + Constants.sTag);
                startActivity(i);
                // Returns false, so the long click is not marked as consumed.
                return false;
            }
        });


        // The task gets this activity both through its constructor and through its activity field,
        // and runs with one empty string argument.
        AsyncDeleteTask at = new AsyncDeleteTask(aMe);
        at.activity = aMe;
        at.execute("");

    }


    /**
     * On the matched device brand a different menu resource is inflated.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if ("LGE".equalsIgnoreCase(Build.BRAND)) {
            getMenuInflater().inflate(R.menu.calculator_history_always, menu);
        } else {
            getMenuInflater().inflate(R.menu.calculator_history, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed only when it was created and the purchase flag is not set.
        if (!bPurchase && adView != null) {
            adView.destroy();
        }
        if (SLEEP_SETTING)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    /**
     * Every item returns true. Clearing opens a writable handle, drops the history table and
     * recreates it with its date index.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            Intent intent = new Intent(me, Calculator.class);
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
            aMe.finish();
        } else if (itemId == R.id.action_clear) {
            //中身一括削除
            mCalculatorDB = new CalculatorDB(this, Constants.iWritable);
            // Dropping and recreating the table removes every row in one step.
            mCalculatorDB.execSQL(me, "DROP TABLE IF EXISTS history");
            //テーブル作成
            mCalculatorDB.execSQL(me, "CREATE TABLE IF NOT EXISTS history (_id integer not null, name text,value text,date_y integer not null,date_m integer not null,date_d integer not null,time_h integer not null,time_m integer not null,time_s integer not null,primary key(_id));");
            //インデックス作成
            mCalculatorDB.execSQL(me, "CREATE INDEX IF NOT EXISTS history_index ON history (date_y, date_m, date_d)");
            // A fresh list is needed because getData only appends; rebinding then shows the empty
            // table.
            list = new ArrayList<CalculatorHistoryUtil>();
            getData();
            listRow = (ListView) findViewById(R.id.listView);
            setList(listRow);
        }
        return true;
    }

    /**
     * The ad is paused and resumed together with the activity.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Runs just before onStart when the user returns to this screen, so a return sends this screen
     * view plus the one sent in onStart.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Tracker t = ((AnalyticsApp) getApplication()).getTracker(
                AnalyticsApp.TrackerName.APP_TRACKER);
        t.setScreenName("CalculatorHistory");
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
        {
            adView.resume();
        }
    }

    /**
     * Sends a screen view under the name "CalculatorHistory" each time the activity becomes
     * visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Get tracker.
        Tracker t = ((AnalyticsApp) getApplication()).getTracker(
                AnalyticsApp.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName("CalculatorHistory");
        // Enable Advertising Features.
        t.enableAdvertisingIdCollection(true);
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
    }


    /**
     * The parameter is the ListView; the rows come from the list field, which the parameter name
     * hides, hence this.list.
     */
    public void setList(ListView list) {
        // A new adapter is built on every call, so the view shows whatever the list field holds at
        // that moment.
        adapter = new CalculatorHistoryAdapter(aMe, R.layout.simple_list_item_2_original, this.list);
        list.setAdapter(adapter);
    }

}
