package com.zenvelio;

public final class R {
  private R() {}

  public static final class anim {
    public static int slide_down = 2130772000;

    public static int slide_up = 2130772001;

    private anim() {}
  }

  public static final class array {
    public static int left_menu_icons = 2130903041;

    public static int left_menu_lbls = 2130903042;

    private array() {}
  }

  public static final class attr {
    public static int fontName = 2130969018;

    public static int trimLength = 2130969652;

    private attr() {}
  }

  public static final class color {
    public static int app_theme_blue = 2131099677;

    public static int colorAccent = 2131099701;

    public static int colorBase = 2131099702;

    public static int colorBlack = 2131099703;

    public static int colorBlackTrans = 2131099704;

    public static int colorBlue = 2131099705;

    public static int colorCheckoutDialog = 2131099706;

    public static int colorDarkBlue = 2131099707;

    public static int colorDarkGrey = 2131099708;

    public static int colorDarkGrey1 = 2131099709;

    public static int colorGreen = 2131099710;

    public static int colorGrey = 2131099711;

    public static int colorLightBlack = 2131099712;

    public static int colorLightGreen = 2131099713;

    public static int colorLine = 2131099714;

    public static int colorPrimary = 2131099715;

    public static int colorPrimaryDark = 2131099716;

    public static int colorRed = 2131099717;

    public static int colorTransparent = 2131099718;

    public static int colorTransparent1 = 2131099719;

    public static int colorView = 2131099720;

    public static int colorWhite = 2131099721;

    public static int colorYellow = 2131099722;

    public static int dark_grey = 2131099751;

    public static int dialog_bg_gray = 2131099790;

    public static int gray = 2131099807;

    public static int ic_launcher_background = 2131099810;

    public static int transparent = 2131100328;

    private color() {}
  }

  public static final class dimen {
    public static int app_bar_height = 2131165866;

    public static int app_bar_margin_bottom = 2131165867;

    public static int btn_height = 2131165871;

    public static int btn_textSize = 2131165872;

    public static int dp_10 = 2131165950;

    public static int dp_18 = 2131165951;

    public static int dp_20 = 2131165952;

    public static int dp_5 = 2131165953;

    public static int dp_50 = 2131165954;

    public static int dp_70 = 2131165955;

    public static int margin_dollar = 2131166017;

    public static int plus_minus_icon_size = 2131166268;

    public static int product_img_ht = 2131166269;

    public static int product_img_wdt_ht = 2131166270;

    private dimen() {}
  }

  public static final class drawable {
    public static int add_truck_deal = 2131230836;

    public static int arrow = 2131230837;

    public static int background = 2131230840;

    public static int background1 = 2131230841;

    public static int background_bottom_sheet = 2131230842;

    public static int background_green = 2131230843;

    public static int background_info = 2131230844;

    public static int banner1 = 2131230845;

    public static int banner2 = 2131230846;

    public static int book_loading = 2131230847;

    public static int box = 2131230848;

    public static int btn = 2131230850;

    public static int bullet = 2131230859;

    public static int buy_with_googlepay_button_content = 2131230860;

    public static int calender = 2131230861;

    public static int call = 2131230862;

    public static int call_ic = 2131230863;

    public static int cancel = 2131230864;

    public static int check_box = 2131230865;

    public static int check_box_1 = 2131230866;

    public static int checkbox_background = 2131230867;

    public static int chk_box_extra_selector = 2131230868;

    public static int chk_box_selected = 2131230869;

    public static int chk_box_selector = 2131230870;

    public static int chk_box_selector1 = 2131230871;

    public static int chk_box_unselected = 2131230872;

    public static int close = 2131230873;

    public static int contact = 2131230916;

    public static int cross_icon = 2131230917;

    public static int del = 2131230929;

    public static int demo_pic = 2131230930;

    public static int drawable_activefav = 2131230937;

    public static int drawable_activemostfav = 2131230938;

    public static int drawable_color_back_selected = 2131230939;

    public static int drawable_edt_low_round = 2131230940;

    public static int drawable_edt_low_round1 = 2131230941;

    public static int drawable_grey_low_round = 2131230942;

    public static int drawable_inactivefav = 2131230943;

    public static int drawable_inactivemostfav = 2131230944;

    public static int drawable_nav = 2131230945;

    public static int drawable_outline = 2131230946;

    public static int drawable_outline1 = 2131230947;

    public static int drawable_outline_grey = 2131230948;

    public static int drawable_refresh_back = 2131230949;

    public static int drawable_round_corner_solid_white = 2131230950;

    public static int drawable_rounded = 2131230951;

    public static int drawable_roundedoutline = 2131230952;

    public static int drawable_search = 2131230953;

    public static int drawable_settings = 2131230954;

    public static int drawable_settingsbg = 2131230955;

    public static int drawable_validdationwhite = 2131230956;

    public static int drawable_yellow = 2131230957;

    public static int drawable_yellow_low_round = 2131230958;

    public static int drawable_yellow_submit = 2131230959;

    public static int drawable_yellowcircle = 2131230960;

    public static int drop_down = 2131230961;

    public static int edit = 2131230962;

    public static int email = 2131230963;

    public static int email_ic = 2131230964;

    public static int event_locator = 2131230965;

    public static int facebook = 2131231045;

    public static int facebook_icon = 2131231046;

