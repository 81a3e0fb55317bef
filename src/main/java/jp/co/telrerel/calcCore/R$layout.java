package jp.co.telrerel.calcCore;

/**
 * Each constant is a layout resource ID that must match the resource table packaged with the app,
 * or inflating by this ID finds the wrong layout or none. Values pack package, type and entry into
 * one int as 0xPPTTEEEE. For example, footer = 2130903072 = 0x7F030020 is package 0x7F, type 0x03,
 * entry 0x20 (32).
 */
public final class R$layout {
    /**
     * The layout entries run from 2130903040 (entry 0) to 2130903096 (entry 56), with no gaps. Two
     * constants sharing a value would make two names inflate the same layout.
     */
    public static final int footer = 2130903072;
    public static final int item_row = 2130903073;
    public static final int activity_calculator_history_non = 2130903066;
    public static final int calculator_non = 2130903070;
    public static final int calculator_about = 2130903069;
    public static final int calculator = 2130903068;
    public static final int widget_pink = 2130903093;
    public static final int widget_dark = 2130903089;
    /**
     * The abc_, notification_ and select_dialog_ layouts share type 0x03 with the app's own
     * layouts, so their IDs must keep this same numbering.
     */
    public static final int abc_popup_menu_item_layout = 2130903056;
    public static final int abc_screen_simple = 2130903058;
    public static final int widget_yellow = 2130903096;
    public static final int abc_list_menu_item_radio = 2130903055;
    public static final int abc_expanded_menu_layout = 2130903051;
    public static final int abc_list_menu_item_checkbox = 2130903052;
    public static final int support_simple_spinner_dropdown_item = 2130903086;
    public static final int back_calculator = 2130903067;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int widget_purpure = 2130903094;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_alert_dialog_material = 2130903049;
    public static final int notification_media_cancel_action = 2130903075;
    public static final int notification_template_big_media_narrow = 2130903077;
    public static final int notification_template_big_media = 2130903076;
    public static final int abc_list_menu_item_layout = 2130903054;
    public static final int select_dialog_item_material = 2130903082;
    public static final int abc_screen_simple_overlay_action_mode = 2130903059;
    public static final int abc_screen_content_include = 2130903057;
    public static final int select_dialog_singlechoice_material = 2130903084;
    public static final int notification_media_action = 2130903074;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int notification_template_part_time = 2130903081;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int calculator_recommend = 2130903071;
    public static final int notification_template_lines = 2130903078;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int widget_orange = 2130903092;
    public static final int abc_dialog_title_material = 2130903050;
    public static final int simple_list_item_2_original = 2130903085;
    public static final int select_dialog_multichoice_material = 2130903083;
    public static final int notification_template_part_chronometer = 2130903080;
    public static final int widget_red = 2130903095;
    public static final int widget_blue = 2130903087;
    public static final int activity_calculator_history = 2130903065;
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int activity_billing = 2130903064;
    public static final int widget_green = 2130903090;
    public static final int widget_brown = 2130903088;
    public static final int abc_search_view = 2130903062;
    public static final int widget_light = 2130903091;
    public static final int abc_list_menu_item_icon = 2130903053;
    public static final int abc_screen_toolbar = 2130903060;
    public static final int abc_select_dialog_material = 2130903063;
    public static final int notification_template_media = 2130903079;
}
