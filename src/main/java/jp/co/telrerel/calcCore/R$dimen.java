package jp.co.telrerel.calcCore;

/**
 * Each field holds an Android resource ID for a dimension, not a size in pixels.
 * Resources.getDimension returns a float in pixels. getDimensionPixelSize rounds and keeps any
 * non-zero size at least one pixel, while getDimensionPixelOffset truncates, so the choice changes
 * layout by up to a pixel. For example, 2131558442 is 0x7F0D002A: package 0x7F, dimen type 0x0D,
 * entry 0x2A (42).
 */
public final class R$dimen {
    /**
     * These are compile-time constants, so javac copies them into every class that reads them.
     * Regenerating the resources without recompiling those classes leaves them holding stale IDs.
     */
    public static final int abc_action_bar_content_inset_material = 2131558442;
    public static final int abc_action_bar_default_height_material = 2131558441;
    public static final int abc_action_bar_default_padding_end_material = 2131558444;
    public static final int abc_action_bar_default_padding_start_material = 2131558443;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131558445;
    public static final int abc_action_bar_overflow_padding_end_material = 2131558450;
    public static final int abc_action_bar_overflow_padding_start_material = 2131558449;
    public static final int abc_action_bar_progress_bar_size = 2131558408;
    public static final int abc_action_bar_stacked_max_height = 2131558407;
    public static final int abc_action_bar_stacked_tab_max_width = 2131558406;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131558447;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131558446;
    public static final int abc_action_button_min_height_material = 2131558453;
    public static final int abc_action_button_min_width_material = 2131558452;
    public static final int abc_action_button_min_width_overflow_material = 2131558451;
    public static final int abc_alert_dialog_button_bar_height = 2131558432;
    public static final int abc_button_inset_horizontal_material = 2131558420;
    public static final int abc_button_inset_vertical_material = 2131558419;
    public static final int abc_button_padding_horizontal_material = 2131558422;
    public static final int abc_button_padding_vertical_material = 2131558421;
    public static final int abc_config_prefDialogWidth = 2131558405;
    public static final int abc_control_corner_material = 2131558425;
    public static final int abc_control_inset_material = 2131558423;
    public static final int abc_control_padding_material = 2131558424;
    public static final int abc_dialog_list_padding_vertical_material = 2131558433;
    public static final int abc_dialog_min_width_major = 2131558434;
    public static final int abc_dialog_min_width_minor = 2131558435;
    public static final int abc_dialog_padding_material = 2131558430;
    public static final int abc_dialog_padding_top_material = 2131558431;
    /**
     * Some alpha entries, such as disabled_alpha and highlight_alpha, hold fractions rather than
     * lengths. Read those with getFloat or getFraction rather than the pixel getters.
     */
    public static final int abc_disabled_alpha_material_dark = 2131558471;
    public static final int abc_disabled_alpha_material_light = 2131558470;
    public static final int abc_dropdownitem_icon_width = 2131558414;
    public static final int abc_dropdownitem_text_padding_left = 2131558412;
    public static final int abc_dropdownitem_text_padding_right = 2131558413;
    public static final int abc_edit_text_inset_bottom_material = 2131558428;
    public static final int abc_edit_text_inset_horizontal_material = 2131558426;
    public static final int abc_edit_text_inset_top_material = 2131558427;
    public static final int abc_floating_window_z = 2131558469;
    public static final int abc_list_item_padding_horizontal_material = 2131558448;
    public static final int abc_panel_menu_list_width = 2131558409;
    public static final int abc_search_view_preferred_width = 2131558411;
    public static final int abc_search_view_text_min_width = 2131558410;
    public static final int abc_switch_padding = 2131558429;
    public static final int abc_text_size_body_1_material = 2131558463;
    public static final int abc_text_size_body_2_material = 2131558462;
    public static final int abc_text_size_button_material = 2131558465;
    public static final int abc_text_size_caption_material = 2131558464;
    public static final int abc_text_size_display_1_material = 2131558457;
    public static final int abc_text_size_display_2_material = 2131558456;
    public static final int abc_text_size_display_3_material = 2131558455;
    public static final int abc_text_size_display_4_material = 2131558454;
    public static final int abc_text_size_headline_material = 2131558458;
    public static final int abc_text_size_large_material = 2131558466;
    public static final int abc_text_size_medium_material = 2131558467;
    public static final int abc_text_size_menu_material = 2131558461;
    public static final int abc_text_size_small_material = 2131558468;
    public static final int abc_text_size_subhead_material = 2131558460;
    public static final int abc_text_size_subtitle_material_toolbar = 2131558440;
    public static final int abc_text_size_title_material = 2131558459;
    public static final int abc_text_size_title_material_toolbar = 2131558439;
    /**
     * Entries with a _land twin, such as about_margin_top and text_height_memory, give separate
     * names for portrait and landscape layouts. The caller chooses which to read; the resource
     * system does not swap them.
     */
    public static final int about_margin_top = 2131558481;
    public static final int about_margin_top_land = 2131558482;
    public static final int actionbar_button_width = 2131558476;
    public static final int actionbar_height = 2131558474;
    public static final int actionbar_separator_width = 2131558475;
    public static final int activity_billing_margin = 2131558477;
    public static final int activity_horizontal_margin = 2131558472;
    public static final int activity_vertical_margin = 2131558473;
    public static final int button_del_padding = 2131558490;
    /**
     * The dialog_fixed major and minor entries pair with the screen's longer and shorter axis,
     * respectively.
     */
    public static final int dialog_fixed_height_major = 2131558417;
    public static final int dialog_fixed_height_minor = 2131558418;
    public static final int dialog_fixed_width_major = 2131558415;
    public static final int dialog_fixed_width_minor = 2131558416;
    public static final int disabled_alpha_material_dark = 2131558401;
    public static final int disabled_alpha_material_light = 2131558400;
    public static final int highlight_alpha_material_colored = 2131558404;
    public static final int highlight_alpha_material_dark = 2131558403;
    public static final int highlight_alpha_material_light = 2131558402;
    public static final int list_margin = 2131558483;
    public static final int notification_large_icon_height = 2131558437;
    public static final int notification_large_icon_width = 2131558436;
    public static final int notification_subtext_size = 2131558438;
    public static final int table_margin = 2131558479;
    public static final int text_height_large = 2131558486;
    public static final int text_height_medium = 2131558485;
    /**
     * text_height_memory has three variants: the base entry, the _land entry and the _widget
     * entry. Widget layouts run in the host process and can reference only resource IDs, never
     * computed sizes.
     */
    public static final int text_height_memory = 2131558489;
    public static final int text_height_memory_land = 2131558488;
    public static final int text_height_memory_widget = 2131558487;
    public static final int text_height_small = 2131558484;
    public static final int text_margin = 2131558480;
    public static final int text_size_large = 2131558496;
    public static final int text_size_medium = 2131558495;
    public static final int text_size_micro = 2131558493;
    public static final int text_size_small = 2131558494;
    public static final int text_size_xlarge = 2131558497;
    public static final int text_size_xsmall = 2131558492;
    public static final int text_size_xxsmall = 2131558491;
    /**
     * text_widget_* and widget_margin are referenced from widget layouts. Removing one breaks
     * those layouts at inflation time instead of at compile time, if only XML refers to it.
     */
    public static final int text_widget_xmicro = 2131558500;
    public static final int text_widget_xsmall = 2131558499;
    public static final int text_widget_xxsmall = 2131558498;
    public static final int widget_layout_margin = 2131558478;
    public static final int widget_margin = 2131558501;
}
