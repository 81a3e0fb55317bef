package jp.co.telrerel.calcCore;

/**
 * Each field holds an Android resource ID, not a colour value. Pass it to Resources or Context to
 * get the actual ARGB int or ColorStateList; using the number directly as a colour gives a
 * meaningless, nearly opaque value. IDs pack package, type and entry as 0xPPTTEEEE. For example,
 * 2131361943 is 0x7F0A0097: package 0x7F, type 0x0A shared by every field here, entry 0x97 (151).
 */
public final class R$color {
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
