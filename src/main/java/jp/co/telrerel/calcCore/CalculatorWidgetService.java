/*
 * Runs a calculator on a home-screen app widget as a started Service. Each widget button is bound
 * to a PendingIntent that restarts this service with its own action string. onStart then re-reads
 * the preferences, rebuilds the RemoteViews and dispatches the action to the key handlers (setVal,
 * getCalc, getEqual, and the memory, percent and delete branches). Finally it pushes the views
 * through AppWidgetManager. The running calculation lives in the instance's String fields between
 * presses and is computed with BigDecimal, either step by step in setCalc or by handing the
 * history text to Eval. onConfigurationChanged redraws the widget from those fields without
 * handling a key.
 */
package jp.co.telrerel.calcCore;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.telrerel.calcCore.db.CalculatorDB;
import jp.co.telrerel.calcCore.util.Common;
import jp.co.telrerel.calcCore.util.Constants;
import jp.co.telrerel.calcCore.util.Eval;

/**
 * All calculator state is held in instance fields, so it lasts only as long as this service
 * instance does; the four settings flags are static and shared by every instance in the process.
 */
public class CalculatorWidgetService extends Service {
	/**
	 * Action strings carried by the button intents; onStart matches the incoming intent's action
	 * against them with equals to choose a handler, and because the actions differ, each button
	 * gets its own PendingIntent even where request codes are equal.
	 */
	private static final String ACTION_0 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_0";
	private static final String ACTION_00 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_00";
	private static final String ACTION_1 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_1";
	private static final String ACTION_2 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_2";
	private static final String ACTION_3 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_3";
	private static final String ACTION_4 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_4";
	private static final String ACTION_5 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_5";
	private static final String ACTION_6 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_6";
	private static final String ACTION_7 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_7";
	private static final String ACTION_8 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_8";
	private static final String ACTION_9 = "info.telrerel.calculator.CalculatorWidgetService.ACTION_9";
	private static final String ACTION_Ac = "info.telrerel.calculator.CalculatorWidgetService.ACTION_AC";
	private static final String ACTION_App = "info.telrerel.calculator.CalculatorWidgetService.ACTION_App";
	private static final String ACTION_Del = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Del";
	private static final String ACTION_Divide = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Divide";
	private static final String ACTION_Dummy = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Dummy";
	private static final String ACTION_Equal = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Equal";
	private static final String ACTION_Mc = "info.telrerel.calculator.CalculatorWidgetService.ACTION_MC";
	private static final String ACTION_Minus = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Minus";
	private static final String ACTION_Mminus = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Mminus";
	private static final String ACTION_Mplus = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Mplus";
	private static final String ACTION_Mr = "info.telrerel.calculator.CalculatorWidgetService.ACTION_MR";
	private static final String ACTION_Percent = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Percent";
	private static final String ACTION_Period = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Period";
	private static final String ACTION_Plus = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Plus";
	private static final String ACTION_Plusmn = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Plusmn";
	private static final String ACTION_Times = "info.telrerel.calculator.CalculatorWidgetService.ACTION_Times";

	/**
	 * Created anew in every onStart; setData writes finished calculation tapes through it into the
	 * "history" table.
	 */
	private CalculatorDB mCalculatorDB;
	/**
	 * Number-format style codes stored as strings under pref_comma; from the switch in onStart,
	 * STD uses "," grouping and "." decimal, FRA space and ",", ITA "." and ",", CHE "'" and ".".
	 */
	private final int COMMA_STD = 0;
	private final int COMMA_FRA = 1;
	private final int COMMA_ITA = 2;
	private final int COMMA_CHE = 3;

	/**
	 * Value of the pref_result setting that selects step-by-step evaluation in setCalc; any other
	 * value routes results through Eval on the history text.
	 */
	private final int RESULT_1 = 0;

	private final String PATTERN_PERIOD = "&";

	/**
	 * Current entry or result as a plain BigDecimal string with "." as decimal mark and an
	 * optional leading "-"; locale formatting is applied only when it is put on screen.
	 */
	private String sVal = "0";
	/**
	 * Left operand of the pending operation; setCalc replaces it with each intermediate result so
	 * chained operators accumulate.
	 */
	private String sBeforeVal = "0";
	/**
	 * Base value for the percent key, chosen by the pending operator in the percent branch of
	 * onStart and passed to getPercent and to the app.
	 */
	private String sBeforeValR = "0";
	/**
	 * Prefixed to sVal when onConfigurationChanged redraws the value and passed to the app; the
	 * shown code never assigns it anything but "".
	 */
	private String sUnit = "";
	/**
	 * Holds the last operator until the next digit or period arrives; while it is non-empty,
	 * setVal treats the next digit as the start of a new operand.
	 */
	private String sCalc = "";
	/**
	 * Holds sM while the memory has been used and "" after MC; it controls whether the memory
	 * value is displayed or sent to the app.
	 */
	private String sMemory = "";
	private String sMemoryVal = "0";
	/**
	 * Tape of the calculation in progress, e.g. "2+3=5"; it is cleared after every result, while
	 * sHistoryTaihi keeps the last shown tape so redraws and the app launch can still show it.
	 */
	private String sHistory = "";
	private String sHistoryTaihi = "";
	/**
	 * Last key entered: a digit string, an operator, sPercent, ".", a recalled value, or "" after
	 * a result; getCalc and setCalc branch on it.
	 */
	private String sInput = "0";
	/**
	 * Operator waiting to be applied between sBeforeVal and sVal; setCalc uses it when no constant
	 * is set.
	 */
	private String sSign = "";
	/**
	 * Constant-calculation state: sConst is sK while active, sConstSign and sConstVal are the
	 * operator and value captured when an operator key was pressed twice.
	 */
	private String sConst = "";
	private String sConstSign = "";
	private String sConstVal = "";

	/**
	 * True right after "=" or "%"; the next digit or period then starts a fresh value instead of
	 * extending the result.
	 */
	private boolean bEqual = false;

	private String sPercent = "%";
	/**
	 * BigDecimal rounding mode and scale used for division and multiplication; 1 is
	 * BigDecimal.ROUND_DOWN, and both are replaced from preferences when pref_point is on, where
	 * the digits default is "3".
	 */
	private int iFraction = 1;
	private int iDigits = 12;
	/**
	 * Digit entry stops once sVal reaches 13 characters, counting any "-" and "." in it.
	 */
	private final int MAX_VAL = 13;
	/**
	 * Request code for most PendingIntents; it keeps its initial 100 in the shown code.
	 */
	private int mOrientation = 100;

    /**
     * A notification carrying only the vibration pattern {0, 50}, meaning no delay and then 50 ms
     * of vibration; setVib posts it as a key-press buzz.
     */
    private Notification notif;
    private NotificationManager notifManager;
    /**
     * Static, so the values read from preferences in one call carry over to later calls and
     * instances until re-read.
     */
    private static Boolean VIB_SETTING = true;
    private static Boolean MEMORY_SETTING = true;
    private static Boolean HISTORY_SETTING = true;
    private static Boolean HISTORY_SAVE_SETTING = true;

	/**
	 * Created in onStart; every handler formats numbers through it, so the handlers depend on
	 * onStart having run first.
	 */
	private Common mCommon;
	/**
	 * Operator and label strings loaded from resources in onStart; operators are recognised by
	 * comparing against these, not against fixed characters.
	 */
	private String sDivide;
	private String sTimes;
	private String sMinus;
	private String sPlus;
	private String sEqual;
	private String sCe;
	private String sM;
	private String sK;

	/**
	 * Preference-derived settings: COLOR picks the layout, COMMA the number format, and RESULT the
	 * evaluation mode.
	 */
	private int COLOR;
	private int COMMA;
	private int RESULT;

	/**
	 * Grouping and decimal separators matching COMMA; the delete key uses them to turn the
	 * formatted value back into a plain number.
	 */
	private String sLocaleComma;
	private String sLocalePeriod;

