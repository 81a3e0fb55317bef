/*
 * Runs a single-screen Android calculator that holds the current operand, the left operand, the
 * pending operator and an optional repeating constant partly in fields and partly in on-screen
 * TextViews, and computes results with BigDecimal. Key listeners registered in onCreate feed
 * setVal for digits, getCalc for operators and getEqual for equals; getCalc and getEqual call
 * setCalc, or setEval when RESULT is not RESULT_1, and setCalc reads txtInput, txtSign and the
 * constant views to decide what to compute. Completed lines are stored through CalculatorDB when
 * history saving is on. State survives through savePref in onDestroy and getPref in onCreate, and
 * also through the instance-state Bundle and intent extras. onCreate reads the user preferences,
 * applies theme, font, memory and padding settings, counts launches for the rate dialog and
 * interstitial ads, and sets up ads by package name, locale and purchase state.
 */
package jp.co.telrerel.calcCore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.co.telrerel.calcCore.db.CalculatorDB;
import jp.co.telrerel.calcCore.util.Common;
import jp.co.telrerel.calcCore.util.Constants;
import jp.co.telrerel.calcCore.util.Eval;

/**
 * The static fields below are shared by every instance in the process and are reloaded from
 * preferences in each onCreate. The instance fields hold the calculation state of one screen,
 * together with the TextViews that setCalc reads as part of that state.
 */
public class Calculator extends ActionBarActivity{
	/**
	 * Name of the SharedPreferences file that holds the launch counter, the ad launch counter and
	 * the rate-dialog opt-out flag. STARTING_FLG below is used as both a file name and a key
	 * inside that file.
	 */
	private static final String PREF_NAME = "RateThisApp";
	/**
	 * Stored true at the end of onCreate, and stored false only when the screen is left through
	 * the Back key or after the ImobileSdkAd interstitial closes. The launch and ad counters are
	 * raised only when the stored value was false. That includes the very first run, because
	 * getBoolean then returns its default false.
	 */
	private static final String STARTING_FLG = "starting_flg";
	private static final String KEY_LAUNCH_TIMES = "rta_launch_times";
	private static final String KEY_OPT_OUT = "rta_opt_out";
    private static final String KEY_LAUNCH_AD_TIMES = "ad_launch_times";
    /**
     * bShowRateDialog returns true once the stored launch count reaches this value, unless the
     * user opted out. A count of 20 gives false and 21 gives true.
     */
    public static final int LAUNCH_TIMES = 21;
    /**
     * bShowAd compares mLaunchAdTimes with this value. At 3 or more counted launches onCreate
     * prepares an interstitial, and the next Back press shows it and removes the stored count, so
     * counting restarts from 0.
     */
    public static final int LAUNCH_AD_TIMES = 3;
    
    /**
     * These preference mirrors are static, so every instance in the process sees the same values.
     * onCreate overwrites them from the default SharedPreferences, for some keys using the current
     * value as the default.
     */
    private static Boolean VIB_SETTING = false;
    private static Boolean SLEEP_SETTING = false;
    private static Boolean SAVE_SETTING = true;	//メモリ保存　ON
    private static Boolean MEMORY_SETTING = true;	//メモリ表示　ON
    private static Boolean SOUND_SETTING = true;	//音声　ON
    private static Boolean HISTORY_SETTING = true;	//計算履歴表示　ON
    /**
     * Package-private and static, so other classes in the package can read it. onCreate reloads it
     * only while HISTORY_SETTING is true; otherwise the last value in the process stays. getEqual
     * writes each completed line to CalculatorDB only when it is true.
     */
    static Boolean HISTORY_SAVE_SETTING = true;	//計算履歴記録　ON
    
    /**
     * Copies of the stored counters and the opt-out flag, refreshed in onCreate. The static rate
     * and ad checks read these copies rather than the preferences, so they reflect the state
     * loaded by the latest onCreate.
     */
    private static int mLaunchTimes = 0;
    private static boolean mOptOut = false;
    private static int mLaunchAdTimes = 0;
    /**
     * Holds the STARTING_FLG value read near the start of onCreate, before onCreate writes true.
     * False means the launch and ad counters are raised in this onCreate.
     */
    private static Boolean PREF_STARTING_FLG = true;	//初回起動チェック
    
    /**
     * Both refer to this activity. me is passed wherever a Context is needed, and aMe finishes the
     * screen after another activity has been started from the menu.
     */
    Context me = this;
	private Activity aMe = this;
	/**
	 * adView stays null in the branches that build no AdMob banner, which is why onPause, onResume
	 * and onDestroy check it before use. interstitial is created only when bShowAd was true in
	 * onCreate.
	 */
	private AdView adView;
    private InterstitialAd interstitial;	//Admob
    private CalculatorDB mCalculatorDB;	//計算履歴DB
    
	/**
	 * Created in onResume and released in onPause, only for package Constants.sLululoloCalc.
	 * mSoundLulu and mSoundLolo are the sample ids returned by load, and setSoundPool plays them.
	 */
	private SoundPool mSoundPool;	//効果音用
	private int mSoundLulu;
	private int mSoundLolo;
	
    /**
     * notif carries a vibrate pattern that onCreate sets to 0 ms wait then 50 ms on. setVib posts
     * it under a fixed id, so each key press replaces the previous notification.
     */
    private Notification notif;	//バイブレーション設定用
	private NotificationManager notifManager;
	
	/**
	 * Created in each onCreate. Because it is static, every instance uses the one made most
	 * recently.
	 */
	static Common mCommon;	//ヘルパークラス用
	
	/**
	 * sVal is the current operand as plain text with '.' as the decimal point. setCalc, getPercent
	 * and the AC handlers parse it with new BigDecimal, so it must not contain grouping
	 * separators. txtVal shows a formatted copy of it.
	 */
	String sVal = "0";	//画面表示用
    /**
     * sBeforeVal is the left operand. setCalc stores each result here so that the next operator
     * continues from it, and setVal moves sVal here when a new right operand begins.
     */
    String sBeforeVal = "0";	//直前の値
	/**
	 * sCalc is non-empty right after an operator key and is cleared by the next digit. setVal uses
	 * it to decide that a digit starts a new operand instead of extending sVal.
	 */
	String sCalc = "";	//計算符号
	/**
	 * The raw memory value. getPref and the intent branch of onCreate replace an empty stored
	 * value with "0", and the memory-clear handlers set "0".
	 */
	String sMemoryVal = "0";	//メモリ値
    /**
     * sCe is the CE label text; the AC long-click handler compares the button text with it. sK is
     * the label written to txtConst when a constant is fixed. sUnit is put in front of sVal in the
     * first txtVal text and is saved and restored with the rest of the state.
     */
    private String sCe = "";	//CE表示文字列
    private String sK = "";	//定数用
    private String sUnit = "";	//単位用
    
	/**
	 * Operator strings are taken from Constants in onCreate and compared with equals throughout.
	 * getCalc removes one character when it swaps an operator at the end of sHistory, so each
	 * operator has to be a single character for that swap to be exact.
	 */
	String sDivide;	//演算子
	String sTimes;	//演算子
    String sMinus;	//演算子
    String sPlus;	//演算子
	String sPercent;	//演算子
	/**
	 * Read from a string resource. getEqual appends it to sHistory and removes it again before it
	 * hands the line to Eval.
	 */
	String sEqual;	//演算子
	String sM;	//メモリ表示用
	/**
	 * The calculation line being built, for example "8÷2=" followed by the formatted result. It is
	 * cleared after each completed equals, after a constant is fixed, and whenever restored state
	 * has bEqual set.
	 */
	String sHistory = "";	//履歴用
	
	/**
	 * Grouping and decimal separators for the chosen COMMA style. onCreate sets them before
	 * getPref runs; getPref and savePref use them to convert between displayed numbers and stored
	 * ones.
	 */
	String sLocaleComma;	//ロケール対応用
	String sLocalePeriod;	//ロケール対応用
	
    /**
     * True after an equals has completed. The next digit then replaces sVal and starts a new
     * history line, and the AC button clears everything instead of only the entry.
     */
    boolean bEqual = false;	//イコールフラグ
    
	/**
	 * FONT selects a case in setFont: 0 to 8, with any other value falling to the default
	 * typeface. COLOR selects a case in setColor and setHistory, 0 to 19. Both come from list
	 * preferences in onCreate.
	 */
	private int FONT = 0;	//文字フォント切り替え用
    private int COLOR;
    /**
     * iFraction is passed as the int rounding mode of BigDecimal.setScale and divide, so 1 means
     * BigDecimal.ROUND_DOWN, which truncates. iDigits is the scale. With the defaults that
     * onCreate loads, 1 and 3, 10 ÷ 3 gives 3.333 and 2 ÷ 3 gives 0.666.
     */
    private int iFraction = 1;  //丸めモード
    private int iDigits = 12;   //小数点以下の桁数
    /**
     * When RESULT equals RESULT_1 (0), getEqual computes step by step with setCalc. Any other
     * value sends the whole history line to Eval.
     */
    int RESULT = 0; //計算方式

    /**
     * Its label switches between R.string.acc and R.string.cce. setVal shows the CE label while a
     * value is being typed, getEqual shows AC, and getPref shows CE when the restored state is in
     * the middle of a calculation.
     */
    Button btnAc;   //AC/CE
    /**
     * A value from 0 to 3, matching COMMA_STD, COMMA_FRA, COMMA_ITA and COMMA_CHE. It is passed to
     * the formatting calls of mCommon, and onCreate uses it to choose the separators.
     */
    int COMMA;  //ロケール設定
    
	/**
	 * These views hold part of the calculation state as well as showing it. setCalc reads txtInput
	 * for the last key, txtSign for the pending operator, and txtConst, txtConstSign and
	 * txtConstVal for a fixed constant.
	 */
	TextView txtMemory;
	TextView txtMemoryVal;
	TextView txtVal;
	TextView txtSign;
	TextView txtBefore;
    TextView txtBeforeR;
	TextView txtInput;
	TextView txtConst;
	TextView txtConstVal;
	TextView txtConstSign;
	TextView txtHistory;
	
	/**
	 * These finals are assigned in the constructor, which lists their values.
	 */
	final int MAX_VAL;
	private final int COMMA_STD;
	private final int COMMA_FRA;
	private final int COMMA_ITA;
	private final int COMMA_CHE;
	final int RESULT_1;
	private final String PATTERN_PERIOD;
	private final int FONT_ROBOTO;
	private final int FONT_ROBOTO_BOLD;
	private final int FONT_ROBOTO_ITALIC;
	private final int FONT_SERIF;
	private final int FONT_SANS_SERIF;
	private final int FONT_SERIF_BOLD;
	private final int FONT_SERIF_ITALIC;
	private final int FONT_SANS_SERIF_BOLD;
	private final int FONT_SANS_SERIF_ITALIC;
	
	/**
	 * Set from mCommon.getPurchase in onCreate. When true, no ads are set up or shown and the
	 * get-full menu item is hidden. For three packages in the Japan locale it also selects the
	 * calculator_non layout.
	 */
	boolean bPurchase = false;    //TRUE:フル機能版　FALSE:無料版
	/**
	 * Set in onCreate when the ImobileSdkAd interstitial was prepared. The Back key then shows the
	 * ad and leaves finishing the activity to the ad's close listener.
	 */
	boolean bImInterstitialShow = false;
	
	/**
	 * Passed to setSoundPool, whose switch uses the literals 0 and 1 that these constants equal.
	 */
	final int KIND_LULU;
	final int KIND_LOLO;
	
	/**
	 * Only assigns the final constants. Everything that needs a Context is left to onCreate.
	 */
	public Calculator() {
		// setVal stops appending once sVal reaches this many characters. The count includes a
		// minus sign and a decimal point, so "-123456789.123", 14 characters, is already full.
		MAX_VAL = 14;	//最大値
		
		COMMA_STD = 0;  //デフォルト設定
        COMMA_FRA = 1;  //フランス
        COMMA_ITA = 2;  //イタリア
        COMMA_CHE = 3;  //スイス
        
        RESULT_1 = 0;
        
        // savePref replaces the locale decimal mark with this character before it drops grouping
        // marks, and getPref turns it back into '.'. That keeps the decimal point apart from
        // grouping marks: in the COMMA_ITA style "1.234,5" is saved as "1234&5" and restored as
        // "1234.5".
        PATTERN_PERIOD = "&";   //保存時の小数点の置き換え用
        
        // These numbers match the literal cases in setFont. FONT_ROBOTO_BOLD (7) loads
        // Roboto-Regular.ttf and FONT_ROBOTO_ITALIC (8) loads Roboto-ThinItalic.ttf, both with
        // NORMAL style.
        FONT_ROBOTO = 0;
        FONT_ROBOTO_BOLD = 7;
        FONT_ROBOTO_ITALIC = 8;
        FONT_SERIF = 1;
        FONT_SANS_SERIF = 2;
        FONT_SERIF_BOLD = 3;
        FONT_SERIF_ITALIC = 4;
        FONT_SANS_SERIF_BOLD = 5;
        FONT_SANS_SERIF_ITALIC = 6;
        
        KIND_LULU = 0;   //KIND_LULUの時は0
        KIND_LOLO = 1;
		
	}
	