    public static int fb = 2131231047;

    public static int fb_icon = 2131231048;

    public static int filledcheck_box = 2131231049;

    public static int filledcheck_box_1 = 2131231050;

    public static int g_button_content = 2131231051;

    public static int g_pay_btn_no_shadow = 2131231052;

    public static int g_plus = 2131231053;

    public static int googlepay_button_background_image = 2131231056;

    public static int googlepay_button_background_image_focused = 2131231057;

    public static int googlepay_button_background_image_pressed = 2131231058;

    public static int googlepay_button_no_shadow_background_image = 2131231059;

    public static int googlepay_button_no_shadow_background_image_focused = 2131231060;

    public static int googlepay_button_no_shadow_background_image_pressed = 2131231061;

    public static int googlepay_button_overlay = 2131231062;

    public static int gplus = 2131231065;

    public static int grey_truck = 2131231066;

    public static int history = 2131231067;

    public static int ic_closed_tent = 2131231075;

    public static int ic_group = 2131231076;

    public static int ic_launcher = 2131231078;

    public static int ic_launcher_background = 2131231079;

    public static int ic_loc_pin = 2131231080;

    public static int ic_noti = 2131231085;

    public static int ic_open_tent = 2131231086;

    public static int ic_stat = 2131231087;

    public static int icon_check_selected = 2131231088;

    public static int icon_check_unselected = 2131231089;

    public static int icon_close_white_outline = 2131231090;

    public static int icon_premier = 2131231091;

    public static int icon_premier1 = 2131231092;

    public static int icon_radio_selected = 2131231093;

    public static int icon_radio_unselected = 2131231094;

    public static int image_item_not_available = 2131231095;

    public static int info = 2131231096;

    public static int info_back = 2131231097;

    public static int insta = 2131231098;

    public static int insta_icon = 2131231099;

    public static int layer_bg_1 = 2131231101;

    public static int layer_checkbox = 2131231102;

    public static int layer_chk_default = 2131231103;

    public static int layer_chk_selected = 2131231104;

    public static int left_arrow = 2131231105;

    public static int listing = 2131231106;

    public static int location = 2131231107;

    public static int locator = 2131231108;

    public static int locator_black = 2131231109;

    public static int login_bg = 2131231110;

    public static int logo = 2131231111;

    public static int mail = 2131231112;

    public static int map = 2131231113;

    public static int marker_drawable = 2131231114;

    public static int menu = 2131231125;

    public static int menu2 = 2131231126;

    public static int menu_bg = 2131231127;

    public static int minus = 2131231137;

    public static int minus_grey = 2131231138;

    public static int movingtruck = 2131231139;

    public static int nonselected_item = 2131231150;

    public static int notification = 2131231151;

    public static int off_btn = 2131231165;

    public static int offer = 2131231166;

    public static int offer_placeholder = 2131231167;

    public static int on_btn = 2131231168;

    public static int order_icon = 2131231169;

    public static int oval_shape = 2131231170;

    public static int password = 2131231171;

    public static int pholder = 2131231176;

    public static int placeholder = 2131231177;

    public static int plus = 2131231181;

    public static int plus_grey = 2131231182;

    public static int plus_ic = 2131231183;

    public static int popup = 2131231184;

    public static int popup1 = 2131231185;

    public static int qty_minus_btn = 2131231186;

    public static int qty_plus_btn = 2131231187;

    public static int radio_unselected = 2131231192;

    public static int refresh_ic = 2131231193;

    public static int search = 2131231194;

    public static int search_background = 2131231195;

    public static int search_pin = 2131231196;

    public static int search_red = 2131231197;

    public static int selector_proceed_btn = 2131231198;

    public static int shape_dialog_background = 2131231199;

    public static int share = 2131231200;

    public static int siderbar_icon1 = 2131231201;

    public static int siderbar_icon10 = 2131231202;

    public static int siderbar_icon11 = 2131231203;

    public static int siderbar_icon12 = 2131231204;

    public static int siderbar_icon2 = 2131231205;

    public static int siderbar_icon3 = 2131231206;

    public static int siderbar_icon4 = 2131231207;

    public static int siderbar_icon5 = 2131231208;

    public static int siderbar_icon6 = 2131231209;

    public static int siderbar_icon7 = 2131231210;

    public static int siderbar_icon8 = 2131231211;

    public static int siderbar_icon9 = 2131231212;

    public static int siderbar_icon_hover1 = 2131231213;

    public static int siderbar_icon_hover10 = 2131231214;

    public static int siderbar_icon_hover2 = 2131231215;

    public static int siderbar_icon_hover3 = 2131231216;

    public static int siderbar_icon_hover4 = 2131231217;

    public static int siderbar_icon_hover5 = 2131231218;

    public static int siderbar_icon_hover6 = 2131231219;

    public static int siderbar_icon_hover7 = 2131231220;

    public static int siderbar_icon_hover8 = 2131231221;

    public static int siderbar_icon_hover9 = 2131231222;

    public static int sms = 2131231247;

    public static int sms_ic = 2131231248;

    public static int splash_bg = 2131231249;

    public static int star = 2131231296;

    public static int tiktok_icon = 2131231299;

    public static int tiktok_icon2 = 2131231300;

    public static int top_rounded = 2131231303;

    public static int top_rounded_white = 2131231304;

