package jp.co.telrerel.funassycalc;

public final class R {

    public static final class string {
        public static final int decline = 2131230723;
        public static final int accept = 2131230722;
        public static final int store_picture_title = 2131230720;
        public static final int store_picture_message = 2131230721;
        public static final int create_calendar_title = 2131230724;
        public static final int create_calendar_message = 2131230725;
        public static final int auth_google_play_services_client_google_display_name = 2131230726;
        public static final int auth_google_play_services_client_facebook_display_name = 2131230727;
        public static final int common_google_play_services_notification_ticker = 2131230731;
        public static final int cast_notification_connecting_message = 2131230728;
        public static final int cast_notification_connected_message = 2131230729;
        public static final int cast_notification_disconnect = 2131230730;
        public static final int common_google_play_services_notification_needs_update_title = 2131230732;
        public static final int common_android_wear_notification_needs_update_text = 2131230733;
        public static final int common_google_play_services_needs_enabling_title = 2131230734;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131230735;
        public static final int common_google_play_services_install_title = 2131230736;
        public static final int common_google_play_services_install_text_phone = 2131230737;
        public static final int common_google_play_services_install_text_tablet = 2131230738;
        public static final int common_google_play_services_install_button = 2131230739;
        public static final int common_google_play_services_enable_title = 2131230740;
        public static final int common_google_play_services_enable_text = 2131230741;
        public static final int common_google_play_services_enable_button = 2131230742;
        public static final int common_google_play_services_update_title = 2131230743;
        public static final int common_google_play_services_update_text = 2131230745;
        public static final int common_android_wear_update_title = 2131230744;
        public static final int common_android_wear_update_text = 2131230746;
        public static final int common_google_play_services_updating_title = 2131230747;
        public static final int common_google_play_services_updating_text = 2131230748;
        public static final int common_google_play_services_network_error_title = 2131230749;
        public static final int common_google_play_services_network_error_text = 2131230750;
        public static final int common_google_play_services_invalid_account_title = 2131230751;
        public static final int common_google_play_services_invalid_account_text = 2131230752;
        public static final int common_google_play_services_unknown_issue = 2131230753;
        public static final int common_google_play_services_unsupported_title = 2131230754;
        public static final int common_google_play_services_unsupported_text = 2131230755;
        public static final int common_google_play_services_update_button = 2131230756;
        public static final int common_signin_button_text = 2131230757;
        public static final int common_signin_button_text_long = 2131230758;
        public static final int common_open_on_phone = 2131230759;
        public static final int common_google_play_services_api_unavailable_text = 2131230760;
        public static final int common_google_play_services_sign_in_failed_title = 2131230761;
        public static final int common_google_play_services_sign_in_failed_text = 2131230762;
        public static final int wallet_buy_button_place_holder = 2131230763;
        public static final int abc_action_mode_done = 2131230764;
        public static final int abc_action_bar_home_description = 2131230765;
        public static final int abc_action_bar_up_description = 2131230766;
        public static final int abc_toolbar_collapse_description = 2131230768;
        public static final int abc_action_bar_home_description_format = 2131230769;
        public static final int abc_action_bar_home_subtitle_description_format = 2131230770;
        public static final int abc_action_menu_overflow_description = 2131230767;
        public static final int abc_searchview_description_search = 2131230771;
        public static final int abc_search_hint = 2131230772;
        public static final int abc_searchview_description_query = 2131230773;
        public static final int abc_searchview_description_clear = 2131230774;
        public static final int abc_searchview_description_submit = 2131230775;
        public static final int abc_searchview_description_voice = 2131230776;
        public static final int abc_activitychooserview_choose_application = 2131230777;
        public static final int abc_activity_chooser_view_see_all = 2131230778;
        public static final int abc_shareactionprovider_share_with_application = 2131230779;
        public static final int abc_shareactionprovider_share_with = 2131230780;
        public static final int status_bar_notification_info_overflow = 2131230781;
        public static final int app_name = 2131230782;
        public static final int actionbar_copy = 2131230783;
        public static final int actionbar_feedback = 2131230784;
        public static final int actionbar_setup = 2131230785;
        public static final int actionbar_more = 2131230786;
        public static final int actionbar_share = 2131230787;
        public static final int actionbar_clear = 2131230788;
        public static final int dialog_copy = 2131230789;
        public static final int menu_get_full = 2131230790;
        public static final int splash_copy = 2131230791;
        public static final int splash_made = 2131230792;
        public static final int splash_copy2 = 2131230793;
        public static final int actionbar_review = 2131230794;
        public static final int dialog_review_summary = 2131230795;
        public static final int dialog_review_yes = 2131230796;
        public static final int dialog_review_no = 2131230797;
        public static final int dialog_review_cancel = 2131230798;
        public static final int s0 = 2131230799;
        public static final int s1 = 2131230800;
        public static final int s2 = 2131230801;
        public static final int s3 = 2131230802;
        public static final int s4 = 2131230803;
        public static final int s5 = 2131230804;
        public static final int s6 = 2131230805;
        public static final int s7 = 2131230806;
        public static final int s8 = 2131230807;
        public static final int s9 = 2131230808;
        public static final int s00 = 2131230809;
        public static final int period = 2131230810;
        public static final int ac = 2131230811;
        public static final int del = 2131230812;
        public static final int c = 2131230813;
        public static final int ce = 2131230814;
        public static final int cce = 2131230815;
        public static final int acc = 2131230816;
        public static final int plusmn = 2131230817;
        public static final int divide = 2131230818;
        public static final int times = 2131230819;
        public static final int minus = 2131230820;
        public static final int plus = 2131230821;
        public static final int equal = 2131230822;
        public static final int mc = 2131230823;
        public static final int mplus = 2131230824;
        public static final int mminus = 2131230825;
        public static final int mr = 2131230826;
        public static final int tax = 2131230827;
        public static final int taxin = 2131230828;
        public static final int percent = 2131230829;
        public static final int m = 2131230830;
        public static final int k = 2131230831;
        public static final int s10 = 2131230832;
        public static final int s11 = 2131230833;
        public static final int root = 2131230834;
        public static final int pi = 2131230835;
        public static final int denom = 2131230836;
        public static final int square = 2131230837;
        public static final int comma_std = 2131230838;
        public static final int comma_fra = 2131230839;
        public static final int comma_ita = 2131230840;
        public static final int comma_che = 2131230841;
        public static final int color_light = 2131230842;
        public static final int color_light2 = 2131230843;
        public static final int color_dark = 2131230844;
        public static final int color_dark2 = 2131230845;
        public static final int color_red = 2131230846;
        public static final int color_red2 = 2131230847;
        public static final int color_yellow = 2131230848;
        public static final int color_yellow2 = 2131230849;
        public static final int color_blue = 2131230850;
        public static final int color_blue2 = 2131230851;
        public static final int color_green = 2131230852;
        public static final int color_green2 = 2131230853;
        public static final int color_purpure = 2131230854;
        public static final int color_purpure2 = 2131230855;
        public static final int color_brown = 2131230856;
        public static final int color_brown2 = 2131230857;
        public static final int color_pink = 2131230858;
        public static final int color_pink2 = 2131230859;
        public static final int color_orange = 2131230860;
        public static final int color_orange2 = 2131230861;
        public static final int font_roboto = 2131230862;
        public static final int font_roboto_bold = 2131230863;
        public static final int font_roboto_italic = 2131230864;
        public static final int font_serif = 2131230865;
        public static final int font_serif_bold = 2131230866;
        public static final int font_serif_italic = 2131230867;
        public static final int font_sans_serif = 2131230868;
        public static final int font_sans_serif_bold = 2131230869;
        public static final int font_sans_serif_italic = 2131230870;
        public static final int font_monospace = 2131230871;
        public static final int fraction_trunc = 2131230872;
        public static final int fraction_round = 2131230873;
        public static final int fraction_rounding = 2131230874;
        public static final int result1 = 2131230875;
        public static final int result2 = 2131230876;
        public static final int pref_vib = 2131230877;
        public static final int pref_comma = 2131230878;
        public static final int pref_comma_old = 2131230879;
        public static final int pref_color = 2131230880;
        public static final int pref_font = 2131230881;
        public static final int pref_save = 2131230882;
        public static final int pref_memory = 2131230883;
        public static final int pref_cat_app = 2131230884;
        public static final int pref_cat_etc = 2131230885;
        public static final int pref_about = 2131230886;
        public static final int pref_recommend = 2131230887;
        public static final int pref_header_general = 2131230888;
        public static final int pref_init = 2131230889;
        public static final int pref_point = 2131230890;
        public static final int pref_fraction = 2131230891;
        public static final int pref_digits = 2131230892;
        public static final int pref_sound = 2131230893;
        public static final int pref_history_disp = 2131230894;
        public static final int pref_history_save = 2131230895;
        public static final int pref_result = 2131230896;
        public static final int pref_sleep = 2131230897;
        public static final int pref_first_flg = 2131230898;
        public static final int pref_category = 2131230899;
        public static final int pref_vib_title = 2131230900;
        public static final int pref_color_title = 2131230901;
        public static final int pref_save_title = 2131230902;
        public static final int pref_font_title = 2131230903;
        public static final int pref_memory_title = 2131230904;
        public static final int pref_etc = 2131230905;
        public static final int prefs_mail_contact_title = 2131230906;
        public static final int prefs_web_page_title = 2131230907;
        public static final int pref_comma_title = 2131230908;
        public static final int prefs_recommend_title = 2131230909;
        public static final int pref_sound_title = 2131230910;
        public static final int pref_vib_summary = 2131230911;
        public static final int pref_save_summary = 2131230912;
        public static final int pref_point_title = 2131230913;
        public static final int pref_header_point = 2131230914;
        public static final int pref_fraction_title = 2131230915;
        public static final int pref_digits_title = 2131230916;
        public static final int prefs_share_title = 2131230917;
        public static final int pref_history_title = 2131230918;
        public static final int pref_history_disp_title = 2131230919;
        public static final int pref_history_save_title = 2131230920;
        public static final int pref_result_title = 2131230921;
        public static final int sharre_comment = 2131230922;
        public static final int pref_sleep_title = 2131230923;
        public static final int widget_name_large = 2131230924;
        public static final int extra_val = 2131230925;
        public static final int extra_mem = 2131230926;
        public static final int extra_memval = 2131230927;
        public static final int extra_sign = 2131230928;
        public static final int extra_before = 2131230929;
        public static final int extra_beforer = 2131230930;
        public static final int extra_input = 2131230931;
        public static final int extra_const = 2131230932;
        public static final int extra_const_sign = 2131230933;
        public static final int extra_const_val = 2131230934;
        public static final int extra_unit = 2131230935;
        public static final int extra_calc = 2131230936;
        public static final int extra_equal = 2131230937;
        public static final int extra_history = 2131230938;
        public static final int buy = 2131230939;
        public static final int select_item = 2131230940;
        public static final int items_for_sale = 2131230941;
        public static final int items_you_own = 2131230942;
        public static final int calc_001 = 2131230943;
        public static final int tag_item_content = 2131230944;
        public static final int prefs_name = 2131230945;
        public static final int prefs_key_name_type = 2131230946;
        public static final int title_activity_calculator_billing = 2131230947;
        public static final int action_settings = 2131230948;
        public static final int title_activity_splash = 2131230949;
        public static final int title_activity_calculator_app_c = 2131230950;
        public static final int title_activity_calculator_recommend = 2131230951;
        public static final int app_url = 2131230952;
        public static final int admob_unit_id = 2131230953;
        public static final int admob_interstitial_unit_id = 2131230954;
        public static final int item_id_001 = 2131230955;
        public static final int pref_purchase_val = 2131230956;
        public static final int title_activity_calculator_history = 2131230957;
        public static final int short_url = 2131230958;
        public static final int billing_public_key = 2131230959;
        public static final int publisher_interstitial_id = 2131230960;
        public static final int media_interstitial_id = 2131230961;
        public static final int spot_interstitial_id = 2131230962;
        public static final int help_url = 2131230963;
        public static final int pref_color_summary = 2131230964;
        public static final int item_id_hideads = 2131230965;
    }

