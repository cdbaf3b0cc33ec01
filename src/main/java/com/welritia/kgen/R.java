package com.welritia.kgen;

/**
 * The KGen module's resource ids, as committed; res/values/public.xml pins the app's resources to them. Attributes
 * can't be pinned with Debian's aapt, so the two that the code uses are the app's.
 */
public final class R {
  private R() {}

  public static final class attr {
    public static int background1 = 2130968692;
    public static int foreground = 2130969207;
    public static int innerShadowColor = 2130969278;
    public static int innerShadowDx = 2130969279;
    public static int innerShadowDy = 2130969280;
    public static int innerShadowRadius = 2130969281;
    public static int outerShadowColor = 2130969605;
    public static int outerShadowDx = 2130969606;
    public static int outerShadowDy = 2130969607;
    public static int outerShadowRadius = 2130969608;
    public static int strokeColor = com.welritia.indianrummyoffline.R.attr.strokeColor;
    public static int strokeJoinStyle = 2130969806;
    public static int strokeMiter = 2130969807;
    public static int strokeWidth = com.welritia.indianrummyoffline.R.attr.strokeWidth;
    public static int typeface = 2130970009;

    private attr() {}
  }

  public static final class color {
    public static int kgen_bg_selector = 2131099836;
    public static int kgen_black = 2131099837;
    public static int kgen_blue = 2131099838;
    public static int kgen_border_color = 2131099839;
    public static int kgen_border_select = 2131099840;
    public static int kgen_border_selector = 2131099841;
    public static int kgen_code_hint = 2131099842;
    public static int kgen_dark_blue = 2131099843;
    public static int kgen_dark_blue_bg = 2131099844;
    public static int kgen_dark_border = 2131099845;
    public static int kgen_dark_green = 2131099846;
    public static int kgen_dark_red = 2131099847;
    public static int kgen_green = 2131099848;
    public static int kgen_info = 2131099849;
    public static int kgen_kcash_green = 2131099850;
    public static int kgen_leaderboard_divider = 2131099851;
    public static int kgen_leaderboard_rank_bg = 2131099852;
    public static int kgen_light_blue = 2131099853;
    public static int kgen_light_red = 2131099854;
    public static int kgen_num_hint = 2131099855;
    public static int kgen_purple_200 = 2131099856;
    public static int kgen_purple_500 = 2131099857;
    public static int kgen_purple_700 = 2131099858;
    public static int kgen_teal_200 = 2131099859;
    public static int kgen_teal_700 = 2131099860;
    public static int kgen_white = 2131099861;
    public static int transparent = 2131100617;

    private color() {}
  }