	/**
	 * Handles an operator key: it updates the tape, applies the previous pending operator via
	 * setCalc, and then records the new operator as pending.
	 */
	private void getCalc(String sOperator, RemoteViews views) {
		setVib();
		// An operator right after "%" starts a fresh chain, so the constant marker and the percent
		// input are cleared before the checks below.
		if (sInput.equals(sPercent)) {
			views.setTextViewText(R.id.txtConst, "");
			sConst = "";
			views.setTextViewText(R.id.txtInput, "");
			sInput = "";
		}
		if (sInput.equals(sOperator)) {
			// same operator pressed twice: constant calculation mode
			views.setTextViewText(R.id.txtConst, sK);
			views.setTextViewText(R.id.txtConstSign, sOperator);
			views.setTextViewText(R.id.txtConstVal, sVal);
			// Captures the current value as the constant. For example, 5 − − makes the constant
			// "−5", after which 8 = gives 8 − 5 = 3 through the constant branch of setCalc.
			sConst = sK;
			sConstSign = sOperator;
			sConstVal = sVal;
			sHistory = "";
			views.setTextViewText(R.id.txtHistory, "");
		} else {
			// A plain operator pressed while constant mode is active leaves that mode and drops
			// the left operand and pending sign, so the new chain starts from the current value
			// alone.
			if ((sOperator.equals(sDivide) || sOperator.equals(sTimes) || sOperator.equals(sMinus)
					|| sOperator.equals(sPlus)) && !mCommon.isNullOrEmpty(sConst)) {
				views.setTextViewText(R.id.txtConst, "");
				sConst = "";
				views.setTextViewText(R.id.txtConstSign, "");
				sConstSign = "";
				views.setTextViewText(R.id.txtConstVal, "");
				sConstVal = "";
				sBeforeVal = "0";
				views.setTextViewText(R.id.txtSign, "");
				sSign = "";
			}
			// After a number, the value and operator are appended, e.g. "12" then + gives "12+";
			// after another operator, the last character of the tape is swapped, e.g. "12+" then ×
			// gives "12×".
			if (!sInput.equals(sDivide) && !sInput.equals(sTimes) && !sInput.equals(sMinus) && !sInput.equals(sPlus)) {
				sHistory = sHistory + sVal + sOperator;
				views.setTextViewText(R.id.txtHistory, sHistory);
				sHistoryTaihi = sHistory;
			} else if ((sOperator.equals(sDivide) || sOperator.equals(sTimes) || sOperator.equals(sMinus)
					|| sOperator.equals(sPlus)) && sHistory.length() > 0) {
				// replace the last operator in the history
				sHistory = sHistory.substring(0, sHistory.length() - 1);
				sHistory = sHistory + sOperator;
				views.setTextViewText(R.id.txtHistory, sHistory);
				sHistoryTaihi = sHistory;
			}
			// Runs before sSign is overwritten, so the previous operator is applied first: with
			// sBeforeVal "2", sSign "+" and sVal "3", pressing × shows 5 and makes "5" the new
			// left operand.
			setCalc(views);
			views.setTextViewText(R.id.txtInput, sOperator);
			// sCalc is set here so that setVal moves the current value into sBeforeVal and starts
			// a new operand on the next digit.
			sInput = sOperator;
			views.setTextViewText(R.id.txtSign, sOperator);
			sSign = sOperator;
			sCalc = sOperator;
			// Clearing bEqual lets "= then operator" continue from the result: the next digit goes
			// through setVal's operator branch instead of discarding the result.
			if (bEqual) {
				bEqual = false;
			}
		}
	}

	/**
	 * Finishes the calculation for "=" (bMemory false) or before M+ and M− (bMemory true). It
	 * appends the operands and result to the tape, optionally saves the tape, and resets the
	 * pending-operation fields.
	 */
	private void getEqual(RemoteViews views, boolean bMemory) {
		setVib();
		// After "%" the result is already on screen, so "=" and M± do nothing here.
		if (!sInput.equals(sPercent)) {
			if (bMemory) {
				// For memory keys, the calculation is finished only if no result was just produced
				// and there is something to finish; M+ pressed right after "=" therefore just adds
				// the shown result.
				if (!bEqual && (!mCommon.isNullOrEmpty(sHistory) || !sVal.equals("0"))) {
					bEqual = true;
					if (mCommon.isNullOrEmpty(sConst)) {
						sHistory = sHistory + sVal + sEqual;
					} else {
						// In constant mode the tape shows the implied operation, e.g. "8−5=".
						sHistory = sHistory + sVal + sConstSign + sConstVal + sEqual;
					}
					if (!sInput.equals(sPercent)) {
						// RESULT_1 applies the pending operator directly; otherwise the whole tape
						// without "=", e.g. "2+3×4", is evaluated by Eval and its value replaces
						// sVal.
						if (RESULT == RESULT_1) {
							setCalc(views);
						} else {
							setEval(views, sHistory.replace(sEqual, ""));
						}
					}
					// Appends the formatted result, giving e.g. "2+3=5"; the tape is then saved if
					// enabled, kept in sHistoryTaihi for display, and cleared for the next
					// calculation.
					sHistory = sHistory + mCommon.getResultNumber(sVal, COMMA, getBaseContext());
					views.setTextViewText(R.id.txtHistory, sHistory);
					if (HISTORY_SAVE_SETTING) {
						setData(sHistory);
					}
					sHistoryTaihi = sHistory;
					views.setTextViewText(R.id.txtInput, "");
					sInput = "";
					views.setTextViewText(R.id.txtSign, "");
					sSign = "";
					sCalc = "";
					sHistory = "";
				}
			} else {
				bEqual = true;
				if (mCommon.isNullOrEmpty(sConst)) {
					sHistory = sHistory + sVal + sEqual;
				} else {
					// Setting sInput to sVal makes setCalc take its numeric constant branch, which
					// computes sVal with the constant operator and value.
					sHistory = sHistory + sVal + sConstSign + sConstVal + sEqual;
					views.setTextViewText(R.id.txtInput, sVal);
					sInput = sVal;
				}
				if (!sInput.equals(sPercent)) {
					if (RESULT == RESULT_1) {
						setCalc(views);
					} else {
						setEval(views, sHistory.replace(sEqual, ""));
					}
				}
				sHistory = sHistory + mCommon.getResultNumber(sVal, COMMA, getBaseContext());
				views.setTextViewText(R.id.txtHistory, sHistory);
				if (HISTORY_SAVE_SETTING) {
					setData(sHistory);
				}
				sHistoryTaihi = sHistory;
				views.setTextViewText(R.id.txtInput, "");
				sInput = "";
				views.setTextViewText(R.id.txtSign, "");
				sSign = "";
				sCalc = "";
				sHistory = "";
			}
		}
	}

	/**
	 * Converts a percentage into a term for the tape in Eval mode. rate is value/100, which always
	 * terminates, so divide needs no scale here. Under × or ÷ the rate is returned, e.g. 20 gives
	 * 0.2. Otherwise the amount of base is returned: base 200, value 10 gives 200 × 0.1 at scale
	 * 3, i.e. "20.000", so the tape reads "200+20.000".
	 */
	private String getPercent(String sValue, String sBase) {
		BigDecimal value = new BigDecimal(sValue);
		BigDecimal base = new BigDecimal(sBase);
		BigDecimal rate = value.divide(new BigDecimal("100"));
		// Computed before the sign test and used only in the + / − / no-sign case; scale and
		// rounding come from the iDigits and iFraction settings.
		BigDecimal amount = base.multiply(rate).setScale(iDigits, iFraction);
		if (!sSign.equals(sDivide) && !sSign.equals(sTimes)) {
			if (!sSign.equals(sMinus)) {
				sSign.equals(sPlus);
			}
			rate = amount;
		}
		return String.valueOf(rate);
	}

