package com.welsavo.zgy;

public final class R {
  private R() {}

  public static final class anim {
    public static int custom_bottom_sheet_enter = 2130771992;

    public static int custom_bottom_sheet_exit = 2130771993;

    public static int reuslt_progressbar = 2130772039;

    private anim() {}
  }

  public static final class attr {
    public static int clear_hint_color = 2130903289;

    public static int clear_hint_text = 2130903290;

    public static int clear_maxLength = 2130903291;

    public static int clear_text_color = 2130903292;

    public static int clear_text_size = 2130903293;

    public static int show_delete_btn = 2130904133;

    public static int show_eyes_btn = 2130904134;

    private attr() {}
  }

  public static final class bool {
    public static int isDebug = 2130968581;

    private bool() {}
  }

  public static final class color {
    public static int app_background_color = 2131034148;

    public static int app_black_color = 2131034150;

    public static int app_divider_color = 2131034151;

    public static int app_hint_color = 2131034153;

    public static int app_main_color = 2131034154;

    public static int app_price_red_color = 2131034155;

    public static int app_tab_colors = 2131034156;

    public static int black = 2131034162;

    public static int color_00b365 = 2131034178;

    public static int color_1a = 2131034179;

    public static int color_222 = 2131034180;

    public static int color_333 = 2131034181;

    public static int color_4974f5 = 2131034182;

    public static int color_555 = 2131034183;

    public static int color_5c7499 = 2131034184;

    public static int color_717172 = 2131034185;

    public static int color_999 = 2131034186;

    public static int color_ccc = 2131034187;

    public static int color_d5c69d = 2131034188;

    public static int color_ddd = 2131034189;

    public static int color_e94559 = 2131034190;

    public static int color_ec5330 = 2131034191;

    public static int color_f0 = 2131034192;

    public static int color_f2 = 2131034193;

    public static int color_f54040 = 2131034194;

    public static int color_f5f5f5 = 2131034195;

    public static int color_f6f6f6 = 2131034196;

    public static int color_f8 = 2131034197;

    public static int color_f8f9fb = 2131034198;

    public static int color_fa7f28 = 2131034199;

    public static int color_ffeded = 2131034200;

    public static int color_fff5f5 = 2131034201;

    public static int purple_200 = 2131034943;

    public static int purple_500 = 2131034944;

    public static int purple_700 = 2131034945;

    public static int selector_55555_color = 2131034952;

    public static int selector_feed_color = 2131034953;

    public static int selector_serve_picker_color = 2131034954;

    public static int selector_sku_att_color = 2131034955;

    public static int teal_200 = 2131034962;

    public static int teal_700 = 2131034963;

    public static int white = 2131034969;

    private color() {}
  }

  public static final class dimen {
    public static int fab_margin = 2131099792;

    public static int phone_box = 2131100436;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_confirm_yellow = 2131165333;

    public static int ic_launcher_background = 2131165335;

    public static int ic_launcher_foreground = 2131165336;

    public static int ic_order_gray_search = 2131165344;

    public static int ic_persional_gray_right = 2131165345;

    public static int ic_personal_order_cancelled = 2131165346;

    public static int ic_personal_order_completed = 2131165347;

    public static int ic_personal_order_due = 2131165348;

    public static int ic_personal_order_in_performance = 2131165349;

    public static int ic_personal_order_wait_performance = 2131165350;

    public static int ic_personal_set = 2131165351;

    public static int ic_personal_shopping_cart = 2131165352;

    public static int ic_remove_gray = 2131165353;

    public static int ic_screen_default = 2131165354;

    public static int ic_screen_select = 2131165355;

    public static int ic_single_select = 2131165357;

    public static int ic_single_unselect = 2131165358;

    public static int ic_store_address = 2131165359;

    public static int ic_store_local = 2131165360;

    public static int ic_voice_message = 2131165361;

    public static int icon_analysis_point = 2131165362;

    public static int icon_audit_result = 2131165363;

    public static int icon_became_invalid = 2131165364;

    public static int icon_down = 2131165367;

    public static int icon_hint = 2131165368;

    public static int icon_internet = 2131165370;

    public static int icon_internet_default = 2131165371;

    public static int icon_little_goldfish = 2131165373;

    public static int icon_little_goldfish_default = 2131165374;

    public static int icon_remove_gray = 2131165376;

    public static int icon_remove_white = 2131165377;

    public static int icon_reset = 2131165378;

    public static int icon_right_gray = 2131165379;

    public static int icon_select_yes = 2131165380;

    public static int icon_send = 2131165381;

    public static int icon_small_arrow = 2131165382;

    public static int icon_up = 2131165383;

    public static int order_progress_bar_custom = 2131165457;

    public static int selector_blue_btn = 2131165520;

    public static int selector_checkbox_red = 2131165521;

    public static int selector_checkbox_yellow = 2131165522;

    public static int selector_conner_btn = 2131165523;

    public static int selector_enble_bg = 2131165524;

    public static int selector_erp_bg = 2131165525;

    public static int selector_feed_bg = 2131165526;

    public static int selector_login_btn = 2131165527;

    public static int selector_login_checkbox_bg = 2131165528;

    public static int selector_order_screen = 2131165529;

    public static int selector_password = 2131165530;

    public static int selector_payment_bg = 2131165531;

    public static int selector_serve_picker = 2131165533;

    public static int selector_sku_area_bg = 2131165534;

    public static int selector_sku_att_bg = 2131165535;

    public static int selector_sms_code_bg = 2131165536;

    public static int selector_tab_cockpit = 2131165537;

    public static int selector_tab_enterprise = 2131165538;

    public static int selector_tab_home = 2131165539;

    public static int selector_tab_personal = 2131165540;

    public static int shape_4974_corner_2 = 2131165541;

    public static int shape_4974_corner_4 = 2131165542;

    public static int shape_add_company_bg = 2131165543;

    public static int shape_black_corner_4 = 2131165544;

    public static int shape_blue_corner_2 = 2131165545;

    public static int shape_blue_corner_8_bg = 2131165546;

    public static int shape_bottom_divider = 2131165547;

    public static int shape_bottom_f2_12r = 2131165548;

    public static int shape_bottom_white_12r = 2131165549;

    public static int shape_cockpit_bg = 2131165550;

    public static int shape_cockpit_demonstra_bg = 2131165551;

    public static int shape_d8d8d8_corner_12_bg = 2131165552;

    public static int shape_e2e9ff_corner_13 = 2131165553;

    public static int shape_e94559_corner_4 = 2131165554;

    public static int shape_e94559_stroke = 2131165555;

    public static int shape_edf2ff_corner_4 = 2131165556;

    public static int shape_edf5ff_corner_6 = 2131165557;

    public static int shape_experience_bg = 2131165558;

    public static int shape_f0f2 = 2131165559;

    public static int shape_f54040_corner_4 = 2131165560;

    public static int shape_f5_corner_12 = 2131165561;

    public static int shape_f5_corner_4 = 2131165562;

    public static int shape_f5f5f5_corner_4 = 2131165563;

    public static int shape_f8_corner_4 = 2131165564;

    public static int shape_f8f9_corner_8 = 2131165565;

    public static int shape_fac519_corner_4 = 2131165566;

    public static int shape_ffeded_corner_4 = 2131165567;

    public static int shape_fffbeb_corner_6 = 2131165568;

    public static int shape_full_tab_indicator = 2131165569;

    public static int shape_gradient_banner_bg = 2131165570;

    public static int shape_grey_corner_4_bg = 2131165571;

    public static int shape_grey_corner_6_bg = 2131165572;

    public static int shape_greydeep_corner_4_bg = 2131165573;

    public static int shape_home_search_bg = 2131165574;