  public static final class drawable {
    public static int kgen_alert_icon = 2131231813;
    public static int kgen_bg_plcholder_2 = 2131231814;
    public static int kgen_blue_alert = 2131231815;
    public static int kgen_blue_bg = 2131231816;
    public static int kgen_blue_bg_sharp = 2131231817;
    public static int kgen_bonus_bg = 2131231818;
    public static int kgen_bonus_kcash_symbol = 2131231819;
    public static int kgen_btn_back = 2131231820;
    public static int kgen_btn_green = 2131231821;
    public static int kgen_chip_dashboard = 2131231822;
    public static int kgen_close_btn = 2131231823;
    public static int kgen_close_icon = 2131231824;
    public static int kgen_end_timer_bg = 2131231825;
    public static int kgen_enter_otp_bg = 2131231826;
    public static int kgen_event_reward_bg = 2131231827;
    public static int kgen_event_reward_popup_bg = 2131231828;
    public static int kgen_festival_timer_bg = 2131231829;
    public static int kgen_flipkart_btn = 2131231830;
    public static int kgen_flipkart_gift_card = 2131231831;
    public static int kgen_footer_title_back_bg = 2131231832;
    public static int kgen_footer_title_front_bg = 2131231833;
    public static int kgen_gradient_blue_line = 2131231834;
    public static int kgen_gradient_standing_line = 2131231835;
    public static int kgen_header_bg = 2131231836;
    public static int kgen_header_gradient_line = 2131231837;
    public static int kgen_ic_arrow_outward = 2131231838;
    public static int kgen_ic_credit = 2131231839;
    public static int kgen_ic_dash_big_btn = 2131231840;
    public static int kgen_ic_dash_btn = 2131231841;
    public static int kgen_ic_debit = 2131231842;
    public static int kgen_ic_launcher_background = 2131231843;
    public static int kgen_ic_launcher_foreground = 2131231844;
    public static int kgen_ic_red_bullet = 2131231845;
    public static int kgen_icon = 2131231846;
    public static int kgen_info_bg = 2131231847;
    public static int kgen_info_icon = 2131231848;
    public static int kgen_info_title_bg = 2131231849;
    public static int kgen_join_btn = 2131231850;
    public static int kgen_join_kcash_bg = 2131231851;
    public static int kgen_kcash_bg = 2131231852;
    public static int kgen_kcash_green = 2131231853;
    public static int kgen_kcash_symbol = 2131231854;
    public static int kgen_leader_bg_selector = 2131231855;
    public static int kgen_leader_board_icon = 2131231856;
    public static int kgen_left_corner_select = 2131231857;
    public static int kgen_left_corner_unselect = 2131231858;
    public static int kgen_live_bg = 2131231859;
    public static int kgen_live_red_bg = 2131231860;
    public static int kgen_main_img = 2131231861;
    public static int kgen_mobile_number_back_bg = 2131231862;
    public static int kgen_mobile_number_front_bg = 2131231863;
    public static int kgen_notification_icon = 2131231864;
    public static int kgen_org = 2131231865;
    public static int kgen_org_white = 2131231866;
    public static int kgen_otp_popup_bg = 2131231867;
    public static int kgen_popup_bg = 2131231868;
    public static int kgen_redeem_btn2 = 2131231869;
    public static int kgen_reg_num_dialog_bg = 2131231870;
    public static int kgen_right_corner_select = 2131231871;
    public static int kgen_right_corner_unselect = 2131231872;
    public static int kgen_tag_bg = 2131231873;
    public static int kgen_title_bg = 2131231874;
    public static int kgen_toast_bg = 2131231875;
    public static int kgen_toast_rect = 2131231876;
    public static int kgen_toast_rect_2 = 2131231877;
    public static int kgen_tr_result_popup_bg = 2131231878;
    public static int kgen_tr_text_bg = 2131231879;
    public static int kgen_trans = 2131231880;
    public static int kgen_trans_title_back = 2131231881;
    public static int kgen_trans_title_front = 2131231882;
    public static int kgen_verifying_otp_popup_bg = 2131231883;
    public static int kgen_wallet_bg_selector = 2131231884;
    public static int kgen_wallet_icon = 2131231885;
    public static int kgen_winning = 2131231886;
    public static int kgen_winning_title_back_bg = 2131231887;
    public static int kgen_winning_title_front_bg = 2131231888;
    public static int kgen_xp_bg = 2131231889;
    public static int kgen_xp_logo = 2131231890;

    private drawable() {}
  }

  public static final class font {
    public static int poetsen_one_regular = 2131296257;

    private font() {}
  }