	/**
	 * Applies the pending or constant operation to the current value, choosing by sInput: a
	 * number, the percent marker, or the equals string. Results are shown locale-formatted and
	 * stored plain in sVal.
	 */
	private void setCalc(RemoteViews views) {
		BigDecimal hundred = new BigDecimal("100");
		BigDecimal result = new BigDecimal("0");
		// Numeric branch. With a constant set, the constant is the right operand, e.g. constant ÷2
		// and value 10 give 5. Without one, sBeforeVal is the left operand and sVal the right.
		if (mCommon.isNumeric(sInput)) {
			BigDecimal operand = new BigDecimal("0");
			BigDecimal current = new BigDecimal("0");
			if (!mCommon.isNullOrEmpty(sConst)) {
				operand = new BigDecimal(sConstVal);
				current = new BigDecimal(sVal);
				if (sConstSign.equals(sDivide)) {
					// Only a zero current value is tested; a zero constant divisor throws, and the
					// catch leaves result at 0.
					if (current.compareTo(BigDecimal.ZERO) != 0) {
						try {
							result = current.divide(operand, iDigits, iFraction);
						} catch (ArithmeticException e) {
							// result stays 0
						}
					} else {
						// Dividing a zero current value yields that zero unchanged.
						result = current;
					}
				} else if (sConstSign.equals(sTimes)) {
					// Only multiplication and division are rescaled to iDigits; add and subtract
					// keep the operands' exact scale.
					result = current.multiply(operand).setScale(iDigits, iFraction);
				} else if (sConstSign.equals(sMinus)) {
					result = current.subtract(operand);
				} else if (sConstSign.equals(sPlus)) {
					result = current.add(operand);
				} else {
					result = current;
				}
			} else {
				operand = new BigDecimal(sBeforeVal);
				current = new BigDecimal(sVal);
				if (sSign.equals(sDivide)) {
					// Division by a zero entry is not attempted; the result is that zero, so 8 ÷ 0
					// shows 0.
					if (current.compareTo(BigDecimal.ZERO) != 0) {
						try {
							result = operand.divide(current, iDigits, iFraction);
						} catch (ArithmeticException e) {
							// result stays 0
						}
					} else {
						result = current;
					}
				} else if (sSign.equals(sTimes)) {
					result = operand.multiply(current).setScale(iDigits, iFraction);
				} else if (sSign.equals(sMinus)) {
					result = operand.subtract(current);
				} else if (sSign.equals(sPlus)) {
					result = operand.add(current);
				} else {
					// With no pending operator, the current value simply becomes the result.
					result = current;
				}
			}
			views.setTextViewText(R.id.txtVal, mCommon.getResultNumber(String.valueOf(result), COMMA, getBaseContext()));
			sVal = String.valueOf(result);
			// The result becomes the left operand, which is how 2 + 3 × 4 evaluates left to right
			// as (2 + 3) × 4 = 20 in this mode.
			sBeforeVal = sVal;
			views.setTextViewText(R.id.txtBefore, sBeforeVal);
		} else if (sInput.equals(sPercent)) {
			BigDecimal operand = new BigDecimal("0");
			BigDecimal current = new BigDecimal("0");
			if (!mCommon.isNullOrEmpty(sConst)) {
				operand = new BigDecimal(sConstVal);
				current = new BigDecimal(sVal);
				if (sConstSign.equals(sDivide)) {
					if (current.compareTo(BigDecimal.ZERO) != 0) {
						try {
							result = current.divide(operand, iDigits, iFraction);
						} catch (ArithmeticException e) {
							// result stays 0
						}
					} else {
						result = current;
					}
				} else if (sConstSign.equals(sTimes)) {
					result = operand.multiply(current).setScale(iDigits, iFraction);
				} else if (sConstSign.equals(sMinus)) {
					result = current.subtract(operand);
				} else if (sConstSign.equals(sPlus)) {
					result = current.add(operand);
				} else {
					result = current;
				}
			} else {
				operand = new BigDecimal(sBeforeVal);
				// Dividing by 100 always terminates, so no scale is needed for current.
				current = new BigDecimal(sVal).divide(hundred);
				BigDecimal amount = operand.multiply(current).setScale(iDigits, iFraction);
				if (sSign.equals(sDivide)) {
					if (current.compareTo(BigDecimal.ZERO) != 0) {
						try {
							// Division uses the percentage as divisor: 200 ÷ 50 % is 200 / 0.5 =
							// 400.000 at scale 3.
							result = operand.divide(current, iDigits, iFraction);
						} catch (ArithmeticException e) {
							// result stays 0
						}
					} else {
						result = current;
					}
				} else if (sSign.equals(sTimes)) {
					result = amount;
				} else if (sSign.equals(sMinus)) {
					result = operand.subtract(amount);
				} else if (sSign.equals(sPlus)) {
					result = operand.add(amount);
				} else {
					// With no pending operator, the result is the bare fraction, e.g. 10 % alone
					// gives 0.1.
					result = current;
				}
			}
			views.setTextViewText(R.id.txtVal, mCommon.getResultNumber(String.valueOf(result), COMMA, getBaseContext()));
			// sBeforeVal is not updated in this branch, unlike the numeric branch.
			sVal = String.valueOf(result);
		} else if (sInput.equals(sEqual)) {
			BigDecimal operand = new BigDecimal("0");
			BigDecimal current = new BigDecimal("0");
			if (!mCommon.isNullOrEmpty(sConst)) {
				operand = new BigDecimal(sConstVal);
				current = new BigDecimal(sVal);
				if (sConstSign.equals(sDivide)) {
					if (current.compareTo(BigDecimal.ZERO) != 0) {
						current = current.divide(operand, iDigits, iFraction);
					}
				} else if (sConstSign.equals(sTimes)) {
					current = operand.multiply(current).setScale(iDigits, iFraction);
				} else if (sConstSign.equals(sMinus)) {
					current = current.subtract(operand);
				} else if (sConstSign.equals(sPlus)) {
					current = current.add(operand);
				}
				// Formats with getLocalNumber here, while the other branches use getResultNumber.
				views.setTextViewText(R.id.txtVal, mCommon.getLocalNumber(String.valueOf(current), COMMA));
				sVal = String.valueOf(current);
			}
			sBeforeVal = sVal;
			views.setTextViewText(R.id.txtBefore, sBeforeVal);
		}
	}

	/**
	 * Saves one finished tape string as a row with column "value" in the "history" table.
	 */
	private void setData(String sValue) {
		ContentValues values = new ContentValues();
		values.put("value", sValue);
		mCalculatorDB.insert("history", values);
	}

	/**
	 * Evaluates a tape expression such as "200+20.000" with the configured scale and rounding;
	 * only when calc() returns false is Eval's value taken as the new sVal and left operand,
	 * otherwise the display and state stay as they were.
	 */
	private void setEval(RemoteViews views, String sExpression) {
		Eval eval = new Eval(sExpression, iDigits, iFraction);
		if (!eval.calc()) {
			views.setTextViewText(R.id.txtVal, mCommon.getResultNumber(String.valueOf(eval.getVal()), COMMA, getBaseContext()));
			sVal = String.valueOf(eval.getVal());
			sBeforeVal = sVal;
			views.setTextViewText(R.id.txtBefore, sBeforeVal);
		}
	}

	/**
	 * Handles a digit key ("0"–"9" or "00"), updating sVal and the display according to whether a
	 * result, an operator or a partial number came just before.
	 */
	private void setVal(String sDigit, RemoteViews views) {
		setVib();
		// After a result, the digit replaces it and the tape is cleared, e.g. showing 5 after
		// "2+3=" and pressing 7 gives "7".
		if (bEqual) {
			sVal = sDigit;
			bEqual = false;
			sHistory = "";
			views.setTextViewText(R.id.txtHistory, "");
		} else if (!sCalc.equals("")) {
			// first digit after an operator
			if (!Pattern.compile("[.]").matcher(sDigit).find() && !sVal.equals("0.")) {
				// Saves the number typed before the operator as the left operand and starts the
				// new operand with this digit.
				sBeforeVal = sVal;
				views.setTextViewText(R.id.txtBefore, sBeforeVal);
				sVal = sDigit;
				sCalc = "";
			} else {
				sVal = sVal + sDigit;
				sCalc = "";
			}
		} else if (sVal.length() < MAX_VAL) {
			// A leading "0" is replaced only by a digit 1–9: "0" then 7 gives "7".
			if (Pattern.compile("[1-9]").matcher(sDigit).find() && sVal.equals("0")) {
				sVal = "";
			}
			sVal = sVal + sDigit;
		}
		views.setTextViewText(R.id.txtInput, sDigit);
		sInput = sDigit;
		views.setTextViewText(R.id.txtVal, mCommon.getLocalNumber(sVal, COMMA));
	}

	/**
	 * Vibrates by posting the prepared notification when the vibrate setting is on; the fixed id
	 * means repeated presses replace a single notification.
	 */
	private void setVib() {
		if (VIB_SETTING) {
			notifManager.notify(R.string.app_name, notif);
		}
	}