    public static int shape_home_search_btn_bg = 2131165575;

    public static int shape_home_search_text_bg = 2131165576;

    public static int shape_hot_bg = 2131165577;

    public static int shape_lightgray_circular_bg = 2131165578;

    public static int shape_membership_avatar_bg = 2131165580;

    public static int shape_model_analysis = 2131165581;

    public static int shape_order_num = 2131165582;

    public static int shape_order_rectangle_corner_6 = 2131165583;

    public static int shape_pay_type_corner_2 = 2131165584;

    public static int shape_picker_left_corner_4 = 2131165585;

    public static int shape_picker_right_corner_4 = 2131165586;

    public static int shape_register_btn_bg = 2131165587;

    public static int shape_silver_corner_4_bg = 2131165588;

    public static int shape_spu_center_bg = 2131165589;

    public static int shape_spu_quality_bg = 2131165590;

    public static int shape_spu_serve_bg = 2131165591;

    public static int shape_spu_top_bg = 2131165592;

    public static int shape_stroke_corner_4_bg = 2131165593;

    public static int shape_stroke_corners_bg = 2131165594;

    public static int shape_stroke_dddddd_corner_4 = 2131165595;

    public static int shape_stroke_red_corner_4_bg = 2131165596;

    public static int shape_stroke_red_corners_bg = 2131165597;

    public static int shape_tab_bg = 2131165598;

    public static int shape_tab_child_bg = 2131165599;

    public static int shape_tab_child_indicator = 2131165600;

    public static int shape_tab_indicator_bg = 2131165601;

    public static int shape_test_dialogr_bg = 2131165602;

    public static int shape_triangle_up = 2131165603;

    public static int shape_upgrade_bg = 2131165604;

    public static int shape_white_corner_12_bg = 2131165605;

    public static int shape_white_corner_13 = 2131165606;

    public static int shape_white_corner_6_bg = 2131165608;

    public static int shape_white_corner_8_bg = 2131165609;

    public static int shape_white_top_corner_12_bg = 2131165610;

    public static int shape_white_top_corner_8_bg = 2131165611;

    public static int switch_custom_thumb_selector = 2131165612;

    public static int switch_custom_track_selector = 2131165613;

    private drawable() {}
  }

  public static final class id {
    public static int FirstFragment = 2131230734;

    public static int MyBusinessRoot = 2131230741;

    public static int SecondFragment = 2131230755;

    public static int action_FirstFragment_to_SecondFragment = 2131230800;

    public static int action_SecondFragment_to_FirstFragment = 2131230801;

    public static int action_back = 2131230802;

    public static int affiliatedEnterpriseText = 2131230823;

    public static int aiAnswerStatusReloadText = 2131230824;

    public static int aiAnswerStatusRoot = 2131230825;

    public static int aiAnswerStatusText = 2131230826;

    public static int aiChatRecycle = 2131230827;

    public static int aiContentRoot = 2131230828;

    public static int aiMessageReasoningText = 2131230829;

    public static int aiMessageText = 2131230830;

    public static int allOrderRoot = 2131230834;

    public static int allSelectImage = 2131230835;

    public static int allSelectRoot = 2131230836;

    public static int amountText = 2131230839;

    public static int analysisPointRoot = 2131230840;

    public static int analysisReportRoot = 2131230841;

    public static int analysisTab = 2131230842;

    public static int atView = 2131230852;

    public static int banner_ad = 2131230858;

    public static int banner_ad2 = 2131230859;

    public static int banner_spu = 2131230862;

    public static int bindErpRoot = 2131230868;

    public static int bottomRoot = 2131230872;

    public static int bottomView = 2131230873;

    public static int bottom_btn = 2131230874;

    public static int btnChange = 2131230882;

    public static int btnConfirm = 2131230884;

    public static int btnNoTerminate = 2131230885;

    public static int btnOrderCancel = 2131230887;

    public static int btnOrderPayAgain = 2131230888;

    public static int btnOrderPayment = 2131230889;

    public static int btnOrderRenew = 2131230890;

    public static int btnRefundConfirm = 2131230891;

    public static int btnRefundNext = 2131230892;

    public static int btnTerminate = 2131230894;

    public static int btnToSettleAccount = 2131230895;

    public static int btnWorryFreeRefund = 2131230896;

    public static int bugUserRg = 2131230899;

    public static int button_first = 2131230901;

    public static int button_second = 2131230902;

    public static int cart_num = 2131230908;

    public static int cart_store = 2131230909;

    public static int categoryText = 2131230910;

    public static int cet_confirm = 2131230918;

    public static int cet_new = 2131230919;

    public static int changeImage = 2131230923;

    public static int changeTitle = 2131230924;

    public static int chatRoot = 2131230925;

    public static int ck_agreement = 2131230931;

    public static int ck_check_all = 2131230932;

    public static int ck_status = 2131230933;

    public static int cl_code = 2131230934;

    public static int cl_content = 2131230935;

    public static int cockpitHint = 2131230941;

    public static int cockpitImage = 2131230942;

    public static int cockpitRoot = 2131230943;

    public static int cockpitTitle = 2131230944;

    public static int companiesText = 2131230948;

    public static int content = 2131230955;

    public static int contentScroll = 2131230957;

    public static int cprv_ep = 2131230964;

    public static int cprv_manger = 2131230965;

    public static int cprv_store = 2131230966;

    public static int crv_account = 2131230968;

    public static int crv_auth = 2131230969;

    public static int crv_brief = 2131230970;

    public static int crv_child = 2131230971;

    public static int crv_fun1 = 2131230972;

    public static int crv_fun2 = 2131230973;

    public static int crv_like = 2131230974;

    public static int crv_order_list = 2131230975;

    public static int crv_period = 2131230976;

    public static int crv_quality = 2131230977;

    public static int crv_recommend = 2131230978;

    public static int crv_search = 2131230979;

    public static int crv_serve = 2131230980;

    public static int crv_setting = 2131230981;

    public static int crv_sku = 2131230982;

    public static int crv_sku_att = 2131230983;

    public static int crv_spu = 2131230984;

    public static int crv_tab_content = 2131230985;

    public static int crv_take_order = 2131230986;

    public static int csl_login = 2131230987;

    public static int csl_serve = 2131230988;

    public static int csrv_content = 2131230989;

    public static int currentPayAmountRoot = 2131230990;

    public static int dataAnalysisBtn = 2131230995;

    public static int digitalCockpitRecycle = 2131231011;

    public static int dismissRoot = 2131231019;

    public static int ed_input = 2131231035;

    public static int editMessage = 2131231037;

    public static int epr_layout = 2131231049;

    public static int erpBugText = 2131231050;

    public static int erpDownImage = 2131231051;

    public static int erpName = 2131231052;

    public static int erpRecycle = 2131231053;

    public static int erpSelect = 2131231054;

    public static int et_code = 2131231055;

    public static int et_content = 2131231056;

    public static int et_enterprises_name = 2131231057;

    public static int et_idNum = 2131231058;

    public static int et_id_num = 2131231059;

    public static int et_identity = 2131231060;

    public static int et_input = 2131231061;

    public static int et_name = 2131231062;

    public static int et_phone = 2131231063;

    public static int et_phone_sms = 2131231064;

    public static int et_real_name = 2131231065;

    public static int et_search = 2131231066;

    public static int et_store_search = 2131231067;

    public static int et_tax = 2131231068;

    public static int et_userPhone = 2131231069;

    public static int flowReport = 2131231090;

    public static int fragmentContainerView = 2131231093;

    public static int hasBuyUseRoot = 2131231109;

    public static int home_store = 2131231116;

    public static int home_tab_layout = 2131231117;

    public static int ic_search = 2131231122;