  public static final class id {
    public static int agreement = 2131361905;
    public static int animation = 2131361958;
    public static int appCompatImageView = 2131361961;
    public static int appCompatTextView = 2131361962;
    public static int appCompatTextView2 = 2131361963;
    public static int background = 2131362008;
    public static int bevel = 2131362032;
    public static int bonus = 2131362059;
    public static int bonus_score_layout = 2131362061;
    public static int bottomLayout = 2131362068;
    public static int bullet_1 = 2131362188;
    public static int bullet_2 = 2131362189;
    public static int bullet_3 = 2131362190;
    public static int bullet_4 = 2131362191;
    public static int bullet_5 = 2131362192;
    public static int card_view = 2131362224;
    public static int close = 2131362319;
    public static int cta_tournament = 2131362396;
    public static int divider = 2131362438;
    public static int divider_1 = 2131362439;
    public static int divider_2 = 2131362440;
    public static int etCode = 2131362469;
    public static int etNum = 2131362470;
    public static int etOtp1 = 2131362471;
    public static int etOtp2 = 2131362472;
    public static int etOtp3 = 2131362473;
    public static int etOtp4 = 2131362474;
    public static int etOtp5 = 2131362475;
    public static int etOtp6 = 2131362476;
    public static int fragment_container = 2131362517;
    public static int guideline = 2131362596;
    public static int header = 2131362601;
    public static int img = 2131362636;
    public static int info = 2131362672;
    public static int info_1 = 2131362673;
    public static int info_2 = 2131362674;
    public static int info_3 = 2131362675;
    public static int info_4 = 2131362676;
    public static int info_5 = 2131362677;
    public static int ivBack = 2131362705;
    public static int ivBg = 2131362706;
    public static int ivBonus = 2131362707;
    public static int ivDivider = 2131362739;
    public static int ivFestivalImg = 2131362742;
    public static int ivImg = 2131362752;
    public static int ivInfo = 2131362753;
    public static int ivLeaderBoard = 2131362754;
    public static int ivLogo = 2131362755;
    public static int ivTitleBg = 2131362780;
    public static int ivUserImg = 2131362788;
    public static int ivVrLine = 2131362795;
    public static int ivWallet = 2131362796;
    public static int iv_alert = 2131362803;
    public static int iv_h_line = 2131362805;
    public static int iv_offer_img = 2131362807;
    public static int iv_tour = 2131362809;
    public static int iv_tour_status = 2131362810;
    public static int iv_tour_timer = 2131362811;
    public static int iv_wallet = 2131362812;
    public static int iv_wallet_notification = 2131362813;
    public static int kCashView = 2131362843;
    public static int leaderboardLayout = 2131362859;
    public static int live_timer = 2131362912;
    public static int loading_text = 2131362939;
    public static int main = 2131362961;
    public static int main_iv = 2131362971;
    public static int material_card_view = 2131362982;
    public static int message = 2131363191;
    public static int miter = 2131363198;
    public static int no_response = 2131363279;
    public static int no_tournament_layout = 2131363280;
    public static int numBG = 2131363292;
    public static int plus = 2131363374;
    public static int rank_layout = 2131363420;
    public static int recycler_view = 2131363433;
    public static int round = 2131363502;
    public static int score_layout = 2131363578;
    public static int tb = 2131363732;
    public static int temp_tv = 2131363739;
    public static int title = 2131363784;
    public static int tooltip_close_icon = 2131363794;
    public static int tooltip_logo_icon = 2131363795;
    public static int tooltip_text = 2131363796;
    public static int total_score_layout = 2131363842;
    public static int trEndTime = 2131363850;
    public static int tvDate = 2131363876;
    public static int tvDes = 2131363878;
    public static int tvInfo = 2131363890;
    public static int tvJoin = 2131363891;
    public static int tvLeaderBoard = 2131363892;
    public static int tvName = 2131363896;
    public static int tvOTP = 2131363897;
    public static int tvPlay = 2131363898;
    public static int tvPlayer = 2131363899;
    public static int tvPrice = 2131363906;
    public static int tvRank = 2131363909;
    public static int tvRank1 = 2131363910;
    public static int tvRedeem = 2131363911;
    public static int tvRedirect = 2131363912;
    public static int tvResendOtp = 2131363913;
    public static int tvResult = 2131363914;
    public static int tvResultAmount = 2131363915;
    public static int tvResultBG = 2131363916;
    public static int tvResultDes = 2131363917;
    public static int tvScore = 2131363918;
    public static int tvScore1 = 2131363919;
    public static int tvTime = 2131363925;
    public static int tvTimer = 2131363926;
    public static int tvTitle = 2131363930;
    public static int tvUserName = 2131363936;
    public static int tvUserRank = 2131363941;
    public static int tvUserScore = 2131363942;
    public static int tvValid = 2131363946;
    public static int tvWallet = 2131363948;
    public static int tv_bonus = 2131363950;
    public static int tv_history = 2131363951;
    public static int tv_k_cash = 2131363953;
    public static int tv_play_btn = 2131363954;
    public static int tv_redeem = 2131363955;
    public static int tv_total_balance = 2131363960;
    public static int tv_welcome = 2131363961;
    public static int tv_winner = 2131363962;
    public static int tv_winning = 2131363963;
    public static int tv_xp = 2131363964;
    public static int type_iv = 2131364069;
    public static int voucher_iv = 2131364160;
    public static int walletLayout = 2131364161;
    public static int winning = 2131364182;
    public static int winning_layout = 2131364183;
    public static int winning_score_layout = 2131364184;

    private id() {}
  }

  public static final class layout {
    public static int kgen_activity_leaderboard_wallet = 2131558541;
    public static int kgen_daily_kcash_view = 2131558542;
    public static int kgen_daily_reward_layout = 2131558543;
    public static int kgen_dialog_loader = 2131558544;
    public static int kgen_festival_btn = 2131558545;
    public static int kgen_festival_offer_dialog = 2131558546;
    public static int kgen_fragment_leaderboard = 2131558547;
    public static int kgen_fragment_wallet = 2131558548;
    public static int kgen_info_dialog = 2131558549;
    public static int kgen_join_tournament_dialog = 2131558550;
    public static int kgen_leaderboard_item_layout = 2131558551;
    public static int kgen_otp_dialog = 2131558552;
    public static int kgen_register_mobile_num_dialog = 2131558553;
    public static int kgen_tooltip_layout = 2131558554;
    public static int kgen_topbar = 2131558555;
    public static int kgen_total_xp_layout = 2131558556;
    public static int kgen_tournament_btn = 2131558557;
    public static int kgen_tr_result_dialog = 2131558558;
    public static int kgen_verify_otp_dialog = 2131558559;
    public static int kgen_wallet_btn = 2131558560;
    public static int kgen_wallet_item_layout = 2131558561;
    public static int kgen_xp_layout = 2131558562;

    private layout() {}
  }

