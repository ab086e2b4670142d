package com.melrarex.mergethegemsgame;

/**
 * Wrapper class for accessing resources in the app package.
 */
public final class R {
  private R() {}

  /**
   * Contains definitions for all animation resources.
   */
  public static final class anim {
    private anim() {}

    public static final int rotate_in = 2130772012;

    public static final int rotate_out = 2130772013;
  }

  /**
   * Contains definitions for all color resources.
   */
  public static final class color {
    private color() {}

    public static final int ad_text_primary = 2131034139;

    public static final int ad_text_secondary = 2131034140;

    public static final int black = 2131034147;

    public static final int blue = 2131034148;

    public static final int colorWhite = 2131034165;

    public static final int ic_launcher_background = 2131034242;

    public static final int nativebgcolor = 2131034894;

    public static final int purple_200 = 2131034906;

    public static final int purple_500 = 2131034907;

    public static final int purple_700 = 2131034908;

    public static final int teal_200 = 2131034921;

    public static final int teal_700 = 2131034922;

    public static final int textcolorwhite = 2131034923;

    public static final int txtcolor = 2131034926;

    public static final int white = 2131034927;
  }

  /**
   * Contains definitions for all dimension resources.
   */
  public static final class dimen {
    private dimen() {}

    public static final int _10dp = 2131099648;

    public static final int _10sdp = 2131099649;

    public static final int _20sdp = 2131099650;

    public static final int _2sdp = 2131099651;

    public static final int _5sdp = 2131099652;

    public static final int dp_4 = 2131099815;

    public static final int margin_bottom_pics = 2131100211;
  }

  /**
   * Contains definitions for all drawable resources.
   */
  public static final class drawable {
    private drawable() {}

    public static final int ad_coich_fb_bg = 2131165304;

    public static final int advanture = 2131165307;

    public static final int balance_bg = 2131165310;

    public static final int banner = 2131165311;

    public static final int bg_ad3 = 2131165312;

    public static final int blackbox = 2131165313;

    public static final int bluebox = 2131165314;

    public static final int bluee = 2131165315;

    public static final int casual = 2131165324;

    public static final int coin = 2131165325;

    public static final int coin_bg = 2131165326;

    public static final int colorpredict = 2131165327;

    public static final int dailycheck = 2131165370;

    public static final int dialogbg = 2131165376;

    public static final int exit = 2131165377;

    public static final int exitbg = 2131165378;

    public static final int flipgift = 2131165379;

    public static final int greenbox = 2131165382;

    public static final int groyp = 2131165383;

    public static final int i_ads_close = 2131165384;

    public static final int ic_categories = 2131165386;

    public static final int ic_download = 2131165389;

    public static final int ic_launcher_foreground = 2131165391;

    public static final int ic_privacy = 2131165399;

    public static final int ic_rateus = 2131165400;

    public static final int ic_rightarrow = 2131165401;

    public static final int ic_share = 2131165403;

    public static final int icon_bg = 2131165404;

    public static final int install_btn = 2131165405;

    public static final int maroon = 2131165417;

    public static final int menu = 2131165428;

    public static final int nav_bg_red = 2131165475;

    public static final int nav_bg_white = 2131165476;

    public static final int newappdialog = 2131165478;

    public static final int no = 2131165479;

    public static final int okbtn = 2131165492;

    public static final int one = 2131165493;

    public static final int orangebox = 2131165494;

    public static final int pinkk = 2131165495;

    public static final int privacy = 2131165496;

    public static final int privacy_icon = 2131165497;

    public static final int rateus = 2131165498;

    public static final int redbx = 2131165499;

    public static final int selectedcolor = 2131165500;

    public static final int selectedmaroon = 2131165501;

    public static final int settingstxt = 2131165502;

    public static final int share = 2131165503;

    public static final int splash = 2131165504;

    public static final int splash_bg = 2131165505;

    public static final int star = 2131165506;

    public static final int start_bg = 2131165507;

    public static final int startbtn = 2131165508;

    public static final int strategy = 2131165509;

    public static final int two = 2131165513;

    public static final int unselected = 2131165514;

    public static final int welcometxt = 2131165515;

    public static final int yellowcoin = 2131165516;

    public static final int yes = 2131165517;
  }

  /**
   * Contains definitions for all font resources.
   */
  public static final class font {
    private font() {}

    public static final int firasans_bold = 2131230720;

    public static final int firasans_reg = 2131230721;

    public static final int gurajada = 2131230722;

    public static final int iceberg = 2131230723;

    public static final int inter_bold = 2131230724;