    public static int iconSuccessImage = 2131231124;

    public static int include_login = 2131231134;

    public static int inputDelete = 2131231138;

    public static int inputLayout = 2131231139;

    public static int intelligentBodyRoot = 2131231141;

    public static int intelligentToolRoot = 2131231142;

    public static int internetSearchRoot = 2131231143;

    public static int ivAnalysisReport = 2131231149;

    public static int ivBack = 2131231150;

    public static int ivBackTop = 2131231151;

    public static int ivDeepSeek = 2131231152;

    public static int ivFloatingButton = 2131231154;

    public static int ivIntelligentBody = 2131231156;

    public static int ivIntelligentTool = 2131231157;

    public static int ivInternetSearch = 2131231158;

    public static int ivLookAllInfo = 2131231159;

    public static int ivMembershipContent = 2131231160;

    public static int ivOrderImage = 2131231161;

    public static int ivOrderProductImage = 2131231162;

    public static int ivOrderSelect = 2131231163;

    public static int ivPersonalVip = 2131231164;

    public static int ivRemove = 2131231167;

    public static int ivReportImage = 2131231168;

    public static int ivRequiredCourse = 2131231169;

    public static int ivScreenOrder = 2131231170;

    public static int ivSendImage = 2131231171;

    public static int ivSpuImage = 2131231172;

    public static int ivSpuSelect = 2131231173;

    public static int ivSpuSelectRoot = 2131231174;

    public static int ivVoiceImage = 2131231175;

    public static int iv_ad_corporate = 2131231176;

    public static int iv_ad_join = 2131231177;

    public static int iv_ad_undertaking = 2131231178;

    public static int iv_add = 2131231179;

    public static int iv_address = 2131231180;

    public static int iv_arrow = 2131231181;

    public static int iv_arrow_right = 2131231182;

    public static int iv_avatar = 2131231183;

    public static int iv_balance = 2131231184;

    public static int iv_bg = 2131231185;

    public static int iv_bottom_delete = 2131231186;

    public static int iv_cart_image = 2131231188;

    public static int iv_cert_bg = 2131231189;

    public static int iv_check_status = 2131231190;

    public static int iv_customer = 2131231191;

    public static int iv_delete = 2131231192;

    public static int iv_delivery = 2131231193;

    public static int iv_flag = 2131231194;

    public static int iv_guide = 2131231195;

    public static int iv_header = 2131231196;

    public static int iv_holder = 2131231197;

    public static int iv_icon = 2131231198;

    public static int iv_item_pic = 2131231200;

    public static int iv_location = 2131231201;

    public static int iv_login = 2131231202;

    public static int iv_logo = 2131231203;

    public static int iv_member = 2131231204;

    public static int iv_my_business = 2131231205;

    public static int iv_my_model = 2131231206;

    public static int iv_password_show = 2131231207;

    public static int iv_personal_bg = 2131231208;

    public static int iv_pig_bg = 2131231209;

    public static int iv_policy = 2131231213;

    public static int iv_position = 2131231214;

    public static int iv_result = 2131231215;

    public static int iv_right = 2131231216;

    public static int iv_sale = 2131231217;

    public static int iv_saleNum = 2131231218;

    public static int iv_scan = 2131231219;

    public static int iv_search = 2131231220;

    public static int iv_set = 2131231221;

    public static int iv_shopping_cart = 2131231222;

    public static int iv_sort = 2131231223;

    public static int iv_spu_image = 2131231224;

    public static int iv_spu_name = 2131231225;

    public static int iv_step_one = 2131231226;

    public static int iv_step_two = 2131231227;

    public static int iv_vip = 2131231229;

    public static int littleGoldfishRoot = 2131231242;

    public static int ll_add_erp = 2131231243;

    public static int ll_bottom = 2131231244;

    public static int ll_code = 2131231246;

    public static int ll_container = 2131231247;

    public static int ll_empty = 2131231248;

    public static int ll_enterprise_tool = 2131231249;

    public static int ll_experience = 2131231250;

    public static int ll_final_payment = 2131231251;

    public static int ll_level_bg = 2131231252;

    public static int ll_login = 2131231253;

    public static int ll_map = 2131231254;

    public static int ll_mask = 2131231255;

    public static int ll_policy = 2131231257;

    public static int ll_serve_range = 2131231258;

    public static int ll_store_inquiry = 2131231259;

    public static int ll_title = 2131231261;

    public static int ll_top = 2131231262;

    public static int ll_upgrade_content = 2131231263;

    public static int lookAllOrderInfoRoot = 2131231273;

    public static int lookDemonstrationBtn = 2131231274;

    public static int lookRefundDetails = 2131231275;

    public static int lv_label = 2131231277;

    public static int main = 2131231280;

    public static int main_fragment_container = 2131231281;

    public static int manageDelete = 2131231282;

    public static int map = 2131231283;

    public static int map_store_name = 2131231284;

    public static int membershipTopRoot = 2131231313;

    public static int menuText = 2131231314;

    public static int messageControls = 2131231316;

    public static int mobile_navigation = 2131231320;

    public static int myModelRoot = 2131231354;

    public static int nav_graph = 2131231356;

    public static int nav_host_fragment_content_captcha = 2131231358;

    public static int nav_view = 2131231359;

    public static int navigation_cockpit = 2131231366;

    public static int navigation_enterprise = 2131231367;

    public static int navigation_home = 2131231369;

    public static int navigation_personal = 2131231370;

    public static int nestedScrollView = 2131231371;

    public static int noBindErpRoot = 2131231375;

    public static int noBuyUseRoot = 2131231376;

    public static int noBuyUseTextInfo = 2131231377;

    public static int noBuyUseTitle = 2131231378;

    public static int noVipRoot = 2131231381;

    public static int noWeChatRoot = 2131231382;

    public static int optionspicker = 2131231412;

    public static int orderAmountRoot = 2131231413;

    public static int orderAmountText = 2131231414;

    public static int orderBackImage = 2131231415;

    public static int orderBalanceNumText = 2131231416;

    public static int orderBalanceRoot = 2131231417;

    public static int orderBannerCountDown = 2131231418;

    public static int orderBannerImage = 2131231419;

    public static int orderBannerName = 2131231420;

    public static int orderBannerView = 2131231421;

    public static int orderBottomLine = 2131231422;

    public static int orderBusinessIcon = 2131231423;

    public static int orderBusinessName = 2131231424;

    public static int orderBuyTimeRoot = 2131231425;

    public static int orderBuyTimeText = 2131231426;

    public static int orderCancelTimeRoot = 2131231427;

    public static int orderCancelTimeText = 2131231428;

    public static int orderChildRecycle = 2131231429;

    public static int orderCompaniesImage = 2131231430;

    public static int orderContentRoot = 2131231431;

    public static int orderDetailProductRecycle = 2131231432;

    public static int orderHideInfoRoot = 2131231433;

    public static int orderImage = 2131231434;

    public static int orderName = 2131231435;

    public static int orderNoCopy = 2131231436;

    public static int orderNoText = 2131231437;

    public static int orderNum = 2131231438;

    public static int orderNumText = 2131231439;

    public static int orderOperatingStateRoot = 2131231440;

    public static int orderProductRecycle = 2131231441;

    public static int orderQualityCommitmentImage = 2131231442;

    public static int orderRoot = 2131231443;

    public static int orderSearchEdit = 2131231444;

    public static int orderServiceDataRoot = 2131231445;

    public static int orderServiceDataText = 2131231446;

    public static int orderServiceProgress = 2131231447;

    public static int orderServiceRoot = 2131231448;

    public static int orderServiceText = 2131231449;

    public static int orderStateText = 2131231450;

