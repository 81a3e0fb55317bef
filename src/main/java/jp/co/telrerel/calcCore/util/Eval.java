/*
 * Evaluates an infix arithmetic string to a BigDecimal by recursive descent over a char buffer and
 * a shared cursor ptr. calc resets ptr and calls next(0). next reads an operand, either a number
 * through strtod or a bracketed subexpression, then loops over operators and recurses at a higher
 * level, so '×', '÷', '%' and '^' bind tighter than '+' and '-'. strtod uses strtol for the sign
 * and integer part, then adds fraction digits and an E exponent. Any problem sets err, which stops
 * further parsing; calc returns err and getVal returns the result.
 */
package jp.co.telrerel.calcCore.util;

import java.math.BigDecimal;

/**
 * 入力された計算式を解析し、加減乗除を行う
 *	BigDecimal：scale-四捨五入演算の桁位置を決める(演算結果のスケーリング値)
 *	BigDecimal：RoundingMode-scaleに基づいた丸め計算
 */
public class Eval {

	//計算用文字
	private char buf[];
	//桁位置
	private int ptr, len;
	//演算除算例外メッセージ表示の有無
	private boolean err;

	//演算結果
	private BigDecimal val;
	//演算子
	private String sDivide;
	private String sTimes;
	private String sMinus;
	private String sPlus;
	private String sPercent;

	//小数点以下の位
	private int iDigits;
	//丸めモード
	private int iFraction;


	/**
	 * コンストラクタ
	 *
	 * @param p
	 */
	public Eval(final String p, final int digits, final int fraction) {

		// The operator symbols are copied from Constants when the object is built, so later
		// changes to those fields do not affect an existing Eval.
		sDivide = Constants.DIVIDE;
		sTimes = Constants.TIMES;
		sMinus = Constants.MINUS;
		sPlus = Constants.PLUS;
		sPercent = Constants.PERCENT;

		// p must not be null; ptr indexes into this buffer for the whole parse.
		this.buf = p.toCharArray();
		this.ptr = 0;
		this.len = this.buf.length;

		// iDigits is the scale and iFraction the BigDecimal int rounding mode used for numbers,
		// negative exponents and division.
		this.iDigits = digits;
		this.iFraction = fraction;

	}//Eval:コンストラクタ

	/**
	 * 演算処理
	 *
	 * @param i
	 * @return
	 */
	private BigDecimal next(final int i) {

		BigDecimal ret = new BigDecimal("0");
		BigDecimal x = new BigDecimal("0");

		while (this.ptr < this.len
				//スペース
				&& Character.isWhitespace(buf[ptr])) {
			this.ptr++;
		}

		// A set err or an exhausted buffer returns 0 at once, so a trailing operator such as "5+"
		// quietly adds 0.
		if (!this.err
				&& this.ptr < this.len) {
			if (this.buf[ptr] != '(') {
				ret = strtod();
			} else {
				// '(' starts a new level-0 parse, and ')' must follow or err is set, e.g. "(1+2"
				// is an error.
				this.ptr++;
				ret = next(0);
				if (this.ptr < this.len && this.buf[ptr] == ')') {
					this.ptr++;
				} else {
					this.err = true;
					return x;
				}
			}
		} else {
			return x;
		}

		while (this.ptr < this.len
				//スペース
				&& Character.isWhitespace(buf[ptr])) {
			this.ptr++;
		}

		while (!this.err) {

			// Level i sets where the loop stops. Level 1, the right side of + or -, returns at the
			// next + or -. Level 2, the right side of ×, ÷, % or ^, also returns at ×, ÷ and %.
			// This makes them left to right, e.g. "8-3-2" is (8-3)-2 = 3.
			if (this.ptr >= this.len
					//閉じ括弧
					|| this.buf[ptr] == ')'
					//優先度超過時
					|| 2 < i
					//加減算の階層：＋－記号で戻る
					|| i > 0
										//＋演算子
					&& (String.valueOf(buf[ptr]).equals(sPlus)
										//－演算子
										|| String.valueOf(buf[ptr]).equals(sMinus))
					//乗除算の階層：×÷％演算子で戻る
					|| 1 < i
										//×演算子
					&& (String.valueOf(buf[ptr]).equals(sTimes)
										//÷演算子
										|| String.valueOf(buf[ptr]).equals(sDivide)
										//％演算子
										|| String.valueOf(buf[ptr]).equals(sPercent))
					) {

				break;
			}

			// ptr moves past the operator before the right operand is parsed at the next level.
			char c = this.buf[this.ptr++];

			if (String.valueOf(c).equals(sPlus)) {

				ret = ret.add(next(1));

			} else if (String.valueOf(c).equals(sMinus)) {

				ret = ret.subtract(next(1));

			} else if (String.valueOf(c).equals(sTimes)) {

				ret = ret.multiply(next(2));

			} else if (c == '^') {

				// The exponent is cut to an int. A negative one is reported as an error, since
				// BigDecimal.pow takes only 0 to 999999999.
				x = next(2);
				if (x.signum() < 0) {
					this.err = true;
					x = new BigDecimal("0");
					ret = x;
				} else {
					// intValue drops any fraction of the exponent, e.g. 2^2.5 gives 4; level 2
					// does not stop at '^', so "2^3^2" becomes 2^9 = 512.
					ret = ret.pow(x.intValue());
				}

			} else if (String.valueOf(c).equals(sDivide)) {
				x = next(2);

				//０除算にならないかチェック
				if (x.compareTo(new BigDecimal("0")) == 0) {

					// A zero divisor sets err and makes this level's result 0.
					this.err = true;
					x = new BigDecimal("0");
					ret = x;

				} else {

					// The quotient is rounded to iDigits places with mode iFraction, e.g. 1÷3 with
					// 12 places and mode 1 gives 0.333333333333.
					ret = ret.divide(x, this.iDigits, this.iFraction);
				}
			} else if (String.valueOf(c).equals(sPercent)) {
				x = next(2);

				//０除算にならないかチェック
				if (x.compareTo(new BigDecimal("0")) == 0) {

					this.err = true;
					x = new BigDecimal("0");
					ret = x;

				} else {

					// The remainder takes the sign of the dividend, e.g. 7%3 = 1 and -7%3 = -1.
					ret = ret.remainder(x);

				}

			} else {

				// Any other character, such as a letter, sets err, and ptr steps back so getPtr
				// points at it.
				this.err = true;
				this.ptr--;
				ret = x;
			}
		}
		return ret;
	}//next