    public static final int lato_bold = 2131230725;

    public static final int lato_reg = 2131230726;
  }

  /**
   * Contains definitions for all id resources.
   */
  public static final class id {
    private id() {}

    public static final int ImgClose = 2131296261;

    public static final int aa = 2131296271;

    public static final int ad_advertiser = 2131296329;

    public static final int ad_app_icon = 2131296330;

    public static final int ad_body = 2131296331;

    public static final int ad_call_to_action = 2131296332;

    public static final int ad_choices_container = 2131296333;

    public static final int ad_headline = 2131296334;

    public static final int ad_media = 2131296335;

    public static final int ad_price = 2131296336;

    public static final int ad_stars = 2131296337;

    public static final int ad_store = 2131296338;

    public static final int addbtn = 2131296340;

    public static final int background = 2131296360;

    public static final int black = 2131296366;

    public static final int blue = 2131296368;

    public static final int body = 2131296369;

    public static final int bottom = 2131296370;

    public static final int btn_call_to_action = 2131296381;

    public static final int btnview = 2131296382;

    public static final int call_to_action_card = 2131296387;

    public static final int coinprice = 2131296408;

    public static final int colorblock = 2131296410;

    public static final int content = 2131296426;

    public static final int cta = 2131296434;

    public static final int dailycheck = 2131296443;

    public static final int darkblue = 2131296445;

    public static final int data = 2131296446;

    public static final int flip1 = 2131296505;

    public static final int flip2 = 2131296506;

    public static final int flip3 = 2131296507;

    public static final int flip4 = 2131296508;

    public static final int flip5 = 2131296509;

    public static final int flip6 = 2131296510;

    public static final int flip7 = 2131296511;

    public static final int flip8 = 2131296512;

    public static final int four = 2131296515;

    public static final int frame = 2131296517;

    public static final int full_appopen = 2131296519;

    public static final int game = 2131296521;

    public static final int green = 2131296528;

    public static final int homebtn = 2131296537;

    public static final int icon = 2131296540;

    public static final int icon_card = 2131296541;

    public static final int icone = 2131296544;

    public static final int iconeview = 2131296545;

    public static final int image_dialog = 2131296550;

    public static final int img_flip1 = 2131296551;

    public static final int img_flip2 = 2131296552;

    public static final int img_flip3 = 2131296553;

    public static final int img_flip4 = 2131296554;

    public static final int img_flip5 = 2131296555;

    public static final int img_flip6 = 2131296556;

    public static final int img_flip7 = 2131296557;

    public static final int img_flip8 = 2131296558;

    public static final int int_bg = 2131296564;

    public static final int iv_ad_icon = 2131296569;

    public static final int iv_myapp_logo = 2131296570;

    public static final int lable = 2131296574;

    public static final int listview_background_shape = 2131296586;

    public static final int ll_continue_app = 2131296587;

    public static final int ll_native = 2131296588;

    public static final int ll_title = 2131296589;

    public static final int llnative_full = 2131296590;

    public static final int lottie_congo = 2131296591;

    public static final int mainlayout = 2131296594;

    public static final int media_view = 2131296621;

    public static final int menu = 2131296622;

    public static final int mimage = 2131296626;

    public static final int my_drawer_layout = 2131296659;

    public static final int name = 2131296660;

    public static final int nativeContainerSmall = 2131296661;

    public static final int native_ad_body = 2131296662;

    public static final int native_ad_call_to_action = 2131296663;

    public static final int native_ad_icon = 2131296664;

    public static final int native_ad_media = 2131296665;

    public static final int native_ad_social_context = 2131296666;

    public static final int native_ad_sponsored_label = 2131296667;

    public static final int native_ad_title = 2131296668;

    public static final int native_icon_view = 2131296669;

    public static final int nativview = 2131296670;

    public static final int nav_game = 2131296671;

    public static final int nav_home = 2131296672;

    public static final int nav_privacy = 2131296673;

    public static final int nav_rate = 2131296674;

    public static final int nav_share = 2131296675;

    public static final int nb_ad_call_to_action = 2131296683;

    public static final int no = 2131296688;

    public static final int nv = 2131296697;

    public static final int one = 2131296701;

    public static final int orange = 2131296717;

    public static final int pink = 2131296734;

    public static final int placeholder_text = 2131296735;

    public static final int primary = 2131296739;

    public static final int privacy = 2131296740;

    public static final int rate = 2131296746;

    public static final int rateus = 2131296747;

    public static final int rating_bar = 2131296748;

    public static final int red = 2131296751;