	/**
	 * True once the counted launches reach LAUNCH_AD_TIMES. mLaunchAdTimes has to be loaded in
	 * onCreate first; before that it holds the static 0 or a value loaded by an earlier instance.
	 */
	private static boolean bShowAd(final Context context) {
		// check if the app has launched enough times to show the ad
		if (mLaunchAdTimes >= LAUNCH_AD_TIMES) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Opt-out takes priority over the count: while mOptOut is set this returns false however many
	 * launches were counted.
	 */
	private static boolean bShowRateDialog() {
		// check if RateThisApp is opt-out.
		if (mOptOut) {
			return false;
		}
		
		// check if the app has launched enough times to show the dialog
		if (mLaunchTimes >= LAUNCH_TIMES) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Removes only the launch count, so the next counted launch starts again from 1. The opt-out
	 * flag and the ad count stay. commit writes synchronously.
	 */
	static void clearSharedPreferences(final Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(KEY_LAUNCH_TIMES);
		editor.commit();
	}
	
    /**
     * Handles an operator key. It runs setCalc before the new operator is shown, so setCalc still
     * sees the previous key in txtInput and the previous operator in txtSign and settles the
     * pending operation; only then does the new operator become the pending one. Example with 8,
     * ÷, 2: at ÷ the sign is still empty, so setCalc keeps 8 and copies it to sBeforeVal, and at =
     * the pending ÷ gives 8 ÷ 2.
     */
    final void getCalc(String calc) {   //計算符号入力時の処理
        String sInput;
        
        // Key feedback comes first: vibration if enabled and, for one package, the LOLO sound.
        setVib();
        setSoundPool(KIND_LOLO);
        
        // txtInput holds the last key pressed, so comparing it with calc distinguishes a repeated
        // operator from a first press.
        sInput = txtInput.getText().toString(); //直前の入力符号をチェック

        // Clearing txtInput here means setCalc below reads an empty last key. The local sInput
        // still holds %, so the history step below appends sVal and the new operator as it does
        // after a number.
        if (sInput.equals(sPercent)){   //直前が%の場合は定数と入力符号をクリアする
            txtConst.setText("");
            txtInput.setText("");
        }
        
        // Pressing the same operator twice fixes a constant: the operator and the current value go
        // into txtConstSign and txtConstVal, and setCalc applies them to each new operand.
        // Example: 3 × × then 5 = gives 5 × 3 = 15 at scale iDigits, and another = multiplies by 3
        // again. txtInput, txtSign and sCalc keep their values here, and the history line
        // restarts.
        if (sInput.equals(calc)){   //同じ演算子が入力された場合は定数とする
            txtConst.setText(sK);
            txtConstSign.setText(calc);
            txtConstVal.setText(sVal);
    		sHistory = "";
    		txtHistory.setText("");
        }
        else{
            // Any of the four operators ends a constant chain. The constant is dropped and
            // sBeforeVal reset to "0", and because txtSign is cleared, the setCalc call below has
            // no operator to apply and keeps sVal as the new left operand.
            if (calc.equals(sDivide) || calc.equals(sTimes) || calc.equals(sMinus) || calc.equals(sPlus)){
                if (!mCommon.isNullOrEmpty(txtConst.getText().toString())){ //定数が設定されている場合は初期化する
                    txtConst.setText("");
                    txtConstSign.setText("");
                    txtConstVal.setText("");
                    
                    sBeforeVal = "0";
                    txtSign.setText("");
                }
            }
            
            // After a number, an empty last key or %, the current value and the operator are
            // appended, so "12" followed by + gives "12+".
            if (!(sInput.equals(sDivide) || sInput.equals(sTimes) || sInput.equals(sMinus) || sInput.equals(sPlus))){   //直前の入力が四則演算子でない場合は計算履歴を更新する
            	sHistory = sHistory + sVal + calc;
                txtHistory.setText(sHistory);   //Historyを更新する
            } else {    //直前の入力が四則演算子の場合にはCalculationHistoryの演算子を変更する
                // A different operator pressed right after another one replaces the last character
                // of the line, so "12+" becomes "12×". An empty line is left alone.
                if ((calc.equals(sDivide) || calc.equals(sTimes) || calc.equals(sMinus) || calc.equals(sPlus)) && sHistory.length() > 0){
                    sHistory = sHistory.substring(0, sHistory.length() - 1);    //最終文字列を削除して、新しい文字列をつなげる
                    sHistory = sHistory + calc;
                    txtHistory.setText(sHistory);
                }
            }
            
            // Settles the pending operation with the previous operator before the new one replaces
            // it in txtSign. When two operators are pressed in a row and mCommon.isNumeric rejects
            // the operator key, nothing is computed and only the pending operator changes.
            setCalc();  //演算子の計算
            txtInput.setText(calc);
            txtSign.setText(calc);
            // A non-empty sCalc tells setVal that the next digit starts the right operand.
            sCalc = calc;
            if(bEqual) bEqual = false;	//イコールフラグOFF
        }
    }  
	
    /**
     * Completes a calculation. It appends the value, the constant if any, and sEqual to sHistory,
     * computes, appends the formatted result, stores the line when history saving is on, and then
     * clears the pending operator and the line. With key true the call does nothing unless no
     * equals has completed yet and there is a line or a non-zero value; the = button passes false,
     * which skips that guard.
     */
    final void getEqual(boolean key) {    //イコール入力時の処理
    	
        String sInput;
        
        setVib();
        
        sInput = txtInput.getText().toString(); //直前の入力符号の取得
        
        //AC/CE表示をAC表示に変更する
		btnAc.setText(R.string.acc);	
		
        // After % the percent step has already produced the value, so equals does nothing more
        // here, although the AC label was already reset above.
        if (sInput.equals(sPercent)){   //%は無視する

        }   else    {
            //key = TRUEの時はイコール未入力の場合のみ処理する
            if (key){  
                // Guard examples: right after a completed equals bEqual is true and nothing
                // happens, and on a fresh screen with value "0" and an empty line nothing happens
                // either.
                if(!bEqual && ((mCommon.isNullOrEmpty(sHistory) == false) || !sVal.equals("0"))) {    //計算履歴　もしくは　現在の値が設定されている場合
                    bEqual = true;  //イコールフラグをたてる
                    if (mCommon.isNullOrEmpty(txtConst.getText().toString())){  //定数が未設定
                    	sHistory = sHistory + sVal + sEqual;
                        
                    }else{  //定数が設定されていたら
                    	sHistory = sHistory + sVal + txtConstSign.getText().toString() + txtConstVal.getText().toString() + sEqual;
                    }
                    txtHistory.setText(sHistory);
                    if (sInput.equals(sPercent) == false){ 
                        // Step mode only settles the last pending operator through setCalc.
                        // Otherwise the whole line without sEqual, for example "2+3×4", goes to
                        // Eval in one piece.
                        if (RESULT == this.RESULT_1){
                            setCalc();
                        }else{
                        	setEval(sHistory.replace(sEqual, ""));
                        }
                    }

                    // The result is appended in display form through getResultNumber, so the
                    // stored line matches what the screen shows.
                    sHistory = sHistory + mCommon.getResultNumber(sVal, COMMA, me);
                    txtHistory.setText(sHistory);
                    // setData inserts one history row for each completed equals.
                    if (HISTORY_SAVE_SETTING){
                    	setData(sHistory);
                    }

                    // Clearing txtInput and txtSign ends the operation. With bEqual set, the next
                    // digit starts over, while the next operator continues from the result held in
                    // sVal and sBeforeVal.
                    txtInput.setText("");
                    txtSign.setText("");
                    sCalc = "";
                    sHistory = "";
                }
            }else{
                // Unlike the guarded path, this one runs even when bEqual is already set, which is
                // what lets a repeated = apply a fixed constant again.
                bEqual = true;
                if (mCommon.isNullOrEmpty(txtConst.getText().toString())){  //定数が未設定
                    sHistory = sHistory + sVal + sEqual;
                }else{  //定数が設定されていたら
                    sHistory = sHistory + sVal + txtConstSign.getText().toString() + txtConstVal.getText().toString() + sEqual;
                	// Writing sVal into txtInput gives setCalc a numeric last key when
                	// mCommon.isNumeric accepts sVal, so setCalc takes its constant branch even
                	// after a previous equals cleared txtInput.
                	txtInput.setText(sVal);
                }
                txtHistory.setText(sHistory);
                
                if (sInput.equals(sPercent) == false){
                    if (RESULT == this.RESULT_1){
                        setCalc();
                    } else {
                    	setEval(sHistory.replace(sEqual, ""));
                    }
                }

                sHistory = sHistory + mCommon.getResultNumber(sVal, COMMA, me);
                txtHistory.setText(sHistory);
                if (HISTORY_SAVE_SETTING){
                	setData(sHistory);
                }

                txtInput.setText("");
                txtSign.setText("");
                sCalc = "";
                sHistory = "";
                
            }
        }
    	
    }
    
    /**
     * Computes a percentage using sBase as the percent and sVal as the amount. When txtSign holds
     * × or ÷ it returns sBase/100 itself; for any other sign it returns sVal × sBase/100 at scale
     * iDigits with rounding mode iFraction. With iDigits 3, sBase "20", sVal "200" and + give
     * "40.000", while × gives "0.2".
     */
    final String getPercent(String sBase, String sVal) {
        BigDecimal big1;
        BigDecimal big2;
        BigDecimal big100 = new BigDecimal("100");
        BigDecimal big3;
        String sSign = txtSign.getText().toString();
        
        big1 = new BigDecimal(sBase);
        big2 = new BigDecimal(sVal);
        // Dividing by 100 always ends in a finite decimal, so divide without a scale does not
        // throw here; it only moves the decimal point, turning 5 into 0.05.
        big1 = big1.divide(big100);	//100で除算する
        big3 = big2.multiply(big1).setScale(iDigits, iFraction);
        
        if (sSign.equals(this.sDivide) || sSign.equals(this.sTimes)){   //乗除算の場合は除算した値をそのまま返す
        }else{
            big1 = big3;
        }
        sVal = String.valueOf(big1);
        
        return sVal;    //%計算後の値を返す
	}
	

	/*
	 * private メソッド
	 */
	
    //メモリや履歴等を復元する
    private void getPref(){
        // Restores the screen and the fields written by savePref, reading each value from its own
        // SharedPreferences file named after its key. Numeric texts were stored without grouping
        // and with PATTERN_PERIOD as the decimal mark, so grouping marks are removed and & becomes
        // '.' before formatting: "1234&5" becomes "1234.5". If any step throws
        // NumberFormatException, the remaining steps are skipped and keep what onCreate set. The
        // TextViews, btnAc and sLocaleComma must be set before this runs, and onCreate sets them
        // first.
        try{
            SharedPreferences settings = getSharedPreferences(Constants.TXT_MEMORY, 0);
            TextView textView = (TextView) findViewById(R.id.txtMemory);
            String sMemory = settings.getString(Constants.TXT_MEMORY, "");
            textView.setText(sMemory);
            
            SharedPreferences settings1 = getSharedPreferences(Constants.TXT_MEMORY_VAL, 0);
            TextView textView1 = (TextView) findViewById(R.id.txtMemoryVal);
            String sMemoryVal = settings1.getString(Constants.TXT_MEMORY_VAL, "");
            sMemoryVal = sMemoryVal.replace(sLocaleComma, "");
            sMemoryVal = sMemoryVal.replace(PATTERN_PERIOD, ".");
            // An empty stored memory leaves txtMemoryVal with the empty text onCreate gave it, so
            // no 0 is shown.
            if (!sMemoryVal.equals("")){
                textView1.setText(mCommon.getResultNumber(sMemoryVal, COMMA, me));
            }
            
            SharedPreferences settings2 = getSharedPreferences(Constants.TXT_VAL, 0);
            TextView textView2 = (TextView) findViewById(R.id.txtVal);
            String sVal = settings2.getString(Constants.TXT_VAL, "0");
            sVal = sVal.replace(sLocaleComma, "");
            sVal = sVal.replace(PATTERN_PERIOD, ".");
            textView2.setText(mCommon.getLocalNumber(sVal, COMMA));

            SharedPreferences settings3 = getSharedPreferences(Constants.TXT_SIGN, 0);
            TextView textView3 = (TextView) findViewById(R.id.txtSign);
            String sSign = settings3.getString(Constants.TXT_SIGN, "");
            textView3.setText(sSign);

            SharedPreferences settings4 = getSharedPreferences(Constants.TXT_BEFORE, 0);
            TextView textView4 = (TextView) findViewById(R.id.txtBefore);
            String sBefore = settings4.getString(Constants.TXT_BEFORE, "");
            textView4.setText(sBefore);
            sBefore = settings4.getString(Constants.TXT_BEFORE, "");
            
            SharedPreferences settings5 = getSharedPreferences(Constants.TXT_BEFORE_R, 0);
            TextView textView5 = (TextView) findViewById(R.id.txtBeforeR);
            String sBeforeR = settings5.getString(Constants.TXT_BEFORE_R, "");
            textView5.setText(sBeforeR);
            sBeforeR = settings5.getString(Constants.TXT_BEFORE_R, "");

            SharedPreferences settings6 = getSharedPreferences(Constants.TXT_INPUT, 0);
            TextView textView6 = (TextView) findViewById(R.id.txtInput);
            String sInput = settings6.getString(Constants.TXT_INPUT, "");
            textView6.setText(sInput);
            sInput = settings6.getString(Constants.TXT_INPUT, "");
            
            SharedPreferences settings7 = getSharedPreferences(Constants.TXT_CONST, 0);
            TextView textView7 = (TextView) findViewById(R.id.txtConst);
            String sConst = settings7.getString(Constants.TXT_CONST, "");
            textView7.setText(sConst);

            SharedPreferences settings8 = getSharedPreferences(Constants.TXT_CONST_SIGN, 0);
            TextView textView8 = (TextView) findViewById(R.id.txtConstSign);
            String sConstSign = settings8.getString(Constants.TXT_CONST_SIGN, "");
            textView8.setText(sConstSign);

            SharedPreferences settings9 = getSharedPreferences(Constants.TXT_CONST_VAL, 0);
            TextView textView9 = (TextView) findViewById(R.id.txtConstVal);
            String sConstVal = settings9.getString(Constants.TXT_CONST_VAL, "");
            textView9.setText(sConstVal);

            SharedPreferences settings10 = getSharedPreferences(Constants.S_MEMORY_VAL, 0);
            // The raw memory value is stored separately from its display text, and an empty value
            // falls back to "0" so the field is never empty.
            this.sMemoryVal = settings10.getString(Constants.S_MEMORY_VAL, "0");
            if (this.sMemoryVal.equals("")) this.sMemoryVal = "0";

            SharedPreferences settings11 = getSharedPreferences(Constants.TXT_HISTORY, 0);
            TextView textView11 = (TextView) findViewById(R.id.txtHistory);
            String sHistory = settings11.getString(Constants.TXT_HISTORY, "");
            textView11.setText(sHistory);
            this.sHistory = settings11.getString(Constants.TXT_HISTORY, "");
            
            SharedPreferences settings12 = getSharedPreferences(Constants.S_VAL, 0);
            // The raw sVal and sBeforeVal are restored exactly as stored, with no formatting,
            // because setCalc parses them directly.
            this.sVal = settings12.getString(Constants.S_VAL, "0");
            
            SharedPreferences settings13 = getSharedPreferences(Constants.S_BEFORE_VAL, 0);
            sBeforeVal = settings13.getString(Constants.S_BEFORE_VAL, "0");
            
            SharedPreferences settings14 = getSharedPreferences(Constants.S_UNIT, 0);
            sUnit = settings14.getString(Constants.S_UNIT, "");
            
            SharedPreferences settings15 = getSharedPreferences(Constants.S_CALC, 0);
            // Restoring sCalc keeps the state in which the next digit starts a new operand.
            sCalc = settings15.getString(Constants.S_CALC, "");
            
            SharedPreferences settings16 = getSharedPreferences(Constants.B_EQUAL, 0);
            bEqual = settings16.getBoolean(Constants.B_EQUAL, false);
            // A finished line is only shown; the next calculation starts a new one.
            if (bEqual) this.sHistory = "";
            
            //計算途中の場合はCE表示にする
            if (bEqual == false){
        		btnAc.setText(R.string.cce);	//ボタンをCEに変更
            }
            
            
        } catch (NumberFormatException e){
        }
    }

    /**
     * Counterpart of getPref, called from onDestroy when SAVE_SETTING is on. Each value is
     * committed to its own SharedPreferences file under a key of the same name, with one
     * synchronous commit per file. Displayed numbers are first converted to storage form; the raw
     * fields and bEqual are stored unchanged.
     */
    private void savePref(){
        final SharedPreferences.Editor editor1 = getSharedPreferences(Constants.TXT_MEMORY,0).edit();
        TextView textView1 = (TextView) findViewById(R.id.txtMemory);
        String sMemory = textView1.getText().toString();
        editor1.putString(Constants.TXT_MEMORY, sMemory);
        editor1.commit();
        
        final SharedPreferences.Editor editor2 = getSharedPreferences(Constants.TXT_MEMORY_VAL,0).edit();
        TextView textView2 = (TextView) findViewById(R.id.txtMemoryVal);
        String sMemoryVal = textView2.getText().toString();
        // The order matters. The decimal mark becomes PATTERN_PERIOD before grouping marks are
        // removed, because in the COMMA_ITA style the grouping mark is '.' and would be confused
        // with a decimal point. For COMMA_FRA, "1 234,5" becomes "1 234&5" and then "1234&5".
        sMemoryVal = sMemoryVal.replace(sLocalePeriod, PATTERN_PERIOD);
        sMemoryVal = sMemoryVal.replace(sLocaleComma, "");
        sMemoryVal = sMemoryVal.replace(sLocalePeriod, ".");
        editor2.putString(Constants.TXT_MEMORY_VAL, sMemoryVal);
        editor2.commit();
        
        final SharedPreferences.Editor editor3 = getSharedPreferences(Constants.TXT_VAL,0).edit();
        TextView textView3 = (TextView) findViewById(R.id.txtVal);
        String sVal = textView3.getText().toString();
        sVal = sVal.replace(sLocalePeriod, PATTERN_PERIOD);
        sVal = sVal.replace(sLocaleComma, "");
        sVal = sVal.replace(sLocalePeriod, ".");
        editor3.putString(Constants.TXT_VAL, sVal);
        editor3.commit();
        
        final SharedPreferences.Editor editor4 = getSharedPreferences(Constants.TXT_SIGN,0).edit();
        TextView textView4 = (TextView) findViewById(R.id.txtSign);
        String sSign = textView4.getText().toString();
        editor4.putString(Constants.TXT_SIGN, sSign);
        editor4.commit();
        
        final SharedPreferences.Editor editor5 = getSharedPreferences(Constants.TXT_BEFORE,0).edit();
        TextView textView5 = (TextView) findViewById(R.id.txtBefore);
        String sBefore = textView5.getText().toString();
        editor5.putString(Constants.TXT_BEFORE, sBefore);
        editor5.commit();
        
        final SharedPreferences.Editor editor6 = getSharedPreferences(Constants.TXT_BEFORE_R,0).edit();
        TextView textView6 = (TextView) findViewById(R.id.txtBeforeR);
        String sBeforeR = textView6.getText().toString();
        editor6.putString(Constants.TXT_BEFORE_R, sBeforeR);
        editor6.commit();
        
        final SharedPreferences.Editor editor7 = getSharedPreferences(Constants.TXT_INPUT,0).edit();
        TextView textView7 = (TextView) findViewById(R.id.txtInput);
        String sInput = textView7.getText().toString();
        editor7.putString(Constants.TXT_INPUT, sInput);
        editor7.commit();

        final SharedPreferences.Editor editor8 = getSharedPreferences(Constants.TXT_CONST,0).edit();
        TextView textView8 = (TextView) findViewById(R.id.txtConst);
        String sConst = textView8.getText().toString();
        editor8.putString(Constants.TXT_CONST, sConst);
        editor8.commit();
        
        final SharedPreferences.Editor editor9 = getSharedPreferences(Constants.TXT_CONST_SIGN,0).edit();
        TextView textView9 = (TextView) findViewById(R.id.txtConstSign);
        String sConstSign = textView9.getText().toString();
        editor9.putString(Constants.TXT_CONST_SIGN, sConstSign);
        editor9.commit();
        
        final SharedPreferences.Editor editor10 = getSharedPreferences(Constants.TXT_CONST_VAL,0).edit();
        TextView textView10 = (TextView) findViewById(R.id.txtConstVal);
        String sConstVal = textView10.getText().toString();
        editor10.putString(Constants.TXT_CONST_VAL, sConstVal);
        editor10.commit();
        
        final SharedPreferences.Editor editor11 = getSharedPreferences(Constants.TXT_HISTORY,0).edit();
        TextView textView11 = (TextView) findViewById(R.id.txtHistory);
        String sHistory = textView11.getText().toString();
        editor11.putString(Constants.TXT_HISTORY, sHistory);
        editor11.commit();
        
        // The raw fields go into their own files so that getPref can restore the parseable values
        // alongside the displayed ones.
        final SharedPreferences.Editor editor12 = getSharedPreferences(Constants.S_MEMORY_VAL,0).edit();
        editor12.putString(Constants.S_MEMORY_VAL, Calculator.this.sMemoryVal);
        editor12.commit();
        
        final SharedPreferences.Editor editor13 = getSharedPreferences(Constants.S_VAL,0).edit();
        editor13.putString(Constants.S_VAL, Calculator.this.sVal);
        editor13.commit();
        
        final SharedPreferences.Editor editor14 = getSharedPreferences(Constants.S_BEFORE_VAL,0).edit();
        editor14.putString(Constants.S_BEFORE_VAL, sBeforeVal);
        editor14.commit();
        
        final SharedPreferences.Editor editor15 = getSharedPreferences(Constants.S_UNIT,0).edit();
        editor15.putString(Constants.S_UNIT, sUnit);
        editor15.commit();
        
        final SharedPreferences.Editor editor16 = getSharedPreferences(Constants.S_CALC,0).edit();
        editor16.putString(Constants.S_CALC, Calculator.this.sCalc);
        editor16.commit();
        
        // Stored so that getPref can tell a finished result, which shows AC and is not continued,
        // from a calculation in progress, which shows CE.
        final SharedPreferences.Editor editor17 = getSharedPreferences(Constants.B_EQUAL,0).edit();
        editor17.putBoolean(Constants.B_EQUAL, bEqual);
        editor17.commit();
    }
	
    //四則演算用ロジック
    final void setCalc() {
        // Applies the pending operation, chosen by the last key in txtInput. A key that
        // mCommon.isNumeric accepts combines sBeforeVal with sVal using the operator in txtSign,
        // or sVal with the constant; % applies a percentage; = applies only the constant; any
        // other key computes nothing. The result goes to txtVal and sVal and, except after %, to
        // sBeforeVal and txtBefore, so the next operator continues from it. Division and
        // multiplication use scale iDigits and rounding mode iFraction, while addition and
        // subtraction keep the operands' own scale.
        BigDecimal big1;
        BigDecimal big2;
        BigDecimal big3;
        // big4 is zero and is used to detect a zero operand before dividing; big100 turns a
        // percent into a fraction.
        BigDecimal big4 = new BigDecimal("0");
        BigDecimal big100 = new BigDecimal("100");
        String sSign = txtSign.getText().toString();
        String sInput =  txtInput.getText().toString();
        if (mCommon.isNumeric(sInput)){  //直前の入力が数値の場合は両辺を計算する
            big1 = new BigDecimal("0");
            big2 = new BigDecimal("0");
            // A fixed constant takes priority over sBeforeVal and txtSign. The current value is
            // combined with txtConstVal using txtConstSign, always with the constant on the right:
            // 10 with the constant ÷ 4 gives 10 ÷ 4 = 2.500 at scale 3.
            if (!mCommon.isNullOrEmpty(txtConst.getText().toString())){
                //定数計算処理
                String sConstVal = txtConstVal.getText().toString();
                String sConstSign = txtConstSign.getText().toString();
                    
                big1 = new BigDecimal(sConstVal);   //定数値
                big2 = new BigDecimal(sVal);    //現在の値
                // A zero current value skips the division and the result stays 0. A zero constant
                // makes divide throw ArithmeticException, which is caught and gives 0.
                if (sConstSign.equals(sDivide)){
                    //値がゼロの場合は計算しない
                    if (big2.compareTo(big4) != 0){
                        try{
                            big2 = big2.divide(big1, iDigits, iFraction) ;
                        } catch(ArithmeticException e){ //計算できない場合はゼロとする
                            big2 = big4;
                        }
                    }
                }else{
                    if (sConstSign.equals(sTimes)){
                        big2 = big2.multiply(big1).setScale(iDigits, iFraction);
                    }else{
                        if (sConstSign.equals(sMinus)){
                            big2 = big2.subtract(big1);
                        }else{
                            if (sConstSign.equals(sPlus)){
                                big2 = big2.add(big1);
                            }
                        }
                    }
                    
                }
                    
                    
            }else{
                //直前の符号と演算値の計算
                big1 = new BigDecimal(sBeforeVal);
                // Normal case, with sBeforeVal as the left operand and sVal as the right one. With
                // an empty txtSign, as after the first operator or after a constant is dropped, no
                // branch matches and big2 stays sVal, so an 8 typed before ÷ is simply carried
                // forward.
                big2 = new BigDecimal(sVal);
                // A zero right operand skips the division and the result is that zero, so 8 ÷ 0
                // shows 0. ArithmeticException, raised for example by rounding mode 7
                // (ROUND_UNNECESSARY) when the quotient needs rounding, also gives 0.
                if (sSign.equals(sDivide)){
                    //ゼロ除算回避処理
                    if (big2.compareTo(big4) != 0){
                        try{
                            big2 = big1.divide(big2, iDigits, iFraction) ;
                        }catch(ArithmeticException e) { //計算できない場合はゼロとする
                            big2 = big4;
                        }
                    }
                }else{
                    if (sSign.equals(sTimes)){
                        big2 = big1.multiply(big2).setScale(iDigits, iFraction);
                    }else{
                        if (sSign.equals(sMinus)){
                            big2 = big1.subtract(big2);
                        }else{
                            if (sSign.equals(sPlus)){
                                big2 = big1.add(big2);
                            }
                        }
                    }
                }
            }
            
            //計算結果を反映する
            TextView textView2 = (TextView) findViewById(R.id.txtVal);
            // The display gets the formatted form, while sVal keeps the plain BigDecimal text, for
            // example "4.000", which later steps parse again.
            textView2.setText(mCommon.getResultNumber(String.valueOf(big2), COMMA, me));
            
            sVal = String.valueOf(big2);
            
            // Storing the result as the left operand is what makes 2 + 3 + 4 show 5 at the second
            // + and then 9 at =.
            sBeforeVal = sVal;
            TextView textView3 = (TextView) findViewById(R.id.txtBefore);
            textView3.setText(sBeforeVal);
            
        }else{  //演算子が記号の場合の処理
            // With % as the last key, sVal holds the percent that was typed. Example: 200 − 10 %
            // gives 200 − 200 × 0.10 = 180.000 at scale 3.
            if (sInput.equals(sPercent)){
                big1 = new BigDecimal("0");
                big2 = new BigDecimal("0");
                
                // With a constant set, this branch repeats the constant arithmetic instead of
                // computing a percentage.
                if (!mCommon.isNullOrEmpty(txtConst.getText().toString())){
                    //定数計算処理
                    String sConstVal = txtConstVal.getText().toString();
                    String sConstSign = txtConstSign.getText().toString();
                    
                    big1 = new BigDecimal(sConstVal);   //定数値
                    big2 = new BigDecimal(sVal);    //値
                    if (sConstSign.equals(sDivide)){
                        //値がゼロの場合は計算しない
                        if (big2.compareTo(big4) != 0){
                            try{
                                big2 = big2.divide(big1, iDigits, iFraction) ;
                            }catch(ArithmeticException e) { //計算できない場合はゼロとする
                                big2 = big4;
                            }
                        }
                    }else{
                        if (sConstSign.equals(sTimes)){
                            big2 = big1.multiply(big2).setScale(iDigits, iFraction);
                        }else{
                            if (sConstSign.equals(sMinus)){
                                big2 = big2.subtract(big1);
                            }else{
                                if (sConstSign.equals(sPlus)){
                                    big2 = big2.add(big1);
                                }
                            }
                        }
                    }
                }else{  //直前の符号と%の計算
                    big1 = new BigDecimal(sBeforeVal);
                    big2 = new BigDecimal(sVal);   //%の値
                    // From here big2 is the fraction, and the ÷ case divides by it: 50 ÷ 25 %
                    // gives 50 ÷ 0.25 = 200.000, and 0 % under ÷ leaves 0.
                    big2 = big2.divide(big100); //%の値を小数に変換
                    big3 = big1.multiply(big2).setScale(iDigits, iFraction);
                    
                    if (sSign.equals(sDivide)){
                        //ゼロ除算回避処理
                        if (big2.compareTo(big4) != 0){
                            try{
                                big2 = big1.divide(big2, iDigits, iFraction) ;
                            }catch(ArithmeticException e) { //計算できない場合はゼロとする
                                big2 = big4;
                            }
                        }
                    }else{
                        if (sSign.equals(sTimes)){
                            big2 = big3;
                        }else{
                            if (sSign.equals(sMinus)){
                                big2 = big1.subtract(big3);
                            }else{
                                if (sSign.equals(sPlus)){
                                    big2 = big1.add(big3);
                                }
                            }
                        }
                    }
                }
            
                //計算結果を反映する
                TextView textView2 = (TextView) findViewById(R.id.txtVal);
                textView2.setText(mCommon.getResultNumber(String.valueOf(big2), COMMA, me));
                // In this branch sBeforeVal keeps the left operand; only sVal and the display
                // change.
                sVal = String.valueOf(big2);
            
            }else{
                // With = as the last key only a constant is applied. Without a constant the value
                // stays as it is but is still copied to sBeforeVal.
                if (sInput.equals(sEqual)){
                   big1 = new BigDecimal("0");
                   big2 = new BigDecimal("0");
                   
                   if (!mCommon.isNullOrEmpty(txtConst.getText().toString())){
                       //定数計算処理
                       String sConstVal = txtConstVal.getText().toString();
                       String sConstSign = txtConstSign.getText().toString();
                       
                       big1 = new BigDecimal(sConstVal);   //定数値
                       big2 = new BigDecimal(sVal);    //値
                       if (sConstSign.equals(sDivide)){
                           //値がゼロの場合は計算しない
                           if (big2.compareTo(big4) != 0){
                               big2 = big2.divide(big1, iDigits, iFraction) ;
                           }
                       }else{
                           if (sConstSign.equals(sTimes)){
                               big2 = big1.multiply(big2).setScale(iDigits, iFraction);
                           }else{
                               if (sConstSign.equals(sMinus)){
                                   big2 = big2.subtract(big1);
                               }else{
                                   if (sConstSign.equals(sPlus)){
                                       big2 = big2.add(big1);
                                   }
                               }
                           }
                       }
                       
                       //計算結果を反映する
                       TextView textView2 = (TextView) findViewById(R.id.txtVal);
                       // This branch formats with getLocalNumber, the same call setVal uses, while
                       // the other branches use getResultNumber.
                       textView2.setText(mCommon.getLocalNumber(String.valueOf(big2), COMMA));
                       
                       sVal = String.valueOf(big2);
                       
                   }
                   sBeforeVal = sVal;
                   TextView textView3 = (TextView) findViewById(R.id.txtBefore);
                   textView3.setText(sBeforeVal);
                   
                }
            }
        }   
    }

    //カラーを設定する
    private void setColor(int key) {
        // Applies the theme selected by key, the COLOR preference, to the background, the value
        // and constant texts and every keypad button. Keys 0–6 are plain themes, 7–13 are the same
        // colours in the same order with darker operator buttons, and 14–19 are brown, pink and
        // orange, each first in plain and then in darker form. Digit buttons use the plain
        // drawable in every case. Each R.color id is read with getString and parsed by
        // Color.parseColor, and the AC button is also stored in the btnAc field.
        int iBGColor = 0;
        int iFGColor = 0;
        int iBtnOpColor = 0;
        int iBtnNoColor = 0;
        int iBtnDelColor = 0;

        LinearLayout layout = (LinearLayout) findViewById(R.id.lnearBase);
        btnAc = (Button) findViewById(R.id.btnAc);
        Button btnPlusmn = (Button) findViewById(R.id.btnPlusmn);
        Button btnPercent = (Button) findViewById(R.id.btnPercent);
        Button btnDivide = (Button) findViewById(R.id.btnDivide);
        Button btn9 = (Button) findViewById(R.id.btn9);
        Button btn8 = (Button) findViewById(R.id.btn8);
        Button btn7 = (Button) findViewById(R.id.btn7);
        Button btn6 = (Button) findViewById(R.id.btn6);
        Button btn5 = (Button) findViewById(R.id.btn5);
        Button btn4 = (Button) findViewById(R.id.btn4);
        Button btn3 = (Button) findViewById(R.id.btn3);
        Button btn2 = (Button) findViewById(R.id.btn2);
        Button btn1 = (Button) findViewById(R.id.btn1);
        Button btn0 = (Button) findViewById(R.id.btn0);
        Button btn00 = (Button) findViewById(R.id.btn00);
        Button btnPeriod = (Button) findViewById(R.id.btnPeriod);
        Button btnTimes = (Button) findViewById(R.id.btnTimes);
        Button btnMinus = (Button) findViewById(R.id.btnMinus);
        Button btnPlus = (Button) findViewById(R.id.btnPlus);
        Button btnEqual = (Button) findViewById(R.id.btnEqual);
        Button btnMc = (Button) findViewById(R.id.btnMc);
        Button btnMplus = (Button) findViewById(R.id.btnMplus);
        Button btnMminus = (Button) findViewById(R.id.btnMminus);
        Button btnMr = (Button) findViewById(R.id.btnMr);
        ImageButton btnDel = (ImageButton) findViewById(R.id.btnDel);
        
        switch (key){
            case 0:     //ブラック
                iBGColor = R.color.background_color_dark;
                iFGColor = R.color.label_font_color_dark;
                iBtnOpColor = R.drawable.btn_default_holo_dark;
                iBtnNoColor = R.drawable.btn_default_holo_dark;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 1:     //ホワイト
                iBGColor = R.color.background_color_light;
                iFGColor = R.color.label_font_color_light;
                iBtnOpColor = R.drawable.btn_default_holo_light;
                iBtnNoColor = R.drawable.btn_default_holo_light;
                iBtnDelColor = R.drawable.ic_delete_b;
                break;
            case 2:     //レッド
                iBGColor = R.color.background_color_red;
                iFGColor = R.color.label_font_color_red;
                iBtnOpColor = R.drawable.btn_default_holo_red;
                iBtnNoColor = R.drawable.btn_default_holo_red;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 3:     //イエロー
                iBGColor = R.color.background_color_yellow;
                iFGColor = R.color.label_font_color_yellow;
                iBtnOpColor = R.drawable.btn_default_holo_yellow;
                iBtnNoColor = R.drawable.btn_default_holo_yellow;
                iBtnDelColor = R.drawable.ic_delete_b;
                break;
            case 4:     //ブルー
                iBGColor = R.color.background_color_blue;
                iFGColor = R.color.label_font_color_blue;
                iBtnOpColor = R.drawable.btn_default_holo_blue;
                iBtnNoColor = R.drawable.btn_default_holo_blue;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 5:     //グリーン
                iBGColor = R.color.background_color_green;
                iFGColor = R.color.label_font_color_green;
                iBtnOpColor = R.drawable.btn_default_holo_green;
                iBtnNoColor = R.drawable.btn_default_holo_green;
                iBtnDelColor = R.drawable.ic_delete_b;
                break;
            case 6:     //パープル
                iBGColor = R.color.background_color_purpure;
                iFGColor = R.color.label_font_color_purpure;
                iBtnOpColor = R.drawable.btn_default_holo_purpure;
                iBtnNoColor = R.drawable.btn_default_holo_purpure;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 7:     //ブラック_D
                iBGColor = R.color.background_color_dark;
                iFGColor = R.color.label_font_color_dark;
                iBtnOpColor = R.drawable.btn_default_holo_dark_dark;
                iBtnNoColor = R.drawable.btn_default_holo_dark;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 8:     //ホワイト_D
                iBGColor = R.color.background_color_light;
                iFGColor = R.color.label_font_color_light;
                iBtnOpColor = R.drawable.btn_default_holo_light_dark;
                iBtnNoColor = R.drawable.btn_default_holo_light;
                iBtnDelColor = R.drawable.ic_delete_b;
                break;
            case 9:     //レッド_D
                iBGColor = R.color.background_color_red;
                iFGColor = R.color.label_font_color_red;
                iBtnOpColor = R.drawable.btn_default_holo_red_dark;
                iBtnNoColor = R.drawable.btn_default_holo_red;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 10:    //イエロー_D
                iBGColor = R.color.background_color_yellow;
                iFGColor = R.color.label_font_color_yellow;
                iBtnOpColor = R.drawable.btn_default_holo_yellow_dark;
                iBtnNoColor = R.drawable.btn_default_holo_yellow;
                iBtnDelColor = R.drawable.ic_delete_b;
                break;
            case 11:    //ブルー_D
                iBGColor = R.color.background_color_blue;
                iFGColor = R.color.label_font_color_blue;
                iBtnOpColor = R.drawable.btn_default_holo_blue_dark;
                iBtnNoColor = R.drawable.btn_default_holo_blue;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 12:    //グリーン_D
                iBGColor = R.color.background_color_green;
                iFGColor = R.color.label_font_color_green;
                iBtnOpColor = R.drawable.btn_default_holo_green_dark;
                iBtnNoColor = R.drawable.btn_default_holo_green;
                iBtnDelColor = R.drawable.ic_delete_b;
                break;
            case 13:    //パープル_D
                iBGColor = R.color.background_color_purpure;
                iFGColor = R.color.label_font_color_purpure;
                iBtnOpColor = R.drawable.btn_default_holo_purpure_dark;
                iBtnNoColor = R.drawable.btn_default_holo_purpure;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 14:    //ブラウン
                iBGColor = R.color.background_color_brown;
                iFGColor = R.color.label_font_color_brown;
                iBtnOpColor = R.drawable.btn_default_holo_brown;
                iBtnNoColor = R.drawable.btn_default_holo_brown;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 15:    //ブラウン_D
                iBGColor = R.color.background_color_brown;
                iFGColor = R.color.label_font_color_brown;
                iBtnOpColor = R.drawable.btn_default_holo_brown_dark;
                iBtnNoColor = R.drawable.btn_default_holo_brown;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 16:    //ピンク
                iBGColor = R.color.background_color_pink;
                iFGColor = R.color.label_font_color_pink;
                iBtnOpColor = R.drawable.btn_default_holo_pink;
                iBtnNoColor = R.drawable.btn_default_holo_pink;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 17:    //ピンク_D
                iBGColor = R.color.background_color_pink;
                iFGColor = R.color.label_font_color_pink;
                iBtnOpColor = R.drawable.btn_default_holo_pink_dark;
                iBtnNoColor = R.drawable.btn_default_holo_pink;
                iBtnDelColor = R.drawable.ic_delete_w;
                break;
            case 18:    //オレンジ
                iBGColor = R.color.background_color_orange;
                iFGColor = R.color.label_font_color_orange;
                iBtnOpColor = R.drawable.btn_default_holo_orange;
                iBtnNoColor = R.drawable.btn_default_holo_orange;
                iBtnDelColor = R.drawable.ic_delete_b;
                break;
            case 19:    //オレンジ_D
                iBGColor = R.color.background_color_orange;
                iFGColor = R.color.label_font_color_orange;
                iBtnOpColor = R.drawable.btn_default_holo_orange_dark;
                iBtnNoColor = R.drawable.btn_default_holo_orange;
                iBtnDelColor = R.drawable.ic_delete_b;
                break;
        }

        // txtHistory is not coloured here; setHistory colours it separately with the same key.
        layout.setBackgroundColor(Color.parseColor(getString(iBGColor)));
        txtSign.setTextColor(Color.parseColor(getString(iFGColor)));
        txtVal.setTextColor(Color.parseColor(getString(iFGColor)));
        txtMemory.setTextColor(Color.parseColor(getString(iFGColor)));
        txtMemoryVal.setTextColor(Color.parseColor(getString(iFGColor)));
        txtConst.setTextColor(Color.parseColor(getString(iFGColor)));
        txtConstSign.setTextColor(Color.parseColor(getString(iFGColor)));
        txtConstVal.setTextColor(Color.parseColor(getString(iFGColor)));
        

        btnAc.setTextColor(Color.parseColor(getString(iFGColor)));
        btnAc.setBackgroundResource(iBtnOpColor);
                       
        btnPlusmn.setTextColor(Color.parseColor(getString(iFGColor)));
        btnPlusmn.setBackgroundResource(iBtnOpColor);
        
        btnPercent.setTextColor(Color.parseColor(getString(iFGColor)));
        btnPercent.setBackgroundResource(iBtnOpColor);
        
        btnDivide.setTextColor(Color.parseColor(getString(iFGColor)));
        btnDivide.setBackgroundResource(iBtnOpColor);
        
        btn9.setTextColor(Color.parseColor(getString(iFGColor)));
        btn9.setBackgroundResource(iBtnNoColor);
        
        btn8.setTextColor(Color.parseColor(getString(iFGColor)));
        btn8.setBackgroundResource(iBtnNoColor);
        
        btn7.setTextColor(Color.parseColor(getString(iFGColor)));
        btn7.setBackgroundResource(iBtnNoColor);
        
        btn6.setTextColor(Color.parseColor(getString(iFGColor)));
        btn6.setBackgroundResource(iBtnNoColor);
        
        btn5.setTextColor(Color.parseColor(getString(iFGColor)));
        btn5.setBackgroundResource(iBtnNoColor);
        
        btn4.setTextColor(Color.parseColor(getString(iFGColor)));
        btn4.setBackgroundResource(iBtnNoColor);
        
        btn3.setTextColor(Color.parseColor(getString(iFGColor)));
        btn3.setBackgroundResource(iBtnNoColor);
        
        btn2.setTextColor(Color.parseColor(getString(iFGColor)));
        btn2.setBackgroundResource(iBtnNoColor);
        
        btn1.setTextColor(Color.parseColor(getString(iFGColor)));
        btn1.setBackgroundResource(iBtnNoColor);
        
        btn0.setTextColor(Color.parseColor(getString(iFGColor)));
        btn0.setBackgroundResource(iBtnNoColor);
        
        btn00.setTextColor(Color.parseColor(getString(iFGColor)));
        btn00.setBackgroundResource(iBtnNoColor);
        
        btnPeriod.setTextColor(Color.parseColor(getString(iFGColor)));
        btnPeriod.setBackgroundResource(iBtnNoColor);
        
        btnTimes.setTextColor(Color.parseColor(getString(iFGColor)));
        btnTimes.setBackgroundResource(iBtnOpColor);
        
        btnMinus.setTextColor(Color.parseColor(getString(iFGColor)));
        btnMinus.setBackgroundResource(iBtnOpColor);
        
        btnPlus.setTextColor(Color.parseColor(getString(iFGColor)));
        btnPlus.setBackgroundResource(iBtnOpColor);
        
        btnEqual.setTextColor(Color.parseColor(getString(iFGColor)));
        btnEqual.setBackgroundResource(iBtnOpColor);
             
        btnMc.setTextColor(Color.parseColor(getString(iFGColor)));
        btnMc.setBackgroundResource(iBtnOpColor);
        
        btnMplus.setTextColor(Color.parseColor(getString(iFGColor)));
        btnMplus.setBackgroundResource(iBtnOpColor);
        
        btnMminus.setTextColor(Color.parseColor(getString(iFGColor)));
        btnMminus.setBackgroundResource(iBtnOpColor);
        
        btnMr.setTextColor(Color.parseColor(getString(iFGColor)));
        btnMr.setBackgroundResource(iBtnOpColor);
        
        // The delete key is an ImageButton, so only its icon changes, to the _w or _b icon chosen
        // for the theme.
        btnDel.setImageResource(iBtnDelColor);
    }
    
    /**
     * Inserts the finished line into the "value" column of the "history" table through
     * CalculatorDB. getEqual calls it only when HISTORY_SAVE_SETTING is true.
     */
    final void setData(String sData){
        ContentValues values = new ContentValues();
        
        values.put("value", sData);
        mCalculatorDB.insert("history", values);
    }
    
    /**
     * Evaluates the expression string with the same scale and rounding mode that setCalc uses.
     * Only when calc() returns false are the display, sVal and sBeforeVal replaced by getVal();
     * otherwise they keep the step-by-step values that getCalc produced.
     */
    final void setEval(String s){
    	Eval e;	//数式を評価する
    	e = new Eval(s, iDigits, iFraction);
    	if (e.calc() == false){
            //計算結果を反映する
            TextView textView2 = (TextView) findViewById(R.id.txtVal);
            textView2.setText(mCommon.getResultNumber(String.valueOf(e.getVal()), COMMA, me));
            
            sVal = String.valueOf(e.getVal());
            
            sBeforeVal = sVal;
            TextView textView3 = (TextView) findViewById(R.id.txtBefore);
            textView3.setText(sBeforeVal);
	    }
    }
    
    //フォントを設定する
    private void setFont(int key) {
        String sRobotoThinFileName, sRobotoThinZipFileName, sRobotoRegularFileName, sRobotoRegularZipFileName, sRobotoThinItalicFileName, sRobotoThinItalicZipFileName;
        String sRobotoLightFileName, sRobotoLightZipFileName;
        sRobotoThinFileName = getFilesDir().toString() + "/Roboto-Thin.ttf";
        sRobotoRegularFileName = getFilesDir().toString() + "/Roboto-Regular.ttf";
        sRobotoLightFileName = getFilesDir().toString() + "/Roboto-Light.ttf";
        sRobotoThinItalicFileName = getFilesDir().toString() + "/Roboto-ThinItalic.ttf";
        sRobotoThinZipFileName = "fonts/Roboto-Thin.zip";
        sRobotoRegularZipFileName = "fonts/Roboto-Regular.zip";
        sRobotoLightZipFileName = "fonts/Roboto-Light.zip";
        sRobotoThinItalicZipFileName = "fonts/Roboto-ThinItalic.zip";
        
        // Only the Roboto variant that case 0 below loads for this package is extracted.
        if (this.getPackageName().equals(Constants.sCalculator)){
            if (!new File(sRobotoThinFileName).exists()){
                try{
                    Resources resource = this.getResources();
                    AssetManager assets = resource.getAssets();
                    
                    //ZIPファイルを読むための準備 AssetManager.open()の引数はAssetファイルを指定
                    InputStream is = assets.open(sRobotoThinZipFileName, AssetManager.ACCESS_STREAMING);
                    ZipInputStream zis = new ZipInputStream(is);
    
                    //ZIPファイル内のEntryを取得
                    ZipEntry entry = zis.getNextEntry();
                    FileOutputStream fos;
                    
                    // Only the first entry of the archive is read, and an empty archive writes
                    // nothing.
                    if (entry != null) {
                        sRobotoThinFileName = getFilesDir().toString() + "/" + entry.getName(); //出力先は内部ストレージとする。
                        fos = new FileOutputStream(sRobotoThinFileName, false);
    
                        int iReadSize = -1;
                        byte[] readBuff = new byte[1024]; //バイト格納用。
    
                        //zipから分割して読書きする
                        while ((iReadSize = zis.read(readBuff, 0, readBuff.length)) > -1) {
                            fos.write(readBuff, 0, iReadSize);
                        }
                        fos.close();
                        zis.closeEntry();
                    }
                    zis.close();
                } catch (Exception e){
                    
                }
            }
        }else{
            if (!new File(sRobotoLightFileName).exists()){
                try{
                    Resources resource = this.getResources();
                    AssetManager assets = resource.getAssets();
                    
                    //ZIPファイルを読むための準備 AssetManager.open()の引数はAssetファイルを指定
                    InputStream is = assets.open(sRobotoLightZipFileName, AssetManager.ACCESS_STREAMING);
                    ZipInputStream zis = new ZipInputStream(is);
    
                    //ZIPファイル内のEntryを取得
                    ZipEntry entry = zis.getNextEntry();
                    FileOutputStream fos;
                    
                    if (entry != null) {
                        sRobotoLightFileName = getFilesDir().toString() + "/" + entry.getName(); //出力先は内部ストレージとする。
                        fos = new FileOutputStream(sRobotoLightFileName, false);
    
                        int iReadSize = -1;
                        byte[] readBuff = new byte[1024]; //バイト格納用。
    
                        //zipから分割して読書きする
                        while ((iReadSize = zis.read(readBuff, 0, readBuff.length)) > -1) {
                            fos.write(readBuff, 0, iReadSize);
                        }
                        fos.close();
                        zis.closeEntry();
                    }
                    zis.close();
                } catch (Exception e){
                    
                }
            } 
        }

        if (!new File(sRobotoRegularFileName).exists()){
            try{
                Resources resource = this.getResources();
                AssetManager assets = resource.getAssets();
                
                //ZIPファイルを読むための準備 AssetManager.open()の引数はAssetファイルを指定
                InputStream is = assets.open(sRobotoRegularZipFileName, AssetManager.ACCESS_STREAMING);
                ZipInputStream zis = new ZipInputStream(is);

                //ZIPファイル内のEntryを取得
                ZipEntry entry = zis.getNextEntry();
                FileOutputStream fos;
                
                if (entry != null) {
                    sRobotoRegularFileName = getFilesDir().toString() + "/" + entry.getName(); //出力先は内部ストレージとする。
                    fos = new FileOutputStream(sRobotoRegularFileName, false);

                    int iReadSize = -1;
                    byte[] readBuff = new byte[1024]; //バイト格納用。

                    //zipから分割して読書きする
                    while ((iReadSize = zis.read(readBuff, 0, readBuff.length)) > -1) {
                        fos.write(readBuff, 0, iReadSize);
                    }
                    fos.close();
                    zis.closeEntry();
                }
                zis.close();
            } catch (Exception e){
                
            }
        }
        if (!new File(sRobotoThinItalicFileName).exists()){
            try{
                Resources resource = this.getResources();
                AssetManager assets = resource.getAssets();
                
                //ZIPファイルを読むための準備 AssetManager.open()の引数はAssetファイルを指定
                InputStream is = assets.open(sRobotoThinItalicZipFileName, AssetManager.ACCESS_STREAMING);
                ZipInputStream zis = new ZipInputStream(is);

                //ZIPファイル内のEntryを取得
                ZipEntry entry = zis.getNextEntry();
                FileOutputStream fos;
                
                if (entry != null) {
                    sRobotoThinItalicFileName = getFilesDir().toString() + "/" + entry.getName(); //出力先は内部ストレージとする。
                    fos = new FileOutputStream(sRobotoThinItalicFileName, false);

                    int iReadSize = -1;
                    byte[] readBuff = new byte[1024]; //バイト格納用。

                    //zipから分割して読書きする
                    while ((iReadSize = zis.read(readBuff, 0, readBuff.length)) > -1) {
                        fos.write(readBuff, 0, iReadSize);
                    }
                    fos.close();
                    zis.closeEntry();
                }
                zis.close();
            } catch (Exception e){
                
            }
        }           
        
        
        // The cases follow the FONT_ constants from the constructor. Case 0 picks the Thin or
        // Light file extracted above according to the package, 7 and 8 load their files with
        // NORMAL style, and any other key uses Typeface.DEFAULT.
        Typeface tf = null;
        int iStyle = 0;
        
        switch (key) {
            case 0:     //FONT_ROBOTO
                if (this.getPackageName().equals(Constants.sCalculator)){
                    tf = Typeface.createFromFile(getFilesDir().toString() + "/Roboto-Thin.ttf");
                    iStyle = Typeface.NORMAL;
                }else{
                    tf = Typeface.createFromFile(getFilesDir().toString() + "/Roboto-Light.ttf");
                    iStyle = Typeface.NORMAL;
                }
                break;
            case 1:     //FONT_SERIF
                tf = Typeface.SERIF;
                iStyle = Typeface.NORMAL;
                break;
            case 2:     //FONT_SANS_SERIF
                tf = Typeface.SANS_SERIF;
                iStyle = Typeface.NORMAL;
                break;
            case 3:     //FONT_SERIF_BOLD
                tf = Typeface.SERIF;
                iStyle = Typeface.BOLD;
                break;
            case 4:     //FONT_SERIF_ITALIC
                tf = Typeface.SERIF;
                iStyle = Typeface.ITALIC;
                break;
            case 5:     //FONT_SANS_SERIF_BOLD
                tf = Typeface.SANS_SERIF;
                iStyle = Typeface.BOLD;
                break;
            case 6:     //FONT_SANS_SERIF_ITALIC
                tf = Typeface.SANS_SERIF;
                iStyle = Typeface.ITALIC;
                break;
            case 7:     //FONT_ROBOTO_BOLD
                tf = Typeface.createFromFile(getFilesDir().toString() + "/Roboto-Regular.ttf");
                iStyle = Typeface.NORMAL;
                break;
            case 8:     //FONT_ROBOTO_ITALIC
                tf = Typeface.createFromFile(getFilesDir().toString() + "/Roboto-ThinItalic.ttf");
                iStyle = Typeface.NORMAL;
                break;
            default:
                tf = Typeface.DEFAULT;
                iStyle = Typeface.NORMAL;
                break;
        }
        
        Button btnAc = (Button) findViewById(R.id.btnAc);
        Button btnPlusmn = (Button) findViewById(R.id.btnPlusmn);
        Button btnPercent = (Button) findViewById(R.id.btnPercent);
        Button btnDivide = (Button) findViewById(R.id.btnDivide);
        Button btn9 = (Button) findViewById(R.id.btn9);
        Button btn8 = (Button) findViewById(R.id.btn8);
        Button btn7 = (Button) findViewById(R.id.btn7);
        Button btn6 = (Button) findViewById(R.id.btn6);
        Button btn5 = (Button) findViewById(R.id.btn5);
        Button btn4 = (Button) findViewById(R.id.btn4);
        Button btn3 = (Button) findViewById(R.id.btn3);
        Button btn2 = (Button) findViewById(R.id.btn2);
        Button btn1 = (Button) findViewById(R.id.btn1);
        Button btn0 = (Button) findViewById(R.id.btn0);
        Button btn00 = (Button) findViewById(R.id.btn00);
        Button btnPeriod = (Button) findViewById(R.id.btnPeriod);
        Button btnTimes = (Button) findViewById(R.id.btnTimes);
        Button btnMinus = (Button) findViewById(R.id.btnMinus);
        Button btnPlus = (Button) findViewById(R.id.btnPlus);
        Button btnEqual = (Button) findViewById(R.id.btnEqual);
        Button btnMc = (Button) findViewById(R.id.btnMc);
        Button btnMplus = (Button) findViewById(R.id.btnMplus);
        Button btnMminus = (Button) findViewById(R.id.btnMminus);
        Button btnMr = (Button) findViewById(R.id.btnMr);        

        // The value, sign, memory, constant and history texts and the text buttons get the
        // typeface; the delete ImageButton has no text.
        txtVal.setTypeface(tf, iStyle);
        txtSign.setTypeface(tf, iStyle);
        txtMemory.setTypeface(tf, iStyle);
        txtMemoryVal.setTypeface(tf, iStyle);
        txtConst.setTypeface(tf, iStyle);
        txtConstSign.setTypeface(tf, iStyle);
        txtConstVal.setTypeface(tf, iStyle);
        txtHistory.setTypeface(tf, iStyle);
        btnAc.setTypeface(tf, iStyle);
        btnPlusmn.setTypeface(tf, iStyle);
        btnPercent.setTypeface(tf, iStyle);
        btnDivide.setTypeface(tf, iStyle);
        btn9.setTypeface(tf, iStyle);
        btn8.setTypeface(tf, iStyle);
        btn7.setTypeface(tf, iStyle);
        btn6.setTypeface(tf, iStyle);
        btn5.setTypeface(tf, iStyle);
        btn4.setTypeface(tf, iStyle);
        btn3.setTypeface(tf, iStyle);
        btn2.setTypeface(tf, iStyle);
        btn1.setTypeface(tf, iStyle);
        btn0.setTypeface(tf, iStyle);
        btn00.setTypeface(tf, iStyle);
        btnPeriod.setTypeface(tf, iStyle);
        btnTimes.setTypeface(tf, iStyle);
        btnMinus.setTypeface(tf, iStyle);
        btnPlus.setTypeface(tf, iStyle);
        btnEqual.setTypeface(tf, iStyle);
        btnMc.setTypeface(tf, iStyle);
        btnMplus.setTypeface(tf, iStyle);
        btnMminus.setTypeface(tf, iStyle);
        btnMr.setTypeface(tf, iStyle);
    }
    
	//計算履歴の色コントロール
    private void setHistory(int key) {
        // Uses the same key as setColor. When history display is off, the text takes the
        // background colour, so the line keeps its place in the layout but cannot be seen; the
        // TextView keeps its text either way.
        int iHistoryFGColor = 0;    //文字色 : TransparentしたいときはiMatchColorを指定する。
        int iMatchColor = 0;    //Backgroundの色
        
        switch (key){
        	//計算履歴の文字色 : TransparentしたいときはiMatchColorを指定する。
            case 0:
            	iMatchColor = R.color.background_color_dark;
            	iHistoryFGColor = R.color.label_font_color_dark;
            	break;
            case 1:
            	iMatchColor = R.color.background_color_light;
            	iHistoryFGColor = R.color.label_font_color_light;
            	break;
            case 2:
            	iMatchColor = R.color.background_color_red;
            	iHistoryFGColor = R.color.label_font_color_red;
            	break;
            case 3:
            	iMatchColor = R.color.background_color_yellow;
            	iHistoryFGColor = R.color.label_font_color_yellow;
            	break;
            case 4:
            	iMatchColor = R.color.background_color_blue;
            	iHistoryFGColor = R.color.label_font_color_blue;
            	break;
            case 5:
            	iMatchColor = R.color.background_color_green;
            	iHistoryFGColor = R.color.label_font_color_green;
            	break;
            case 6:
            	iMatchColor = R.color.background_color_purpure;
            	iHistoryFGColor = R.color.label_font_color_purpure;
                break;
            case 7:
            	iMatchColor = R.color.background_color_dark;
            	iHistoryFGColor = R.color.label_font_color_dark;
            	break;
            case 8:
            	iMatchColor = R.color.background_color_light;
            	iHistoryFGColor = R.color.label_font_color_light;
            	break;
            case 9:
            	iMatchColor = R.color.background_color_red;
            	iHistoryFGColor = R.color.label_font_color_red;
            	break;
            case 10:
            	iMatchColor = R.color.background_color_yellow;
            	iHistoryFGColor = R.color.label_font_color_yellow;
            	break;
            case 11:
            	iMatchColor = R.color.background_color_blue;
            	iHistoryFGColor = R.color.label_font_color_blue;
            	break;
            case 12:
            	iMatchColor = R.color.background_color_green;
            	iHistoryFGColor = R.color.label_font_color_green;
            	break;
            case 13:
            	iMatchColor = R.color.background_color_purpure;
            	iHistoryFGColor = R.color.label_font_color_purpure;
                break;
            case 14:
            	iMatchColor = R.color.background_color_brown;
            	iHistoryFGColor = R.color.label_font_color_brown;
                break;
            case 15:
            	iMatchColor = R.color.background_color_brown;
            	iHistoryFGColor = R.color.label_font_color_brown;
                break;
            case 16:
            	iMatchColor = R.color.background_color_pink;
            	iHistoryFGColor = R.color.label_font_color_pink;
                break;
            case 17:
            	iMatchColor = R.color.background_color_pink;
            	iHistoryFGColor = R.color.label_font_color_pink;
                break;
            case 18:
            	iMatchColor = R.color.background_color_orange;
            	iHistoryFGColor = R.color.label_font_color_orange;
                break;
            case 19:
            	iMatchColor = R.color.background_color_orange;
            	iHistoryFGColor = R.color.label_font_color_orange;
                break;
        }
        
        TextView textView = (TextView) findViewById(R.id.txtHistory);
        
        if (HISTORY_SETTING){
        	textView.setTextColor(Color.parseColor(getString(iHistoryFGColor)));
        }else{
        	textView.setTextColor(Color.parseColor(getString(iMatchColor)));
        }
    }

	//メモリボタンを表示／非表示にする
    private void setMemory() {
        // Shows or hides the memory keys and memory display according to MEMORY_SETTING. Hiding
        // uses GONE for the keys and their row, so the keypad closes the gap, but INVISIBLE for
        // the two memory texts, which keep their space.
        Button btnMc = (Button) findViewById(R.id.btnMc);
        Button btnMplus = (Button) findViewById(R.id.btnMplus);
        Button btnMminus = (Button) findViewById(R.id.btnMminus);
        Button btnMr = (Button) findViewById(R.id.btnMr);
        Button btnCe = (Button) findViewById(R.id.btnAc);
        LinearLayout lnearMemory =  (LinearLayout) findViewById(R.id.tableRow0);
        LinearLayout lnearMemoryVal =  (LinearLayout) findViewById(R.id.lnearMemory);
        
        if (MEMORY_SETTING){
            btnMc.setVisibility(View.VISIBLE);
            btnMplus.setVisibility(View.VISIBLE);
            btnMminus.setVisibility(View.VISIBLE);
            btnMr.setVisibility(View.VISIBLE);
            lnearMemory.setVisibility(View.VISIBLE);
            txtMemory.setVisibility(View.VISIBLE);
            txtMemoryVal.setVisibility(View.VISIBLE);
            lnearMemoryVal.setVisibility(View.VISIBLE);
            
        }else{
            btnMc.setVisibility(View.GONE);
            btnMplus.setVisibility(View.GONE);
            btnMminus.setVisibility(View.GONE);
            btnMr.setVisibility(View.GONE);
            lnearMemory.setVisibility(View.GONE);
            txtMemory.setVisibility(View.INVISIBLE);
            txtMemoryVal.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Stores the opt-out flag that onCreate loads into mOptOut. The static copy changes only at
     * the next onCreate.
     */
    static void setOptOut(final Context context,
            final boolean optOut) {
            
        SharedPreferences prefs =
        context.getSharedPreferences(PREF_NAME, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_OPT_OUT, optOut);
        editor.commit();
        
    }

    //パッケージごとにボタンのパディングを設定する
    private void setPadding() {    
        // Sets button padding in pixels: left and top use mdpi, right and bottom use
        // iDefDimension. Package Constants.sCalculator gets 1 and 1, every other package 1 and 18.
        int iDefDimension;
        int mdpi;
        
        if (this.getPackageName().equals(Constants.sCalculator)){
            mdpi = 1;
            iDefDimension = 1;
        }else{
            mdpi = 1;
            iDefDimension = 18;
        }
        
        //ボタンにインセット値を設定する
        btnAc = (Button) findViewById(R.id.btnAc);
        Button btnPlusmn = (Button) findViewById(R.id.btnPlusmn);
        Button btnPercent = (Button) findViewById(R.id.btnPercent);
        Button btnDivide = (Button) findViewById(R.id.btnDivide);
        Button btn9 = (Button) findViewById(R.id.btn9);
        Button btn8 = (Button) findViewById(R.id.btn8);
        Button btn7 = (Button) findViewById(R.id.btn7);
        Button btn6 = (Button) findViewById(R.id.btn6);
        Button btn5 = (Button) findViewById(R.id.btn5);
        Button btn4 = (Button) findViewById(R.id.btn4);
        Button btn3 = (Button) findViewById(R.id.btn3);
        Button btn2 = (Button) findViewById(R.id.btn2);
        Button btn1 = (Button) findViewById(R.id.btn1);
        Button btn0 = (Button) findViewById(R.id.btn0);
        Button btn00 = (Button) findViewById(R.id.btn00);
        Button btnPeriod = (Button) findViewById(R.id.btnPeriod);
        Button btnTimes = (Button) findViewById(R.id.btnTimes);
        Button btnMinus = (Button) findViewById(R.id.btnMinus);
        Button btnPlus = (Button) findViewById(R.id.btnPlus);
        Button btnEqual = (Button) findViewById(R.id.btnEqual);
        Button btnMc = (Button) findViewById(R.id.btnMc);
        Button btnMplus = (Button) findViewById(R.id.btnMplus);
        Button btnMminus = (Button) findViewById(R.id.btnMminus);
        Button btnMr = (Button) findViewById(R.id.btnMr);
        
        btnPlusmn.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnPercent.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnDivide.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn9.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn8.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn7.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn6.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn5.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn4.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn3.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn2.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn1.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn0.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btn00.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnPeriod.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnTimes.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnMinus.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnPlus.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnEqual.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnMc.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnMplus.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnPlus.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnMminus.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
        btnMr.setPadding(mdpi, mdpi, iDefDimension, iDefDimension);
    }    
    
    //効果音設定用
    final void setSoundPool(int key) {
        // Plays a sound only for package Constants.sLululoloCalc with sound enabled. Key 0
        // (KIND_LULU, used for digits) and key 1 (KIND_LOLO, used for operators) pick the sample,
        // played at full volume, priority 0, no loop and normal rate. mSoundPool exists only
        // between onResume and onPause.
        if (this.getPackageName().equals(Constants.sLululoloCalc)){
            if (SOUND_SETTING){
                switch(key){
                    case 0: //KIND_LULU
                        mSoundPool.play(mSoundLulu, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    case 1: //KIND_LOLO
                        mSoundPool.play(mSoundLolo, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                }
            }
        }
    }
    
    /**
     * Handles a digit string such as "7" or "00". After a completed equals it replaces sVal and
     * starts a new line; right after an operator it starts the right operand, first moving sVal
     * into sBeforeVal; otherwise it appends within the MAX_VAL limit. The key is then written to
     * txtInput for setCalc, and the AC button switches to CE.
     */
    final void setVal(String input) {	//数値入力用ロジック
        Matcher m;	//正規表現マッチ用
        setVib();	//バイブレーション設定
        setSoundPool(this.KIND_LULU);	//サウンド設定
        
        // sBeforeVal is left unchanged here; the next operator finds an empty txtSign and carries
        // the new sVal forward.
        if (bEqual){  //イコールフラグがある場合
            sVal = input;
        	//EQUALしたら、Historyをクリアする。
            bEqual = false; //イコールフラグをおろす
			sHistory = "";
			txtHistory.setText("");
	
		}else{
			if (!sCalc.equals("")){   //演算符号の入力直後の場合
				Pattern p = Pattern.compile("[.]");
				m = p.matcher(input);
				// If the input contains '.', or sVal is exactly "0.", the input is appended to
				// sVal instead of starting a new operand, so "0." followed by 5 gives "0.5".
				if (m.find() || sVal.equals("0.")){   //小数点を含む場合
					sVal = sVal +input;
					sCalc = "";
				}else{
					sBeforeVal = sVal;
					TextView textViewBefore = (TextView) findViewById(R.id.txtBefore);
					textViewBefore.setText(sBeforeVal);
					sVal = input;
	
					sCalc = "";
				}
			} else {
				// Appending continues only while the string length, including any sign and decimal
				// point, is below MAX_VAL.
				if (sVal.length() < MAX_VAL){
					Pattern p = Pattern.compile("[1-9]");
					m = p.matcher(input);
					// Example: "0" followed by 7 gives "7" rather than "07".
					if (m.find() && sVal.equals("0")) sVal = ""; //最初の値が0の場合、１～９の入力で値を０としない
					sVal = sVal + input;
				}
			}
		}
		TextView textViewInput = (TextView) findViewById(R.id.txtInput);
		textViewInput.setText(input);
		
		TextView txtValue = (TextView) findViewById(R.id.txtVal);
        // The display is reformatted from sVal after every key, so sVal itself never holds
        // grouping marks.
        txtValue.setText(mCommon.getLocalNumber(sVal, COMMA));
        
		//AC/CE表示をCE表示に変更する
		btnAc.setText(R.string.cce);
    }
    
    /**
     * Vibrates by posting notif, whose pattern onCreate sets, under the fixed id
     * R.string.app_name; nothing happens while VIB_SETTING is false.
     */
    final void setVib(){
        //バイブレーション:Trueの時設定を行う
        if (VIB_SETTING) notifManager.notify(R.string.app_name, notif);
    }
    
    /**
     * Builds a cancelable dialog with three buttons on the given context. Each button listener is
     * a separate class constructed with that context.
     */
    public static void showRateDialog(final Context context) {
        final AlertDialog.Builder builder =
            new AlertDialog.Builder(context);

        builder.setTitle(R.string.actionbar_review);
        builder.setMessage(R.string.dialog_review_summary);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.dialog_review_yes, new Calculator$31(context));
        builder.setNegativeButton(R.string.dialog_review_no, new Calculator$32(context));
        builder.setNeutralButton(R.string.dialog_review_cancel, new Calculator$33(context));
        builder.create().show();
    }  
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN of the Back key is handled. If the rate dialog is due, it is shown and
        // the method continues to the final return. Otherwise ads may be shown, STARTING_FLG is
        // stored false so that the next onCreate counts a launch, and the activity finishes.
        switch(event.getAction()){
        case KeyEvent.ACTION_DOWN:
            switch(event.getKeyCode()){
            case KeyEvent.KEYCODE_BACK: //戻るボタン
                if (bShowRateDialog()) {
                    Calculator.showRateDialog(me);
                } else {
                    if (!bPurchase) {  //フル機能版以外
                        //広告表示
                        Locale locale = Locale.getDefault();
                        if ((this.getPackageName().equals(Constants.sLululoloCalc) || 
                             this.getPackageName().equals(Constants.sNopponCalc) ||
                             this.getPackageName().equals(Constants.sPandaCalc)) 
                            && locale.equals(Locale.JAPAN)){
                            // The stored ad count is removed before the ad is shown, so counting
                            // starts again from 0. The method returns true at once; finishing
                            // happens in onAdCloseCompleted, which also stores STARTING_FLG false.
                            if (bImInterstitialShow){
                                //広告表示回数初期化
                                final SharedPreferences.Editor editor = me.getSharedPreferences(PREF_NAME,0).edit();
                                editor.remove(KEY_LAUNCH_AD_TIMES);
                                editor.commit();
                                
                                ImobileSdkAd.showAdForce(this, getString(R.string.spot_interstitial_id), new ImobileSdkAdListener() {
                                    @Override
                                    public void onAdCloseCompleted() {
                                        //広告を閉じたら終了する
                                        final SharedPreferences.Editor editor = me.getSharedPreferences(STARTING_FLG, 0).edit();
                                        editor.putBoolean(STARTING_FLG, false);
                                        editor.commit();
                                        finish();
                                    }
                                });
                                return true;   //終了処理は広告のリスナーで行う
                            }
                        }else{
                            // Other packages and locales use the AdMob interstitial prepared in
                            // onCreate. It is shown only if it has already loaded, and the
                            // activity finishes right after in either case.
                            if (bShowAd(me)) {
                                //広告表示回数初期化
                                final SharedPreferences.Editor editor = me.getSharedPreferences(PREF_NAME,0).edit();
                                editor.remove(KEY_LAUNCH_AD_TIMES);
                                editor.commit();
    
                                if (interstitial.isLoaded()) {
                                    interstitial.show();
                                }
                            }
                        }
                    }
                    
                    //起動フラグをオフにする
                    SharedPreferences settings = me.getSharedPreferences(STARTING_FLG, 0);
                    // Committed before finish so that the next onCreate reads false and counts a
                    // launch.
                    final SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean(STARTING_FLG, false);
                    editor.commit();  
                    
                    ((Activity)me).finish();  //戻るボタンとして動作させる
                    break;
                }
                
                break;
            }
            
            break;
        case KeyEvent.ACTION_UP:
            break;
        default:
            break;
        }
        
        // On devices whose Build.BRAND matches this string, ignoring case, every key event is
        // reported as handled and super.dispatchKeyEvent is not called.
        if ("LGE".equalsIgnoreCase(Build.BRAND)) {
            //LGEの端末ではKeyEventを消費する
            return true;
        }else {
            return super.dispatchKeyEvent(event); 
        }
        
    }
        
    @Override
    protected void onCreate(Bundle savedInstanceState){
    	// Order matters here. mCommon and the database come first; the layout has to be set before
    	// any findViewById; STARTING_FLG is read before it is written back as true at the end; and
    	// the separators and views have to be ready before getPref, the intent extras and the
    	// theme calls use them.
    	int iNumber = 2;
        int iCurrent;
        
        super.onCreate(savedInstanceState);
        
        mCommon = new Common();
        
        // setData inserts every stored history line through this database instance.
        mCalculatorDB = new CalculatorDB(this, Constants.iWritable);    //DataBase初期化
        
        //フル機能版が購入済みか否かを確認する
        bPurchase = mCommon.getPurchase(me);
        
        Locale locale = Locale.getDefault();
        // Purchased copies of the three ImobileSdkAd packages in the Japan locale get the
        // calculator_non layout, and every other case gets calculator. The calculator layout has
        // to contain R.id.ad, because the AdMob branch below adds its banner there.
        if (this.getPackageName().equals(Constants.sLululoloCalc) && locale.equals(Locale.JAPAN) && bPurchase){
            setContentView(R.layout.calculator_non);
        }else{
            if (this.getPackageName().equals(Constants.sNopponCalc) && locale.equals(Locale.JAPAN) && bPurchase){
                setContentView(R.layout.calculator_non);
            }else{
                if (this.getPackageName().equals(Constants.sPandaCalc) && locale.equals(Locale.JAPAN) && bPurchase){
                    setContentView(R.layout.calculator_non);
                }else{
                    setContentView(R.layout.calculator);
                }
            }
        }

        //バイブレーションを設定する
        notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The pattern {0, 50} means no delay followed by 50 ms of vibration.
        notif = new Notification();
        notif.vibrate = new long[] {0, 50};
        
        //初回起動フラグの復元処理
        PREF_STARTING_FLG = me.getSharedPreferences(STARTING_FLG, 0).getBoolean(STARTING_FLG, false);
        
        // PREF_STARTING_FLG, read just above and before the end of onCreate writes true, shows how
        // the previous instance ended. It is false on the very first run and after a Back-key
        // exit, and true after the screen finished itself from the menu or was recreated, so those
        // launches are not counted. Ads are set up only when no purchase is recorded.
        if(!bPurchase){  //フル機能版以外は広告表示する
            if ((this.getPackageName().equals(Constants.sLululoloCalc) || 
                 this.getPackageName().equals(Constants.sNopponCalc) ||
                 this.getPackageName().equals(Constants.sPandaCalc))
                && locale.equals(Locale.JAPAN)){
                //インタースティシャル広告の表示回数管理
                final SharedPreferences preference = me.getSharedPreferences(PREF_NAME, 0);
                
                //初回起動時以外は起動回数UP
                if (!PREF_STARTING_FLG) {
                    // Example: a stored count of 2 with the flag false becomes 3, which reaches
                    // LAUNCH_AD_TIMES and prepares the interstitial; a recreation then reads the
                    // flag as true and leaves the count at 3.
                    final SharedPreferences.Editor editor = preference.edit();
                    editor.putInt(KEY_LAUNCH_AD_TIMES, preference.getInt(KEY_LAUNCH_AD_TIMES, 0) + 1);
                    editor.commit();
                }

                mLaunchAdTimes = preference.getInt(KEY_LAUNCH_AD_TIMES, 0);
                
                // The ImobileSdkAd spot is registered and started here so that it can be shown on
                // Back, and bImInterstitialShow records that it was.
                if (bShowAd(me)) {
                    //i-mobileの広告を準備する
                    ImobileSdkAd.registerSpot(this, getString(R.string.publisher_interstitial_id), getString(R.string.media_interstitial_id), getString(R.string.spot_interstitial_id));
                    ImobileSdkAd.setImobileSdkAdListener(getString(R.string.spot_interstitial_id), new ImobileSdkAdListener() {
                    });
                    ImobileSdkAd.start(getString(R.string.spot_interstitial_id));
                            
                    bImInterstitialShow = true; //戻るボタンで広告を表示する
                } else {
                    bImInterstitialShow = false;    //広告を表示しない
                }
            } else {
                //AdMob 広告の設定
                adView = new AdView(this);
                // Tablets, as judged by Common.isTablet, get the wider FULL_BANNER size.
                if (Common.isTablet(me)){
                    adView.setAdSize(AdSize.FULL_BANNER);
                }else{
                    adView.setAdSize(AdSize.BANNER);
                }
                adView.setAdUnitId(getString(R.string.admob_unit_id));
                LinearLayout layout = (LinearLayout) findViewById(R.id.ad);
                layout.addView(adView);

                // The emulator and a fixed list of device ids are registered as test devices, both
                // for this request and for the interstitial request below.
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
                
                //インタースティシャル広告の表示回数管理
                final SharedPreferences preference = me.getSharedPreferences(PREF_NAME, 0);
                
                //初回起動時以外は起動回数UP
                if (!PREF_STARTING_FLG) {
                    final SharedPreferences.Editor editor = preference.edit();
                    editor.putInt(KEY_LAUNCH_AD_TIMES, preference.getInt(KEY_LAUNCH_AD_TIMES, 0) + 1);
                    editor.commit();
                }

                mLaunchAdTimes = preference.getInt(KEY_LAUNCH_AD_TIMES, 0);
                
                if (bShowAd(me)) {
                    // Create an interstitial ad.
                    interstitial = new InterstitialAd(this);
                    
                    // Insert the Ad Unit ID
                    interstitial.setAdUnitId(getString(R.string.admob_interstitial_unit_id));
                    
                    // Request interstitial ad
                    AdRequest interstitialRequest = new AdRequest.Builder()
                            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                            .addTestDevice("64FAECCA9013B22AF5ACBDD02241CCD1")
                            .addTestDevice("F1CF28767E93919E188884FF1A5F565B")
                            .addTestDevice("78CEF9BDB84DFAF1443330F8DF64E41D")
                            .addTestDevice("3B9AD4AA0F2A3F7012E3AFCB021143BF")
                            .addTestDevice("4A313C3EB7142D3B5AC5C9E0A2308F27")
                            .addTestDevice("A537CFD334831D11DD44025DAB53FEEE")
                            .build();
                    interstitial.loadAd(interstitialRequest);
                }
                    
                //AsyncTaskクラスを事前に読み込む
                try {
                    // Loads and initialises AsyncTask on the thread that runs onCreate; any
                    // failure is ignored.
                    Class.forName("android.os.AsyncTask");
                } catch (Throwable ignore) {
                }
            }
        }

        //各種設定を読み込む
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Settings come from the default SharedPreferences under keys taken from string resources.
        // List values are stored as strings and parsed with Integer.valueOf, so a non-numeric
        // stored value throws NumberFormatException here.
        VIB_SETTING = sharedPreferences.getBoolean(getString(R.string.pref_vib), VIB_SETTING);    //バイブレーション設定:False
        //sLululoloCalcの場合のみサウンドを有効にする
        if (this.getPackageName().equals(Constants.sLululoloCalc))
            SOUND_SETTING = sharedPreferences.getBoolean(getString(R.string.pref_sound), true); //サウンド設定:True 
        
        // Sets the default theme for each package, used when the user has not chosen one.
        // Constants.sCalculator starts with 7, the dark theme with darker operator keys, and
        // packages not listed start with 0.
        if (this.getPackageName().equals(Constants.sCalculator)){
            iCurrent = 7;    //カラー設定：ブラック_D
        }else{
            if (this.getPackageName().equals(Constants.sKumamonCalc)){
                iCurrent = 8;    //カラー設定：ホワイト_D
            }else{
                if (this.getPackageName().equals(Constants.sLululoloCalc)){
                    iCurrent = 9;    //カラー設定：レッド_D
                }else{
                    if (this.getPackageName().equals(Constants.sFunassyCalc)){
                        iCurrent = 19;    //カラー設定：オレンジ_D
                    }else{
                        if (this.getPackageName().equals(Constants.sMouseCalc)){
                            iCurrent = 11;    //カラー設定：青_D
                        }else{
                            if (this.getPackageName().equals(Constants.sNopponCalc)){
                                iCurrent = 17;    //カラー設定：ピンク_D
                            }else{
                                if (getPackageName().equals(Constants.sPandaCalc)){
                                iCurrent = 15;    //カラー設定：ブラウン_D
                                }else{
                                    if (this.getPackageName().equals(Constants.sEggCalc)){
                                        iCurrent = 13;    //カラー設定：パープル_D
                                    }else{
                                        if (this.getPackageName().equals(Constants.sNikoCalc)){
                                            iCurrent = 10;    //カラー設定：黄色_D
                                        }else{
                                            if (this.getPackageName().equals(Constants.sAwakumaCalc)){
                                                iCurrent = 12;    //カラー設定：緑_D
                                            }else{
                                                if (this.getPackageName().equals(Constants.sRakkoCalc)){
                                                    iCurrent = 2;    //カラー設定：レッド
                                                }else{
                                                    iCurrent = 0;    //カラー設定：ブラック
                                                }
                                            }
                                        }
                                    }                                    
                                }
                            }
                        }
                    }
                }
            }
        }
        COLOR = Integer.valueOf(sharedPreferences.getString(getString(R.string.pref_color), String.valueOf(iCurrent)));    //テーマカラー

        FONT = Integer.valueOf(sharedPreferences.getString(getString(R.string.pref_font), String.valueOf(FONT_ROBOTO)));  //フォントの種類：0:Roboto
        SAVE_SETTING = sharedPreferences.getBoolean(getString(R.string.pref_save), true);  //メモリの保存:True
        MEMORY_SETTING = sharedPreferences.getBoolean(getString(R.string.pref_memory), true);  //メモリ表示:True
        HISTORY_SETTING = sharedPreferences.getBoolean(getString(R.string.pref_history_disp), HISTORY_SETTING); //計算履歴の表示
        // History saving is reloaded only while history display is on; otherwise the static value
        // from earlier in the process, initially true, stays.
        if (HISTORY_SETTING)    HISTORY_SAVE_SETTING = sharedPreferences.getBoolean(getString(R.string.pref_history_save), HISTORY_SAVE_SETTING); //計算履歴の記録
        RESULT = Integer.valueOf(sharedPreferences.getString(getString(R.string.pref_result), String.valueOf(RESULT_1)));  //計算方式

        final SharedPreferences.Editor editor = sharedPreferences.edit();
        
        // On the first run the separator style comes from the default locale's number symbols: ','
        // with '.' gives COMMA_STD, '.' with ',' gives COMMA_ITA, ''' with '.' gives COMMA_CHE,
        // and anything else gives COMMA_FRA. A stored pref_comma, if present, still takes
        // priority, and pref_init is set so that later runs take the other branch.
        if (sharedPreferences.getBoolean(getString(R.string.pref_init), false) == false){
            //ロケール毎の初期値を設定する。
            DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance();
            DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
            String sLocaleComma = String.valueOf(symbols.getGroupingSeparator());
            String sLocalePeriod = String.valueOf(symbols.getDecimalSeparator());
    
            this.sLocaleComma = sLocaleComma;
            this.sLocalePeriod = sLocalePeriod;
            
            if (sLocaleComma.equals(",") && sLocalePeriod.equals(".")){ //Default値
                iNumber = this.COMMA_STD;
            } else {
                if (sLocaleComma.equals(".") && sLocalePeriod.equals(",")){ //Italy
                    iNumber = this.COMMA_ITA;
                }else{
                    if (sLocaleComma.equals("'") && sLocalePeriod.equals(".")){ //Switzerland
                        iNumber = this.COMMA_CHE;
                    }else {
                        iNumber = this.COMMA_FRA;    //その他はFrance形式にしておく
                    }
                }
            }
            String sComma = sharedPreferences.getString(getString(R.string.pref_comma), String.valueOf(iNumber));
            COMMA = Integer.valueOf(sComma);          //桁区切りの形式
            editor.putString(getString(R.string.pref_comma), sComma);
            
            editor.putBoolean(getString(R.string.pref_init), true);
            editor.commit();   
        } else {    
            // Later runs map the stored style to fixed separators, and case 1 uses a plain space
            // for grouping. The four cases match COMMA_STD, COMMA_FRA, COMMA_ITA and COMMA_CHE.
            COMMA = Integer.valueOf(sharedPreferences.getString(getString(R.string.pref_comma), String.valueOf(COMMA_STD)));          //桁区切りの形式
            
            switch (COMMA){
                case 0:
                    sLocaleComma = ",";
                    sLocalePeriod = ".";
                    break;
                case 1:
                    sLocaleComma = " ";
                    sLocalePeriod = ",";
                    break;
                case 2:
                    sLocaleComma = ".";
                    sLocalePeriod = ",";
                    break;
                case 3:
                    sLocaleComma = "'";
                    sLocalePeriod = ".";
                    break;
                
            }
        }
        
        //スリープ設定は本アプリを終了したときに復帰させたい
        if (!sharedPreferences.getBoolean(getString(R.string.pref_first_flg), false)){
            // Runs once per install of the preferences: it turns the keep-screen-on preference off
            // on the first run and then records that it did so.
            editor.putBoolean(getString(R.string.pref_sleep), false); //スリープ設定 True：常時ON False：常時OFF
            editor.putBoolean(getString(R.string.pref_first_flg), true);
            editor.commit();   
        }
        // When the preference is on, FLAG_KEEP_SCREEN_ON is added here and cleared again in
        // onDestroy.
        SLEEP_SETTING = sharedPreferences.getBoolean(getString(R.string.pref_sleep), SLEEP_SETTING); //スリープ設定 True：常時ON False：常時OFF
        if (SLEEP_SETTING){
            //画面一定表示機能を設定する
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        
        // When decimal support is off, the field defaults stay: rounding mode 1 and 12 digits.
        if (sharedPreferences.getBoolean(getString(R.string.pref_point), true)){   //小数点をサポートする場合
            iFraction = Integer.parseInt(sharedPreferences.getString(getString(R.string.pref_fraction), "1")); //丸めモード
            iDigits = Integer.parseInt(sharedPreferences.getString(getString(R.string.pref_digits), "3"));  //小数点以下の桁数
        }        

        // Each view is found once and given a blank or zero starting text; getPref and the intent
        // extras may overwrite these texts right after.
        txtMemory = (TextView) findViewById(R.id.txtMemory);
        txtMemory.setText("");
        txtMemoryVal = (TextView) findViewById(R.id.txtMemoryVal);
        txtMemoryVal.setText("");
        txtVal = (TextView) findViewById(R.id.txtVal);
        // At this point sUnit is still "" and sVal is "0", so this shows "0".
        txtVal.setText(this.sUnit + this.sVal);
        txtSign = (TextView) findViewById(R.id.txtSign);
        txtSign.setText("");
        txtInput = (TextView) findViewById(R.id.txtInput);
        // Starting txtInput at "0" means the first operator press finds a digit as the last key.
        txtInput.setText("0");
        txtBefore = (TextView) findViewById(R.id.txtBefore);
        txtBefore.setText("0");
        txtBeforeR = (TextView) findViewById(R.id.txtBeforeR);
        txtBeforeR.setText("0");
        txtConst = (TextView) findViewById(R.id.txtConst);
        txtConst.setText("");
        txtConstSign = (TextView) findViewById(R.id.txtConstSign);
        txtConstSign.setText("");
        txtConstVal = (TextView) findViewById(R.id.txtConstVal);
        txtConstVal.setText("");
        txtHistory = (TextView) findViewById(R.id.txtHistory);
        txtHistory.setText("");
		btnAc = (Button) findViewById(R.id.btnAc);	//起動時にはAC表示とする
		btnAc.setText(getString(R.string.acc));
        
        //演算子を定義する
        this.sDivide = Constants.DIVIDE;
        // The operators have to be set before getPref and before any key press, because getCalc
        // and setCalc compare against them.
        this.sTimes = Constants.TIMES;
        this.sMinus = Constants.MINUS;
        this.sPlus = Constants.PLUS;
        this.sPercent = Constants.PERCENT;
        this.sEqual = getString(R.string.equal);   //イコール
        this.sCe = getString(R.string.ce);
        this.sM = getString(R.string.m);
        this.sK = getString(R.string.k);
        
        //各種情報を復元する
        if (SAVE_SETTING == true) getPref();
        
        //インテントで値が渡された場合の処理
        Intent intent = getIntent();
        // A non-null extra_val means the launching intent carries the whole calculator state,
        // which then replaces anything getPref restored. extra_memval has to be present as well,
        // because it is dereferenced with equals.
        String sExtra = intent.getStringExtra(getString(R.string.extra_val));
        if (sExtra != null){
            TextView textView;
            
            textView = (TextView) findViewById(R.id.txtMemory);
            textView.setText(intent.getStringExtra(getString(R.string.extra_mem)));

            textView = (TextView) findViewById(R.id.txtMemoryVal);
            String sMemVal = intent.getStringExtra(getString(R.string.extra_memval));
            if (!sMemVal.equals("")){
                textView.setText(mCommon.getLocalNumber(sMemVal, COMMA));
            }else{
                textView.setText("");
            }
            
            textView = (TextView) findViewById(R.id.txtVal);
            textView.setText(mCommon.getLocalNumber(sExtra, COMMA));
            
            textView = (TextView) findViewById(R.id.txtSign);
            textView.setText(intent.getStringExtra(getString(R.string.extra_sign)));

            textView = (TextView) findViewById(R.id.txtBefore);
            textView.setText(intent.getStringExtra(getString(R.string.extra_before)));
            
            textView = (TextView) findViewById(R.id.txtBeforeR);
            textView.setText(intent.getStringExtra(getString(R.string.extra_beforer)));
            
            textView = (TextView) findViewById(R.id.txtInput);
            textView.setText(intent.getStringExtra(getString(R.string.extra_input)));
            
            textView = (TextView) findViewById(R.id.txtConst);
            textView.setText(intent.getStringExtra(getString(R.string.extra_const)));
            
            textView = (TextView) findViewById(R.id.txtConstSign);
            textView.setText(intent.getStringExtra(getString(R.string.extra_const_sign)));
            
            textView = (TextView) findViewById(R.id.txtConstVal);
            textView.setText(intent.getStringExtra(getString(R.string.extra_const_val)));
            
            textView = (TextView) findViewById(R.id.txtHistory);
            textView.setText(intent.getStringExtra(getString(R.string.extra_history)));
            
            this.sHistory = intent.getStringExtra(getString(R.string.extra_history));
            
            this.sMemoryVal = intent.getStringExtra(getString(R.string.extra_memval));
            if (this.sMemoryVal.equals("")) this.sMemoryVal = "0";
            
            this.sVal = intent.getStringExtra(getString(R.string.extra_val));
            
            this.sBeforeVal = intent.getStringExtra(getString(R.string.extra_before));
            
            this.sUnit = intent.getStringExtra(getString(R.string.extra_unit));
            
            this.sCalc = intent.getStringExtra(getString(R.string.extra_calc));
            
            // As in getPref, a finished line is only displayed, not continued.
            this.bEqual = intent.getBooleanExtra(getString(R.string.extra_equal), false);
            if (this.bEqual) this.sHistory = "";
        
        }
        
        //TextView系
        txtVal.setOnLongClickListener(new OnLongClickListener(){    //ValueをLongClick

			// Copies the text exactly as shown, grouping marks included, and confirms it with a
			// long toast.
			public boolean onLongClick(View v) {
                String sVal = txtVal.getText().toString();
                ClipboardManager cm = (ClipboardManager)
                        me.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(sVal);
                
                String sMessage = getString(R.string.dialog_copy) + "\n" + sVal;
                Toast.makeText(me, sMessage, Toast.LENGTH_LONG).show();
                
				return true;
			}});
        
        //数値ボタン系
        Button btnD9 = (Button) findViewById(R.id.btn9);
        // Each digit key passes its label string from resources to setVal.
        btnD9.setOnClickListener(new OnClickListener(){ //Default = 0 to 9

            public void onClick(View v) {
                setVal(getString(R.string.s9));
            }});
        Button btnD8 = (Button) findViewById(R.id.btn8);
        btnD8.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                setVal(getString(R.string.s8));
            }});
        Button btnD7 = (Button) findViewById(R.id.btn7);
        btnD7.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                setVal(getString(R.string.s7));
            }});
        Button btnD6 = (Button) findViewById(R.id.btn6);
        btnD6.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                setVal(getString(R.string.s6));
            }});
        Button btnD5 = (Button) findViewById(R.id.btn5);
        btnD5.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                setVal(getString(R.string.s5));
            }});
        Button btnD4 = (Button) findViewById(R.id.btn4);
        btnD4.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                setVal(getString(R.string.s4));
            }});
        Button btnD3 = (Button) findViewById(R.id.btn3);
        btnD3.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                setVal(getString(R.string.s3));
            }});
        Button btnD2 = (Button) findViewById(R.id.btn2);
        btnD2.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                setVal(getString(R.string.s2));
            }});
        Button btnD1 = (Button) findViewById(R.id.btn1);
        btnD1.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                setVal(getString(R.string.s1));
            }});
        Button btnD0 = (Button) findViewById(R.id.btn0);
        btnD0.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                setVal(getString(R.string.s0));
            }});
        Button btnDPlusmn = (Button) findViewById(R.id.btnPlusmn);  //プラスマイナス
        // The ± and period keys use separate listener classes constructed with this activity. The
        // period key first shows the decimal separator of the current style.
        btnDPlusmn.setOnClickListener(new Calculator$13(this));
        Button btnDPeriod = (Button) findViewById(R.id.btnPeriod);
        btnDPeriod.setText(sLocalePeriod);   //ピリオド
        btnDPeriod.setOnClickListener(new Calculator$14(this));
        Button btnD00 = (Button) findViewById(R.id.btn00);  //"00"
        btnD00.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                // 00 is passed to setVal as one two-character input.
                setVal(getString(R.string.s0)+ getString(R.string.s0));
            }});
        
        //四則演算系
        Button btnDDivide = (Button) findViewById(R.id.btnDivide);  //除算
        btnDDivide.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                // Each operator key hands its Constants string to getCalc.
                getCalc(sDivide);
            }});
        Button btnDTimes = (Button) findViewById(R.id.btnTimes);    //乗算
        btnDTimes.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                getCalc(sTimes);
            }});
        
        Button btnDMinus = (Button) findViewById(R.id.btnMinus);    //減算
        btnDMinus.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                getCalc(sMinus);
            }});
        
        Button btnDPlus = (Button) findViewById(R.id.btnPlus);  //加算
        btnDPlus.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                getCalc(sPlus);
            }});
        Button btnDPercent = (Button) findViewById(R.id.btnPercent);    //%
        btnDPercent.setOnClickListener(new Calculator$20(this));
        Button btnDEqual = (Button) findViewById(R.id.btnEqual);    //=
        btnDEqual.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                // The = key uses the unguarded path, so repeated presses apply a fixed constant
                // again.
                getEqual(false);
            }});
        
        //メモリ系
        Button btnDAc = (Button) findViewById(R.id.btnAc);  //AC/CE
        btnDAc.setOnLongClickListener(new OnLongClickListener(){

            // A long press clears the current entry only while a calculation is in progress and
            // the button shows the CE text. sVal becomes the constant value, or "0" without a
            // constant, and the pending operator and sBeforeVal stay.
            public boolean onLongClick(View v) {
            	setVib();
                
        		if (!bEqual){	//イコールフラグがない場合のみ動作させる（入力符号がなくてもCE表示の場合もあるので）
        			if (btnAc.getText().toString().equals(sCe)){   //CE実行
        				//現在の値をAcに変更する
        				String sAc = txtConstVal.getText().toString();
        				if (sAc.equals("")) sAc = "0";	//定数が未設定の場合
        				
        				txtVal.setText(mCommon.getResultNumber(sAc, COMMA, me));
        				sVal = sAc;        				
        			}
        			
        		}
                return true;
            }});
        // After an equals, or when txtInput holds no key, everything except memory and history is
        // cleared. Otherwise only the entry is cleared, to the constant value or "0", and only if
        // the last key was % or contains a digit; right after an operator nothing happens. The
        // button label is not changed here.
        btnDAc.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
            	
            	setVib();
                
                if (bEqual){  //イコールフラグがある場合
                	txtConst.setText("");
                	txtConstSign.setText("");
                	txtConstVal.setText("");
                	txtSign.setText("");
                	sVal = "0";
                	sBeforeVal = "0";
                	txtVal.setText(mCommon.getLocalNumber(sVal, COMMA));
                }else{  //CE
                	String sInput = txtInput.getText().toString();
                	if (sInput.equals("")){	//入力が無い場合は全クリア
                    	txtConst.setText("");
                    	txtConstSign.setText("");
                    	txtConstVal.setText("");
                    	txtSign.setText("");
                    	sVal = "0";
                    	sBeforeVal = "0";
                    	txtVal.setText(mCommon.getLocalNumber(sVal, COMMA));
                	}else{
                		
                		boolean bMatch = false;
                		if (sInput.equals(sPercent)){   //直前入力が%の場合
                			bMatch = true;
                		}else{
                    		Pattern p = Pattern.compile("[0-9]");
                    		Matcher m = p.matcher(sInput);
                    		if (m.find()) bMatch = true;
                		}
	                	if (bMatch){	//直前入力が数値の場合のみACを設定する
	                		String sAc = txtConstVal.getText().toString();
	                		if (sAc.equals("")) sAc = "0";	//定数が未設定の場合
	        				txtVal.setText(mCommon.getResultNumber(sAc, COMMA, me));
	        				sVal = sAc;        				
	                			
	                	}
                	}
                }
            }
        });
       
        ImageButton btnDDel = (ImageButton) findViewById(R.id.btnDel);
        // A long press on the delete key clears the memory in the same way as MC below.
        btnDDel.setOnLongClickListener(new OnLongClickListener(){
            public boolean onLongClick(View v) {
            	setVib();
                txtMemory.setText("");
                txtMemoryVal.setText("");
            	sMemoryVal = "0";
                if (SAVE_SETTING == true){
                    final SharedPreferences.Editor editor = getSharedPreferences(Constants.S_MEMORY_VAL,0).edit();
                    editor.putString(Constants.S_MEMORY_VAL, sMemoryVal);
                    editor.commit();
                    
                    editor.remove(Constants.TXT_MEMORY);
                    editor.remove(Constants.TXT_MEMORY_VAL);
                    editor.commit();

                    editor.remove(Constants.S_MEMORY_VAL);
                    editor.commit();                                                     
                }                	
                
                return true;
            }});
        // Backspace drops the last character of sVal, turning "123" into "12" and a single
        // character into "0". After an equals sVal is left unchanged, but the display is
        // reformatted either way.
        btnDDel.setOnClickListener(new OnClickListener(){   //Backspace

            public void onClick(View v) {
            	setVib();
                if(!bEqual) {    //イコールフラグが下ろされている場合
                    if (sVal.length() > 1) {
                        sVal = sVal.substring(0, sVal.length()-1);
                    } else {
                        sVal = "0";
                    }
                }
                TextView textView = (TextView) findViewById(R.id.txtVal);
                textView.setText(mCommon.getLocalNumber(sVal, COMMA));
               
            }});
        Button btnDMC = (Button) findViewById(R.id.btnMc);  //MemoryClear
        // Clears the memory display and sMemoryVal. With saving on, all three commits go to the
        // file named by Constants.S_MEMORY_VAL, and the last one removes the "0" just written, so
        // getPref falls back to its default "0". The TXT_MEMORY files keep their old text until
        // savePref rewrites them from the now empty views in onDestroy.
        btnDMC.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
            	setVib();
                txtMemory.setText("");
                txtMemoryVal.setText("");
            	sMemoryVal = "0";
                if (SAVE_SETTING == true){
                    final SharedPreferences.Editor editor = getSharedPreferences(Constants.S_MEMORY_VAL,0).edit();
                    editor.putString(Constants.S_MEMORY_VAL, sMemoryVal);
                    editor.commit();
                    
                    editor.remove(Constants.TXT_MEMORY);
                    editor.remove(Constants.TXT_MEMORY_VAL);
                    editor.commit();

                    editor.remove(Constants.S_MEMORY_VAL);
                    editor.commit();                                                     
                }                	
            }});
        Button btnDMP = (Button) findViewById(R.id.btnMplus); //MemoryPlus
        // Memory plus, memory minus and memory recall use separate listener classes constructed
        // with this activity.
        btnDMP.setOnClickListener(new Calculator$27(this));
        Button btnDMM = (Button) findViewById(R.id.btnMminus);    //MemoryMinus
        btnDMM.setOnClickListener(new Calculator$28(this));
        Button btnDMR = (Button) findViewById(R.id.btnMr);  //MemoryRecall
        btnDMR.setOnClickListener(new Calculator$29(this));
        
        //テーマカラーの設定
        setColor(COLOR);
        // Theme, font, memory visibility, history colour and padding are applied after all views
        // have been found. setColor stores btnAc, and setPadding stores it again.
        setFont(FONT);
        setMemory();
        setHistory(COLOR);
        setPadding();
        
        //起動回数の記録
        final SharedPreferences preference = me.getSharedPreferences(PREF_NAME, 0);
        
        //初回起動時以外は起動回数UP
        if (!PREF_STARTING_FLG) {
            // Raises the launch count for the rate dialog under the same STARTING_FLG rule as the
            // ad count.
            final SharedPreferences.Editor editor1 = preference.edit();
            editor1.putInt(KEY_LAUNCH_TIMES, preference.getInt(KEY_LAUNCH_TIMES, 0) + 1);
            editor1.commit();
        }

        // Loaded into the statics that bShowRateDialog reads when Back is pressed.
        mLaunchTimes = preference.getInt(KEY_LAUNCH_TIMES, 0);
        mOptOut = preference.getBoolean(KEY_OPT_OUT, false);
        
        //初回起動フラグの記録
        SharedPreferences settings = me.getSharedPreferences(this.STARTING_FLG, 0);
        // Written last, so the flag read near the top of the next onCreate is true unless this
        // instance is left through Back.
        final SharedPreferences.Editor editor2 = settings.edit();
        editor2.putBoolean(this.STARTING_FLG, true);
        editor2.commit();
                        
        //App情報を渡す
        sAppUrl = getString(R.string.app_url) + getPackageName();
    }
	/**
	 * Address built from R.string.app_url plus the package name. It is static and visible within
	 * the package, is set at the end of every onCreate, and is opened by the feedback menu item.
	 */
	static String sAppUrl;
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //LGE端末の場合は、以下のメニューを使用する。
        if ("LGE".equalsIgnoreCase(Build.BRAND)) {
            // Devices whose brand matches, ignoring case, get the calculator_always menu;
            // dispatchKeyEvent makes the same brand check.
            this.getMenuInflater().inflate(R.menu.calculator_always, menu);
        }else {
            // Inflate the menu; this adds items to the action bar if it is present.
            this.getMenuInflater().inflate(R.menu.calculator, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // State is written to SharedPreferences here, when the activity is destroyed. That
        // includes the case where a menu item finishes the activity before the next screen starts.
        if (SAVE_SETTING == true) savePref();
        
        if (!bPurchase) {  //フル機能版以外
            Locale locale = Locale.getDefault();
            // Ad cleanup follows the same package, locale and purchase split as onCreate:
            // ImobileSdkAd for the three packages in the Japan locale, and the AdMob banner
            // otherwise.
            if (this.getPackageName().equals(Constants.sLululoloCalc) && locale.equals(Locale.JAPAN)){
                ImobileSdkAd.activityDestory();
            }else{
                if (this.getPackageName().equals(Constants.sNopponCalc) && locale.equals(Locale.JAPAN)){
                    ImobileSdkAd.activityDestory();
                }else{
                    if (this.getPackageName().equals(Constants.sPandaCalc) && locale.equals(Locale.JAPAN)){
                        ImobileSdkAd.activityDestory();
                    }else{
                        if (adView != null){
                            adView.destroy();
                        }
                    }
                }
            }
        }
        
        if (SLEEP_SETTING){
            //画面一定表示機能を解除する
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        
        super.onDestroy();
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        
        boolean bRet = true;
        // Billing, history and settings each start their activity and finish this one. With
        // SAVE_SETTING on, the state passes through savePref in onDestroy and getPref in the next
        // onCreate, and STARTING_FLG stays true, so that launch is not counted.
        if (item.getItemId() == R.id.action_get_full) { //フル機能版購入
            Intent intentSub;
            
            intentSub = new Intent(me, BillingActivity.class);
            intentSub.setAction(Intent.ACTION_VIEW);
            startActivity(intentSub);            
            aMe.finish();
        } else{
            if (item.getItemId() == R.id.action_history) {
            	setVib();
                Intent intentHistory;
                intentHistory = new Intent(me, CalculatorHistory.class);
                intentHistory.setAction(Intent.ACTION_VIEW);
                startActivity(intentHistory);            
                aMe.finish();
            }else{
                //設定画面の表示
                if (item.getItemId() == R.id.action_settings) {
                    Intent intent2;
                    intent2 = new Intent(me, CalculatorPreference.class);
                    intent2.setAction(Intent.ACTION_VIEW);
                    startActivity(intent2);            
                        aMe.finish();
                    }else{
                        if (item.getItemId() == R.id.action_feedback) {    //フィードバック処理
                            // Feedback opens sAppUrl with an ACTION_VIEW intent.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri uri ;
                            uri = Uri.parse(sAppUrl);
                            intent.setData(uri);
                            startActivity(intent);
                            
                        } else{
                            if (item.getItemId() == R.id.action_share) {    //シェア処理

                                Intent intent2 = new Intent(Intent.ACTION_SEND);

                                intent2.setType("text/plain");
                                intent2.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                                // The text shared is the line shown, which after "=" still holds
                                // the finished calculation.
                                intent2.putExtra(Intent.EXTRA_TEXT,
                                    txtHistory.getText().toString() + "\n" +getString(R.string.sharre_comment) + " "
                                 	 + getString(R.string.short_url) + " "
                                	 + Constants.sTag);

                                startActivity(intent2);
                            
                            } else {
                                // Unrecognised items go to the default handling, and its result is
                                // returned.
                                bRet = super.onOptionsItemSelected(item);
                            }
                        }
                    }
                }
            }
        
        return bRet;
    }

    @Override
    public void onPause() {
        // adView pause logic.
        if (adView != null) {
            adView.pause();
         }
        // The sound pool is released on every pause and rebuilt in onResume, so it exists only
        // while the screen is resumed.
        if (this.getPackageName().equals(Constants.sLululoloCalc))   mSoundPool.release();
        super.onPause();
    }    
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The history item follows HISTORY_SETTING, and the get-full item is hidden once a
        // purchase is recorded.
        if (HISTORY_SETTING){
            menu.findItem(R.id.action_history).setVisible(true);
        }else{
            menu.findItem(R.id.action_history).setVisible(false);
        }
        
        if (bPurchase){ //フル機能版購入済みの時はポップアップメニューに表示させない
            menu.findItem(R.id.action_get_full).setVisible(false);
        }
        
        return super.onPrepareOptionsMenu(menu);
    } 
    
    @Override
    protected void onRestart() {
        super.onRestart();
        
        //GoogleAnalytics設定
        Tracker t = ((AnalyticsApp) getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
        // Sends a screen view named "Calculator" through the application's tracker, with
        // advertising-id collection enabled.
        t.setScreenName("Calculator");
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
        
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        TextView textView;
        String sBefore;
        String sBeforeR;
        
        // Restores exactly the Bundle keys written by onSaveInstanceState, which reuse the
        // Constants keys that savePref uses for SharedPreferences. Texts go back as they were
        // shown, without separator conversion.
        super.onRestoreInstanceState(savedInstanceState);
        
        String stxtMemory = savedInstanceState.getString(Constants.TXT_MEMORY);
        textView = (TextView) findViewById(R.id.txtMemory);
        textView.setText(stxtMemory);

        String stxtMemoryVal = savedInstanceState.getString(Constants.TXT_MEMORY_VAL);
        textView = (TextView) findViewById(R.id.txtMemoryVal);
        textView.setText(stxtMemoryVal);
        
        String stxtVal = savedInstanceState.getString(Constants.TXT_VAL);
        textView = (TextView) findViewById(R.id.txtVal);
        textView.setText(stxtVal);

        String sSign = savedInstanceState.getString(Constants.TXT_SIGN);
        textView = (TextView) findViewById(R.id.txtSign);
        textView.setText(sSign);
        
        sBefore = savedInstanceState.getString(Constants.TXT_BEFORE);
        textView = (TextView) findViewById(R.id.txtBefore);
        textView.setText(sBefore);

        sBeforeR = savedInstanceState.getString(Constants.TXT_BEFORE_R);
        textView = (TextView) findViewById(R.id.txtBeforeR);
        textView.setText(sBeforeR);
        
        String sInput = savedInstanceState.getString(Constants.TXT_INPUT);
        textView = (TextView) findViewById(R.id.txtInput);
        textView.setText(sInput);
        
        String sConst = savedInstanceState.getString(Constants.TXT_CONST);
        textView = (TextView) findViewById(R.id.txtConst);
        textView.setText(sConst);
        
        String sConstSign = savedInstanceState.getString(Constants.TXT_CONST_SIGN);
        textView = (TextView) findViewById(R.id.txtConstSign);
        textView.setText(sConstSign);
        
        String sConstVal = savedInstanceState.getString(Constants.TXT_CONST_VAL);
        textView = (TextView) findViewById(R.id.txtConstVal);
        textView.setText(sConstVal);
        
        String sHistory = savedInstanceState.getString(Constants.TXT_HISTORY);
        textView = (TextView) findViewById(R.id.txtHistory);
        textView.setText(sHistory);
        this.sHistory = sHistory;
        
        this.sMemoryVal = savedInstanceState.getString(Constants.S_MEMORY_VAL);
        
        this.sVal = savedInstanceState.getString(Constants.S_VAL);
        
        this.sBeforeVal = savedInstanceState.getString(Constants.S_BEFORE_VAL);
        
        this.sUnit = savedInstanceState.getString(Constants.S_UNIT);

        this.sCalc = savedInstanceState.getString(Constants.S_CALC);

        this.bEqual = savedInstanceState.getBoolean(Constants.B_EQUAL);
        // Uses the same rule as getPref for a finished line.
        if (this.bEqual) this.sHistory = "";
        
    }
    
    @Override
    public void onResume() {
        // adView resume logic.
        super.onResume();
        if (adView != null) { adView.resume(); }
        if (this.getPackageName().equals(Constants.sLululoloCalc))   {
            // Plays one stream at a time on the music stream. load returns the sample ids that
            // setSoundPool plays, and loading runs in the background.
            mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            mSoundLolo = mSoundPool.load(getApplicationContext(), R.raw.voice_lolo, 0);
            mSoundLulu = mSoundPool.load(getApplicationContext(), R.raw.voice_lulu, 0);
        }
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the displayed texts and the raw fields under the keys that onRestoreInstanceState
        // reads. The Bundle covers recreation of the activity, while savePref covers a full
        // restart.
        super.onSaveInstanceState(outState);
        outState.putString(Constants.TXT_MEMORY, ((TextView) findViewById(R.id.txtMemory)).getText().toString());
        outState.putString(Constants.TXT_MEMORY_VAL, ((TextView) findViewById(R.id.txtMemoryVal)).getText().toString());
        outState.putString(Constants.TXT_VAL, ((TextView) findViewById(R.id.txtVal)).getText().toString());
        outState.putString(Constants.TXT_SIGN, ((TextView) findViewById(R.id.txtSign)).getText().toString());
        outState.putString(Constants.TXT_BEFORE, ((TextView) findViewById(R.id.txtBefore)).getText().toString());
        outState.putString(Constants.TXT_BEFORE_R, ((TextView) findViewById(R.id.txtBeforeR)).getText().toString());
        outState.putString(Constants.TXT_INPUT, ((TextView) findViewById(R.id.txtInput)).getText().toString());
        outState.putString(Constants.TXT_CONST, ((TextView) findViewById(R.id.txtConst)).getText().toString());
        outState.putString(Constants.TXT_CONST_SIGN, ((TextView) findViewById(R.id.txtConstSign)).getText().toString());
        outState.putString(Constants.TXT_CONST_VAL, ((TextView) findViewById(R.id.txtConstVal)).getText().toString());
        outState.putString(Constants.TXT_HISTORY, ((TextView) findViewById(R.id.txtHistory)).getText().toString());
        
        outState.putString(Constants.S_MEMORY_VAL, this.sMemoryVal);
        
        outState.putString(Constants.S_VAL, this.sVal);
        
        outState.putString(Constants.S_BEFORE_VAL, this.sBeforeVal);
        
        outState.putString(Constants.S_UNIT, this.sUnit);
        
        outState.putString(Constants.S_CALC, this.sCalc);

        outState.putBoolean(Constants.B_EQUAL, this.bEqual);
    }
    
    @Override
    public void onStart(){
        super.onStart();
        //GoogleAnalytics設定
        Tracker t = ((AnalyticsApp) getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
        // Sends the "Calculator" screen view through the application's tracker each time the
        // screen starts.
        t.setScreenName("Calculator");
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
}

}