    public static int orderTab = 2131231451;

    public static int orderTime = 2131231452;

    public static int orderTimeRoot = 2131231453;

    public static int orderTimeText = 2131231454;

    public static int orderTypeRecycle = 2131231455;

    public static int orderTypeSmart = 2131231456;

    public static int orderViewPager = 2131231457;

    public static int p_buy_time = 2131231462;

    public static int p_service_period = 2131231463;

    public static int paymentCycleAmount = 2131231474;

    public static int paymentCycleRecycle = 2131231475;

    public static int paymentCycleRoot = 2131231476;

    public static int paymentCycleText = 2131231477;

    public static int pgb_loading = 2131231484;

    public static int phoneNumb = 2131231485;

    public static int pickerCancel = 2131231487;

    public static int pickerConfirm = 2131231488;

    public static int pickerTitle = 2131231489;

    public static int productLikeRecycle = 2131231497;

    public static int rbErp = 2131231520;

    public static int rbPersonal = 2131231521;

    public static int rbWechat = 2131231522;

    public static int rbZfb = 2131231523;

    public static int rb_1 = 2131231524;

    public static int rb_2 = 2131231525;

    public static int rb_3 = 2131231526;

    public static int rb_4 = 2131231527;

    public static int rc_left = 2131231528;

    public static int rc_right = 2131231529;

    public static int rc_sheet = 2131231530;

    public static int rc_sort = 2131231531;

    public static int recyclerView = 2131231534;

    public static int refundAmountText = 2131231535;

    public static int refundConfirmImage = 2131231536;

    public static int refundConfirmTitle = 2131231537;

    public static int refundIcon = 2131231538;

    public static int refundOrderNoText = 2131231539;

    public static int refundOrderStateText = 2131231540;

    public static int refundRecycle = 2131231541;

    public static int refundRoot = 2131231542;

    public static int refundSuccessDes = 2131231543;

    public static int refundTimeValue = 2131231544;

    public static int refundTitle = 2131231545;

    public static int refundTypeValue = 2131231546;

    public static int refundWayValue = 2131231547;

    public static int requiredCourseRoot = 2131231549;

    public static int rgPaymentMethod = 2131231551;

    public static int rg_parent = 2131231552;

    public static int rl_add_company = 2131231558;

    public static int rl_ai = 2131231559;

    public static int rl_banner = 2131231560;

    public static int rl_baozheng = 2131231561;

    public static int rl_bg = 2131231562;

    public static int rl_bottom = 2131231563;

    public static int rl_company = 2131231564;

    public static int rl_container = 2131231565;

    public static int rl_erp_container = 2131231566;

    public static int rl_loading = 2131231567;

    public static int rl_login_info = 2131231568;

    public static int rl_login_user = 2131231569;

    public static int rl_parent = 2131231570;

    public static int rl_password = 2131231571;

    public static int rl_recommend = 2131231572;

    public static int rl_result = 2131231573;

    public static int rl_search = 2131231574;

    public static int rl_search_top = 2131231575;

    public static int rl_sms_code = 2131231576;

    public static int rl_sort = 2131231577;

    public static int rl_store_content = 2131231578;

    public static int rl_title = 2131231579;

    public static int rl_top_layout = 2131231581;

    public static int rl_xpop_title = 2131231582;

    public static int rv_area = 2131231593;

    public static int rv_flow = 2131231594;

    public static int rv_history = 2131231595;

    public static int rv_level = 2131231596;

    public static int rv_personal_order = 2131231597;

    public static int rv_picker = 2131231598;

    public static int rv_privacy = 2131231599;

    public static int rv_serve_range = 2131231600;

    public static int rv_spu = 2131231601;

    public static int rv_spu_process = 2131231602;

    public static int safeView = 2131231604;

    public static int screenCategoryFlowLayout = 2131231610;

    public static int screenConfigText = 2131231611;

    public static int screenDateEnd = 2131231612;

    public static int screenDateOneMonthText = 2131231613;

    public static int screenDateSixMonthText = 2131231614;

    public static int screenDateStart = 2131231615;

    public static int screenDateThreeMonthText = 2131231616;

    public static int screenDelete = 2131231617;

    public static int screenEnterpriseUseText = 2131231618;

    public static int screenOrderRoot = 2131231619;

    public static int screenPersonUseText = 2131231620;

    public static int screenRestRoot = 2131231621;

    public static int screenTopRoot = 2131231622;

    public static int searchRoot = 2131231628;

    public static int search_history = 2131231635;

    public static int serve_picker = 2131231645;

    public static int sheet_tv_cancel = 2131231648;

    public static int shoppingCarChildRecycle = 2131231649;

    public static int shoppingCartManage = 2131231650;

    public static int shoppingCartRecycle = 2131231651;

    public static int shoppingCartSmart = 2131231652;

    public static int shoppingLeftRoot = 2131231653;

    public static int sliderMenuFlowLayout = 2131231662;

    public static int sliderMenuTitle = 2131231663;

    public static int spuAmountRoot = 2131231681;

    public static int spuAmountText = 2131231682;

    public static int spuAmountUnit = 2131231683;

    public static int spuBecameInvalidImage = 2131231684;

    public static int spuBusinessName = 2131231685;

    public static int spuDeleteImage = 2131231686;

    public static int spuName = 2131231687;

    public static int spuNum = 2131231688;

    public static int spuRoot = 2131231689;

    public static int spuSkuText = 2131231690;

    public static int spu_flow_image = 2131231691;

    public static int src_store = 2131231696;

    public static int srl_content = 2131231703;

    public static int srl_home = 2131231704;

    public static int srl_spu = 2131231705;

    public static int srv_content = 2131231707;

    public static int storeContentRoot = 2131231718;

    public static int storeMoreRoot = 2131231719;

    public static int store_banner = 2131231720;

    public static int switchErp = 2131231729;

    public static int switch_bar = 2131231730;

    public static int tabAnalysisReport = 2131231731;

    public static int tabIntelligentTool = 2131231732;

    public static int tabRequiredCourse = 2131231734;

    public static int tab_child = 2131231735;

    public static int tab_layout = 2131231736;

    public static int tab_parent = 2131231737;

    public static int tbIntelligentBody = 2131231754;

    public static int tc_spu_name = 2131231755;

    public static int tenantSelectImage = 2131231756;

    public static int terminateSuccessHint = 2131231757;

    public static int terminateSuccessTimeHint = 2131231758;

    public static int terminateSuccessTitle = 2131231759;

    public static int terminateTitle = 2131231760;

    public static int textview_first = 2131231778;

    public static int textview_second = 2131231779;

    public static int titleBar = 2131231783;

    public static int title_bar = 2131231785;

    public static int topRoot = 2131231792;

    public static int totalAmountText = 2131231795;

    public static int totalAmountTitle = 2131231796;

    public static int tvAnalysisReport = 2131231806;

    public static int tvChangeCompany = 2131231808;

    public static int tvContactCustomer = 2131231810;

    public static int tvDateTo = 2131231811;

    public static int tvDeepSeek = 2131231812;

    public static int tvExitLogin = 2131231813;

    public static int tvImmediateRenewal = 2131231814;

    public static int tvIntelligentBody = 2131231815;

    public static int tvIntelligentTool = 2131231816;

    public static int tvInternetSearch = 2131231817;

    public static int tvLookAllOrderInfo = 2131231818;

    public static int tvOrderBuyWay = 2131231819;

    public static int tvOrderConfirmTime = 2131231820;

    public static int tvOrderPayTime = 2131231821;

    public static int tvOrderPayWay = 2131231822;

    public static int tvOrderProductName = 2131231823;

    public static int tvOrderProductNum = 2131231824;

