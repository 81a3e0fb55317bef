package jp.co.telrerel.calcCore;

public final class R {

    /**
     * Each field holds an Android resource ID, not a colour value. Pass it to Resources or Context to
     * get the actual ARGB int or ColorStateList; using the number directly as a colour gives a
     * meaningless, nearly opaque value. IDs pack package, type and entry as 0xPPTTEEEE. For example,
     * 2131361943 is 0x7F0A0097: package 0x7F, type 0x0A shared by every field here, entry 0x97 (151).
     */
    public static final class color {
        /**
         * The abc_ entries whose names end in selector, material or text resolve to state lists in the
         * IDs shown, so read them with a ColorStateList getter rather than a single-colour getter.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131361943;
        public static final int abc_background_cache_hint_selector_material_light = 2131361944;
        public static final int abc_color_highlight_material = 2131361945;
        public static final int abc_input_method_navigation_guard = 2131361818;
        public static final int abc_primary_text_disable_only_material_dark = 2131361946;
        public static final int abc_primary_text_disable_only_material_light = 2131361947;
        public static final int abc_primary_text_material_dark = 2131361948;
        public static final int abc_primary_text_material_light = 2131361949;
        public static final int abc_search_url_text = 2131361950;
        public static final int abc_search_url_text_normal = 2131361815;
        public static final int abc_search_url_text_pressed = 2131361817;
        public static final int abc_search_url_text_selected = 2131361816;
        public static final int abc_secondary_text_material_dark = 2131361951;
        public static final int abc_secondary_text_material_light = 2131361952;
        public static final int accent_material_dark = 2131361832;
        public static final int accent_material_light = 2131361831;
        /**
         * The theme sets are label_font_color, text_hint_color, background_color, background_top,
         * background_bottom, button_dark and button for each of light, dark, red, yellow, blue, green,
         * purpure, pink, brown and orange. Their IDs happen to run consecutively per theme, for
         * example light from 2131361873 to 2131361879 and blue from 2131361901 to 2131361907. Pick a
         * theme colour by field name, never by adding an offset to another ID, because the numbers are
         * reassigned when resources are added or removed.
         */
        public static final int background_bottom_blue = 2131361905;
        public static final int background_bottom_brown = 2131361926;
        public static final int background_bottom_dark = 2131361884;
        public static final int background_bottom_green = 2131361912;
        public static final int background_bottom_light = 2131361877;
        public static final int background_bottom_orange = 2131361940;
        public static final int background_bottom_pink = 2131361933;
        /**
         * "purpure" is the resource name as spelled; renaming the field without renaming the resource
         * breaks the lookup.
         */
        public static final int background_bottom_purpure = 2131361919;
        public static final int background_bottom_red = 2131361891;
        public static final int background_bottom_yellow = 2131361898;
        public static final int background_color_blue = 2131361903;
        public static final int background_color_brown = 2131361924;
        public static final int background_color_dark = 2131361882;
        public static final int background_color_green = 2131361910;
        public static final int background_color_light = 2131361875;
        public static final int background_color_orange = 2131361938;
        public static final int background_color_pink = 2131361931;
        public static final int background_color_purpure = 2131361917;
        public static final int background_color_red = 2131361889;
        public static final int background_color_yellow = 2131361896;
        public static final int background_floating_material_dark = 2131361823;
        public static final int background_floating_material_light = 2131361824;
        public static final int background_material_dark = 2131361821;
        public static final int background_material_light = 2131361822;
        public static final int background_top_blue = 2131361904;
        public static final int background_top_brown = 2131361925;
        public static final int background_top_dark = 2131361883;
        public static final int background_top_green = 2131361911;
        public static final int background_top_light = 2131361876;
        public static final int background_top_orange = 2131361939;
        public static final int background_top_pink = 2131361932;
        public static final int background_top_purpure = 2131361918;
        public static final int background_top_red = 2131361890;
        public static final int background_top_yellow = 2131361897;
        public static final int bright_foreground_disabled_material_dark = 2131361841;
        public static final int bright_foreground_disabled_material_light = 2131361842;
        public static final int bright_foreground_inverse_material_dark = 2131361843;
        public static final int bright_foreground_inverse_material_light = 2131361844;
        public static final int bright_foreground_material_dark = 2131361839;
        public static final int bright_foreground_material_light = 2131361840;
        /**
         * button_dark_* and button_* are separate resources per theme; a new theme needs both, plus
         * the other five colours in its set, or lookups for it will not compile.
         */
        public static final int button_blue = 2131361907;
        public static final int button_brown = 2131361928;
        public static final int button_dark = 2131361886;
        public static final int button_dark_blue = 2131361906;
        public static final int button_dark_brown = 2131361927;
        public static final int button_dark_dark = 2131361885;
        public static final int button_dark_green = 2131361913;
        public static final int button_dark_light = 2131361878;
        public static final int button_dark_orange = 2131361941;
        public static final int button_dark_pink = 2131361934;
        public static final int button_dark_purpure = 2131361920;
        public static final int button_dark_red = 2131361892;
        public static final int button_dark_yellow = 2131361899;
        public static final int button_green = 2131361914;
        public static final int button_light = 2131361879;
        public static final int button_material_dark = 2131361833;
        public static final int button_material_light = 2131361834;
        public static final int button_orange = 2131361942;
        public static final int button_pink = 2131361935;
        public static final int button_purpure = 2131361921;
        public static final int button_red = 2131361893;
        public static final int button_yellow = 2131361900;
        /**
         * The common_signin_btn entries form one family. The default, disabled, focused and pressed
         * text colours sit apart from common_signin_btn_text_dark and common_signin_btn_text_light,
         * which lie in the state-list range with the abc selectors.
         */
        public static final int common_action_bar_splitter = 2131361801;
        public static final int common_signin_btn_dark_text_default = 2131361792;
        public static final int common_signin_btn_dark_text_disabled = 2131361794;
        public static final int common_signin_btn_dark_text_focused = 2131361795;
        public static final int common_signin_btn_dark_text_pressed = 2131361793;
        public static final int common_signin_btn_default_background = 2131361800;
        public static final int common_signin_btn_light_text_default = 2131361796;
        public static final int common_signin_btn_light_text_disabled = 2131361798;
        public static final int common_signin_btn_light_text_focused = 2131361799;
        public static final int common_signin_btn_light_text_pressed = 2131361797;
        public static final int common_signin_btn_text_dark = 2131361953;
        public static final int common_signin_btn_text_light = 2131361954;
        public static final int dim_foreground_disabled_material_dark = 2131361847;
        public static final int dim_foreground_disabled_material_light = 2131361848;
        public static final int dim_foreground_material_dark = 2131361845;
        public static final int dim_foreground_material_light = 2131361846;
        public static final int foreground_material_dark = 2131361819;
        public static final int foreground_material_light = 2131361820;
        public static final int highlighted_text_material_dark = 2131361851;
        public static final int highlighted_text_material_light = 2131361852;
        public static final int hint_foreground_material_dark = 2131361849;
        public static final int hint_foreground_material_light = 2131361850;
        public static final int label_font_color_blue = 2131361901;
        public static final int label_font_color_brown = 2131361922;
        public static final int label_font_color_dark = 2131361880;
        public static final int label_font_color_green = 2131361908;
        public static final int label_font_color_light = 2131361873;
        public static final int label_font_color_orange = 2131361936;
        public static final int label_font_color_pink = 2131361929;
        public static final int label_font_color_purpure = 2131361915;
        public static final int label_font_color_red = 2131361887;
        public static final int label_font_color_yellow = 2131361894;
        public static final int material_blue_grey_800 = 2131361870;
        public static final int material_blue_grey_900 = 2131361871;
        public static final int material_blue_grey_950 = 2131361872;
        public static final int material_deep_teal_200 = 2131361868;
        public static final int material_deep_teal_500 = 2131361869;
        public static final int material_grey_100 = 2131361866;
        public static final int material_grey_300 = 2131361865;
        public static final int material_grey_50 = 2131361867;
        public static final int material_grey_600 = 2131361864;
        public static final int material_grey_800 = 2131361863;
        public static final int material_grey_850 = 2131361862;
        public static final int material_grey_900 = 2131361861;
        public static final int primary_dark_material_dark = 2131361827;
        public static final int primary_dark_material_light = 2131361828;
        public static final int primary_material_dark = 2131361825;
        public static final int primary_material_light = 2131361826;
        public static final int primary_text_default_material_dark = 2131361855;
        public static final int primary_text_default_material_light = 2131361853;
        public static final int primary_text_disabled_material_dark = 2131361859;
        public static final int primary_text_disabled_material_light = 2131361857;
        public static final int ripple_material_dark = 2131361829;
        public static final int ripple_material_light = 2131361830;
        public static final int secondary_text_default_material_dark = 2131361856;
        public static final int secondary_text_default_material_light = 2131361854;
        public static final int secondary_text_disabled_material_dark = 2131361860;
        public static final int secondary_text_disabled_material_light = 2131361858;
        public static final int switch_thumb_disabled_material_dark = 2131361837;
        public static final int switch_thumb_disabled_material_light = 2131361838;
        public static final int switch_thumb_material_dark = 2131361955;
        public static final int switch_thumb_material_light = 2131361956;
        public static final int switch_thumb_normal_material_dark = 2131361835;
        public static final int switch_thumb_normal_material_light = 2131361836;
        public static final int text_hint_color_blue = 2131361902;
        public static final int text_hint_color_brown = 2131361923;
        public static final int text_hint_color_dark = 2131361881;
        public static final int text_hint_color_green = 2131361909;
        public static final int text_hint_color_light = 2131361874;
        public static final int text_hint_color_orange = 2131361937;
        public static final int text_hint_color_pink = 2131361930;
        public static final int text_hint_color_purpure = 2131361916;
        public static final int text_hint_color_red = 2131361888;
        public static final int text_hint_color_yellow = 2131361895;
        /**
         * The wallet_ holo entries are library resources merged into this package's table. They share
         * the 0x7F0A type, so they are looked up like the app's own colours.
         */
        public static final int wallet_bright_foreground_disabled_holo_light = 2131361807;
        public static final int wallet_bright_foreground_holo_dark = 2131361802;
        public static final int wallet_bright_foreground_holo_light = 2131361808;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131361804;
        public static final int wallet_dim_foreground_holo_dark = 2131361803;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131361806;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131361805;
        public static final int wallet_highlighted_text_holo_dark = 2131361812;
        public static final int wallet_highlighted_text_holo_light = 2131361811;
        public static final int wallet_hint_foreground_holo_dark = 2131361810;
        public static final int wallet_hint_foreground_holo_light = 2131361809;
        public static final int wallet_holo_blue_light = 2131361813;
        public static final int wallet_link_text_light = 2131361814;
        public static final int wallet_primary_text_holo_light = 2131361957;
        public static final int wallet_secondary_text_holo_dark = 2131361958;
    }

