package jp.co.telrerel.funassycalc;

public final class R$integer {
    /**
     * Only static constants live here, so the instance constructor has no use.
     */
    public R$integer() {
    }

    /**
     * Integer resources use type byte 0x0B. For example, 2131427328 is 0x7F0B0000, entry 0. The
     * number is a lookup key for getResources().getInteger(), not the integer's value itself.
     */
    public static final int google_play_services_version = 2131427328;
    public static final int abc_config_activityDefaultDur = 2131427330;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int abc_max_action_buttons = 2131427333;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int status_bar_notification_info_maxnum = 2131427331;
}