    public static int tvPayableAmount = 2131231825;

    public static int tvPayableAmountRoot = 2131231826;

    public static int tvRefundAmount = 2131231827;

    public static int tvRefundAmountRoot = 2131231828;

    public static int tvReportName = 2131231829;

    public static int tvRequiredCourse = 2131231830;

    public static int tvResidualAmount = 2131231831;

    public static int tvResidualAmountRoot = 2131231832;

    public static int tvResidualRoot = 2131231833;

    public static int tvResidualTitle = 2131231834;

    public static int tvScreenOrder = 2131231835;

    public static int tvStoreAddress = 2131231836;

    public static int tvStoreLocation = 2131231837;

    public static int tvStoreName = 2131231838;

    public static int tvStoreNearest = 2131231839;

    public static int tvTerminateUser = 2131231840;

    public static int tvTotalAmount = 2131231842;

    public static int tv_add = 2131231843;

    public static int tv_add_car = 2131231844;

    public static int tv_add_erp = 2131231845;

    public static int tv_address = 2131231846;

    public static int tv_advisory = 2131231847;

    public static int tv_agree = 2131231848;

    public static int tv_agreement = 2131231849;

    public static int tv_ai_title = 2131231850;

    public static int tv_all = 2131231851;

    public static int tv_amount = 2131231852;

    public static int tv_area_code = 2131231853;

    public static int tv_area_name = 2131231854;

    public static int tv_area_title = 2131231855;

    public static int tv_audit_result = 2131231857;

    public static int tv_balance = 2131231858;

    public static int tv_balance_count = 2131231859;

    public static int tv_baozheng = 2131231860;

    public static int tv_brief = 2131231861;

    public static int tv_btn = 2131231862;

    public static int tv_btn_analysis = 2131231863;

    public static int tv_btn_feed = 2131231865;

    public static int tv_btn_manger_erp = 2131231866;

    public static int tv_btn_map = 2131231867;

    public static int tv_btn_pay = 2131231869;

    public static int tv_btn_upgrade = 2131231870;

    public static int tv_buy = 2131231871;

    public static int tv_buy_time = 2131231872;

    public static int tv_call = 2131231873;

    public static int tv_cancel = 2131231874;

    public static int tv_capital = 2131231875;

    public static int tv_card = 2131231876;

    public static int tv_cart_amount = 2131231877;

    public static int tv_cart_name = 2131231878;

    public static int tv_cart_sku_name = 2131231879;

    public static int tv_category = 2131231880;

    public static int tv_cer_type = 2131231881;

    public static int tv_cert_btn = 2131231882;

    public static int tv_check_erp = 2131231883;

    public static int tv_check_store = 2131231884;

    public static int tv_code = 2131231885;

    public static int tv_code1 = 2131231886;

    public static int tv_code2 = 2131231887;

    public static int tv_code3 = 2131231888;

    public static int tv_code4 = 2131231889;

    public static int tv_code5 = 2131231890;

    public static int tv_code6 = 2131231891;

    public static int tv_code_btn = 2131231892;

    public static int tv_company = 2131231893;

    public static int tv_companyName = 2131231894;

    public static int tv_company_name = 2131231895;

    public static int tv_confirm = 2131231896;

    public static int tv_contact = 2131231897;

    public static int tv_content = 2131231898;

    public static int tv_countdown = 2131231899;

    public static int tv_customer = 2131231902;

    public static int tv_customer_count = 2131231903;

    public static int tv_delivery_tip = 2131231905;

    public static int tv_delivery_title = 2131231906;

    public static int tv_empty = 2131231908;

    public static int tv_end_time = 2131231909;

    public static int tv_enterprises_name = 2131231910;

    public static int tv_epr_year = 2131231911;

    public static int tv_exit = 2131231912;

    public static int tv_experience = 2131231913;

    public static int tv_face_btn = 2131231914;

    public static int tv_final_payment = 2131231915;

    public static int tv_flow_name = 2131231916;

    public static int tv_history = 2131231918;

    public static int tv_home = 2131231919;

    public static int tv_hot = 2131231920;

    public static int tv_hours = 2131231921;

    public static int tv_hours_position = 2131231922;

    public static int tv_idNum = 2131231923;

    public static int tv_id_num = 2131231924;

    public static int tv_identity = 2131231925;

    public static int tv_input_code = 2131231926;

    public static int tv_interests = 2131231927;

    public static int tv_label = 2131231928;

    public static int tv_legal = 2131231929;

    public static int tv_legal_person = 2131231930;

    public static int tv_level = 2131231931;

    public static int tv_level_name = 2131231932;

    public static int tv_location = 2131231934;

    public static int tv_login = 2131231935;

    public static int tv_login_btn = 2131231936;

    public static int tv_login_type = 2131231937;

    public static int tv_map = 2131231938;

    public static int tv_more = 2131231941;

    public static int tv_name = 2131231942;

    public static int tv_new_confirm = 2131231943;

    public static int tv_new_password = 2131231944;

    public static int tv_no = 2131231945;

    public static int tv_node_1 = 2131231946;

    public static int tv_node_2 = 2131231947;

    public static int tv_node_3 = 2131231948;

    public static int tv_node_4 = 2131231949;

    public static int tv_not_agree = 2131231950;

    public static int tv_num = 2131231951;

    public static int tv_ok = 2131231952;

    public static int tv_order_name = 2131231953;

    public static int tv_out_tip = 2131231954;

    public static int tv_pass_tip = 2131231956;

    public static int tv_pay_amount = 2131231957;

    public static int tv_pay_method = 2131231958;

    public static int tv_pay_result = 2131231959;

    public static int tv_pay_type = 2131231960;

    public static int tv_payment = 2131231961;

    public static int tv_personal_enterprise_location = 2131231962;

    public static int tv_personal_name = 2131231963;

    public static int tv_personal_pig_numb = 2131231964;

    public static int tv_phone = 2131231965;

    public static int tv_picker_date = 2131231966;

    public static int tv_pictures = 2131231967;

    public static int tv_plus = 2131231968;

    public static int tv_pop_title = 2131231969;

    public static int tv_position = 2131231970;

    public static int tv_privacy = 2131231971;

    public static int tv_privacy_name = 2131231972;

    public static int tv_process_name = 2131231973;

    public static int tv_process_tip = 2131231974;

    public static int tv_query = 2131231975;

    public static int tv_quick_login = 2131231976;

    public static int tv_range = 2131231977;

    public static int tv_range_name = 2131231978;

    public static int tv_range_title = 2131231979;

    public static int tv_real_name = 2131231980;

    public static int tv_recommend = 2131231981;

    public static int tv_reduction = 2131231982;

    public static int tv_result = 2131231983;

    public static int tv_sale = 2131231984;

    public static int tv_saleNum = 2131231985;

    public static int tv_sale_count = 2131231986;

    public static int tv_sales_count = 2131231987;

    public static int tv_search = 2131231989;

    public static int tv_send_code = 2131231991;

    public static int tv_serve = 2131231992;

    public static int tv_serve_area = 2131231993;

    public static int tv_serve_range = 2131231994;

    public static int tv_service = 2131231995;

    public static int tv_setting = 2131231996;

    public static int tv_sheet_item = 2131231997;

    public static int tv_sku_att = 2131231998;

    public static int tv_smart = 2131231999;

    public static int tv_sort = 2131232000;

    public static int tv_spu_amount = 2131232001;

    public static int tv_spu_name = 2131232002;

    public static int tv_staging = 2131232003;

    public static int tv_start_time = 2131232004;

    public static int tv_step_one = 2131232005;

    public static int tv_step_out = 2131232006;

    public static int tv_step_three = 2131232007;

    public static int tv_store_name = 2131232008;

