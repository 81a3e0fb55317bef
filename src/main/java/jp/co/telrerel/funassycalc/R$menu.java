package jp.co.telrerel.funassycalc;

public final class R$menu {
    /**
     * Only static constants live here, so the instance constructor has no use.
     */
    public R$menu() {
    }

    /**
     * Menu ids use type byte 0x0F: 2131689472 is 0x7F0F0000. The name calculator also appears in
     * R$layout, but the types differ, so the two never clash.
     */
    public static final int calculator = 2131689472;
    public static final int calculator_always = 2131689473;
    public static final int calculator_history = 2131689474;
    public static final int calculator_history_always = 2131689475;
}