    public static int top_rounded_white1 = 2131231305;

    public static int tripadvisor = 2131231306;

    public static int truck = 2131231307;

    public static int truck_moving = 2131231308;

    public static int twitter = 2131231309;

    public static int twitter_icon = 2131231310;

    public static int twt = 2131231311;

    public static int unselect_star = 2131231312;

    public static int up = 2131231313;

    public static int useer = 2131231314;

    public static int user = 2131231315;

    public static int user_black = 2131231316;

    public static int user_locator = 2131231317;

    public static int web = 2131231318;

    public static int website = 2131231319;

    public static int wtf = 2131231320;

    public static int yelp = 2131231321;

    private drawable() {}
  }

  public static final class id {
    public static int Lato_Light = 2131361798;

    public static int Lato_Regular = 2131361799;

    public static int MenuList = 2131361801;

    public static int Montserrat_Italic = 2131361802;

    public static int Montserrat_Reg = 2131361803;

    public static int Montserrat_Semibold = 2131361804;

    public static int Montserrat_lighte = 2131361805;

    public static int SlidingPanel = 2131361814;

    public static int activity_mylist = 2131361877;

    public static int addToCartLayout = 2131361882;

    public static int auto_share_fb = 2131361904;

    public static int bookmeButton = 2131361915;

    public static int btnDeleteAcc = 2131361929;

    public static int btn_cancel = 2131361930;

    public static int btn_ok = 2131361931;

    public static int btn_submit = 2131361932;

    public static int button1 = 2131361934;

    public static int button2 = 2131361935;

    public static int buttonsLayout = 2131361937;

    public static int captureImageButton = 2131361946;

    public static int cardView = 2131361947;

    public static int cb_rememberme = 2131361958;

    public static int chkSelected = 2131361972;

    public static int chk_box = 2131361973;

    public static int closeImageView = 2131361982;

    public static int closeTv = 2131361983;

    public static int cntLayout = 2131361985;

    public static int constraintLayout = 2131362000;

    public static int contactUsWebViewLayout = 2131362002;

    public static int cv_add = 2131362030;

    public static int cv_remove = 2131362031;

    public static int detectTextButton = 2131362052;

    public static int edt_amount = 2131362080;

    public static int edt_conpsswd = 2131362081;

    public static int edt_dealTitle = 2131362082;

    public static int edt_email = 2131362083;

    public static int edt_endDate = 2131362084;

    public static int edt_message = 2131362085;

    public static int edt_name = 2131362086;

    public static int edt_newpsswd = 2131362087;

    public static int edt_oldpsswd = 2131362088;

    public static int edt_psswd = 2131362089;

    public static int edt_quantity = 2131362090;

    public static int edt_quantity1 = 2131362091;

    public static int edt_quantity2 = 2131362092;

    public static int edt_search = 2131362093;

    public static int edt_special_request = 2131362094;

    public static int edt_startDate = 2131362095;

    public static int et_contact = 2131362103;

    public static int et_email = 2131362104;

    public static int et_first_name = 2131362105;

    public static int et_first_namess = 2131362106;

    public static int et_last_name = 2131362107;

    public static int et_last_namess = 2131362108;

    public static int et_phone = 2131362109;

    public static int fab = 2131362163;

    public static int filterLayout = 2131362169;

    public static int fragment_container = 2131362188;

    public static int guideline = 2131362211;

    public static int guideline1 = 2131362212;

    public static int guideline2 = 2131362213;

    public static int header = 2131362222;

    public static int imageView = 2131362255;

    public static int imageView2 = 2131362256;

    public static int imageView3 = 2131362257;

    public static int image_alert = 2131362258;

    public static int img = 2131362261;

    public static int img_cross = 2131362262;

    public static int img_pager_item = 2131362263;

    public static int ivCloseTent = 2131362301;

    public static int ivCloseTruck = 2131362302;

    public static int ivOpenTent = 2131362303;

    public static int ivOpenTruck = 2131362304;

    public static int iv_add = 2131362305;

    public static int iv_back = 2131362306;

    public static int iv_calender = 2131362307;

    public static int iv_call = 2131362308;

    public static int iv_card = 2131362309;

    public static int iv_changepsswd = 2131362310;

    public static int iv_close = 2131362311;

    public static int iv_contact = 2131362312;

    public static int iv_cross = 2131362313;

    public static int iv_deal = 2131362314;

    public static int iv_edit = 2131362315;

    public static int iv_email = 2131362316;

    public static int iv_event = 2131362317;

    public static int iv_events = 2131362318;

    public static int iv_facebook = 2131362319;

    public static int iv_fav = 2131362320;

    public static int iv_fb = 2131362321;

    public static int iv_filter1 = 2131362322;

    public static int iv_filter2 = 2131362323;

    public static int iv_filter3 = 2131362324;

    public static int iv_googleplus = 2131362325;

    public static int iv_gplus = 2131362326;

    public static int iv_home = 2131362327;

    public static int iv_insta = 2131362328;

    public static int iv_instagram = 2131362329;

    public static int iv_list = 2131362330;

    public static int iv_loc = 2131362331;

    public static int iv_logo = 2131362332;

    public static int iv_map = 2131362333;

    public static int iv_menu = 2131362334;

    public static int iv_nearbytrucks = 2131362335;

    public static int iv_notification = 2131362336;

    public static int iv_premier = 2131362337;