    public static int tv_submit = 2131232009;

    public static int tv_subtitle = 2131232010;

    public static int tv_symbol = 2131232011;

    public static int tv_tax = 2131232013;

    public static int tv_test = 2131232014;

    public static int tv_time = 2131232016;

    public static int tv_tip = 2131232017;

    public static int tv_title = 2131232018;

    public static int tv_title_capital = 2131232019;

    public static int tv_title_legal = 2131232020;

    public static int tv_title_time = 2131232021;

    public static int tv_total_amount = 2131232022;

    public static int tv_unbind = 2131232024;

    public static int tv_units = 2131232025;

    public static int tv_update = 2131232026;

    public static int tv_upgrade_title = 2131232027;

    public static int tv_value_1 = 2131232028;

    public static int tv_version = 2131232029;

    public static int tv_year = 2131232030;

    public static int userAvatar = 2131232036;

    public static int userAvatarRoot = 2131232037;

    public static int userMessageText = 2131232038;

    public static int userName = 2131232039;

    public static int userVipTime = 2131232040;

    public static int v_divider = 2131232045;

    public static int v_divider_2 = 2131232046;

    public static int v_line = 2131232047;

    public static int v_out = 2131232048;

    public static int v_position = 2131232049;

    public static int vipRoot = 2131232061;

    public static int vp_receipts = 2131232064;

    public static int vsl_vip = 2131232066;

    public static int web_view = 2131232068;

    public static int wheelDay = 2131232070;

    public static int wheelMonth = 2131232071;

    public static int wheelYear = 2131232072;

    private id() {}
  }

  public static final class layout {
    public static int activity_account = 2131427372;

    public static int activity_auth = 2131427373;

    public static int activity_auth_info = 2131427374;

    public static int activity_captcha = 2131427375;

    public static int activity_cart = 2131427376;

    public static int activity_category = 2131427377;

    public static int activity_change_id = 2131427378;

    public static int activity_data_analysis_model = 2131427379;

    public static int activity_ep_auth_result = 2131427380;

    public static int activity_ep_cert = 2131427381;

    public static int activity_ep_manger = 2131427382;

    public static int activity_ep_real_info = 2131427383;

    public static int activity_feedback = 2131427384;

    public static int activity_h5 = 2131427385;

    public static int activity_home = 2131427386;

    public static int activity_input = 2131427387;

    public static int activity_join_h5 = 2131427388;

    public static int activity_login = 2131427389;

    public static int activity_membership = 2131427390;

    public static int activity_my_ep = 2131427391;

    public static int activity_order_list = 2131427392;

    public static int activity_order_service_detail = 2131427393;

    public static int activity_pay_result = 2131427394;

    public static int activity_person_auth = 2131427395;

    public static int activity_privacy_lists = 2131427396;

    public static int activity_search = 2131427397;

    public static int activity_setting = 2131427398;

    public static int activity_shopping_car = 2131427399;

    public static int activity_sign_out = 2131427400;

    public static int activity_splash = 2131427401;

    public static int activity_spu_detail = 2131427402;

    public static int activity_spu_list = 2131427403;

    public static int activity_store_detail = 2131427404;

    public static int activity_store_list = 2131427405;

    public static int activity_store_map = 2131427406;

    public static int activity_take_order = 2131427407;

    public static int activity_update_pass = 2131427408;

    public static int content_captcha = 2131427411;

    public static int custom_time_picker_dialog = 2131427413;

    public static int fragment_cockpit = 2131427429;

    public static int fragment_enterprise = 2131427430;

    public static int fragment_first = 2131427431;

    public static int fragment_h5 = 2131427432;

    public static int fragment_home = 2131427433;

    public static int fragment_order_type = 2131427434;

    public static int fragment_pay_card = 2131427435;

    public static int fragment_personal = 2131427436;

    public static int fragment_second = 2131427437;

    public static int item_changed_erp_list = 2131427441;

    public static int item_cockpit_ai_chat = 2131427442;

    public static int item_cockpit_floating = 2131427443;

    public static int item_cockpit_meau = 2131427444;

    public static int item_order_child_list = 2131427445;

    public static int item_order_confirmation_list = 2131427446;

    public static int item_order_details_list = 2131427447;

    public static int item_order_list = 2131427448;

    public static int item_order_refund_select = 2131427449;

    public static int item_order_refund_success = 2131427450;

    public static int item_payment_cycle = 2131427451;

    public static int item_personal_order_banner = 2131427452;

    public static int item_shopping_car_list = 2131427453;

    public static int item_shopping_car_parent_item = 2131427454;

    public static int layout_area_child_item = 2131427455;

    public static int layout_banner_view = 2131427456;

    public static int layout_bottom_sheet = 2131427458;

    public static int layout_bottom_sheet_item = 2131427459;

    public static int layout_brief = 2131427460;

    public static int layout_card_item = 2131427461;

    public static int layout_cart_num = 2131427462;

    public static int layout_cart_sku_child_tem = 2131427463;

    public static int layout_cart_sku_item = 2131427464;

    public static int layout_category_left = 2131427465;

    public static int layout_category_right = 2131427466;

    public static int layout_category_right_child = 2131427467;

    public static int layout_clear_edittext = 2131427468;

    public static int layout_cockpit_silder = 2131427469;

    public static int layout_dat_analysis_model_flow = 2131427470;

    public static int layout_dialog_album = 2131427471;

    public static int layout_dialog_analysis = 2131427472;

    public static int layout_dialog_double = 2131427473;

    public static int layout_dialog_ep_assoc = 2131427474;

    public static int layout_dialog_privacy = 2131427477;

    public static int layout_dialog_register = 2131427478;

    public static int layout_dialog_test = 2131427479;

    public static int layout_enterprises_info = 2131427481;

    public static int layout_ep_funr = 2131427482;

    public static int layout_ep_manger = 2131427483;

    public static int layout_erp_child = 2131427484;

    public static int layout_flow_cockpit = 2131427485;

    public static int layout_flow_item = 2131427486;

    public static int layout_fun = 2131427487;

    public static int layout_fun_ai = 2131427488;

    public static int layout_history_item = 2131427489;

    public static int layout_home_search = 2131427490;

    public static int layout_payment_cycle_item = 2131427491;

    public static int layout_personal_order = 2131427492;

    public static int layout_phone_code = 2131427493;

    public static int layout_policy_item = 2131427494;

    public static int layout_privacy_item = 2131427495;

    public static int layout_process_item = 2131427496;

    public static int layout_quality_item = 2131427498;

    public static int layout_quantity_ontrol = 2131427499;

    public static int layout_range_item = 2131427500;

    public static int layout_recommend = 2131427501;

    public static int layout_screen_order_category = 2131427502;

    public static int layout_search = 2131427503;

    public static int layout_serve_range_item = 2131427504;

    public static int layout_setting = 2131427505;

    public static int layout_seve__picker = 2131427506;

    public static int layout_seve_picker_item = 2131427507;

    public static int layout_sort_item = 2131427508;

    public static int layout_sort_sheet = 2131427509;

    public static int layout_spu_delivery_item = 2131427510;

    public static int layout_spu_list_item = 2131427511;

    public static int layout_store_item = 2131427512;

    public static int layout_store_service = 2131427513;

    public static int layout_take_order_child_item = 2131427521;

    public static int layout_take_order_item = 2131427522;

    public static int layout_un_login = 2131427524;

    public static int xpop_chat_input = 2131427626;

    public static int xpop_cockpit_demonstration = 2131427627;

    public static int xpop_history = 2131427628;

    public static int xpop_order_companies_title = 2131427629;

    public static int xpop_order_screen_catalogue = 2131427630;

    public static int xpop_order_worry_refund = 2131427631;