    /**
     * Each field holds an Android resource ID for a dimension, not a size in pixels.
     * Resources.getDimension returns a float in pixels. getDimensionPixelSize rounds and keeps any
     * non-zero size at least one pixel, while getDimensionPixelOffset truncates, so the choice changes
     * layout by up to a pixel. For example, 2131558442 is 0x7F0D002A: package 0x7F, dimen type 0x0D,
     * entry 0x2A (42).
     */
    public static final class dimen {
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

    /**
     * Each constant is a layout resource ID that must match the resource table packaged with the app,
     * or inflating by this ID finds the wrong layout or none. Values pack package, type and entry into
     * one int as 0xPPTTEEEE. For example, footer = 2130903072 = 0x7F030020 is package 0x7F, type 0x03,
     * entry 0x20 (32).
     */
    public static final class layout {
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

    /**
     * Menu resource IDs use type 0x0F. For example, calculator = 2131689472 = 0x7F0F0000 is entry 0,
     * and the other three entries follow in order up to entry 3.
     */
    public static final class menu {
        public static final int calculator_history = 2131689474;
        public static final int calculator_history_always = 2131689475;
        public static final int calculator_always = 2131689473;
        public static final int calculator = 2131689472;
    }

    /**
     * Raw resource IDs use type 0x06. For example, gtm_analytics = 2131099648 = 0x7F060000 is entry 0.
     * The two voice entries are 1 and 2.
     */
    public static final class raw {
        public static final int gtm_analytics = 2131099648;
        public static final int voice_lolo = 2131099649;
        public static final int voice_lulu = 2131099650;
    }