    public static int iv_product = 2131362338;

    public static int iv_product1 = 2131362339;

    public static int iv_productImage = 2131362340;

    public static int iv_profile = 2131362341;

    public static int iv_profile_truck = 2131362342;

    public static int iv_right_arrow = 2131362343;

    public static int iv_serach = 2131362344;

    public static int iv_share = 2131362345;

    public static int iv_spinner = 2131362346;

    public static int iv_tip = 2131362347;

    public static int iv_title = 2131362348;

    public static int iv_tripadvisor = 2131362349;

    public static int iv_truck = 2131362350;

    public static int iv_twitter = 2131362351;

    public static int iv_vendor = 2131362352;

    public static int iv_web = 2131362353;

    public static int iv_website = 2131362354;

    public static int iv_yelp = 2131362355;

    public static int lastLayout = 2131362364;

    public static int lastLayout34 = 2131362365;

    public static int lay_cuisines = 2131362366;

    public static int lay_cuisines_main = 2131362367;

    public static int lay_main = 2131362368;

    public static int lay_profile = 2131362369;

    public static int lay_profile_img = 2131362370;

    public static int lay_scroll = 2131362371;

    public static int layout = 2131362372;

    public static int layout1 = 2131362373;

    public static int layoutBackHeader = 2131362374;

    public static int layoutBackheader = 2131362375;

    public static int layoutSearchHeader = 2131362376;

    public static int lbl_conv_fees = 2131362377;

    public static int lbl_dollar = 2131362378;

    public static int lbl_dollar_convfee = 2131362379;

    public static int lbl_extra = 2131362380;

    public static int lbl_extra_Desc = 2131362381;

    public static int lbl_size = 2131362382;

    public static int lbl_size_Desc = 2131362383;

    public static int lbl_subtot = 2131362384;

    public static int lbl_tax = 2131362385;

    public static int lbl_tax_dollar = 2131362386;

    public static int lbl_tip = 2131362387;

    public static int lbl_tot_dollar = 2131362388;

    public static int ll_changepsswdlayout = 2131362420;

    public static int ll_components = 2131362421;

    public static int ll_dateTitles = 2131362422;

    public static int ll_dates = 2131362423;

    public static int ll_fields = 2131362424;

    public static int ll_header = 2131362425;

    public static int ll_info = 2131362426;

    public static int ll_left = 2131362427;

    public static int ll_main = 2131362428;

    public static int ll_open = 2131362429;

    public static int ll_options = 2131362430;

    public static int ll_orders = 2131362431;

    public static int ll_our_menu = 2131362432;

    public static int ll_pager_indicator = 2131362433;

    public static int ll_qty = 2131362434;

    public static int ll_refresh = 2131362435;

    public static int ll_rowItem = 2131362436;

    public static int ll_signin = 2131362437;

    public static int ll_signup = 2131362438;

    public static int ll_socialprofiles = 2131362439;

    public static int ll_socials = 2131362440;

    public static int ll_spinner = 2131362441;

    public static int ll_status = 2131362442;

    public static int ll_timeTitles = 2131362443;

    public static int ll_timevalues = 2131362444;

    public static int ll_tip = 2131362445;

    public static int ll_tot_item = 2131362446;

    public static int ll_your_order = 2131362447;

    public static int loadingImageView = 2131362448;

    public static int map = 2131362451;

    public static int messageTV = 2131362481;

    public static int nestedScrollView = 2131362522;

    public static int okTV = 2131362537;

    public static int pager_introduction = 2131362551;

    public static int parent = 2131362554;

    public static int pay_with_google_button = 2131362565;

    public static int photoContainer = 2131362568;

    public static int priceLayout = 2131362593;

    public static int priceParent = 2131362594;

    public static int progressBar = 2131362596;

    public static int quantityLayout = 2131362601;

    public static int recognizedText = 2131362605;

    public static int rl_browse = 2131362614;

    public static int rl_call = 2131362615;

    public static int rl_changepsswd = 2131362616;

    public static int rl_contact = 2131362617;

    public static int rl_dialog = 2131362618;

    public static int rl_email = 2131362619;

    public static int rl_events = 2131362620;

    public static int rl_fav = 2131362621;

    public static int rl_filters = 2131362622;

    public static int rl_header = 2131362623;

    public static int rl_holder = 2131362624;

    public static int rl_homeheader = 2131362625;

    public static int rl_locate = 2131362626;

    public static int rl_mail = 2131362627;

    public static int rl_main = 2131362628;

    public static int rl_marker = 2131362629;

    public static int rl_nearby = 2131362630;

    public static int rl_options = 2131362631;

    public static int rl_rowItem = 2131362632;

    public static int rl_search = 2131362633;

    public static int rl_searchstyle = 2131362634;

    public static int rl_title = 2131362635;

    public static int rl_website = 2131362636;

    public static int rv_admin = 2131362639;

    public static int rv_categories = 2131362640;

    public static int rv_deals = 2131362641;

    public static int rv_eventlist = 2131362642;

    public static int rv_events = 2131362643;

    public static int rv_extra_option = 2131362644;

    public static int rv_extra_option_items = 2131362645;

    public static int rv_favlist = 2131362646;

    public static int rv_mostfavlist = 2131362647;

    public static int rv_notifications = 2131362648;

    public static int rv_orders = 2131362649;