    public static int xpop_refund_confirm = 2131427632;

    public static int xpop_refund_success = 2131427633;

    public static int xpop_select_erp_bottom = 2131427634;

    public static int xpop_serve_area = 2131427635;

    public static int xpop_serve_picker = 2131427636;

    public static int xpop_spu_add_cart = 2131427637;

    public static int xpop_spu_process = 2131427638;

    public static int xpop_terminate_success = 2131427639;

    public static int xpop_terminate_user_layout = 2131427640;

    public static int xpop_upgrade = 2131427641;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 2131558400;

    private menu() {}
  }

  public static final class mipmap {
    public static int banner_test = 2131623936;

    public static int banner_test2 = 2131623937;

    public static int ic_analysis_report_content = 2131623938;

    public static int ic_analysis_report_default = 2131623939;

    public static int ic_analysis_report_select = 2131623940;

    public static int ic_back_whit = 2131623941;

    public static int ic_category_bg = 2131623942;

    public static int ic_cockpit_chat_bg = 2131623943;

    public static int ic_customer_service = 2131623944;

    public static int ic_empty_network_404 = 2131623945;

    public static int ic_empty_shoppingcar = 2131623946;

    public static int ic_immediate_renewal_bg = 2131623947;

    public static int ic_intelligent_body_content = 2131623948;

    public static int ic_intelligent_body_default = 2131623949;

    public static int ic_intelligent_body_select = 2131623950;

    public static int ic_intelligent_tool_content = 2131623951;

    public static int ic_intelligent_tool_default = 2131623952;

    public static int ic_intelligent_tool_select = 2131623953;

    public static int ic_launcher = 2131623954;

    public static int ic_launcher_round = 2131623955;

    public static int ic_membershig_mb = 2131623956;

    public static int ic_membershig_select_tab = 2131623957;

    public static int ic_membershig_text = 2131623958;

    public static int ic_membership_bg = 2131623959;

    public static int ic_membership_logo = 2131623960;

    public static int ic_order_companies = 2131623961;

    public static int ic_order_end_labe = 2131623962;

    public static int ic_order_start_labe = 2131623963;

    public static int ic_required_course_content = 2131623964;

    public static int ic_required_course_default = 2131623965;

    public static int ic_required_course_select = 2131623966;

    public static int ic_right_red = 2131623967;

    public static int icom_manual = 2131623968;

    public static int icon_add = 2131623969;

    public static int icon_added_erp = 2131623970;

    public static int icon_address = 2131623971;

    public static int icon_advisory = 2131623972;

    public static int icon_ai = 2131623973;

    public static int icon_ai_log = 2131623974;

    public static int icon_analysis = 2131623975;

    public static int icon_arrow = 2131623976;

    public static int icon_arrow_down = 2131623977;

    public static int icon_ascending = 2131623978;

    public static int icon_assoc = 2131623979;

    public static int icon_audit_result = 2131623980;

    public static int icon_balance = 2131623981;

    public static int icon_balance_red = 2131623982;

    public static int icon_banner_bg = 2131623983;

    public static int icon_banner_placeholder = 2131623984;

    public static int icon_basic = 2131623985;

    public static int icon_business = 2131623986;

    public static int icon_call_phone = 2131623987;

    public static int icon_car_black = 2131623988;

    public static int icon_cert_bg = 2131623989;

    public static int icon_cert_failure = 2131623990;

    public static int icon_change = 2131623991;

    public static int icon_change_enterprise = 2131623992;

    public static int icon_change_person = 2131623993;

    public static int icon_check = 2131623994;

    public static int icon_check_ring = 2131623995;

    public static int icon_checkbox_check_red = 2131623996;

    public static int icon_checkbox_check_yellow = 2131623997;

    public static int icon_checkbox_checked_red = 2131623998;

    public static int icon_checkbox_checked_yellow = 2131623999;

    public static int icon_checked = 2131624000;

    public static int icon_cockpit_1 = 2131624001;

    public static int icon_cockpit_floating = 2131624002;

    public static int icon_cockpit_select = 2131624003;

    public static int icon_cockpit_selected = 2131624004;

    public static int icon_customer = 2131624005;

    public static int icon_customer_red = 2131624006;

    public static int icon_customer_serve = 2131624007;

    public static int icon_default_location = 2131624008;

    public static int icon_delete = 2131624009;

    public static int icon_demonstration = 2131624010;

    public static int icon_descending = 2131624011;

    public static int icon_dialog_analysis = 2131624012;

    public static int icon_digital_cockpit = 2131624013;

    public static int icon_empty_message = 2131624015;

    public static int icon_enterprise_select = 2131624016;

    public static int icon_enterprise_selected = 2131624017;

    public static int icon_enterprises_bg = 2131624018;

    public static int icon_erp_ai_order = 2131624019;

    public static int icon_erp_ai_quming = 2131624020;

    public static int icon_erp_ai_zixun = 2131624021;

    public static int icon_erp_bg = 2131624022;

    public static int icon_erp_change = 2131624023;

    public static int icon_fiscal = 2131624024;

    public static int icon_flag_1 = 2131624025;

    public static int icon_flag_2 = 2131624026;

    public static int icon_flag_3 = 2131624027;

    public static int icon_flow_1 = 2131624028;

    public static int icon_flow_2 = 2131624029;

    public static int icon_flow_3 = 2131624030;

    public static int icon_flow_4 = 2131624031;

    public static int icon_flow_5 = 2131624032;

    public static int icon_guanlian = 2131624033;

    public static int icon_guide = 2131624034;

    public static int icon_hint = 2131624035;

    public static int icon_history = 2131624036;

    public static int icon_home_name = 2131624037;

    public static int icon_home_ordering = 2131624038;

    public static int icon_home_policies = 2131624039;

    public static int icon_home_query = 2131624040;

    public static int icon_home_select = 2131624041;

    public static int icon_home_selected = 2131624042;

    public static int icon_home_trademark = 2131624043;

    public static int icon_internet_bg = 2131624044;

    public static int icon_jianbao = 2131624045;

    public static int icon_little_goldfish_bg = 2131624046;

    public static int icon_location = 2131624047;

    public static int icon_login_check = 2131624048;

    public static int icon_login_checked = 2131624049;

    public static int icon_logo = 2131624050;

    public static int icon_love_left = 2131624051;

    public static int icon_love_right = 2131624052;

    public static int icon_manage = 2131624053;

    public static int icon_member = 2131624054;

    public static int icon_menber_level = 2131624055;

    public static int icon_order_business_logo = 2131624056;

    public static int icon_order_service_center = 2131624057;

    public static int icon_pass_hide = 2131624058;

    public static int icon_pass_show = 2131624059;

    public static int icon_pay_month = 2131624060;

    public static int icon_pay_sucess = 2131624061;

    public static int icon_paying = 2131624062;

    public static int icon_period = 2131624063;

    public static int icon_personal_add_enterprise = 2131624064;

    public static int icon_personal_corporate_member = 2131624065;

    public static int icon_personal_default_avatar = 2131624066;

    public static int icon_personal_default_vip = 2131624067;

    public static int icon_personal_enterprise_tool = 2131624068;

    public static int icon_personal_join_us = 2131624069;

    public static int icon_personal_liberal_vip = 2131624070;

    public static int icon_personal_my_business = 2131624071;

    public static int icon_personal_my_model = 2131624072;

    public static int icon_personal_select = 2131624073;

    public static int icon_personal_selected = 2131624074;

    public static int icon_personal_store_inquiry = 2131624075;

    public static int icon_personal_undertaking_guarantee = 2131624076;

    public static int icon_pig_bg = 2131624077;

    public static int icon_pig_logo = 2131624078;