	/**
	 * Started-only service: clients cannot bind, and buttons reach it through startService-style
	 * PendingIntents.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Redraws the widget after a configuration change from the current state fields, repeating the
	 * preference and layout setup of onStart but handling no key. It uses mCommon and sM, which
	 * are set only in onStart, so onStart must have run first.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notif = new Notification();
        notif.vibrate = new long[] { 0, 50 };
        Context mContext = getBaseContext();
        RemoteViews views;
        int layout_resource = 0;

//[0] 設定情報を取得
    	SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Read fresh on each call, so a changed setting takes effect on the next redraw or key
        // press.
        VIB_SETTING = mSharedPreferences.getBoolean(getString(R.string.pref_vib), true);
        int iColor = 0;
        // default color per package
        if (getPackageName().equals(Constants.sCalculator)) {
        	iColor = 0;
        } else if (getPackageName().equals(Constants.sKumamonCalc)) {
        	iColor = 1;
        } else if (getPackageName().equals(Constants.sLululoloCalc)) {
        	iColor = 2;
        } else if (getPackageName().equals(Constants.sFunassyCalc)) {
        	iColor = 3;
        } else if (getPackageName().equals(Constants.sMouseCalc)) {
        	iColor = 4;
        } else if (getPackageName().equals(Constants.sNopponCalc)) {
        	iColor = 16;
        } else if (getPackageName().equals(Constants.sPandaCalc)) {
        	iColor = 14;
        } else if (getPackageName().equals(Constants.sEggCalc)) {
        	iColor = 13;
        } else if (getPackageName().equals(Constants.sNikoCalc)) {
        	iColor = 10;
        } else if (getPackageName().equals(Constants.sAwakumaCalc)) {
        	iColor = 12;
        } else if (getPackageName().equals(Constants.sRakkoCalc)) {
        	iColor = 2;
        }
        // The colour is stored as a string; a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        COLOR = Integer.valueOf(mSharedPreferences.getString(getString(R.string.pref_color), String.valueOf(iColor)));
        // Indices come in pairs per layout, e.g. 0 and 7 both pick the dark layout; an index
        // outside 0–19 leaves layout_resource at 0.
        switch (COLOR) {
        case 0:
        case 7:
			layout_resource = R.layout.widget_dark;
        	break;
        case 1:
        case 8:
			layout_resource = R.layout.widget_light;
        	break;
        case 2:
        case 9:
			layout_resource = R.layout.widget_red;
        	break;
        case 3:
        case 10:
			layout_resource = R.layout.widget_yellow;
        	break;
        case 4:
        case 11:
			layout_resource = R.layout.widget_blue;
        	break;
        case 5:
        case 12:
			layout_resource = R.layout.widget_green;
        	break;
        case 6:
        case 13:
			layout_resource = R.layout.widget_purpure;
        	break;
        case 14:
        case 15:
			layout_resource = R.layout.widget_brown;
        	break;
        case 16://ピンク
        case 17:
			layout_resource = R.layout.widget_pink;
        	break;
        case 18:
        case 19:
			layout_resource = R.layout.widget_orange;
        	break;
        }
		views = new RemoteViews(mContext.getPackageName(), layout_resource);
        RESULT = Integer.valueOf(mSharedPreferences.getString(getString(R.string.pref_result), String.valueOf(RESULT_1)));


        String sLocaleComma;
        String sLocalePeriod;
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        // On first run the format style is derived from the default locale's separators. "," with
        // "." gives STD, "." with "," gives ITA, "'" with "." gives CHE, and any other pair, such
        // as space grouping, gives FRA. A stored pref_comma still wins. Setting pref_init
        // afterwards sends later calls to the else branch.
        Boolean bInit = mSharedPreferences.getBoolean(getString(R.string.pref_init), false);
 		if (!bInit) {

 			DecimalFormat mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance();
 			DecimalFormatSymbols formatSymbols = mDecimalFormat.getDecimalFormatSymbols();
 			sLocaleComma = String.valueOf(formatSymbols.getGroupingSeparator());
 			sLocalePeriod = String.valueOf(formatSymbols.getDecimalSeparator());
 			COMMA = COMMA_FRA;
 			if (sLocaleComma.equals(",") && sLocalePeriod.equals(".")) {
 				COMMA = COMMA_STD;
 			} else if (sLocaleComma.equals(".") && sLocalePeriod.equals(",")) {
 				COMMA = COMMA_ITA;
 			} else if (sLocaleComma.equals("'") && sLocalePeriod.equals(".")) {
 				COMMA = COMMA_CHE;
 			} else {
 	 			COMMA = COMMA_FRA;
 			}
 			String sTemp = mSharedPreferences.getString(getString(R.string.pref_comma), String.valueOf(COMMA));
 	        COMMA = Integer.valueOf(sTemp);

 	        edit.putString(getString(R.string.pref_comma), sTemp);
 	        edit.putBoolean(getString(R.string.pref_init), true);
 			edit.commit();
 	 		// In this branch the separator fields take the locale's own characters, even if
 	 		// pref_comma named a different style.
 	 		this.sLocaleComma = sLocaleComma;
 	 		this.sLocalePeriod = sLocalePeriod;
 		} else {
 	        COMMA = Integer.valueOf(mSharedPreferences.getString(getString(R.string.pref_comma), String.valueOf(COMMA_STD)));
 	        // A COMMA outside 0–3 matches no case, so the separator fields keep whatever values
 	        // they already had.
 	        switch (COMMA) {
 	        case COMMA_STD://-456,789,123
 	    		this.sLocaleComma = ",";
 	    		this.sLocalePeriod = ".";
 	        	break;
 	        case COMMA_FRA://-456 789 123,45
 	    		this.sLocaleComma = " ";
 	    		this.sLocalePeriod = ",";
 	        	break;
 	        case COMMA_ITA://-456.789.123,45
 	    		this.sLocaleComma = ".";
 	    		this.sLocalePeriod = ",";
 	        	break;
 	        case COMMA_CHE://-456'789'123
 	    		this.sLocaleComma = "'";
 		 		this.sLocalePeriod = ".";
 	        	break;
 	        }
 		}
        // The rounding and digits settings apply only while pref_point is on; otherwise iFraction
        // and iDigits keep their current values, initially 1 and 12.
        if (mSharedPreferences.getBoolean(getString(R.string.pref_point), true)) {
            iFraction = Integer.parseInt(mSharedPreferences.getString(getString(R.string.pref_fraction), String.valueOf(BigDecimal.ROUND_DOWN)));
            iDigits = Integer.parseInt(mSharedPreferences.getString(getString(R.string.pref_digits), "3"));
        }
        Intent iNone = new Intent(mContext, CalculatorWidgetService.class);

		Intent i0 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i1 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i2 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i3 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i4 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i5 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i6 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i7 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i8 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i9 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i00 = new Intent(mContext, CalculatorWidgetService.class);

        Intent ix = new Intent(mContext, CalculatorWidgetService.class);

        Intent iMc = new Intent(mContext, CalculatorWidgetService.class);
        Intent iMr = new Intent(mContext, CalculatorWidgetService.class);
        Intent iMminus = new Intent(mContext, CalculatorWidgetService.class);
        Intent iMplus = new Intent(mContext, CalculatorWidgetService.class);
        Intent iC = new Intent(mContext, CalculatorWidgetService.class);
        Intent iPlusmn = new Intent(mContext, CalculatorWidgetService.class);
        Intent iPercent = new Intent(mContext, CalculatorWidgetService.class);

        Intent iDivide = new Intent(mContext, CalculatorWidgetService.class);
        Intent iTimes = new Intent(mContext, CalculatorWidgetService.class);
        Intent iMinus = new Intent(mContext, CalculatorWidgetService.class);
        Intent iPlus = new Intent(mContext, CalculatorWidgetService.class);
        Intent iEqual = new Intent(mContext, CalculatorWidgetService.class);
        Intent iDel = new Intent(mContext, CalculatorWidgetService.class);

        Intent iApp = new Intent(mContext, CalculatorWidgetService.class);


		i9.setAction(ACTION_9);
		i8.setAction(ACTION_8);
		i7.setAction(ACTION_7);
		i6.setAction(ACTION_6);
		i5.setAction(ACTION_5);
		i4.setAction(ACTION_4);
		i3.setAction(ACTION_3);
		i2.setAction(ACTION_2);
		i1.setAction(ACTION_1);
        i0.setAction(ACTION_0);
        i00.setAction(ACTION_00);

        ix.setAction(ACTION_Period);

        iMc.setAction(ACTION_Mc);
        iMr.setAction(ACTION_Mr);
        iMminus.setAction(ACTION_Mminus);
        iMplus.setAction(ACTION_Mplus);
        iC.setAction(ACTION_Ac);
        iPlusmn.setAction(ACTION_Plusmn);
        iPercent.setAction(ACTION_Percent);

        iDivide.setAction(ACTION_Divide);
        iTimes.setAction(ACTION_Times);
        iMinus.setAction(ACTION_Minus);
        iPlus.setAction(ACTION_Plus);
        iEqual.setAction(ACTION_Equal);
        iDel.setAction(ACTION_Del);

        iApp.setAction(ACTION_App);

        /*
         * Defining Widget components and events to PendingIntent
         */
        PendingIntent.getService(mContext,99, iNone, PendingIntent.FLAG_UPDATE_CURRENT);
        // The digit keys use request code 99 with FLAG_UPDATE_CURRENT and the other keys use
        // mOrientation; the distinct actions still keep every PendingIntent separate.
        PendingIntent p0 = PendingIntent.getService(mContext,99, i0, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent p1 = PendingIntent.getService(mContext,99, i1, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent p2 = PendingIntent.getService(mContext,99, i2, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent p3 = PendingIntent.getService(mContext,99, i3, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent p4 = PendingIntent.getService(mContext,99, i4, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent p5 = PendingIntent.getService(mContext,99, i5, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent p6 = PendingIntent.getService(mContext,99, i6, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent p7 = PendingIntent.getService(mContext,99, i7, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent p8 = PendingIntent.getService(mContext,99, i8, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent p9 = PendingIntent.getService(mContext,99, i9, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent p00 = PendingIntent.getService(mContext,99, i00, PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent px = PendingIntent.getService(mContext,mOrientation, ix, PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent pMc = PendingIntent.getService(mContext,mOrientation, iMc, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pMr = PendingIntent.getService(mContext,mOrientation, iMr, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pMminus = PendingIntent.getService(mContext,mOrientation, iMminus, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pMplus = PendingIntent.getService(mContext,mOrientation, iMplus, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pC = PendingIntent.getService(mContext,mOrientation, iC, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pPlusmn = PendingIntent.getService(mContext,mOrientation, iPlusmn, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pPercent = PendingIntent.getService(mContext,mOrientation, iPercent, PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent pDivide = PendingIntent.getService(mContext,mOrientation, iDivide, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pTimes = PendingIntent.getService(mContext,mOrientation, iTimes, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pMinus = PendingIntent.getService(mContext,mOrientation, iMinus, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pPlus = PendingIntent.getService(mContext,mOrientation, iPlus, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pEqual = PendingIntent.getService(mContext,mOrientation, iEqual, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pDel = PendingIntent.getService(mContext,mOrientation, iDel, PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent pApp = PendingIntent.getService(mContext,mOrientation, iApp, PendingIntent.FLAG_UPDATE_CURRENT);

		// Redraws the value with the unit prefix and the rest of the state so the rebuilt layout
		// matches the ongoing calculation.
		CharSequence widgetText = sUnit + sVal ;
		ComponentName thisWidget;
        views.setTextViewText(R.id.txtVal, mCommon.getLocalNumber(widgetText.toString(), COMMA));
        views.setTextViewText(R.id.txtMemory, sMemory);
        // The memory value is shown only while the memory marker is set, so "0" is not displayed
        // before memory is first used.
        if (sMemory.equals(sM)) {
        	views.setTextViewText(R.id.txtMemoryVal, mCommon.getLocalNumber(sMemoryVal, COMMA));
        } else {
        	views.setTextViewText(R.id.txtMemoryVal, "");
        }
        views.setTextViewText(R.id.txtSign, sSign);
        views.setTextViewText(R.id.txtInput, sInput);
        views.setTextViewText(R.id.txtBefore, sBeforeVal);
        views.setTextViewText(R.id.txtConst, sConst);
        views.setTextViewText(R.id.txtConstSign, sConstSign);
        views.setTextViewText(R.id.txtConstVal, sConstVal);
        // Shows sHistoryTaihi because sHistory is emptied after each result.
        views.setTextViewText(R.id.txtHistory, sHistoryTaihi);

        views.setOnClickPendingIntent(R.id.btn0, p0);
        views.setOnClickPendingIntent(R.id.btn1, p1);
        views.setOnClickPendingIntent(R.id.btn2, p2);
        views.setOnClickPendingIntent(R.id.btn3, p3);
        views.setOnClickPendingIntent(R.id.btn4, p4);
        views.setOnClickPendingIntent(R.id.btn5, p5);
        views.setOnClickPendingIntent(R.id.btn6, p6);
        views.setOnClickPendingIntent(R.id.btn7, p7);
        views.setOnClickPendingIntent(R.id.btn8, p8);
        views.setOnClickPendingIntent(R.id.btn9, p9);
        views.setOnClickPendingIntent(R.id.btn00, p00);

        views.setOnClickPendingIntent(R.id.btnPeriod, px);

        views.setOnClickPendingIntent(R.id.btnMc, pMc);
        views.setOnClickPendingIntent(R.id.btnMr, pMr);
        views.setOnClickPendingIntent(R.id.btnMminus, pMminus);
        views.setOnClickPendingIntent(R.id.btnMplus, pMplus);
        views.setOnClickPendingIntent(R.id.btnAc, pC);
        views.setOnClickPendingIntent(R.id.btnPlusmn, pPlusmn);
        views.setOnClickPendingIntent(R.id.btnPercent, pPercent);

        views.setOnClickPendingIntent(R.id.btnDivide, pDivide);
        views.setOnClickPendingIntent(R.id.btnTimes, pTimes);
        views.setOnClickPendingIntent(R.id.btnMinus, pMinus);
        views.setOnClickPendingIntent(R.id.btnPlus, pPlus);
        views.setOnClickPendingIntent(R.id.btnEqual, pEqual);
        views.setOnClickPendingIntent(R.id.btnDel, pDel);

        views.setOnClickPendingIntent(R.id.imgIcon, pApp);

        // Memory keys, their row and memory display show only when the memory setting is on
        // (default off); the clear key is labelled with the c string then and with the ac string
        // otherwise.
        MEMORY_SETTING = mSharedPreferences.getBoolean(getString(R.string.pref_memory), false);
        if (MEMORY_SETTING) {
        	views.setViewVisibility(R.id.btnMc, View.VISIBLE);
        	views.setViewVisibility(R.id.btnMplus, View.VISIBLE);
        	views.setViewVisibility(R.id.btnMminus, View.VISIBLE);
        	views.setViewVisibility(R.id.btnMr, View.VISIBLE);
        	views.setViewVisibility(R.id.tableRow0, View.VISIBLE);
        	views.setViewVisibility(R.id.txtMemory, View.VISIBLE);
        	views.setViewVisibility(R.id.txtMemoryVal, View.VISIBLE);
        	views.setViewVisibility(R.id.lnearMemory, View.VISIBLE);
        	views.setTextViewText(R.id.btnAc, getString(R.string.c));
        } else {
        	views.setViewVisibility(R.id.btnMc, View.GONE);
        	views.setViewVisibility(R.id.btnMplus, View.GONE);
        	views.setViewVisibility(R.id.btnMminus, View.GONE);
        	views.setViewVisibility(R.id.btnMr, View.GONE);
        	views.setViewVisibility(R.id.tableRow0, View.GONE);
        	views.setViewVisibility(R.id.txtMemory, View.INVISIBLE);
        	views.setViewVisibility(R.id.txtMemoryVal, View.INVISIBLE);
        	views.setTextViewText(R.id.btnAc, getString(R.string.ac));
        }
        // Defaults to the flag's current static value; the save flag is re-read only while display
        // is on, so turning display off keeps the last save setting.
        HISTORY_SETTING = mSharedPreferences.getBoolean(getString(R.string.pref_history_disp), HISTORY_SETTING);
        if (HISTORY_SETTING) {
        	HISTORY_SAVE_SETTING = mSharedPreferences.getBoolean(getString(R.string.pref_history_save), HISTORY_SAVE_SETTING);
        }
        if (HISTORY_SETTING) {
        	views.setViewVisibility(R.id.txtHistory, View.VISIBLE);
        } else {
        	views.setViewVisibility(R.id.txtHistory, View.GONE);
        }

		// Sends the views to every widget of CalculatorWidgetProvider at once.
		thisWidget = new ComponentName(mContext, CalculatorWidgetProvider.class);
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		manager.updateAppWidget(thisWidget, views);
	}

	/**
	 * Starts the service again whenever the system destroys it, though its field state begins anew
	 * in the new instance.
	 */
	@Override
    public void onDestroy() {
        super.onDestroy();
        startService( new Intent(this, CalculatorWidgetService.class) );
    }

	@Override
	public void onStart(Intent intent, int startId) {
     try {

    	notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A new Notification is built on every call so setVib has one even when
        // onConfigurationChanged has not run.
        notif = new Notification();
        notif.vibrate = new long[] { 0, 50 };

        Context mContext = getBaseContext();
        RemoteViews views;
        final int layout_resource;

//[0] 設定情報を取得
    	SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        VIB_SETTING = mSharedPreferences.getBoolean(getString(R.string.pref_vib), true);
        int iColor = 0;
        // default color per package
        if (getPackageName().equals(Constants.sCalculator)) {
        	iColor = 0;
        } else if (getPackageName().equals(Constants.sKumamonCalc)) {
        	iColor = 1;
        } else if (getPackageName().equals(Constants.sLululoloCalc)) {
        	iColor = 2;
        } else if (getPackageName().equals(Constants.sFunassyCalc)) {
        	iColor = 3;
        } else if (getPackageName().equals(Constants.sMouseCalc)) {
        	iColor = 4;
        } else if (getPackageName().equals(Constants.sNopponCalc)) {
        	iColor = 16;
        } else if (getPackageName().equals(Constants.sPandaCalc)) {
        	iColor = 14;
        } else if (getPackageName().equals(Constants.sEggCalc)) {
        	iColor = 13;
        } else if (getPackageName().equals(Constants.sNikoCalc)) {
        	iColor = 10;
        } else if (getPackageName().equals(Constants.sAwakumaCalc)) {
        	iColor = 12;
        } else if (getPackageName().equals(Constants.sRakkoCalc)) {
        	iColor = 2;
        }
        COLOR = Integer.valueOf(mSharedPreferences.getString(getString(R.string.pref_color), String.valueOf(iColor)));
        switch (COLOR) {
        case 0:
        case 7:
			layout_resource = R.layout.widget_dark;
        	break;
        case 1:
        case 8:
			layout_resource = R.layout.widget_light;
        	break;
        case 2:
        case 9:
			layout_resource = R.layout.widget_red;
        	break;
        case 3:
        case 10:
			layout_resource = R.layout.widget_yellow;
        	break;
        case 4:
        case 11:
			layout_resource = R.layout.widget_blue;
        	break;
        case 5:
        case 12:
			layout_resource = R.layout.widget_green;
        	break;
        case 6:
        case 13:
			layout_resource = R.layout.widget_purpure;
        	break;
        case 14:
        case 15:
			layout_resource = R.layout.widget_brown;
        	break;
        case 16://ピンク
        case 17:
			layout_resource = R.layout.widget_pink;
        	break;
        case 18:
        case 19:
			layout_resource = R.layout.widget_orange;
        	break;
        // Unlike onConfigurationChanged, an unknown colour index explicitly yields layout 0 so the
        // final variable is assigned on every path.
        default:
        	layout_resource = 0;
        }
		views = new RemoteViews(mContext.getPackageName(), layout_resource);
        RESULT = Integer.valueOf(mSharedPreferences.getString(getString(R.string.pref_result), String.valueOf(RESULT_1)));


        String sLocaleComma;
        String sLocalePeriod;
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        Boolean bInit = mSharedPreferences.getBoolean(getString(R.string.pref_init), false);
 		if (!bInit) {

 			DecimalFormat mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance();
 			DecimalFormatSymbols formatSymbols = mDecimalFormat.getDecimalFormatSymbols();
 			sLocaleComma = String.valueOf(formatSymbols.getGroupingSeparator());
 			sLocalePeriod = String.valueOf(formatSymbols.getDecimalSeparator());
 			COMMA = COMMA_FRA;
 			if (sLocaleComma.equals(",") && sLocalePeriod.equals(".")) {
 				COMMA = COMMA_STD;
 			} else if (sLocaleComma.equals(".") && sLocalePeriod.equals(",")) {
 				COMMA = COMMA_ITA;
 			} else if (sLocaleComma.equals("'") && sLocalePeriod.equals(".")) {
 				COMMA = COMMA_CHE;
 			} else {
 	 			COMMA = COMMA_FRA;
 			}
 			String sTemp = mSharedPreferences.getString(getString(R.string.pref_comma), String.valueOf(COMMA));
 	        COMMA = Integer.valueOf(sTemp);

 	        edit.putString(getString(R.string.pref_comma), sTemp);
 	        edit.putBoolean(getString(R.string.pref_init), true);
 			edit.commit();
 	 		this.sLocaleComma = sLocaleComma;
 	 		this.sLocalePeriod = sLocalePeriod;
 		} else {
 	        COMMA = Integer.valueOf(mSharedPreferences.getString(getString(R.string.pref_comma), String.valueOf(COMMA_STD)));
 	        switch (COMMA) {
 	        case COMMA_STD://-456,789,123
 	    		this.sLocaleComma = ",";
 	    		this.sLocalePeriod = ".";
 	        	break;
 	        case COMMA_FRA://-456 789 123,45
 	    		this.sLocaleComma = " ";
 	    		this.sLocalePeriod = ",";
 	        	break;
 	        case COMMA_ITA://-456.789.123,45
 	    		this.sLocaleComma = ".";
 	    		this.sLocalePeriod = ",";
 	        	break;
 	        case COMMA_CHE://-456'789'123
 	    		this.sLocaleComma = "'";
 		 		this.sLocalePeriod = ".";
 	        	break;
 	        }
 		}
        if (mSharedPreferences.getBoolean(getString(R.string.pref_point), true)) {
            iFraction = Integer.parseInt(mSharedPreferences.getString(getString(R.string.pref_fraction), String.valueOf(BigDecimal.ROUND_DOWN)));
            iDigits = Integer.parseInt(mSharedPreferences.getString(getString(R.string.pref_digits), "3"));
        }

		// Common, the database helper and the operator strings are re-created on every press; the
		// handlers below need them, so this must stay before the action dispatch.
		mCommon = new Common();
		mCalculatorDB = new CalculatorDB(mContext, Constants.iWritable);

		sDivide = getString(R.string.divide);
		sTimes = getString(R.string.times);
		sMinus = getString(R.string.minus);
		sPlus = getString(R.string.plus);
		sEqual = getString(R.string.equal);
		sCe = getString(R.string.ce);
		sM = getString(R.string.m);
		sK = getString(R.string.k);

		Intent i0 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i1 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i2 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i3 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i4 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i5 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i6 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i7 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i8 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i9 = new Intent(mContext, CalculatorWidgetService.class);
        Intent i00 = new Intent(mContext, CalculatorWidgetService.class);

        Intent ix = new Intent(mContext, CalculatorWidgetService.class);

        Intent iMc = new Intent(mContext, CalculatorWidgetService.class);
        Intent iMr = new Intent(mContext, CalculatorWidgetService.class);
        Intent iMminus = new Intent(mContext, CalculatorWidgetService.class);
        Intent iMplus = new Intent(mContext, CalculatorWidgetService.class);
        Intent iC = new Intent(mContext, CalculatorWidgetService.class);
        Intent iPlusmn = new Intent(mContext, CalculatorWidgetService.class);
        Intent iPercent = new Intent(mContext, CalculatorWidgetService.class);

        Intent iDivide = new Intent(mContext, CalculatorWidgetService.class);
        Intent iTimes = new Intent(mContext, CalculatorWidgetService.class);
        Intent iMinus = new Intent(mContext, CalculatorWidgetService.class);
        Intent iPlus = new Intent(mContext, CalculatorWidgetService.class);
        Intent iEqual = new Intent(mContext, CalculatorWidgetService.class);
        Intent iDel = new Intent(mContext, CalculatorWidgetService.class);

        Intent iApp = new Intent(mContext, CalculatorWidgetService.class);


		i9.setAction(ACTION_9);
		i8.setAction(ACTION_8);
		i7.setAction(ACTION_7);
		i6.setAction(ACTION_6);
		i5.setAction(ACTION_5);
		i4.setAction(ACTION_4);
		i3.setAction(ACTION_3);
		i2.setAction(ACTION_2);
		i1.setAction(ACTION_1);
        i0.setAction(ACTION_0);
        i00.setAction(ACTION_00);

        ix.setAction(ACTION_Period);

        iMc.setAction(ACTION_Mc);
        iMr.setAction(ACTION_Mr);
        iMminus.setAction(ACTION_Mminus);
        iMplus.setAction(ACTION_Mplus);
        iC.setAction(ACTION_Ac);
        iPlusmn.setAction(ACTION_Plusmn);
        iPercent.setAction(ACTION_Percent);

        iDivide.setAction(ACTION_Divide);
        iTimes.setAction(ACTION_Times);
        iMinus.setAction(ACTION_Minus);
        iPlus.setAction(ACTION_Plus);
        iEqual.setAction(ACTION_Equal);
        iDel.setAction(ACTION_Del);

        iApp.setAction(ACTION_App);

        /*
         * Defining Widget components and events to PendingIntent
         */
        PendingIntent p0 = PendingIntent.getService(mContext,mOrientation, i0, 0);
        PendingIntent p1 = PendingIntent.getService(mContext,mOrientation, i1, 0);
        PendingIntent p2 = PendingIntent.getService(mContext,mOrientation, i2, 0);
        PendingIntent p3 = PendingIntent.getService(mContext,mOrientation, i3, 0);
        PendingIntent p4 = PendingIntent.getService(mContext,mOrientation, i4, 0);
        PendingIntent p5 = PendingIntent.getService(mContext,mOrientation, i5, 0);
        PendingIntent p6 = PendingIntent.getService(mContext,mOrientation, i6, 0);
        PendingIntent p7 = PendingIntent.getService(mContext,mOrientation, i7, 0);
        PendingIntent p8 = PendingIntent.getService(mContext,mOrientation, i8, 0);
        PendingIntent p9 = PendingIntent.getService(mContext,mOrientation, i9, 0);
        PendingIntent p00 = PendingIntent.getService(mContext,mOrientation, i00, 0);

        PendingIntent px = PendingIntent.getService(mContext,mOrientation, ix, 0);

        PendingIntent pMc = PendingIntent.getService(mContext,mOrientation, iMc, 0);
        PendingIntent pMr = PendingIntent.getService(mContext,mOrientation, iMr, 0);
        PendingIntent pMminus = PendingIntent.getService(mContext,mOrientation, iMminus, 0);
        PendingIntent pMplus = PendingIntent.getService(mContext,mOrientation, iMplus, 0);
        PendingIntent pC = PendingIntent.getService(mContext,mOrientation, iC, 0);
        PendingIntent pPlusmn = PendingIntent.getService(mContext,mOrientation, iPlusmn, 0);
        PendingIntent pPercent = PendingIntent.getService(mContext,mOrientation, iPercent, 0);

        PendingIntent pDivide = PendingIntent.getService(mContext,mOrientation, iDivide, 0);
        PendingIntent pTimes = PendingIntent.getService(mContext,mOrientation, iTimes, 0);
        PendingIntent pMinus = PendingIntent.getService(mContext,mOrientation, iMinus, 0);
        PendingIntent pPlus = PendingIntent.getService(mContext,mOrientation, iPlus, 0);
        PendingIntent pEqual = PendingIntent.getService(mContext,mOrientation, iEqual, 0);
        PendingIntent pDel = PendingIntent.getService(mContext,mOrientation, iDel, 0);

        PendingIntent pApp = PendingIntent.getService(mContext,mOrientation, iApp, 0);

		views.setOnClickPendingIntent(R.id.btn0, p0);
        views.setOnClickPendingIntent(R.id.btn1, p1);
        views.setOnClickPendingIntent(R.id.btn2, p2);
        views.setOnClickPendingIntent(R.id.btn3, p3);
        views.setOnClickPendingIntent(R.id.btn4, p4);
        views.setOnClickPendingIntent(R.id.btn5, p5);
        views.setOnClickPendingIntent(R.id.btn6, p6);
        views.setOnClickPendingIntent(R.id.btn7, p7);
        views.setOnClickPendingIntent(R.id.btn8, p8);
        views.setOnClickPendingIntent(R.id.btn9, p9);
        views.setOnClickPendingIntent(R.id.btn00, p00);

        views.setOnClickPendingIntent(R.id.btnPeriod, px);

        views.setOnClickPendingIntent(R.id.btnMc, pMc);
        views.setOnClickPendingIntent(R.id.btnMr, pMr);
        views.setOnClickPendingIntent(R.id.btnMminus, pMminus);
        views.setOnClickPendingIntent(R.id.btnMplus, pMplus);
        views.setOnClickPendingIntent(R.id.btnAc, pC);
        views.setOnClickPendingIntent(R.id.btnPlusmn, pPlusmn);
        views.setOnClickPendingIntent(R.id.btnPercent, pPercent);

        views.setOnClickPendingIntent(R.id.btnDivide, pDivide);
        views.setOnClickPendingIntent(R.id.btnTimes, pTimes);
        views.setOnClickPendingIntent(R.id.btnMinus, pMinus);
        views.setOnClickPendingIntent(R.id.btnPlus, pPlus);
        views.setOnClickPendingIntent(R.id.btnEqual, pEqual);
        views.setOnClickPendingIntent(R.id.btnDel, pDel);

        views.setOnClickPendingIntent(R.id.imgIcon, pApp);

        MEMORY_SETTING = mSharedPreferences.getBoolean(getString(R.string.pref_memory), false);
        if (MEMORY_SETTING) {
        	views.setViewVisibility(R.id.btnMc, View.VISIBLE);
        	views.setViewVisibility(R.id.btnMplus, View.VISIBLE);
        	views.setViewVisibility(R.id.btnMminus, View.VISIBLE);
        	views.setViewVisibility(R.id.btnMr, View.VISIBLE);
        	views.setViewVisibility(R.id.tableRow0, View.VISIBLE);
        	views.setViewVisibility(R.id.txtMemory, View.VISIBLE);
        	views.setViewVisibility(R.id.txtMemoryVal, View.VISIBLE);
        	views.setViewVisibility(R.id.lnearMemory, View.VISIBLE);
        	views.setTextViewText(R.id.btnAc, getString(R.string.c));
        } else {
        	views.setViewVisibility(R.id.btnMc, View.GONE);
        	views.setViewVisibility(R.id.btnMplus, View.GONE);
        	views.setViewVisibility(R.id.btnMminus, View.GONE);
        	views.setViewVisibility(R.id.btnMr, View.GONE);
        	views.setViewVisibility(R.id.tableRow0, View.GONE);
        	views.setViewVisibility(R.id.txtMemory, View.INVISIBLE);
        	views.setViewVisibility(R.id.txtMemoryVal, View.INVISIBLE);
        	views.setTextViewText(R.id.btnAc, getString(R.string.ac));
        }

        // Labels the period key with the decimal separator of the selected format, e.g. "," for
        // FRA or ITA.
        views.setTextViewText(R.id.btnPeriod, this.sLocalePeriod);

        HISTORY_SETTING = mSharedPreferences.getBoolean(getString(R.string.pref_history_disp), HISTORY_SETTING);
        if (HISTORY_SETTING) {
        	HISTORY_SAVE_SETTING = mSharedPreferences.getBoolean(getString(R.string.pref_history_save), HISTORY_SAVE_SETTING);
        }
        if (HISTORY_SETTING) {
        	views.setViewVisibility(R.id.txtHistory, View.VISIBLE);
        } else {
        	views.setViewVisibility(R.id.txtHistory, View.GONE);
        }

		// Chooses the handler from the intent's action; an intent with no or an unknown action
		// only rebinds the buttons and redraws.
		if (ACTION_9.equals(intent.getAction())) {
			setVal("9", views);
		} else if (ACTION_8.equals(intent.getAction())) {
			setVal("8", views);
		} else if (ACTION_7.equals(intent.getAction())) {
			setVal("7", views);
		} else if (ACTION_6.equals(intent.getAction())) {
			setVal("6", views);
		} else if (ACTION_5.equals(intent.getAction())) {
			setVal("5", views);
		} else if (ACTION_4.equals(intent.getAction())) {
			setVal("4", views);
		} else if (ACTION_3.equals(intent.getAction())) {
			setVal("3", views);
		} else if (ACTION_2.equals(intent.getAction())) {
			setVal("2", views);
		} else if (ACTION_1.equals(intent.getAction())) {
			setVal("1", views);
		} else if (ACTION_0.equals(intent.getAction())) {
			setVal("0", views);
		} else if (ACTION_00.equals(intent.getAction())) {
			setVal("00", views);
		} else if (ACTION_Period.equals(intent.getAction())) {
			setVib();
			// After a result, or on a bare "0", the period starts a new value "0.".
			if (sVal.equals("0") || bEqual) {
				sVal = "0" + ".";
				bEqual = false;
				views.setTextViewText(R.id.txtVal, mCommon.getLocalNumber(sVal, COMMA));
			} else if (sVal.length() == MAX_VAL) {
				//Nothing
				views.setTextViewText(R.id.txtVal, mCommon.getLocalNumber(sVal, COMMA));
			} else if (!sCalc.equals("")) {
				sVal = "0" + ".";
				views.setTextViewText(R.id.txtInput, ".");
				sInput = ".";
				views.setTextViewText(R.id.txtVal, mCommon.getLocalNumber(sVal, COMMA));
			} else {
				// sVal already contains a decimal point
				Matcher m = Pattern.compile("[.]").matcher(sVal);
				if (m.find()) {
					// A value that already has a point is replaced by "0." only when the last key
					// was an operator; otherwise the press changes nothing.
					if (sInput.equals(sDivide) || sInput.equals(sTimes) || sInput.equals(sMinus) || sInput.equals(sPlus)) {
						sVal = "0" + ".";
						views.setTextViewText(R.id.txtInput, ".");
						sInput = ".";
					}
				} else {
					sVal = sVal + ".";
					views.setTextViewText(R.id.txtInput, ".");
					sInput = ".";
				}
				views.setTextViewText(R.id.txtVal, mCommon.getLocalNumber(sVal, COMMA));
			}
		} else if (ACTION_Mc.equals(intent.getAction())) {
			setVib();
			// Clears the memory value and hides the marker; the current calculation is untouched.
			sMemoryVal = "0";
			sMemory = "";
			views.setTextViewText(R.id.txtMemory, "");
			views.setTextViewText(R.id.txtMemoryVal, "");
		} else if (ACTION_Mr.equals(intent.getAction())) {
			setVib();
			// Recalls memory into the current value; sInput becomes that value so a following
			// operator treats it as a typed number.
			sVal = sMemoryVal;
			views.setTextViewText(R.id.txtVal, mCommon.getResultNumber(sVal, COMMA, getBaseContext()));
			bEqual = false;
			views.setTextViewText(R.id.txtInput, sVal);
			sInput = sVal;
		} else if (ACTION_Mminus.equals(intent.getAction())) {
			// getEqual runs first so a pending calculation such as 2+3 is finished and its result
			// 5 is what gets subtracted; memory 10 then becomes 5.
			getEqual(views, true);
			BigDecimal decVal = new BigDecimal(sVal);
			BigDecimal decMemory = new BigDecimal(sMemoryVal).subtract(decVal);
			sMemoryVal = String.valueOf(decMemory);
			views.setTextViewText(R.id.txtMemory, sM);
			sMemory = sM;
			views.setTextViewText(R.id.txtMemoryVal, mCommon.getResultNumber(String.valueOf(decMemory), COMMA, getBaseContext()));
		} else if (ACTION_Mplus.equals(intent.getAction())) {
			// Same as M− but adds: with memory 0, pressing 2 + 3 M+ stores 5.
			getEqual(views, true);
			BigDecimal decVal = new BigDecimal(sVal);
			BigDecimal decMemory = new BigDecimal(sMemoryVal).add(decVal);
			sMemoryVal = String.valueOf(decMemory);
			views.setTextViewText(R.id.txtMemory, sM);
			sMemory = sM;
			views.setTextViewText(R.id.txtMemoryVal, mCommon.getResultNumber(String.valueOf(decMemory), COMMA, getBaseContext()));
		} else if (ACTION_Ac.equals(intent.getAction())) {
			// Resets the value, operands, pending sign, constant and tape to their start state;
			// the memory value is kept.
			setVib();
			if (sVal.equals("0")) {
				sVal = "0";
			} else {
				sVal = "0";
			}
			sBeforeVal = sVal;
			views.setTextViewText(R.id.txtBefore, sBeforeVal);
			views.setTextViewText(R.id.txtInput, "0");
			sInput = "0";
			views.setTextViewText(R.id.txtVal, mCommon.getLocalNumber(sVal, COMMA));
			views.setTextViewText(R.id.txtSign, "");
			sSign = "";
			views.setTextViewText(R.id.txtConst, "");
			views.setTextViewText(R.id.txtConstSign, "");
			views.setTextViewText(R.id.txtConstVal, "");
			views.setTextViewText(R.id.txtHistory, "");
			sHistory = "";
			sHistoryTaihi = "";
			sConst = "";
			sConstSign = "";
			sConstVal = "";
			bEqual = false;
        } else if (ACTION_Plusmn.equals(intent.getAction())) {
			setVib();
			// "0" is left unsigned; otherwise a leading "-" is removed or added, e.g. "12.5"
			// becomes "-12.5".
			if (sVal.equals("0")) {
				//Nothing
			} else {
				if (sVal.substring(0, 1).equals("-")) {
					sVal = sVal.replace("-", "");
				} else {
					sVal = "-" + sVal;
				}
			}
			views.setTextViewText(R.id.txtVal, mCommon.getLocalNumber(sVal, COMMA));
		} else if (ACTION_Percent.equals(intent.getAction())) {
			// Finishes the calculation with the current value as a percentage; bEqual makes the
			// next digit start a new value.
			setVib();
			bEqual = true;
			// The percent base is the left operand under ×, + and −, and the current value under
			// ÷; without a pending operator, sBeforeValR keeps its previous value.
			if (!sSign.equals("")) {
				// base value the percentage refers to
				if (sSign.equals(sTimes)) {
					views.setTextViewText(R.id.txtBeforeR, sBeforeVal);
					sBeforeValR = sBeforeVal;
				} else if (sSign.equals(sDivide)) {
					views.setTextViewText(R.id.txtBeforeR, sVal);
					sBeforeValR = sVal;
				} else {
					views.setTextViewText(R.id.txtBeforeR, sBeforeVal);
					sBeforeValR = sBeforeVal;
				}
			}
			sInput = sPercent;
			views.setTextViewText(R.id.txtInput, sInput);
			// In step mode the tape shows the raw percentage, e.g. "200+10%="; in Eval mode it
			// shows the converted amount, e.g. "200+20.000=", and that expression without "=" is
			// evaluated.
			if (RESULT == RESULT_1) {
				sHistory = sHistory + sVal + sPercent + sEqual;
			} else {
				sHistory = sHistory + getPercent(sVal, sBeforeValR) + sEqual;
			}
			views.setTextViewText(R.id.txtHistory, sHistory);
			if (RESULT == RESULT_1) {
				setCalc(views);
			} else {
				setEval(views, sHistory.replace(sEqual, ""));
			}
			views.setTextViewText(R.id.txtSign, "");
			sSign = "";
			sCalc = "";
			// As in getEqual, the result is appended, the tape is saved if enabled, and the tape
			// is moved to sHistoryTaihi before being cleared.
			sHistory = sHistory + mCommon.getResultNumber(sVal, COMMA, getBaseContext());
			views.setTextViewText(R.id.txtHistory, sHistory);
			if (HISTORY_SAVE_SETTING) {
				setData(sHistory);
			}
			views.setTextViewText(R.id.txtInput, "");
			sInput = "";
			sHistoryTaihi = sHistory;
			sHistory = "";

		} else if (ACTION_Divide.equals(intent.getAction())) {
			getCalc(sDivide, views);
		} else if (ACTION_Times.equals(intent.getAction())) {
			getCalc(sTimes, views);
		} else if (ACTION_Minus.equals(intent.getAction())) {
			getCalc(sMinus, views);
		} else if (ACTION_Plus.equals(intent.getAction())) {
			getCalc(sPlus, views);
		} else if (ACTION_Equal.equals(intent.getAction())) {
			getEqual(views, false);
		} else if (ACTION_Del.equals(intent.getAction())) {
			setVib();
			// Formats the value and then strips the grouping separator, turns the decimal
			// separator back into "." and removes spaces, giving a plain number. For example, with
			// STD "1234.5" becomes "1,234.5" and then "1234.5", so deleting one character leaves
			// "1234.".
			String sTemp = mCommon.getLocalNumber(sVal, COMMA).replace(this.sLocaleComma, "").replace(this.sLocalePeriod, ".").replaceAll("[ ]", "");
			int iLen = sTemp.length();
			// A single character, or a sign plus one digit such as "-7", collapses to "0" rather
			// than to "" or "-".
			if (sTemp.equals("0") || iLen == 1) {
				sVal = "0";
			} else if (iLen == 2 && sTemp.substring(0, 1).equals("-")) {
				sVal = "0";
			} else {
				sVal = sTemp.substring(0, iLen - 1);
			}
			views.setTextViewText(R.id.txtInput, sVal);
			sInput = sVal;
			views.setTextViewText(R.id.txtVal, mCommon.getLocalNumber(sVal, COMMA));
			bEqual = false;
		} else if (ACTION_App.equals(intent.getAction())) {
			setVib();
			// open the calculator app with the current widget state
			Intent iCalculator = new Intent(mContext, Calculator.class);
			// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
			// context, not an activity.
			iCalculator.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			iCalculator.putExtra(getString(R.string.extra_val), sVal);
			iCalculator.putExtra(getString(R.string.extra_mem), sMemory);
			if (sMemory.equals(sM)) {
				// The memory value is passed only while memory is in use, matching what the widget
				// displays.
				iCalculator.putExtra(getString(R.string.extra_memval), sMemoryVal);
			} else {
				iCalculator.putExtra(getString(R.string.extra_memval), "");
			}
			iCalculator.putExtra(getString(R.string.extra_sign), sSign);
			iCalculator.putExtra(getString(R.string.extra_before), sBeforeVal);
			iCalculator.putExtra(getString(R.string.extra_beforer), sBeforeValR);
			iCalculator.putExtra(getString(R.string.extra_input), sInput);
			iCalculator.putExtra(getString(R.string.extra_const), sConst);
			iCalculator.putExtra(getString(R.string.extra_const_sign), sConstSign);
			iCalculator.putExtra(getString(R.string.extra_const_val), sConstVal);
			iCalculator.putExtra(getString(R.string.extra_unit), sUnit);
			iCalculator.putExtra(getString(R.string.extra_calc), sCalc);
			iCalculator.putExtra(getString(R.string.extra_equal), bEqual);
			iCalculator.putExtra(getString(R.string.extra_history), sHistoryTaihi);
			mContext.startActivity(iCalculator);
		}

        // Pushes the views built in this call to every instance of the widget.
        ComponentName cn = new ComponentName(mContext, CalculatorWidgetProvider.class);
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
        manager.updateAppWidget(cn, views);
        } catch(NullPointerException e) {
        	e.printStackTrace();
        }
	}

}