    public static int rv_products = 2131362650;

    public static int rv_profiles = 2131362651;

    public static int rv_search = 2131362652;

    public static int rv_searchstyle = 2131362653;

    public static int rv_shop = 2131362654;

    public static int rv_size_option = 2131362655;

    public static int rv_suggestions = 2131362656;

    public static int scrollView = 2131362668;

    public static int searchHeader = 2131362671;

    public static int spinner = 2131362711;

    public static int swipyrefreshlayout = 2131362738;

    public static int text = 2131362772;

    public static int text1 = 2131362773;

    public static int textView = 2131362780;

    public static int textView2 = 2131362781;

    public static int textView3 = 2131362782;

    public static int titleTV = 2131362802;

    public static int tvMessage = 2131362818;

    public static int tvPrice = 2131362819;

    public static int tvTitle = 2131362820;

    public static int tv_Name = 2131362821;

    public static int tv_Special_request = 2131362822;

    public static int tv_about = 2131362823;

    public static int tv_add_to_cart = 2131362824;

    public static int tv_admin_deals = 2131362825;

    public static int tv_back_to_menu = 2131362826;

    public static int tv_business = 2131362827;

    public static int tv_camera = 2131362828;

    public static int tv_cancel = 2131362829;

    public static int tv_cat_name = 2131362830;

    public static int tv_categories_name = 2131362831;

    public static int tv_checkout = 2131362832;

    public static int tv_close_time = 2131362833;

    public static int tv_comments = 2131362834;

    public static int tv_contact_us = 2131362835;

    public static int tv_conv_fees = 2131362836;

    public static int tv_cuisine = 2131362837;

    public static int tv_cuisinename = 2131362838;

    public static int tv_date = 2131362839;

    public static int tv_date_lbl = 2131362840;

    public static int tv_dealDates = 2131362841;

    public static int tv_dealDesc = 2131362842;

    public static int tv_dealName = 2131362843;

    public static int tv_dealTime = 2131362844;

    public static int tv_dealTitle = 2131362845;

    public static int tv_deals = 2131362846;

    public static int tv_delete = 2131362847;

    public static int tv_deltitle = 2131362848;

    public static int tv_desc = 2131362849;

    public static int tv_dialogtext = 2131362850;

    public static int tv_distance = 2131362851;

    public static int tv_distance_miles = 2131362852;

    public static int tv_dollar_tip = 2131362853;

    public static int tv_done = 2131362854;

    public static int tv_eDate = 2131362855;

    public static int tv_endDate = 2131362856;

    public static int tv_endValue = 2131362857;

    public static int tv_enddate = 2131362858;

    public static int tv_endtime = 2131362859;

    public static int tv_endtimeValue = 2131362860;

    public static int tv_eventAddress = 2131362861;

    public static int tv_eventDate = 2131362862;

    public static int tv_eventName = 2131362863;

    public static int tv_events = 2131362864;

    public static int tv_fav = 2131362865;

    public static int tv_filters = 2131362866;

    public static int tv_forgotpsswd = 2131362867;

    public static int tv_gallery = 2131362868;

    public static int tv_get_directions = 2131362869;

    public static int tv_guestlogin = 2131362870;

    public static int tv_header_name = 2131362871;

    public static int tv_holder = 2131362872;

    public static int tv_issues = 2131362873;

    public static int tv_line = 2131362874;

    public static int tv_location = 2131362875;

    public static int tv_login = 2131362876;

    public static int tv_modifiers = 2131362877;

    public static int tv_mostfav = 2131362878;

    public static int tv_name = 2131362879;

    public static int tv_nearBy = 2131362880;

    public static int tv_need_help = 2131362881;

    public static int tv_no_data = 2131362882;

    public static int tv_notifyDate = 2131362883;

    public static int tv_notifydesc = 2131362884;

    public static int tv_notifytitle = 2131362885;

    public static int tv_offers = 2131362886;

    public static int tv_ok = 2131362887;

    public static int tv_openStatus = 2131362888;

    public static int tv_order_date = 2131362889;

    public static int tv_order_id = 2131362890;

    public static int tv_order_items = 2131362891;

    public static int tv_order_notify = 2131362892;

    public static int tv_order_status = 2131362893;

    public static int tv_order_time = 2131362894;

    public static int tv_our_menu = 2131362895;

    public static int tv_pay = 2131362896;

    public static int tv_place_order = 2131362897;

    public static int tv_placeholder = 2131362898;

    public static int tv_prange = 2131362899;

    public static int tv_price = 2131362900;

    public static int tv_pricerange = 2131362901;

    public static int tv_pro_details = 2131362902;

    public static int tv_pro_name = 2131362903;

    public static int tv_pro_price = 2131362904;

    public static int tv_proceed_to_checkout = 2131362905;

    public static int tv_productName = 2131362906;

    public static int tv_productPrice = 2131362907;

    public static int tv_product_desc = 2131362908;

    public static int tv_product_name = 2131362909;

    public static int tv_products = 2131362910;

    public static int tv_rememberme = 2131362911;

    public static int tv_request_us = 2131362912;

    public static int tv_search = 2131362913;

    public static int tv_searchtitle = 2131362914;

    public static int tv_signup = 2131362915;

    public static int tv_startDate = 2131362916;

    public static int tv_startValue = 2131362917;

