package jp.co.telrerel.calcCore;

/**
 * Raw resource IDs use type 0x06. For example, gtm_analytics = 2131099648 = 0x7F060000 is entry 0.
 * The two voice entries are 1 and 2.
 */
public final class R$raw {
    public static final int gtm_analytics = 2131099648;
    public static final int voice_lolo = 2131099649;
    public static final int voice_lulu = 2131099650;
}
