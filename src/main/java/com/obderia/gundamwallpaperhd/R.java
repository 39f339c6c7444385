package com.obderia.gundamwallpaperhd;

/**
 * Class containing all of the compiled resources in the application.
 */
public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in = 0x7f01001f;
    public static int fade_out = 0x7f010020;

    private anim() {}
  }

  public static final class array {
    public static int array_dot_active = 0x7f030002;
    public static int array_dot_inactive = 0x7f030003;

    private array() {}
  }

  public static final class color {
    public static int amber = 0x7f060023;
    public static int amethyst = 0x7f060024;
    public static int apricot = 0x7f06003d;
    public static int azure = 0x7f06003e;
    public static int banana = 0x7f060043;
    public static int basil = 0x7f060044;
    public static int beige = 0x7f060045;
    public static int black = 0x7f060046;
    public static int blue = 0x7f060047;
    public static int bronze = 0x7f06004e;
    public static int brown = 0x7f06004f;
    public static int bubblegum = 0x7f060054;
    public static int button_dialog = 0x7f060055;
    public static int carmine = 0x7f06005f;
    public static int carnation = 0x7f060060;
    public static int cerulean = 0x7f060061;
    public static int chartreuse = 0x7f060062;
    public static int chocolate = 0x7f060063;
    public static int coral = 0x7f060079;
    public static int cotton_candy = 0x7f06007a;
    public static int crimson = 0x7f06007b;
    public static int cyan = 0x7f06007c;
    public static int dark_blue = 0x7f06007d;
    public static int dark_gray = 0x7f06007e;
    public static int dark_green = 0x7f06007f;
    public static int dot_dark_screen1 = 0x7f0600aa;
    public static int dot_dark_screen2 = 0x7f0600ab;
    public static int dot_dark_screen3 = 0x7f0600ac;
    public static int dot_dark_screen4 = 0x7f0600ad;
    public static int dot_light_screen1 = 0x7f0600ae;
    public static int dot_light_screen2 = 0x7f0600af;
    public static int dot_light_screen3 = 0x7f0600b0;
    public static int dot_light_screen4 = 0x7f0600b1;
    public static int eggplant = 0x7f0600b2;
    public static int emerald = 0x7f0600b3;
    public static int flax = 0x7f0600b6;
    public static int fuchsia = 0x7f0600b9;
    public static int gold = 0x7f0600c4;
    public static int grape = 0x7f0600c5;
    public static int gray = 0x7f0600c6;
    public static int gray_50 = 0x7f0600c7;
    public static int green = 0x7f0600c9;
    public static int heliotrope = 0x7f0600ca;
    public static int hibiscus = 0x7f0600cb;
    public static int ic_launcher_background = 0x7f0600ce;
    public static int indigo = 0x7f0600cf;
    public static int ivory = 0x7f0600d0;
    public static int jade = 0x7f0600d1;
    public static int jasmine = 0x7f0600d2;
    public static int khaki = 0x7f0600d3;
    public static int lavender = 0x7f0600d4;
    public static int light_blue = 0x7f0600d5;
    public static int light_gray = 0x7f0600d6;
    public static int light_green = 0x7f0600d7;
    public static int lime = 0x7f0600d8;
    public static int magenta = 0x7f06028c;
    public static int mango = 0x7f06028d;
    public static int maroon = 0x7f06028e;
    public static int mauve = 0x7f060333;
    public static int midnight_blue = 0x7f060334;
    public static int mint = 0x7f060335;
    public static int moonstone = 0x7f06033a;
    public static int mulberry = 0x7f060372;
    public static int mustard = 0x7f060373;
    public static int navy = 0x7f06037b;
    public static int olive = 0x7f06037e;
    public static int onyx = 0x7f06037f;
    public static int opal = 0x7f060380;
    public static int orange = 0x7f060381;
    public static int orchid = 0x7f060382;
    public static int parchment = 0x7f060383;
    public static int peach = 0x7f060384;
    public static int peacock_blue = 0x7f060385;
    public static int pearl = 0x7f060386;
    public static int peridot = 0x7f060387;
    public static int periwinkle = 0x7f060388;
    public static int pink = 0x7f060389;
    public static int plum = 0x7f06038a;
    public static int poppy = 0x7f06038b;
    public static int purple = 0x7f060394;
    public static int rainbow = 0x7f060395;
    public static int raspberry = 0x7f060396;
    public static int red = 0x7f060397;
    public static int rose = 0x7f06039a;
    public static int ruby = 0x7f06039b;
    public static int saffron = 0x7f06039c;
    public static int salmon = 0x7f06039d;
    public static int sand = 0x7f06039e;
    public static int sangria = 0x7f06039f;
    public static int sapphire = 0x7f0603a0;
    public static int scarlet = 0x7f0603a1;
    public static int sepia = 0x7f0603a6;
    public static int silver = 0x7f0603a7;
    public static int smoke = 0x7f0603a8;
    public static int spring_green = 0x7f0603a9;
    public static int steel = 0x7f0603aa;
    public static int sunset = 0x7f0603ab;
    public static int tangerine = 0x7f0603b2;
    public static int teal = 0x7f0603b3;
    public static int thistle = 0x7f0603b4;
    public static int tiffany_blue = 0x7f0603b5;
    public static int topaz = 0x7f0603b8;
    public static int tulip = 0x7f0603ef;
    public static int turquoise = 0x7f0603f0;
    public static int umber = 0x7f0603f1;
    public static int violet = 0x7f0603f2;
    public static int white = 0x7f0603f3;
    public static int wisteria = 0x7f0603f4;
    public static int yellow = 0x7f0603f5;
    public static int zinnia = 0x7f0603f6;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f070051;
    public static int activity_vertical_margin = 0x7f070052;
    public static int desc_padding = 0x7f07008e;
    public static int dots_height = 0x7f0700c1;
    public static int dots_margin_bottom = 0x7f0700c2;
    public static int fab_margin = 0x7f0700c3;
    public static int img_width_height = 0x7f0700ce;
    public static int slide_desc = 0x7f070350;
    public static int slide_title = 0x7f070351;

    private dimen() {}
  }

  public static final class drawable {
    public static int baseline_apps_24 = 0x7f080107;
    public static int baseline_arrow_back_24 = 0x7f080108;
    public static int baseline_arrow_back_24_black = 0x7f080109;
    public static int baseline_auto_awesome_motion_24 = 0x7f08010a;
    public static int baseline_close_24x = 0x7f08010b;
    public static int baseline_collections_24 = 0x7f08010c;
    public static int baseline_download_24 = 0x7f08010d;
    public static int baseline_download_24_white = 0x7f08010e;
    public static int baseline_favorite_24 = 0x7f08010f;
    public static int baseline_favorite_border_24 = 0x7f080110;
    public static int baseline_favorite_border_24_white = 0x7f080111;
    public static int baseline_filter_tilt_shift_24 = 0x7f080112;
    public static int baseline_gamepad_24 = 0x7f080113;
    public static int baseline_grid_view_24 = 0x7f080114;
    public static int baseline_lock_24 = 0x7f080115;
    public static int baseline_network_check_24 = 0x7f080116;
    public static int baseline_privacy_tip_24 = 0x7f080117;
    public static int baseline_rate_review_24 = 0x7f080118;
    public static int baseline_search_24 = 0x7f08011a;
    public static int baseline_share_24 = 0x7f08011b;
    public static int baseline_wallpaper_24 = 0x7f08011c;
    public static int baseline_wallpaper_24_white = 0x7f08011d;
    public static int baseline_warning_24 = 0x7f08011e;
    public static int button_hover = 0x7f080128;
    public static int gradient = 0x7f080143;
    public static int ic_launcher_background = 0x7f08014e;
    public static int ic_launcher_foreground = 0x7f08014f;
    public static int icon = 0x7f080158;

    private drawable() {}
  }

  public static final class font {
    public static int babiesface = 0x7f090000;
    public static int bloggersansbold = 0x7f090001;
    public static int hello = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static int RelativeLayout1 = 0x7f0a000c;
    public static int animatedBottomBar = 0x7f0a009c;
    public static int btn_next = 0x7f0a00d3;
    public static int btn_skip = 0x7f0a00d4;
    public static int cdClick = 0x7f0a00db;
    public static int cdWall = 0x7f0a00dc;
    public static int drawer_layout = 0x7f0a0126;
    public static int fbAds = 0x7f0a0142;
    public static int frame_container = 0x7f0a0156;
    public static int imageView = 0x7f0a0179;
    public static int imageView2 = 0x7f0a017a;
    public static int imgApp = 0x7f0a017d;
    public static int imgApp2 = 0x7f0a017e;
    public static int imgDetailWall = 0x7f0a0181;
    public static int imgDownload = 0x7f0a0182;
    public static int imgExit = 0x7f0a0183;
    public static int imgFav = 0x7f0a0184;
    public static int imgOpen = 0x7f0a0185;
    public static int imgProfile = 0x7f0a0186;
    public static int imgSetWall = 0x7f0a0188;
    public static int imgWall = 0x7f0a0189;
    public static int layAds = 0x7f0a019c;
    public static int layAds2 = 0x7f0a019d;
    public static int layDownload = 0x7f0a019e;
    public static int layFav = 0x7f0a019f;
    public static int layLock = 0x7f0a01a0;
    public static int laySet = 0x7f0a01a1;
    public static int layoutDots = 0x7f0a01a4;
    public static int linearLayout = 0x7f0a01ac;
    public static int main = 0x7f0a01b4;
    public static int materialToolbar = 0x7f0a01ba;
    public static int menu_category = 0x7f0a01d2;
    public static int menu_fav = 0x7f0a01d3;
    public static int menu_more = 0x7f0a01d4;
    public static int menu_recent = 0x7f0a01d5;
    public static int native_ad_container = 0x7f0a01fd;
    public static int nav_coins = 0x7f0a0209;
    public static int nav_download = 0x7f0a020b;
    public static int nav_home = 0x7f0a020c;
    public static int nav_privacy = 0x7f0a020d;
    public static int nav_rate = 0x7f0a020e;
    public static int nav_share = 0x7f0a020f;
    public static int nav_view = 0x7f0a0210;
    public static int noData = 0x7f0a021b;
    public static int profile_image = 0x7f0a024e;
    public static int progress = 0x7f0a024f;
    public static int progressBar3 = 0x7f0a0250;
    public static int rdGrup = 0x7f0a0256;
    public static int rdLock = 0x7f0a0257;
    public static int rdScreen = 0x7f0a0258;
    public static int rdscreenLock = 0x7f0a0259;
    public static int recWall = 0x7f0a025a;
    public static int search = 0x7f0a0278;
    public static int switch1 = 0x7f0a02b5;
    public static int tbApply = 0x7f0a02c5;
    public static int tbGetcoin = 0x7f0a02c6;
    public static int tbRate = 0x7f0a02c7;
    public static int tbYes = 0x7f0a02c8;
    public static int textView = 0x7f0a02d0;
    public static int textView2 = 0x7f0a02d1;
    public static int textView3 = 0x7f0a02d2;
    public static int textView5 = 0x7f0a02d4;
    public static int textView5x = 0x7f0a02d5;
    public static int textView5xx = 0x7f0a02d6;
    public static int textView6 = 0x7f0a02d7;
    public static int textView7 = 0x7f0a02d8;
    public static int textView8 = 0x7f0a02d9;
    public static int toolbar = 0x7f0a02ed;
    public static int txtApp = 0x7f0a02fe;
    public static int txtCoins = 0x7f0a02ff;
    public static int txtUser = 0x7f0a0302;
    public static int txtWall = 0x7f0a0303;
    public static int view_pager = 0x7f0a030e;
    public static int webData = 0x7f0a0316;

    private id() {}
  }

  public static final class layout {
    public static int activity_category = 0x7f0d001c;
    public static int activity_coin = 0x7f0d001d;
    public static int activity_detail_download_wallpaper = 0x7f0d001e;
    public static int activity_detail_wallpaper = 0x7f0d001f;
    public static int activity_dynamic_wallpaper = 0x7f0d0020;
    public static int activity_game = 0x7f0d0021;
    public static int activity_main = 0x7f0d0022;
    public static int activity_privacy_policy = 0x7f0d0023;
    public static int activity_splash = 0x7f0d0024;
    public static int activity_welcome = 0x7f0d0025;
    public static int dialog_ads = 0x7f0d0050;
    public static int dialog_open = 0x7f0d0051;
    public static int dialog_set_wallpaper = 0x7f0d0052;
    public static int dialog_unlock = 0x7f0d0053;
    public static int fragment_coins = 0x7f0d0057;
    public static int fragment_download = 0x7f0d0058;
    public static int fragment_favorites = 0x7f0d0059;
    public static int fragment_wallpaper = 0x7f0d005a;
    public static int item_admob_native_ad = 0x7f0d005e;
    public static int list_category = 0x7f0d005f;
    public static int list_more = 0x7f0d0060;
    public static int list_wallpaper = 0x7f0d0062;
    public static int list_wallpaper_lock = 0x7f0d0063;
    public static int nav_header_main = 0x7f0d00b4;
    public static int slide1 = 0x7f0d00c2;
    public static int slide2 = 0x7f0d00c3;
    public static int slide3 = 0x7f0d00c4;
    public static int slide4 = 0x7f0d00c5;

    private layout() {}
  }

  public static final class menu {
    public static int activity_main_drawer = 0x7f0f0000;
    public static int menu = 0x7f0f0003;
    public static int menu_search = 0x7f0f0004;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;
    public static int ic_launcher_foreground = 0x7f100001;
    public static int ic_launcher_round = 0x7f100002;

    private mipmap() {}
  }

  public static final class raw {
    public static int choices = 0x7f120004;
    public static int coin = 0x7f120005;
    public static int customization = 0x7f120006;
    public static int phone = 0x7f12000b;

    private raw() {}
  }

  public static final class string {
    public static int admobappid = 0x7f13001e;
    public static int app_name = 0x7f130056;
    public static int apply = 0x7f130063;
    public static int auto_wallpaper = 0x7f130064;
    public static int back_finish = 0x7f130065;
    public static int category_page = 0x7f130076;
    public static int close = 0x7f13007b;
    public static int coins_page = 0x7f13007e;
    public static int confirm_exit = 0x7f130091;
    public static int confirm_exit_ = 0x7f130092;
    public static int description_premium_wall = 0x7f130095;
    public static int download = 0x7f130096;
    public static int fav = 0x7f13009f;
    public static int get_coins = 0x7f1300a1;
    public static int home_screen = 0x7f1300a3;
    public static int lockHome = 0x7f1300a8;
    public static int lock_screen = 0x7f1300a9;
    public static int menu_category = 0x7f1300d0;
    public static int menu_fav = 0x7f1300d1;
    public static int menu_more = 0x7f1300d2;
    public static int menu_recent = 0x7f1300d3;
    public static int more = 0x7f1300d5;
    public static int moreApp = 0x7f1300d6;
    public static int my_coins = 0x7f130115;
    public static int my_downloaded = 0x7f130116;
    public static int my_dynamic = 0x7f130117;
    public static int my_dynamic_folder = 0x7f130118;
    public static int navigation_drawer_close = 0x7f13011e;
    public static int navigation_drawer_open = 0x7f13011f;
    public static int next = 0x7f130121;
    public static int no_coins = 0x7f130122;
    public static int no_data = 0x7f130123;
    public static int no_data2 = 0x7f130124;
    public static int privacy = 0x7f13013a;
    public static int rate = 0x7f13013b;
    public static int recent = 0x7f13013c;
    public static int sdk_key_applovin = 0x7f130144;
    public static int select = 0x7f130149;
    public static int set_as = 0x7f13014b;
    public static int set_as_wall = 0x7f13014c;
    public static int set_wall = 0x7f13014d;
    public static int setting = 0x7f13014e;
    public static int share_app = 0x7f13014f;
    public static int shareit = 0x7f130150;
    public static int show_ads = 0x7f130151;
    public static int skip = 0x7f130154;
    public static int start = 0x7f130155;
    public static int title_activity_welcome = 0x7f13015a;
    public static int toast_failed_launch_wallpaper_chooser = 0x7f13015b;
    public static int use_coins = 0x7f1301f4;
    public static int wallpaper = 0x7f1301f5;
    public static int watch_ads = 0x7f1301f6;
    public static int wrong_pn = 0x7f1301fb;
    public static int wrong_pn_description = 0x7f1301fc;
    public static int yes = 0x7f1301fd;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_WallpaperJson = 0x7f14009b;
    public static int SheetDialog = 0x7f1401bf;
    public static int Theme_WallpaperJson = 0x7f1402a4;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;
    public static int data_extraction_rules = 0x7f160001;
    public static int wallpaper = 0x7f160004;

    private xml() {}
  }
}