    /**
     * String resource IDs use type 0x08 in package 0x7F. For example, store_picture_title = 2131230720
     * = 0x7F080000 is entry 0, and pref_color_summary = 2131230964 is entry 244. Each ID must match
     * the packaged string table, or lookups return another string or fail.
     */
    public static final class string {
        /**
         * The s0 to s11 names are kept as they stand. Their IDs are not contiguous: s00 (2131230809)
         * sits between s9 and period, and s10 and s11 come later at 2131230832 and 2131230833.
         */
        public static final int s3 = 2131230802;
        public static final int s2 = 2131230801;
        public static final int splash_copy = 2131230791;
        /**
         * Names with a pref_ prefix are string IDs, not preference values. The string each one
         * resolves to can only be read from the resource table.
         */
        public static final int pref_history_save = 2131230895;
        public static final int s7 = 2131230806;
        public static final int s6 = 2131230805;
        public static final int s5 = 2131230804;
        public static final int s4 = 2131230803;
        public static final int actionbar_copy = 2131230783;
        public static final int actionbar_more = 2131230786;
        public static final int c = 2131230813;
        public static final int cce = 2131230815;
        public static final int s9 = 2131230808;
        public static final int menu_get_full = 2131230790;
        public static final int s8 = 2131230807;
        public static final int widget_name_large = 2131230924;
        public static final int k = 2131230831;
        public static final int comma_fra = 2131230839;
        public static final int comma_std = 2131230838;
        public static final int dialog_copy = 2131230789;
        public static final int pref_about = 2131230886;
        public static final int s0 = 2131230799;
        public static final int calc_001 = 2131230943;
        public static final int actionbar_review = 2131230794;
        public static final int pref_recommend = 2131230887;
        public static final int s1 = 2131230800;
        public static final int app_name = 2131230782;
        public static final int m = 2131230830;
        public static final int item_id_001 = 2131230955;
        public static final int plusmn = 2131230817;
        public static final int s11 = 2131230833;
        public static final int s10 = 2131230832;
        public static final int acc = 2131230816;
        public static final int s00 = 2131230809;
        public static final int title_activity_splash = 2131230949;
        public static final int ac = 2131230811;
        public static final int period = 2131230810;
        /**
         * The ad and billing names below (publisher_interstitial_id, admob_unit_id,
         * billing_public_key) hold only resource IDs. The actual strings live in the resource table,
         * not in this class.
         */
        public static final int publisher_interstitial_id = 2131230960;
        public static final int actionbar_clear = 2131230788;
        public static final int ce = 2131230814;
        public static final int actionbar_share = 2131230787;
        public static final int splash_copy2 = 2131230793;
        public static final int actionbar_setup = 2131230785;
        public static final int comma_che = 2131230841;
        public static final int actionbar_feedback = 2131230784;
        public static final int comma_ita = 2131230840;
        public static final int spot_interstitial_id = 2131230962;
        public static final int mc = 2131230823;
        public static final int fraction_rounding = 2131230874;
        public static final int extra_equal = 2131230937;
        public static final int del = 2131230812;
        public static final int buy = 2131230939;
        public static final int extra_beforer = 2131230930;
        public static final int fraction_trunc = 2131230872;
        public static final int extra_val = 2131230925;
        public static final int root = 2131230834;
        public static final int extra_history = 2131230938;
        public static final int font_monospace = 2131230871;
        public static final int title_activity_calculator_history = 2131230957;
        public static final int font_sans_serif_italic = 2131230870;
        public static final int font_serif_italic = 2131230867;
        public static final int font_roboto_italic = 2131230864;
        public static final int pref_digits = 2131230892;
        public static final int fraction_round = 2131230873;
        public static final int abc_shareactionprovider_share_with = 2131230780;
        public static final int items_you_own = 2131230942;
        public static final int font_sans_serif = 2131230868;
        public static final int font_sans_serif_bold = 2131230869;
        public static final int extra_mem = 2131230926;
        public static final int items_for_sale = 2131230941;
        public static final int pi = 2131230835;
        public static final int pref_history_disp_title = 2131230919;
        public static final int extra_input = 2131230931;
        public static final int extra_sign = 2131230928;
        public static final int tag_item_content = 2131230944;
        public static final int sharre_comment = 2131230922;
        public static final int mminus = 2131230825;
        public static final int color_red = 2131230846;
        public static final int color_yellow2 = 2131230849;
        public static final int title_activity_calculator_recommend = 2131230951;
        /**
         * The cast_, common_, auth_ and wallet_ entries occupy the low entries of type 0x08, from
         * 2131230720 up to 2131230763, ahead of the abc_ entries that start at 2131230764.
         */
        public static final int cast_notification_connecting_message = 2131230728;
        public static final int pref_first_flg = 2131230898;
        public static final int auth_google_play_services_client_facebook_display_name = 2131230727;
        public static final int color_blue = 2131230850;
        public static final int accept = 2131230722;
        public static final int font_serif = 2131230865;
        public static final int color_light2 = 2131230843;
        public static final int denom = 2131230836;
        public static final int mr = 2131230826;
        public static final int tax = 2131230827;
        public static final int color_blue2 = 2131230851;
        public static final int percent = 2131230829;
        public static final int font_serif_bold = 2131230866;
        public static final int font_roboto_bold = 2131230863;
        public static final int create_calendar_message = 2131230725;
        public static final int pref_purchase_val = 2131230956;
        public static final int color_dark = 2131230844;
        public static final int store_picture_message = 2131230721;
        public static final int color_red2 = 2131230847;
        public static final int font_roboto = 2131230862;
        public static final int pref_font_title = 2131230903;
        public static final int title_activity_calculator_billing = 2131230947;
        public static final int pref_vib_title = 2131230900;
        public static final int title_activity_calculator_app_c = 2131230950;
        public static final int color_dark2 = 2131230845;
        public static final int square = 2131230837;
        public static final int pref_vib_summary = 2131230911;
        public static final int color_light = 2131230842;
        public static final int wallet_buy_button_place_holder = 2131230763;
        public static final int color_pink2 = 2131230859;
        public static final int pref_comma_old = 2131230879;
        public static final int store_picture_title = 2131230720;
        public static final int action_settings = 2131230948;
        public static final int pref_result_title = 2131230921;
        public static final int color_yellow = 2131230848;
        public static final int prefs_mail_contact_title = 2131230906;
        public static final int pref_sleep_title = 2131230923;
        public static final int pref_etc = 2131230905;
        public static final int divide = 2131230818;
        public static final int color_brown = 2131230856;
        public static final int prefs_web_page_title = 2131230907;
        public static final int color_pink = 2131230858;
        public static final int color_green = 2131230852;
        public static final int minus = 2131230820;
        public static final int equal = 2131230822;
        public static final int splash_made = 2131230792;
        public static final int pref_sound_title = 2131230910;
        public static final int auth_google_play_services_client_google_display_name = 2131230726;
        public static final int prefs_share_title = 2131230917;
        public static final int pref_category = 2131230899;
        public static final int color_green2 = 2131230853;
        public static final int color_purpure2 = 2131230855;
        public static final int color_purpure = 2131230854;
        public static final int color_orange2 = 2131230861;
        public static final int plus = 2131230821;
        public static final int color_orange = 2131230860;
        public static final int pref_point_title = 2131230913;
        public static final int pref_point = 2131230890;
        public static final int taxin = 2131230828;
        public static final int pref_digits_title = 2131230916;
        public static final int prefs_name = 2131230945;
        public static final int media_interstitial_id = 2131230961;
        public static final int times = 2131230819;
        public static final int pref_comma_title = 2131230908;
        public static final int abc_search_hint = 2131230772;
        public static final int pref_color_summary = 2131230964;
        public static final int cast_notification_disconnect = 2131230730;
        public static final int pref_fraction = 2131230891;
        public static final int pref_init = 2131230889;
        public static final int pref_result = 2131230896;
        public static final int app_url = 2131230952;
        public static final int admob_unit_id = 2131230953;
        public static final int admob_interstitial_unit_id = 2131230954;
        public static final int short_url = 2131230958;
        public static final int billing_public_key = 2131230959;
        public static final int extra_before = 2131230929;
        public static final int extra_memval = 2131230927;
        public static final int extra_const = 2131230932;
        public static final int extra_const_sign = 2131230933;
        public static final int extra_const_val = 2131230934;
        public static final int extra_unit = 2131230935;
        public static final int extra_calc = 2131230936;
        public static final int prefs_recommend_title = 2131230909;
        public static final int abc_action_bar_home_description = 2131230765;
        public static final int abc_action_bar_home_description_format = 2131230769;
        public static final int abc_action_bar_home_subtitle_description_format = 2131230770;
        public static final int abc_action_bar_up_description = 2131230766;
        public static final int abc_action_menu_overflow_description = 2131230767;
        public static final int abc_action_mode_done = 2131230764;
        public static final int abc_activity_chooser_view_see_all = 2131230778;
        public static final int abc_activitychooserview_choose_application = 2131230777;
        public static final int abc_searchview_description_clear = 2131230774;
        public static final int abc_searchview_description_query = 2131230773;
        public static final int abc_searchview_description_search = 2131230771;
        public static final int abc_searchview_description_submit = 2131230775;
        public static final int abc_searchview_description_voice = 2131230776;
        public static final int abc_shareactionprovider_share_with_application = 2131230779;
        public static final int abc_toolbar_collapse_description = 2131230768;
        public static final int cast_notification_connected_message = 2131230729;
        public static final int color_brown2 = 2131230857;
        public static final int common_android_wear_notification_needs_update_text = 2131230733;
        public static final int common_android_wear_update_text = 2131230746;
        public static final int common_android_wear_update_title = 2131230744;
        public static final int common_google_play_services_api_unavailable_text = 2131230760;
        public static final int common_google_play_services_enable_button = 2131230742;
        public static final int common_google_play_services_enable_text = 2131230741;
        public static final int common_google_play_services_enable_title = 2131230740;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131230735;
        public static final int common_google_play_services_install_button = 2131230739;
        public static final int common_google_play_services_install_text_phone = 2131230737;
        public static final int common_google_play_services_install_text_tablet = 2131230738;
        public static final int common_google_play_services_install_title = 2131230736;
        public static final int common_google_play_services_invalid_account_text = 2131230752;
        public static final int common_google_play_services_invalid_account_title = 2131230751;
        public static final int common_google_play_services_needs_enabling_title = 2131230734;
        public static final int common_google_play_services_network_error_text = 2131230750;
        public static final int common_google_play_services_network_error_title = 2131230749;
        public static final int common_google_play_services_notification_needs_update_title = 2131230732;
        public static final int common_google_play_services_notification_ticker = 2131230731;
        public static final int common_google_play_services_sign_in_failed_text = 2131230762;
        public static final int common_google_play_services_sign_in_failed_title = 2131230761;
        public static final int common_google_play_services_unknown_issue = 2131230753;
        public static final int common_google_play_services_unsupported_text = 2131230755;
        public static final int common_google_play_services_unsupported_title = 2131230754;
        public static final int common_google_play_services_update_button = 2131230756;
        public static final int common_google_play_services_update_text = 2131230745;
        public static final int common_google_play_services_update_title = 2131230743;
        public static final int common_google_play_services_updating_text = 2131230748;
        public static final int common_google_play_services_updating_title = 2131230747;
        public static final int common_open_on_phone = 2131230759;
        public static final int common_signin_button_text = 2131230757;
        public static final int common_signin_button_text_long = 2131230758;
        public static final int create_calendar_title = 2131230724;
        public static final int decline = 2131230723;
        public static final int dialog_review_cancel = 2131230798;
        public static final int dialog_review_no = 2131230797;
        public static final int dialog_review_summary = 2131230795;
        public static final int dialog_review_yes = 2131230796;
        public static final int help_url = 2131230963;
        public static final int mplus = 2131230824;
        public static final int pref_cat_app = 2131230884;
        public static final int pref_cat_etc = 2131230885;
        public static final int pref_color = 2131230880;
        public static final int pref_color_title = 2131230901;
        public static final int pref_comma = 2131230878;
        public static final int pref_font = 2131230881;
        public static final int pref_fraction_title = 2131230915;
        public static final int pref_header_general = 2131230888;
        public static final int pref_header_point = 2131230914;
        public static final int pref_history_disp = 2131230894;
        public static final int pref_history_save_title = 2131230920;
        public static final int pref_history_title = 2131230918;
        public static final int pref_memory = 2131230883;
        public static final int pref_memory_title = 2131230904;
        public static final int pref_save = 2131230882;
        public static final int pref_save_summary = 2131230912;
        public static final int pref_save_title = 2131230902;
        public static final int pref_sleep = 2131230897;
        public static final int pref_sound = 2131230893;
        public static final int pref_vib = 2131230877;
        public static final int prefs_key_name_type = 2131230946;
        public static final int result1 = 2131230875;
        public static final int result2 = 2131230876;
        public static final int select_item = 2131230940;
        public static final int status_bar_notification_info_overflow = 2131230781;
    }

