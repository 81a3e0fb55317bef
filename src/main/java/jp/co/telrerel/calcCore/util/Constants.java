/*
 * Holds values shared across the app: integer theme codes, the history row limit that
 * AsyncDeleteTask keeps, related package names and store link prefixes, database open-mode codes,
 * string keys for saved calculator state, and the operator symbols that Eval recognises. Most
 * string and int fields here are public static but not final, so any code can reassign them.
 */
package jp.co.telrerel.calcCore.util;

public class Constants {

	/**
	 * 電卓テーマ取得のパラメータ
	 */
	// 黒・ＰＳ
	public static final int COLOR_DARK = 0;
	// 白・ＰＳ
	public static final int COLOR_LIGHT = 1;
	// 赤・ＰＳ
	public static final int COLOR_RED = 2;
	// 黄・ＰＳ
	public static final int COLOR_YELLOW = 3;
	// 青・ＰＳ
	public static final int COLOR_BLUE = 4;
	// 黄緑・ＰＳ
	public static final int COLOR_GREEN = 5;
	// 紫・ＰＳ
	public static final int COLOR_PURPURE = 6;
	// 黒・スマホ
	public static final int COLOR_DARK2 = 7;
	// 白・スマホ
	public static final int COLOR_LIGHT2 = 8;
	// 赤・スマホ
	public static final int COLOR_RED2 = 9;
	// 黄・スマホ
	public static final int COLOR_YELLOW2 = 10;
	// 青・スマホ
	public static final int COLOR_BLUE2 = 11;
	// 緑・スマホ
	public static final int COLOR_GREEN2 = 12;
	// 紫・スマホ
	public static final int COLOR_PURPURE2 = 13;
	// 茶色
	public static final int COLOR_BROWN = 14;
	// 茶色
	public static final int COLOR_BROWN2 = 15;
	// ピンク
	public static final int COLOR_PINK = 16;
	// ピンク
	public static final int COLOR_PINK2 = 17;
	// オレンジ
	public static final int COLOR_ORANGE = 18;
	// オレンジ
	public static final int COLOR_ORANGE2 = 19;

	/**
	 * 計算結果履歴表示範囲
	 */
	public static final int HISTORY_SHOW_COUNT = 50;

	/**
	 * アプリＵＲＬ
	 */
	// コアアプリ
	public static String sCalculator = "com.example.calculator";
	// 毎度、ロロロ・カリキュレーター
	public static String sLululoloCalc = "com.example.lululoloCalc";
	// KumaCalculator
	public static String sKumamonCalc = "com.example.kumamonCalc";
	// FunassyCalculator
	public static String sFunassyCalc = "com.example.funassycalc";
	// もふもふ♪calculator
	public static String sMouseCalc = "com.example.mousecalc";
	// noppoN Calculator
	public static String sNopponCalc = "com.example.nopponCalc";
	// PANDA Calculator
	public static String sPandaCalc = "com.example.pandaCalc";
	// おはよう♪たまごCalc
	public static String sEggCalc = "com.example.eggcalc";
	// NIKOCalculator
	public static String sNikoCalc = "com.example.nikocalc";
	// アワクマcalculator
	public static String sAwakumaCalc = "com.example.awakumacalc";
	// ラッコcalculator
	public static String sRakkoCalc = "com.example.rakkocalc";

	//PlayStore URL（ＰＣ）:末尾にパッケージ名をつける
	public static String sAppUrlPc = "https://play.google.com/store/apps/details?id=";
	//PlayStore URL（スマフォ）:末尾にパッケージ名をつける
	public static String sAppUrl = "https://market.android.com/details?id=";

	// ハッシュタグ
	public static String sTag = "#exampleTag";

	/**
	 * DB読み込み可／書き込み可判定用
	 */
	public static int iReadable = 1;
	/**
	 * AsyncDeleteTask passes iWritable to the CalculatorDB constructor to get a database it can
	 * delete from.
	 */
	public static int iWritable = 2;

	/**
	 * メモ：DBキー
	 */
	// メモリー記号をKEYにしたKEY
	public static String TXT_MEMORY = "TXT_MEMORY";
	/**
	 * Each key's text matches its field name, so keys stay distinct as long as the field names do.
	 */
	public static String TXT_MEMORY_VAL = "TXT_MEMORY_VAL";
	// txtDisPlayと関連する値をKEY
	public static String TXT_VAL = "TXT_VAL";
	/**
	 * These keys name the parts of the display state, such as the value, the sign, the previous
	 * value and the constant operand.
	 */
	public static String TXT_SIGN = "TXT_SIGN";
	public static String TXT_BEFORE = "TXT_BEFORE";
	public static String TXT_BEFORE_R = "TXT_BEFORE_R";
	public static String TXT_INPUT = "TXT_INPUT";
	public static String TXT_CONST = "TXT_CONST";
	public static String TXT_CONST_SIGN = "TXT_CONST_SIGN";
	public static String TXT_CONST_VAL = "TXT_CONST_VAL";
	// HISTORY
	public static String TXT_HISTORY = "TXT_HISTORY";

	/**
	 * This second key group uses S_ and B_ prefixes; its text also matches the field names.
	 */
	public static String S_MEMORY_VAL = "S_MEMORY_VAL";
	public static String S_VAL = "S_VAL";
	public static String S_BEFORE_VAL = "S_BEFORE_VAL";
	public static String S_UNIT = "S_UNIT";
	public static String S_CALC = "S_CALC";
	public static String B_EQUAL = "B_EQUAL";

	/**
	 * 演算記号
	 */
	public static String DIVIDE = "÷";
	/**
	 * Multiplication and division use '×' and '÷', not '*' and '/', so Eval accepts only these
	 * characters; '%' is parsed as the remainder, not as a percentage.
	 */
	public static String TIMES = "×";
	public static String MINUS = "-";
	public static String PLUS = "+";
	public static String PERCENT = "%";
}
