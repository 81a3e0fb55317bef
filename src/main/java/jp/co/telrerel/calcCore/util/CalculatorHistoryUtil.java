/*
 * Plain holder for two text values, with one getter and one setter each and no checks on what is
 * stored.
 */
package jp.co.telrerel.calcCore.util;

public class CalculatorHistoryUtil {

    public CalculatorHistoryUtil() {

    }

    private String txtVal1;
    private String txtVal2;

    //各getメソッド
    public String getTxtVal1() {
        return this.txtVal1;
    }
    public String getTxtVal2() {
        return this.txtVal2;
    }

    //各setメソッド
    public void setTxtVal1(String str) {
        this.txtVal1 = str;
    }
    public void setTxtVal2(String str) {
        this.txtVal2 = str;
    }

}