    public static int icon_placeholder_fun = 2131624079;

    public static int icon_plus = 2131624080;

    public static int icon_plus_enable = 2131624081;

    public static int icon_profile_bg = 2131624082;

    public static int icon_question = 2131624083;

    public static int icon_recommend_bg = 2131624084;

    public static int icon_reduction = 2131624085;

    public static int icon_reduction_able = 2131624086;

    public static int icon_reduction_enable = 2131624087;

    public static int icon_refresh = 2131624088;

    public static int icon_refund_confirm = 2131624089;

    public static int icon_register = 2131624090;

    public static int icon_report_image = 2131624091;

    public static int icon_result_loading = 2131624092;

    public static int icon_salenum = 2131624093;

    public static int icon_saler = 2131624094;

    public static int icon_sales_amount_red = 2131624095;

    public static int icon_salse_red = 2131624096;

    public static int icon_scan = 2131624097;

    public static int icon_scroll = 2131624098;

    public static int icon_search = 2131624099;

    public static int icon_select = 2131624100;

    public static int icon_serve_position = 2131624101;

    public static int icon_shopping_delete = 2131624102;

    public static int icon_sign_out = 2131624103;

    public static int icon_small_arrow = 2131624104;

    public static int icon_sort_default = 2131624105;

    public static int icon_spu_banner = 2131624106;

    public static int icon_spu_check_erp = 2131624107;

    public static int icon_spu_detail_banner = 2131624108;

    public static int icon_spu_process_position = 2131624109;

    public static int icon_spu_vip = 2131624110;

    public static int icon_success = 2131624111;

    public static int icon_symbol_delete = 2131624112;

    public static int icon_system = 2131624113;

    public static int icon_test_data = 2131624114;

    public static int icon_tools = 2131624115;

    public static int icon_un_enterprises_bg = 2131624116;

    public static int icon_upgrade = 2131624117;

    public static int icon_wechat = 2131624118;

    public static int icon_yellow_right = 2131624119;

    public static int icon_zfb = 2131624120;

    public static int icon_zhong = 2131624121;

    private mipmap() {}
  }

  public static final class navigation {
    public static int mobile_navigation = 2131689472;

    public static int nav_graph = 2131689473;

    private navigation() {}
  }

  public static final class string {
    public static int APP_CHANNEL = 2131886080;

    public static int APP_VERSION = 2131886081;

    public static int app_name = 2131886110;

    public static int cancel = 2131886130;

    public static int cockpit_affiliated_enterprise = 2131886137;

    public static int cockpit_deepseek = 2131886138;

    public static int cockpit_demonstration_hint = 2131886139;

    public static int cockpit_internet = 2131886140;

    public static int cockpit_look_demonstration = 2131886141;

    public static int current_page_amount = 2131886173;

    public static int dialog_register_tip = 2131886177;

    public static int first_fragment_label = 2131886184;

    public static int hello_blank_fragment = 2131886188;

    public static int home_epr_tip = 2131886190;

    public static int login_hint_pass = 2131886196;

    public static int login_hint_phone = 2131886197;

    public static int login_phone = 2131886199;

    public static int login_privacy_tip = 2131886200;

    public static int login_tip = 2131886201;

    public static int lorem_ipsum = 2131886202;

    public static int main_double_press_out = 2131886275;

    public static int membership_2person = 2131886298;

    public static int membership_ai_intelligent_body = 2131886299;

    public static int membership_analysis_report = 2131886300;

    public static int membership_free = 2131886301;

    public static int membership_immediate_renewal = 2131886302;

    public static int membership_intelligent_tool = 2131886303;

    public static int membership_required_course = 2131886304;

    public static int next = 2131886370;

    public static int order_actual_payment = 2131886374;

    public static int order_bug_time = 2131886375;

    public static int order_bug_time2 = 2131886376;

    public static int order_buy_way = 2131886377;

    public static int order_cancel = 2131886378;

    public static int order_cancel_time = 2131886379;

    public static int order_company_registration = 2131886380;

    public static int order_confirm_time = 2131886381;

    public static int order_copy = 2131886382;

    public static int order_input_content = 2131886383;

    public static int order_look_all_info = 2131886384;

    public static int order_next = 2131886385;

    public static int order_no = 2131886386;

    public static int order_pay_again = 2131886387;

    public static int order_pay_time = 2131886388;

    public static int order_pay_way = 2131886389;

    public static int order_payment = 2131886390;

    public static int order_payment_cycle = 2131886391;

    public static int order_refunded = 2131886392;

    public static int order_renew = 2131886393;

    public static int order_screen = 2131886394;

    public static int order_search = 2131886395;

    public static int order_service_data = 2131886396;

    public static int order_service_data2 = 2131886397;

    public static int order_service_progress = 2131886398;

    public static int order_service_progress2 = 2131886399;

    public static int order_time = 2131886400;

    public static int order_worry_free_refund = 2131886401;

    public static int pay_weChat = 2131886407;

    public static int pay_zfb = 2131886408;

    public static int personal_add_enterprise = 2131886409;

    public static int personal_all_order = 2131886410;

    public static int personal_business_dec = 2131886411;

    public static int personal_end = 2131886412;

    public static int personal_enterprise_tool = 2131886413;

    public static int personal_membership_toast = 2131886414;

    public static int personal_model_dec = 2131886415;

    public static int personal_my_business = 2131886416;

    public static int personal_my_model = 2131886417;

    public static int personal_my_order = 2131886418;

    public static int personal_quick_login = 2131886419;

    public static int personal_remaining = 2131886420;

    public static int personal_store_inquiry = 2131886421;

    public static int previous = 2131886430;

    public static int second_fragment_label = 2131886513;

    public static int settings_terminate_hint = 2131886515;

    public static int settings_terminate_success = 2131886516;

    public static int string_default_value = 2131886537;

    public static int string_home_search = 2131886538;

    public static int string_hot_flag = 2131886539;

    public static int string_input_tip = 2131886540;

    public static int string_person_auth_tip = 2131886541;

    public static int text_confirm = 2131886545;

    public static int title_cockpit = 2131886546;

    public static int title_enterprise = 2131886547;

    public static int title_home = 2131886548;

    public static int title_personal = 2131886549;

    private string() {}
  }

  public static final class style {
    public static int Base_myThemeStyle = 2131951905;

    public static int CustomBottomSheetAnimation = 2131951909;

    public static int CustomTabLayoutStyle = 2131951910;

    public static int DialogCommonStyle = 2131951911;

    public static int MainItemTextSelectStyle = 2131951916;

    public static int MainItemTextUnSelectStyle = 2131951917;

    public static int ProgressBarResultStyle = 2131951960;

    public static int horizontal_divider = 2131952760;

    public static int myThemeStyle = 2131952761;

    public static int tabChildTextSelectStyle = 2131952764;

    public static int tabChildTextStyle = 2131952765;

    public static int tabParentTextSelectStyle = 2131952766;

    public static int tab_Appearance = 2131952767;

    public static int tab_select_Appearance = 2131952768;

    private style() {}
  }

  public static final class styleable {
    public static int clear_edittext_clear_hint_color = 0;

    public static int clear_edittext_clear_hint_text = 1;

    public static int clear_edittext_clear_maxLength = 2;

    public static int clear_edittext_clear_text_color = 3;

    public static int clear_edittext_clear_text_size = 4;

    public static int clear_edittext_show_delete_btn = 5;

    public static int clear_edittext_show_eyes_btn = 6;

    public static int[] clear_edittext = new int[] {
      2130903289, 2130903290, 2130903291, 2130903292, 2130903293, 2130904133, 2130904134
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int filepath = 2132082690;

    private xml() {}
  }
}
