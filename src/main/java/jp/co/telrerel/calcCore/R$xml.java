package jp.co.telrerel.calcCore;

/**
 * XML resource IDs use type 0x05. For example, appwidget = 2131034112 = 0x7F050000 is entry 0, and
 * pref_point = 2131034119 is entry 7.
 */
public final class R$xml {
    public static final int ecommerce_tracker = 2131034113;
    public static final int pref_general = 2131034116;
    public static final int pref_history = 2131034118;
    public static final int global_tracker = 2131034114;
    public static final int pref_etc = 2131034115;
    public static final int pref_headers = 2131034117;
    public static final int pref_point = 2131034119;
    public static final int appwidget = 2131034112;
}