    public static final int retry_buttton = 2131296754;

    public static final int score = 2131296767;

    public static final int secondary = 2131296784;

    public static final int share = 2131296788;

    public static final int shimmer_view_container = 2131296791;

    public static final int spinner_item = 2131296809;

    public static final int start = 2131296820;

    public static final int taptoplay = 2131296846;

    public static final int text = 2131296847;

    public static final int three = 2131296863;

    public static final int tool = 2131296869;

    public static final int two = 2131296881;

    public static final int txt_appname = 2131296882;

    public static final int txt_context = 2131296883;

    public static final int txt_decription = 2131296884;

    public static final int txt_download = 2131296885;

    public static final int txt_myapp_name = 2131296886;

    public static final int txt_rate = 2131296887;

    public static final int txt_title = 2131296888;

    public static final int uadview = 2131296889;

    public static final int update = 2131296895;

    public static final int webView = 2131296906;

    public static final int win_coins = 2131296909;

    public static final int win_splash = 2131296910;

    public static final int win_text = 2131296911;

    public static final int yellow = 2131296920;

    public static final int yes = 2131296921;

    public static final int you_win = 2131296922;
  }

  /**
   * Contains definitions for all layout resources.
   */
  public static final class layout {
    private layout() {}

    public static final int activity_ads_splash = 2131492892;

    public static final int activity_color_prediction = 2131492893;

    public static final int activity_color_select = 2131492894;

    public static final int activity_home = 2131492895;

    public static final int activity_main = 2131492896;

    public static final int activity_privacy_policy = 2131492897;

    public static final int activity_settings = 2131492898;

    public static final int activity_splash = 2131492899;

    public static final int activity_start = 2131492900;

    public static final int activity_web_view = 2131492901;

    public static final int ad_progress_dialog = 2131492902;

    public static final int ads_banner_placeholder = 2131492904;

    public static final int ads_nativ_admob = 2131492905;

    public static final int ads_nativ_admob_extra_small = 2131492906;

    public static final int ads_nativ_admob_small = 2131492907;

    public static final int ads_nativ_fb = 2131492908;

    public static final int ads_nativ_fb_small = 2131492909;

    public static final int ads_native_placeholder = 2131492910;

    public static final int ads_nb_fb = 2131492911;

    public static final int ads_small_native_placeholder = 2131492912;

    public static final int cust_appopen = 2131492920;

    public static final int cust_int = 2131492921;

    public static final int cust_native = 2131492922;

    public static final int custom_layout = 2131492924;

    public static final int dialog_getcoin = 2131492940;

    public static final int exitdialog = 2131492941;

    public static final int installnewappdialog = 2131492942;

    public static final int loader_dialog = 2131492943;

    public static final int losedialog = 2131492944;

    public static final int menu = 2131492964;

    public static final int retry_layout = 2131493018;

    public static final int spinner_item = 2131493022;

    public static final int win_dialog = 2131493024;

    public static final int windialog = 2131493025;
  }

  /**
   * Contains definitions for all menu resources.
   */
  public static final class menu {
    private menu() {}

    public static final int nav = 2131623936;
  }

  /**
   * Contains definitions for all mipmap resources.
   */
  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;
  }

  /**
   * Contains definitions for all raw resources.
   */
  public static final class raw {
    private raw() {}

    public static final int animation = 2131820544;

    public static final int lose = 2131820545;

    public static final int win = 2131820546;
  }

  /**
   * Contains definitions for all string resources.
   */
  public static final class string {
    private string() {}

    public static final int app_name = 2131886108;

    public static final int coins = 2131886120;

    public static final int connect_internet = 2131886162;

    public static final int daily_check = 2131886164;

    public static final int day_1 = 2131886165;

    public static final int day_2 = 2131886166;

    public static final int day_3 = 2131886167;

    public static final int day_4 = 2131886168;

    public static final int day_5 = 2131886169;

    public static final int day_6 = 2131886170;

    public static final int day_7 = 2131886171;

    public static final int nav_close = 2131886287;

    public static final int nav_open = 2131886288;

    public static final int retry = 2131886304;
  }

  /**
   * Contains definitions for all style resources.
   */
  public static final class style {
    private style() {}

    public static final int DialogAnimationColl = 2131951906;

    public static final int MyRatingBar = 2131951941;

    public static final int Theme_AppOpen_Dialog = 2131952378;

    public static final int Theme_PinSlotsByPinup = 2131952263;
  }

  /**
   * Contains definitions for all xml resources.
   */
  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;
  }
}