    public static int tv_startdate = 2131362918;

    public static int tv_starttime = 2131362919;

    public static int tv_starttimeValue = 2131362920;

    public static int tv_sub_total = 2131362921;

    public static int tv_submit = 2131362922;

    public static int tv_sugName = 2131362923;

    public static int tv_tax = 2131362924;

    public static int tv_text = 2131362925;

    public static int tv_tip = 2131362926;

    public static int tv_title = 2131362927;

    public static int tv_total = 2131362928;

    public static int tv_truck_deals = 2131362929;

    public static int tv_type = 2131362930;

    public static int tv_vendor = 2131362931;

    public static int tv_vendorName = 2131362932;

    public static int tv_vendor_name = 2131362933;

    public static int tv_view_order_detials = 2131362934;

    public static int view_camera = 2131362946;

    public static int view_delete = 2131362947;

    public static int view_divider = 2131362948;

    public static int vv = 2131362958;

    public static int vv1 = 2131362959;

    public static int vv2 = 2131362960;

    public static int vv3 = 2131362961;

    public static int webView = 2131362962;

    public static int webview = 2131362963;

    private id() {}
  }

  public static final class layout {
    public static int activity_book_me = 2131558428;

    public static int activity_checkout = 2131558429;

    public static int activity_contact_us = 2131558430;

    public static int activity_dealdetails = 2131558431;

    public static int activity_details = 2131558432;

    public static int activity_eventdetails = 2131558433;

    public static int activity_locate = 2131558434;

    public static int activity_login = 2131558435;

    public static int activity_main = 2131558436;

    public static int activity_notification = 2131558437;

    public static int activity_pay_tip = 2131558438;

    public static int activity_place_order = 2131558439;

    public static int activity_product_details = 2131558440;

    public static int activity_signup = 2131558441;

    public static int activity_splash = 2131558442;

    public static int activity_text_detection = 2131558443;

    public static int activity_vendor_menu = 2131558444;

    public static int activity_view_order = 2131558445;

    public static int bottom_sheet_book_us = 2131558446;

    public static int bottom_sheet_contact_us = 2131558447;

    public static int bottom_sheet_contact_us1 = 2131558448;

    public static int checkout_dialog = 2131558451;

    public static int checkout_dialog1 = 2131558452;

    public static int cuisine_rowitem = 2131558458;

    public static int custom_book_loader = 2131558459;

    public static int custom_dialog = 2131558460;

    public static int dealadapter_row = 2131558461;

    public static int dealsadapter_rowitem = 2131558462;

    public static int dialog_confirm = 2131558478;

    public static int dialog_forget_pwd = 2131558479;

    public static int dialog_product_description = 2131558482;

    public static int dialog_push = 2131558483;

    public static int dialog_template = 2131558484;

    public static int dialog_tip = 2131558485;

    public static int dialog_update_phone = 2131558486;

    public static int dialog_validation = 2131558487;

    public static int eventadapter_row = 2131558489;

    public static int eventdealsadpter_row = 2131558490;

    public static int favoriteadapter_rowitem = 2131558502;

    public static int fragment_contactwtf = 2131558503;

    public static int fragment_deals = 2131558504;

    public static int fragment_editdeal = 2131558505;

    public static int fragment_editdeal1 = 2131558506;

    public static int fragment_events = 2131558507;

    public static int fragment_faq = 2131558508;

    public static int fragment_favorites = 2131558509;

    public static int fragment_home = 2131558510;

    public static int fragment_locate = 2131558511;

    public static int fragment_orders = 2131558512;

    public static int fragment_profiles = 2131558513;

    public static int fragment_search = 2131558514;

    public static int fragment_settings = 2131558515;

    public static int fragment_shop = 2131558516;

    public static int fragment_user_profile = 2131558517;

    public static int fragment_webview = 2131558518;

    public static int google_pay_button = 2131558519;

    public static int info_window = 2131558541;

    public static int item_category = 2131558545;

    public static int item_desc_dialog = 2131558546;

    public static int item_desc_dialog1 = 2131558547;

    public static int item_orders = 2131558548;

    public static int item_product = 2131558549;

    public static int item_product_extra = 2131558550;

    public static int item_product_extra_header = 2131558551;

    public static int item_product_option = 2131558552;

    public static int item_view_product = 2131558553;

    public static int layout_backheader = 2131558554;

    public static int layout_imgpopup = 2131558555;

    public static int layout_mainheader = 2131558556;

    public static int layout_order_details = 2131558557;

    public static int layout_order_details1 = 2131558558;

    public static int layout_order_details_old = 2131558559;

    public static int layout_searchheader = 2131558560;

    public static int layout_trucklocate = 2131558561;

    public static int nav_rowitem = 2131558611;

    public static int notification_row = 2131558616;

    public static int pager_item = 2131558628;

    public static int profile_rowadapter = 2131558639;

    public static int progress_item = 2131558640;

    public static int shopadapter_rowitem = 2131558645;

    public static int spinner_item = 2131558646;

    public static int suggestionadapter_rowitem = 2131558653;

    public static int vendor_dealsrow = 2131558673;

    public static int vendordeal_rowitem = 2131558674;

    private layout() {}
  }

  public static final class mipmap {
    public static int cancel = 2131623936;

    public static int ic_book_me = 2131623937;

    public static int ic_call = 2131623938;