    /**
     * XML resource IDs use type 0x05. For example, appwidget = 2131034112 = 0x7F050000 is entry 0, and
     * pref_point = 2131034119 is entry 7.
     */
    public static final class xml {
        public static final int ecommerce_tracker = 2131034113;
        public static final int pref_general = 2131034116;
        public static final int pref_history = 2131034118;
        public static final int global_tracker = 2131034114;
        public static final int pref_etc = 2131034115;
        public static final int pref_headers = 2131034117;
        public static final int pref_point = 2131034119;
        public static final int appwidget = 2131034112;
    }

    /**
     * リソース定数クラス
     * 静的かつ読取専用
     *
     */

    public static final class id {
        /**
         * The class holds only static constants, so creating an instance gives nothing. Code reads the
         * fields directly, for example R.id.btnEqual.
         */
        public id() {
        }

        /**
         * Each id follows the Android resource layout 0xPPTTEEEE: package byte, type byte, then entry
         * index. For example, 2131296350 is 0x7F09005E, which is package 0x7F, type 0x09 and entry
         * 0x5E (94). Every field in this class must keep type 0x09.
         */
        public static final int action_context_bar = 2131296350;
        /**
         * These values must match the compiled resource table entry by entry. If one is edited by
         * hand, findViewById and menu item checks resolve to a different view or to none.
         */
        public static final int action_settings = 2131296453;
        public static final int action_get_full = 2131296454;
        public static final int action_share = 2131296455;
        public static final int action_feedback = 2131296456;
        public static final int action_history = 2131296452;
        public static final int action_clear = 2131296457;