  public static final class string {
    public static int kgen_about_ken_tournament = 2131952003;
    public static int kgen_app_name = 2131952004;
    public static int kgen_bonus = 2131952005;
    public static int kgen_claim_before = 2131952006;
    public static int kgen_confirmation_text = 2131952007;
    public static int kgen_congratulations = 2131952008;
    public static int kgen_country_code = 2131952009;
    public static int kgen_currency_text = 2131952010;
    public static int kgen_enter_number = 2131952011;
    public static int kgen_festival_des = 2131952012;
    public static int kgen_generating_link = 2131952013;
    public static int kgen_get_otp = 2131952014;
    public static int kgen_hello_blank_fragment = 2131952015;
    public static int kgen_info_1 = 2131952016;
    public static int kgen_info_2 = 2131952017;
    public static int kgen_info_3 = 2131952018;
    public static int kgen_info_4 = 2131952019;
    public static int kgen_info_5 = 2131952020;
    public static int kgen_info_text = 2131952021;
    public static int kgen_information = 2131952022;
    public static int kgen_leader_board_redirect = 2131952023;
    public static int kgen_leaderboard = 2131952024;
    public static int kgen_loss = 2131952025;
    public static int kgen_opening_in_link = 2131952026;
    public static int kgen_otp_dialog_description = 2131952027;
    public static int kgen_play = 2131952028;
    public static int kgen_player = 2131952029;
    public static int kgen_rank = 2131952030;
    public static int kgen_redeem = 2131952031;
    public static int kgen_redirect_to_wallet = 2131952032;
    public static int kgen_redirecting_to_kstore = 2131952033;
    public static int kgen_resend_otp = 2131952034;
    public static int kgen_resend_otp_with_timer = 2131952035;
    public static int kgen_score = 2131952036;
    public static int kgen_submit = 2131952037;
    public static int kgen_total_balance = 2131952038;
    public static int kgen_tournament = 2131952039;
    public static int kgen_tournament_results = 2131952040;
    public static int kgen_transaction_history = 2131952041;
    public static int kgen_transfer_wallet_balance = 2131952042;
    public static int kgen_valid_for = 2131952043;
    public static int kgen_verifing_otp = 2131952044;
    public static int kgen_verify_mo_no = 2131952045;
    public static int kgen_verifying_otp = 2131952046;
    public static int kgen_wallet = 2131952047;
    public static int kgen_wallet_msg_1 = 2131952048;
    public static int kgen_wallet_msg_2 = 2131952049;
    public static int kgen_wallet_msg_3 = 2131952050;
    public static int kgen_win_rank = 2131952051;
    public static int kgen_win_without_rank = 2131952052;
    public static int kgen_winning = 2131952053;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132017197;
    public static int CardViewStyle = 2132017479;
    public static int CustomBtnStyle = 2132017480;
    public static int DescriptionTextStyle = 2132017481;
    public static int InfoNumStyle = 2132017484;
    public static int InfoTextStyle = 2132017485;
    public static int InfoTitleStyle = 2132017486;
    public static int KcashCardViewStyle = 2132017487;
    public static int LeaderTextStyle = 2132017489;
    public static int LeaderUserTextGreenStyle = 2132017490;
    public static int LeaderUserTextStyle = 2132017491;
    public static int MagicTextViewStyle = 2132017496;
    public static int NumETTextStyle = 2132017531;
    public static int OTPStyle = 2132017532;
    public static int ShapeableImageViewStyle = 2132017633;
    public static int SubDescriptionTextStyle = 2132017636;
    public static int Theme_Game = 2132017792;
    public static int Theme_Transparent = 2132017871;
    public static int Theme_Transparentall = 2132017872;
    public static int TitleTextStyle = 2132017988;
    public static int VerifyOtpTimeStyle = 2132017989;
    public static int shapableImageview = 2132018415;

    private style() {}
  }

  public static final class styleable {
    public static int[] MagicTextView;
    public static int MagicTextView_background1 = 0;
    public static int MagicTextView_backgrounds = 1;
    public static int MagicTextView_foreground = 2;
    public static int MagicTextView_innerShadowColor = 3;
    public static int MagicTextView_innerShadowDx = 4;
    public static int MagicTextView_innerShadowDy = 5;
    public static int MagicTextView_innerShadowRadius = 6;
    public static int MagicTextView_outerShadowColor = 7;
    public static int MagicTextView_outerShadowDx = 8;
    public static int MagicTextView_outerShadowDy = 9;
    public static int MagicTextView_outerShadowRadius = 10;
    public static int MagicTextView_strokeColor = 11;
    public static int MagicTextView_strokeJoinStyle = 12;
    public static int MagicTextView_strokeMiter = 13;
    public static int MagicTextView_strokeWidth = 14;
    public static int MagicTextView_typeface = 15;

    static {
      MagicTextView = new int[] {
        2130968692, 2130968703, 2130969207, 2130969278,
        2130969279, 2130969280, 2130969281, 2130969605,
        2130969606, 2130969607, 2130969608, 2130969805,
        2130969806, 2130969807, 2130969808, 2130970009
      };
    }

    private styleable() {}
  }
}
