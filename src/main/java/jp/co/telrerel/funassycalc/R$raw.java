package jp.co.telrerel.funassycalc;

public final class R$raw {
    /**
     * Only static constants live here, so the instance constructor has no use.
     */
    public R$raw() {
    }

    /**
     * Raw resources use type byte 0x06: 2131099648 is 0x7F060000. The files are read byte for
     * byte, without compilation.
     */
    public static final int gtm_analytics = 2131099648;
    public static final int voice_lolo = 2131099649;
    public static final int voice_lulu = 2131099650;
}
