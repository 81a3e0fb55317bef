package jp.co.telrerel.funassycalc;

/**
 * リソース定数クラス
 * 静的かつ読取専用
 *
 */

public final class R$id {
    /**
     * The class holds only static constants, so creating an instance gives nothing. Code reads the
     * fields directly, for example R$id.btnEqual.
     */
    public R$id() {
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