        /**
         * The entry index depends on sort and generation order, not on where the field sits in this
         * file. Reordering lines is harmless, but renumbering is not.
         */
        public static final int txtItem = 2131296366;
        public static final int txtOwn = 2131296368;
        public static final int btnContact = 2131296370;
        public static final int imgKumamon = 2131296371;
        public static final int lnearBase = 2131296364;
        public static final int txtSale = 2131296365;
        public static final int txtResult = 2131296369;
        public static final int listView = 2131296372;
        public static final int btnBuy = 2131296367;
        public static final int lnearMemory = 2131296373;
        public static final int txtMemory = 2131296374;
        public static final int txtMemorySign = 2131296375;
        public static final int txtMemoryVal = 2131296376;
        public static final int txtSign = 2131296377;
        public static final int txtConst = 2131296378;
        public static final int txtBefore = 2131296379;
        /**
         * Rows tableRow0 to tableRow5 are not numbered in row order: tableRow2 (2131296395) is
         * declared far below, and tableRow1 has a higher id than tableRow0. Code must not derive a row
         * id from another row's id by arithmetic.
         */
        public static final int tableRow0 = 2131296385;
        public static final int btnAc = 2131296391;
        public static final int btnPlusmn = 2131296392;
        public static final int btnPercent = 2131296393;
        public static final int btnDivide = 2131296394;
        public static final int tableRow1 = 2131296390;
        /**
         * The memory keys sit one apart, 2131296386 to 2131296389. Nothing in the resource format
         * guarantees this, so switch cases must name each constant and not use ranges.
         */
        public static final int btnMc = 2131296386;
        public static final int btnMr = 2131296387;
        public static final int btnMminus = 2131296388;
        public static final int btnMplus = 2131296389;
        /**
         * The digit buttons are also not contiguous across rows: btn9 is 2131296398 and btn4 is
         * 2131296401. Mapping a digit by subtracting btn0 would give wrong results.
         */
        public static final int btn7 = 2131296396;
        public static final int btn8 = 2131296397;
        public static final int btn9 = 2131296398;
        public static final int btnTimes = 2131296399;
        public static final int tableRow3 = 2131296400;
        public static final int btn4 = 2131296401;
        public static final int btn5 =2131296402;
        public static final int btn6 =2131296403;
        public static final int btnMinus = 2131296404;
        public static final int tableRow4 = 2131296405;
        public static final int btn1 = 2131296406;
        public static final int btn2 = 2131296407;
        public static final int btn3 = 2131296408;
        public static final int btnPlus = 2131296409;
        public static final int tableRow5 = 2131296410;
        public static final int btn0 = 2131296411;
        public static final int btn00 = 2131296412;
        public static final int btnPeriod = 2131296413;
        public static final int btnEqual = 2131296414;

