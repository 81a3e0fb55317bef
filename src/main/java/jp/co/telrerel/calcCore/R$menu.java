package jp.co.telrerel.calcCore;

/**
 * Menu resource IDs use type 0x0F. For example, calculator = 2131689472 = 0x7F0F0000 is entry 0,
 * and the other three entries follow in order up to entry 3.
 */
public final class R$menu {
    public static final int calculator_history = 2131689474;
    public static final int calculator_history_always = 2131689475;
    public static final int calculator_always = 2131689473;
    public static final int calculator = 2131689472;
}