    public static final class xml {
        public static final int appwidget = 2131034112;
        public static final int ecommerce_tracker = 2131034113;
        public static final int global_tracker = 2131034114;
        public static final int pref_etc = 2131034115;
        public static final int pref_general = 2131034116;
        public static final int pref_headers = 2131034117;
        public static final int pref_history = 2131034118;
        public static final int pref_point = 2131034119;
    }

    public static final class integer {
        /**
         * Only static constants live here, so the instance constructor has no use.
         */
        public integer() {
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

    public static final class layout {
        /**
         * Only static constants live here, so the instance constructor has no use.
         */
        public layout() {
        }

        /**
         * Layout ids use type byte 0x03 and run without gaps from entry 0. For example, 2130903040 is
         * 0x7F030000 and 2130903096 is 0x7F030038, entry 56. Values are passed to setContentView or an
         * inflater and must match the packaged layout files.
         */
        public static final int abc_action_bar_title_item = 2130903040;
        public static final int abc_action_bar_up_container = 2130903041;
        public static final int abc_action_bar_view_list_nav_layout = 2130903042;
        public static final int abc_action_menu_item_layout = 2130903043;
        public static final int abc_action_menu_layout = 2130903044;
        public static final int abc_action_mode_bar = 2130903045;
        public static final int abc_action_mode_close_item_material = 2130903046;
        public static final int abc_activity_chooser_view = 2130903047;
        public static final int abc_activity_chooser_view_list_item = 2130903048;
        public static final int abc_alert_dialog_material = 2130903049;
        public static final int abc_dialog_title_material = 2130903050;
        public static final int abc_expanded_menu_layout = 2130903051;
        public static final int abc_list_menu_item_checkbox = 2130903052;
        public static final int abc_list_menu_item_icon = 2130903053;
        public static final int abc_list_menu_item_layout = 2130903054;
        public static final int abc_list_menu_item_radio = 2130903055;
        public static final int abc_popup_menu_item_layout = 2130903056;
        public static final int abc_screen_content_include = 2130903057;
        public static final int abc_screen_simple = 2130903058;
        public static final int abc_screen_simple_overlay_action_mode = 2130903059;
        public static final int abc_screen_toolbar = 2130903060;
        public static final int abc_search_dropdown_item_icons_2line = 2130903061;
        public static final int abc_search_view = 2130903062;
        public static final int abc_select_dialog_material = 2130903063;
        /**
         * activity_billing through calculator_recommend are the app's own screens. A variant with the
         * suffix _non is a separate layout, so code choosing between the two must pass the matching
         * id.
         */
        public static final int activity_billing = 2130903064;
        public static final int activity_calculator_history = 2130903065;
        public static final int activity_calculator_history_non = 2130903066;
        public static final int back_calculator = 2130903067;
        public static final int calculator = 2130903068;
        public static final int calculator_about = 2130903069;
        public static final int calculator_non = 2130903070;
        public static final int calculator_recommend = 2130903071;
        public static final int footer = 2130903072;
        public static final int item_row = 2130903073;
        public static final int notification_media_action = 2130903074;
        public static final int notification_media_cancel_action = 2130903075;
        public static final int notification_template_big_media = 2130903076;
        public static final int notification_template_big_media_narrow = 2130903077;
        public static final int notification_template_lines = 2130903078;
        public static final int notification_template_media = 2130903079;
        public static final int notification_template_part_chronometer = 2130903080;
        public static final int notification_template_part_time = 2130903081;
        public static final int select_dialog_item_material = 2130903082;
        public static final int select_dialog_multichoice_material = 2130903083;
        public static final int select_dialog_singlechoice_material = 2130903084;
        public static final int simple_list_item_2_original = 2130903085;
        public static final int support_simple_spinner_dropdown_item = 2130903086;
        /**
         * Each widget colour is its own layout file. The set runs from 2130903087 to 2130903096 in
         * name order, but the code should still pick by name, not by offset.
         */
        public static final int widget_blue = 2130903087;
        public static final int widget_brown = 2130903088;
        public static final int widget_dark = 2130903089;
        public static final int widget_green = 2130903090;
        public static final int widget_light = 2130903091;
        public static final int widget_orange = 2130903092;
        public static final int widget_pink = 2130903093;
        public static final int widget_purpure = 2130903094;
        public static final int widget_red = 2130903095;
        public static final int widget_yellow = 2130903096;
    }

    public static final class menu {
        /**
         * Only static constants live here, so the instance constructor has no use.
         */
        public menu() {
        }

        /**
         * Menu ids use type byte 0x0F: 2131689472 is 0x7F0F0000. The name calculator also appears in
         * R.layout, but the types differ, so the two never clash.
         */
        public static final int calculator = 2131689472;
        public static final int calculator_always = 2131689473;
        public static final int calculator_history = 2131689474;
        public static final int calculator_history_always = 2131689475;
    }

    public static final class raw {
        /**
         * Only static constants live here, so the instance constructor has no use.
         */
        public raw() {
        }

        /**
         * Raw resources use type byte 0x06: 2131099648 is 0x7F060000. The files are read byte for
         * byte, without compilation.
         */
        public static final int gtm_analytics = 2131099648;
        public static final int voice_lolo = 2131099649;
        public static final int voice_lulu = 2131099650;
    }
}