        public static final int txtConstSign = 2131296415;
        public static final int txtConstVal = 2131296416;
        public static final int textView2 = 2131296417;
        public static final int imageView1 = 2131296418;

        public static final int txtVersion = 2131296420;
        public static final int txtAppName = 2131296419;
        public static final int txtCopy = 2131296421;
        public static final int txtMade = 2131296422;
        public static final int txtCopy2 = 2131296423;

        public static final int item_name = 2131296430;
        public static final int item_quantity = 2131296431;

        public static final int child = 2131296451;
        public static final int state = 2131296450;
        public static final int face = 2131296449;

        /**
         * From here on, most ids are declared by support, wallet, cast and notification layouts rather
         * than by the calculator screens. They still share the single type 0x09 space, so every name
         * in it must be unique.
         */
        public static final int action0 = 2131296432;
        public static final int action_bar = 2131296349;
        public static final int action_bar_activity_content = 2131296260;
        public static final int action_bar_container = 2131296348;
        public static final int action_bar_root = 2131296344;
        public static final int action_bar_spinner = 2131296259;
        public static final int action_bar_subtitle = 2131296321;
        public static final int action_bar_title = 2131296320;
        public static final int action_divider = 2131296436;
        public static final int action_menu_divider = 2131296262;
        public static final int action_menu_presenter = 2131296263;
        public static final int action_mode_bar = 2131296346;
        public static final int action_mode_bar_stub = 2131296345;
        public static final int action_mode_close_button = 2131296322;
        public static final int actionbar = 2131296266;
        public static final int actionbar_text = 2131296267;
        public static final int activity_chooser_view_content = 2131296323;
        public static final int ad = 2131296428;
        public static final int adjust_height = 2131296268;
        public static final int adjust_width = 2131296269;
        public static final int alertTitle = 2131296333;
        /**
         * Names such as always, never, ifRoom, middle and end are attribute enum values registered as
         * ids in the same table. They are not views, and findViewById with them returns nothing
         * useful.
         */
        public static final int always = 2131296312;
        public static final int beginning = 2131296317;
        public static final int book_now = 2131296285;
        public static final int btnDel = 2131296383;
        public static final int btnInfo = 2131296426;
        public static final int buttonPanel = 2131296339;
        public static final int buyButton = 2131296281;
        public static final int buy_now = 2131296286;
        public static final int buy_with = 2131296287;
        public static final int buy_with_google = 2131296288;
        public static final int cancel_action = 2131296433;
        public static final int cast_notification_id = 2131296256;
        public static final int checkbox = 2131296341;
        public static final int chronometer = 2131296439;
        public static final int classic = 2131296292;
        public static final int collapseActionView = 2131296313;
        public static final int contentPanel = 2131296334;
        public static final int custom = 2131296338;
        public static final int customPanel = 2131296337;
        public static final int decor_content_parent = 2131296347;
        public static final int default_activity_button = 2131296326;
        public static final int disableHome = 2131296301;
        public static final int donate_with = 2131296289;
        public static final int donate_with_google = 2131296290;
        public static final int edit_query = 2131296351;
        public static final int end = 2131296318;
        public static final int end_padder = 2131296444;
        public static final int expand_activities_button = 2131296324;
        public static final int expanded_menu = 2131296340;
        public static final int google_wallet_classic = 2131296293;
        public static final int google_wallet_grayscale = 2131296294;
        public static final int google_wallet_monochrome = 2131296295;
        public static final int grayscale = 2131296296;
        public static final int holo_dark = 2131296275;
        public static final int holo_light = 2131296276;
        public static final int home = 2131296257;
        public static final int homeAsUp = 2131296302;
        public static final int hybrid = 2131296271;
        public static final int icon = 2131296328;
        public static final int ifRoom = 2131296314;
        public static final int image = 2131296325;
        public static final int imageView2 = 2131296424;
        public static final int imgIcon = 2131296446;
        public static final int info = 2131296443;
        public static final int line1 = 2131296437;
        public static final int line3 = 2131296441;
        public static final int linearBottom = 2131296427;
        /**
         * Each value in this class must be distinct from every other id. Two fields with one number
         * would make click handlers unable to tell the views apart.
         */
        public static final int listMode = 2131296299;
        public static final int list_item = 2131296327;
        public static final int logo_only = 2131296291;
        public static final int match_parent = 2131296283;
        public static final int media_actions = 2131296435;
        public static final int middle = 2131296319;
        public static final int monochrome = 2131296297;
        public static final int multiply = 2131296307;
        public static final int never = 2131296315;
        public static final int none = 2131296270;
        public static final int normal = 2131296272;
        public static final int padding = 2131296447;
        public static final int parentPanel = 2131296330;
        public static final int plus_one_button = 2131296425;
        public static final int production = 2131296277;
        public static final int progress_circular = 2131296264;
        public static final int progress_horizontal = 2131296265;
        public static final int radio = 2131296343;
        public static final int relative_item = 2131296429;
        public static final int sandbox = 2131296278;
        public static final int satellite = 2131296273;
        public static final int screen = 2131296308;
        public static final int scrollView = 2131296335;
        public static final int search_badge = 2131296353;
        public static final int search_bar = 2131296352;
        public static final int search_button = 2131296354;
        public static final int search_close_btn = 2131296359;
        public static final int search_edit_frame = 2131296355;
        public static final int search_go_btn = 2131296361;
        public static final int search_mag_icon = 2131296356;
        public static final int search_plate = 2131296357;
        public static final int search_src_text = 2131296358;
        public static final int search_voice_btn = 2131296362;
        public static final int select_dialog_listview = 2131296363;
        public static final int selectionDetails = 2131296282;
        public static final int shadow = 2131296448;
        public static final int shortcut = 2131296342;
        public static final int showCustom = 2131296303;
        public static final int showHome = 2131296304;
        public static final int showTitle = 2131296305;
        public static final int slide = 2131296298;
        public static final int split_action_bar = 2131296261;
        public static final int src_atop = 2131296309;
        public static final int src_in = 2131296310;
        public static final int src_over = 2131296311;
        public static final int status_bar_latest_event_content = 2131296434;
        public static final int strict_sandbox = 2131296279;
        public static final int submit_area = 2131296360;
        public static final int tabMode = 2131296300;
        public static final int tableRow2 = 2131296395;
        public static final int terrain = 2131296274;
        public static final int test = 2131296280;
        public static final int text = 2131296442;
        public static final int text1 = 2131296445;
        public static final int text2 = 2131296440;
        public static final int textSpacerNoButtons = 2131296336;
        public static final int time = 2131296438;
        public static final int title = 2131296329;
        public static final int title_template = 2131296332;
        public static final int topPanel = 2131296331;
        public static final int txtBeforeR = 2131296380;
        public static final int txtHistory = 2131296384;
        public static final int txtInput = 2131296381;
        public static final int txtVal = 2131296382;
        public static final int up = 2131296258;
        public static final int useLogo = 2131296306;
        public static final int withText = 2131296316;
        public static final int wrap_content = 2131296284;
    }