    public static int ic_closed_tent = 2131623939;

    public static int ic_jobs_black = 2131623940;

    public static int ic_jobs_white = 2131623941;

    public static int ic_launcher = 2131623942;

    public static int ic_open_tent = 2131623943;

    private mipmap() {}
  }

  public static final class raw {
    public static int defaultcontainer_binary = 2131755008;

    private raw() {}
  }

  public static final class string {
    public static int Lato_Light = 2131820544;

    public static int Montserrat_Italic = 2131820545;

    public static int Montserrat_Reg = 2131820546;

    public static int Montserrat_Semibold = 2131820547;

    public static int Montserrat_lighte = 2131820548;

    public static int Toast_Internet_Connection = 2131820549;

    public static int about_us = 2131820577;

    public static int add_card = 2131820578;

    public static int add_to_cart = 2131820579;

    public static int admindeals = 2131820580;

    public static int alert_customer_delete_account = 2131820581;

    public static int app_name = 2131820583;

    public static int back_to_menu = 2131820585;

    public static int back_to_this_foodtruck_s_menu = 2131820586;

    public static int bm_cnt_1 = 2131820587;

    public static int bm_cnt_2 = 2131820588;

    public static int bm_cnt_3 = 2131820589;

    public static int bm_cnt_4 = 2131820590;

    public static int bm_cnt_5 = 2131820591;

    public static int bm_txt_1 = 2131820592;

    public static int bm_txt_10 = 2131820593;

    public static int bm_txt_11 = 2131820594;

    public static int bm_txt_12 = 2131820595;

    public static int bm_txt_13 = 2131820596;

    public static int bm_txt_14 = 2131820597;

    public static int bm_txt_15 = 2131820598;

    public static int bm_txt_16 = 2131820599;

    public static int bm_txt_17 = 2131820600;

    public static int bm_txt_18 = 2131820601;

    public static int bm_txt_2 = 2131820602;

    public static int bm_txt_3 = 2131820603;

    public static int bm_txt_4 = 2131820604;

    public static int bm_txt_5 = 2131820605;

    public static int bm_txt_6 = 2131820606;

    public static int bm_txt_7 = 2131820607;

    public static int bm_txt_8 = 2131820608;

    public static int bm_txt_9 = 2131820609;

    public static int book_us = 2131820610;

    public static int btn_label_refresh = 2131820613;

    public static int call = 2131820614;

    public static int cart_is_empty = 2131820622;

    public static int channel_description = 2131820623;

    public static int channel_id = 2131820624;

    public static int channel_name = 2131820625;

    public static int checkout = 2131820629;

    public static int com_crashlytics_android_build_id = 2131820632;

    public static int contact_us = 2131820674;

    public static int convenience_fee = 2131820675;

    public static int dealdesc = 2131820677;

    public static int default_notification_channel_id = 2131820678;

    public static int default_web_client_id = 2131820679;

    public static int description = 2131820680;

    public static int edt_conpsswd = 2131820683;

    public static int edt_email = 2131820684;

    public static int edt_newpsswd = 2131820685;

    public static int edt_oldpsswd = 2131820686;

    public static int edt_phone = 2131820687;

    public static int edt_psswd = 2131820688;

    public static int email = 2131820689;

    public static int email_address = 2131820690;

    public static int endDate = 2131820691;

    public static int endTime = 2131820692;

    public static int enter_amount = 2131820693;

    public static int enter_tip_amount = 2131820694;

    public static int event_hldr = 2131820696;

    public static int event_request = 2131820697;

    public static int extra = 2131820752;

    public static int facebook_app_id = 2131820755;

    public static int facebook_client_id = 2131820756;

    public static int firebase_database_url = 2131820761;

    public static int first_name = 2131820762;

    public static int g_pay = 2131820763;

    public static int gcm_defaultSenderId = 2131820764;

    public static int get_directions_to_your_food = 2131820765;

    public static int google_api_key = 2131820766;

    public static int google_app_id = 2131820767;

    public static int google_crash_reporting_api_key = 2131820768;

    public static int google_maps_key = 2131820769;

    public static int google_storage_bucket = 2131820770;

    public static int i_don_t_want_to_pay_tip = 2131820773;

    public static int item_not_available = 2131820776;

    public static int last_name = 2131820778;

    public static int map_key = 2131820779;

    public static int menu_txt_1 = 2131820795;

    public static int menu_txt_10 = 2131820796;

    public static int menu_txt_11 = 2131820797;

    public static int menu_txt_12 = 2131820798;

    public static int menu_txt_2 = 2131820799;

    public static int menu_txt_3 = 2131820800;

    public static int menu_txt_4 = 2131820801;

    public static int menu_txt_5 = 2131820802;

    public static int menu_txt_6 = 2131820803;

    public static int menu_txt_7 = 2131820804;

    public static int menu_txt_8 = 2131820805;

    public static int menu_txt_9 = 2131820806;

    public static int msg_alert_no_internet = 2131820808;

    public static int need_help_with_this_order = 2131820844;

    public static int no_google_playservice_available = 2131820845;

    public static int no_order_txt = 2131820846;

    public static int no_product_in_this_category = 2131820847;

    public static int not_more_then_available_stock = 2131820848;

    public static int notification_permission_message = 2131820849;

    public static int notify_order_test = 2131820850;