	/**
	 * 整数読み取り
	 *
	 * @return
	 */
	private BigDecimal strtol() {

		// strtol returns 0 at the end of the buffer; otherwise it reads one optional sign and a
		// run of digits, multiplying by ten at each step, so "-42" gives -42 at scale iDigits.
		BigDecimal sign = new BigDecimal("1");
		BigDecimal unsigned = new BigDecimal("0");
		BigDecimal MINUS1 = new BigDecimal("-1");
		BigDecimal ten = new BigDecimal("10");

		if (this.len <= this.ptr) {
			return sign.multiply(unsigned).setScale(this.iDigits, this.iFraction);
		}

		if (String.valueOf(buf[ptr]).equals(sPlus)) {
			this.ptr++;
		} else if (String.valueOf(buf[ptr]).equals(sMinus)) {
			this.ptr++;
			sign = MINUS1;
		}
		while (this.ptr < this.len
				//数字が続く間
				&& Character.isDigit(this.buf[this.ptr])) {

			unsigned = unsigned.multiply(ten).setScale(this.iDigits,
					this.iFraction).add(
					BigDecimal.valueOf(Character.digit(
					this.buf[this.ptr], 10)));
			this.ptr++;
		}
		return sign.multiply(unsigned).setScale(this.iDigits, this.iFraction);
	}//strtol

	/**
	 * 小数・指数読み取り
	 *
	 * @return
	 */
	private BigDecimal strtod() {

		BigDecimal unsigned;
		int start;
		// start records where the number began; strtod uses it to find a leading minus for the
		// fraction digits and to see whether anything was read.
		start = this.ptr;

		unsigned = strtol();
		if (this.ptr < this.len) {
			if (this.buf[this.ptr] == '.') {
				BigDecimal mul = new BigDecimal("10");
				BigDecimal ten = new BigDecimal("10");
				BigDecimal mu = new BigDecimal("0");
				this.ptr++;
				while (this.ptr < this.len
						//数字が続く間
						&& Character.isDigit(this.buf[this.ptr])) {

					// Each decimal digit is added as digit/10^k (taken away from a negative
					// number), rounded to iDigits, so digits beyond iDigits are lost.
					mu = unsigned.add(BigDecimal.valueOf((String.valueOf(buf[start]).equals(sMinus) ? -1 : 1) * Character.digit(
							this.buf[this.ptr], 10)).divide(mul,
							this.iDigits, this.iFraction));

					// For "-1.25": -1, then -1 - 2/10 = -1.2, then -1.2 - 5/100 = -1.25.
					unsigned = mu;
					mul = mul.multiply(ten);
					this.ptr++;
				}
			}
		}

		if (this.ptr < this.len) {
			if (this.buf[this.ptr] == 'E'
					//小文字の指数記号
					|| this.buf[ptr] == 'e') {
				this.ptr++;
				if (this.ptr < this.len) {
					BigDecimal p = new BigDecimal("10");
					// strtol reads the exponent's own sign, so "1.5E3" gives 1500 and "5e-2" gives
					// 0.05.
					BigDecimal exp = strtol();
					// A negative exponent divides at iDigits, since pow takes no negative power.
					unsigned = exp.signum() < 0 ? unsigned.divide(p.pow(-exp.intValue()), this.iDigits, this.iFraction) : unsigned.multiply(p.pow(exp.intValue()));
				}
			}
		}

		// Nothing read here, e.g. an operator where a number should be, marks an error.
		if (start == this.ptr) {
			this.err = true;
		}

		return unsigned;
	}//strtod

	//////////////////////////////////////////////////
	//各Getメソッド
	//////////////////////////////////////////////////
	/**
	 * 演算メソッド
	 *
	 * @return Boolean
	 */
	public boolean calc() {
		//呼出毎に０からスタート
		this.ptr = 0;
		// Only ptr is reset, so an err set by an earlier calc stays set.
		this.val = this.next(0);
		return this.err;
	}

	public boolean getErr() {
		return this.err;
	}

	/**
	 * After an error, ptr shows how far parsing got.
	 */
	public int getPtr() {
		return this.ptr;
	}

	public BigDecimal getVal() {
				return this.val;
	}
}