    public static final class drawable {
        public static final int background_about_blue = 2130837504;
        public static final int background_about_brown = 2130837505;
        public static final int background_about_dark = 2130837506;
        public static final int background_about_green = 2130837507;
        public static final int background_about_light = 2130837508;
        public static final int background_about_orange = 2130837509;
        public static final int background_about_pink = 2130837510;
        public static final int background_about_purpure = 2130837511;
        public static final int background_about_red = 2130837512;
        public static final int background_about_yellow = 2130837513;
        public static final int btn_default_holo_blue = 2130837514;
        public static final int btn_default_holo_blue_dark = 2130837515;
        public static final int btn_default_holo_brown = 2130837516;
        public static final int btn_default_holo_brown_dark = 2130837517;
        public static final int btn_default_holo_dark = 2130837518;
        public static final int btn_default_holo_dark_dark = 2130837519;
        public static final int btn_default_holo_green = 2130837520;
        public static final int btn_default_holo_green_dark = 2130837521;
        public static final int btn_default_holo_light = 2130837522;
        public static final int btn_default_holo_light_dark = 2130837523;
        public static final int btn_default_holo_orange = 2130837524;
        public static final int btn_default_holo_orange_dark = 2130837525;
        public static final int btn_default_holo_pink = 2130837526;
        public static final int btn_default_holo_pink_dark = 2130837527;
        public static final int btn_default_holo_purpure = 2130837528;
        public static final int btn_default_holo_purpure_dark = 2130837529;
        public static final int btn_default_holo_red = 2130837530;
        public static final int btn_default_holo_red_dark = 2130837531;
        public static final int btn_default_holo_yellow = 2130837532;
        public static final int btn_default_holo_yellow_dark = 2130837533;
        public static final int ic_delete_b = 2130837534;
        public static final int ic_delete_w = 2130837535;
    }

    public static final class bool {
        public static final int isTablet = 2131492864;
    }
}