    public static int onOkClicked = 2131820851;

    public static int options = 2131820852;

    public static int order = 2131820853;

    public static int order_summary = 2131820854;

    public static int ordered = 2131820855;

    public static int our_menu = 2131820856;

    public static int payment_method = 2131820862;

    public static int place_order = 2131820863;

    public static int place_order_now = 2131820864;

    public static int please_select_any_one_option = 2131820873;

    public static int please_select_any_option = 2131820874;

    public static int proceed_to_checkout = 2131820875;

    public static int product_details = 2131820876;

    public static int products = 2131820877;

    public static int profile_txt = 2131820878;

    public static int project_id = 2131820879;

    public static int request_menu = 2131820880;

    public static int request_us = 2131820881;

    public static int scheduling_request = 2131820882;

    public static int size = 2131820884;

    public static int something_went_wrong = 2131820885;

    public static int special_requests = 2131820886;

    public static int startDate = 2131820915;

    public static int startTime = 2131820916;

    public static int str_DEALS = 2131820918;

    public static int str_EVENTS = 2131820919;

    public static int str_about = 2131820920;

    public static int str_alreadyuser = 2131820921;

    public static int str_browse = 2131820922;

    public static int str_call = 2131820923;

    public static int str_changepsswd = 2131820924;

    public static int str_closed = 2131820925;

    public static int str_comments = 2131820926;

    public static int str_deals = 2131820927;

    public static int str_dealsDesc = 2131820928;

    public static int str_event = 2131820929;

    public static int str_events = 2131820930;

    public static int str_eventsDesc = 2131820931;

    public static int str_filters = 2131820932;

    public static int str_filtersDesc_1 = 2131820933;

    public static int str_filtersDesc_2 = 2131820934;

    public static int str_filtersDesc_3 = 2131820935;

    public static int str_foodtruck = 2131820936;

    public static int str_forgot = 2131820937;

    public static int str_hldr = 2131820938;

    public static int str_issues = 2131820939;

    public static int str_locate = 2131820940;

    public static int str_login = 2131820941;

    public static int str_mail = 2131820942;

    public static int str_maps = 2131820943;

    public static int str_mov = 2131820944;

    public static int str_msg = 2131820945;

    public static int str_na = 2131820946;

    public static int str_name = 2131820947;

    public static int str_nearby = 2131820948;

    public static int str_nearbyDesc = 2131820949;

    public static int str_newsignup = 2131820950;

    public static int str_newuser = 2131820951;

    public static int str_nocuisine = 2131820952;

    public static int str_nodata = 2131820953;

    public static int str_nolist = 2131820954;

    public static int str_noloc = 2131820955;

    public static int str_notav = 2131820956;

    public static int str_open = 2131820957;

    public static int str_pricerange = 2131820958;

    public static int str_req_acc_deletion = 2131820959;

    public static int str_search = 2131820960;

    public static int str_searchstyle = 2131820961;

    public static int str_signup = 2131820962;

    public static int str_submit = 2131820963;

    public static int str_where = 2131820964;

    public static int str_wrong = 2131820965;

    public static int strlocate = 2131820966;

    public static int strsearch = 2131820967;

    public static int text_sms = 2131820968;

    public static int thank_you_for_your_business = 2131820969;

    public static int there_is_no_more_orders_to_display_order_more = 2131820970;

    public static int tip = 2131820971;

    public static int tip_can_not_be_zero = 2131820972;

    public static int tip_order_msg = 2131820973;

    public static int title_activity_locate = 2131820974;

    public static int title_alert_no_intenet = 2131820975;

    public static int total = 2131820976;

    public static int update_cart = 2131820977;

    public static int update_profile = 2131820978;

    public static int vbout_auth_key = 2131820979;

    public static int vendor = 2131820980;

    public static int vendor_is_not_available = 2131820981;

    public static int vendor_product_price_error = 2131820982;

    public static int vendordeals = 2131820983;

    public static int vendorname = 2131820984;

    public static int vendors_cannot_always_honor_requests = 2131820985;

    public static int view_cart_str = 2131820986;

    public static int view_order_detials = 2131820987;

    public static int your_order_has_been_placed = 2131820989;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131886088;

    public static int AppTheme_AppBarOverlay = 2131886089;

    public static int AppTheme_NoActionBar = 2131886090;

    public static int AppTheme_PopupOverlay = 2131886091;

    public static int BookMe_EditText = 2131886310;

    public static int DialogAnimation = 2131886314;

    public static int FullScreenDialogStyle = 2131886348;

    public static int FullScreenDialogStyle1 = 2131886349;

    public static int Theme_MaterialComponents_NoActionBar = 2131886609;

    public static int spinnerItemStyle = 2131886876;

    public static int sqip_Theme_CardEntry = 2131886878;

    private style() {}
  }

  public static final class styleable {
    public static int CustomFontTextView_fontName = 0;

    public static int ExpandableTextView_trimLength = 0;

    public static int[] CustomFontTextView = { 2130969018 };

    public static int[] ExpandableTextView = { 2130969652 };

    private styleable() {}
  }

  public static final class xml {
    public static int app_tracker = 2132017152;

    public static int backup_rules = 2132017153;

    public static int data_extraction_rules = 2132017154;

    public static int file_paths = 2132017155;

    public static int network_security_config = 2132017157;

    private xml() {}
  }
}
