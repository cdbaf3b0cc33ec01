package com.welritia.kgen;

/**
 * The KGen module's resource ids. Those of its resources in the app's res/ are the app's ids (as a library's R
 * holds at the app's build); the others are not used by the code.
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
    public static int kgen_light_red = com.welritia.indianrummyoffline.R.color.kgen_light_red;
    public static int kgen_num_hint = 2131099855;
    public static int kgen_purple_200 = 2131099856;
    public static int kgen_purple_500 = 2131099857;
    public static int kgen_purple_700 = 2131099858;
    public static int kgen_teal_200 = 2131099859;
    public static int kgen_teal_700 = 2131099860;
    public static int kgen_white = 2131099861;
    public static int transparent = com.welritia.indianrummyoffline.R.color.transparent;

    private color() {}
  }

  public static final class drawable {
    public static int kgen_alert_icon = 2131231813;
    public static int kgen_bg_plcholder_2 = com.welritia.indianrummyoffline.R.drawable.kgen_bg_plcholder_2;
    public static int kgen_blue_alert = 2131231815;
    public static int kgen_blue_bg = 2131231816;
    public static int kgen_blue_bg_sharp = 2131231817;
    public static int kgen_bonus_bg = 2131231818;
    public static int kgen_bonus_kcash_symbol = com.welritia.indianrummyoffline.R.drawable.kgen_bonus_kcash_symbol;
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
    public static int kgen_ic_credit = com.welritia.indianrummyoffline.R.drawable.kgen_ic_credit;
    public static int kgen_ic_dash_big_btn = 2131231840;
    public static int kgen_ic_dash_btn = 2131231841;
    public static int kgen_ic_debit = com.welritia.indianrummyoffline.R.drawable.kgen_ic_debit;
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
    public static int kgen_kcash_green = com.welritia.indianrummyoffline.R.drawable.kgen_kcash_green;
    public static int kgen_kcash_symbol = com.welritia.indianrummyoffline.R.drawable.kgen_kcash_symbol;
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
    public static int kgen_org = com.welritia.indianrummyoffline.R.drawable.kgen_org;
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
    public static int kgen_toast_rect_2 = com.welritia.indianrummyoffline.R.drawable.kgen_toast_rect_2;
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
    public static int kgen_xp_logo = com.welritia.indianrummyoffline.R.drawable.kgen_xp_logo;

    private drawable() {}
  }

  public static final class font {
    public static int poetsen_one_regular = 2131296257;

    private font() {}
  }

  public static final class id {
    public static int agreement = com.welritia.indianrummyoffline.R.id.agreement;
    public static int animation = com.welritia.indianrummyoffline.R.id.animation;
    public static int appCompatImageView = com.welritia.indianrummyoffline.R.id.appCompatImageView;
    public static int appCompatTextView = com.welritia.indianrummyoffline.R.id.appCompatTextView;
    public static int appCompatTextView2 = com.welritia.indianrummyoffline.R.id.appCompatTextView2;
    public static int background = com.welritia.indianrummyoffline.R.id.background;
    public static int bevel = com.welritia.indianrummyoffline.R.id.bevel;
    public static int bonus = com.welritia.indianrummyoffline.R.id.bonus;
    public static int bonus_score_layout = com.welritia.indianrummyoffline.R.id.bonus_score_layout;
    public static int bottomLayout = com.welritia.indianrummyoffline.R.id.bottomLayout;
    public static int bullet_1 = com.welritia.indianrummyoffline.R.id.bullet_1;
    public static int bullet_2 = com.welritia.indianrummyoffline.R.id.bullet_2;
    public static int bullet_3 = com.welritia.indianrummyoffline.R.id.bullet_3;
    public static int bullet_4 = com.welritia.indianrummyoffline.R.id.bullet_4;
    public static int bullet_5 = com.welritia.indianrummyoffline.R.id.bullet_5;
    public static int card_view = com.welritia.indianrummyoffline.R.id.card_view;
    public static int close = com.welritia.indianrummyoffline.R.id.close;
    public static int cta_tournament = com.welritia.indianrummyoffline.R.id.cta_tournament;
    public static int divider = com.welritia.indianrummyoffline.R.id.divider;
    public static int divider_1 = com.welritia.indianrummyoffline.R.id.divider_1;
    public static int divider_2 = com.welritia.indianrummyoffline.R.id.divider_2;
    public static int etCode = com.welritia.indianrummyoffline.R.id.etCode;
    public static int etNum = com.welritia.indianrummyoffline.R.id.etNum;
    public static int etOtp1 = com.welritia.indianrummyoffline.R.id.etOtp1;
    public static int etOtp2 = com.welritia.indianrummyoffline.R.id.etOtp2;
    public static int etOtp3 = com.welritia.indianrummyoffline.R.id.etOtp3;
    public static int etOtp4 = com.welritia.indianrummyoffline.R.id.etOtp4;
    public static int etOtp5 = com.welritia.indianrummyoffline.R.id.etOtp5;
    public static int etOtp6 = com.welritia.indianrummyoffline.R.id.etOtp6;
    public static int fragment_container = com.welritia.indianrummyoffline.R.id.fragment_container;
    public static int guideline = com.welritia.indianrummyoffline.R.id.guideline;
    public static int header = com.welritia.indianrummyoffline.R.id.header;
    public static int img = com.welritia.indianrummyoffline.R.id.img;
    public static int info = com.welritia.indianrummyoffline.R.id.info;
    public static int info_1 = com.welritia.indianrummyoffline.R.id.info_1;
    public static int info_2 = com.welritia.indianrummyoffline.R.id.info_2;
    public static int info_3 = com.welritia.indianrummyoffline.R.id.info_3;
    public static int info_4 = com.welritia.indianrummyoffline.R.id.info_4;
    public static int info_5 = com.welritia.indianrummyoffline.R.id.info_5;
    public static int ivBack = com.welritia.indianrummyoffline.R.id.ivBack;
    public static int ivBg = com.welritia.indianrummyoffline.R.id.ivBg;
    public static int ivBonus = com.welritia.indianrummyoffline.R.id.ivBonus;
    public static int ivDivider = com.welritia.indianrummyoffline.R.id.ivDivider;
    public static int ivFestivalImg = com.welritia.indianrummyoffline.R.id.ivFestivalImg;
    public static int ivImg = com.welritia.indianrummyoffline.R.id.ivImg;
    public static int ivInfo = com.welritia.indianrummyoffline.R.id.ivInfo;
    public static int ivLeaderBoard = com.welritia.indianrummyoffline.R.id.ivLeaderBoard;
    public static int ivLogo = com.welritia.indianrummyoffline.R.id.ivLogo;
    public static int ivTitleBg = com.welritia.indianrummyoffline.R.id.ivTitleBg;
    public static int ivUserImg = com.welritia.indianrummyoffline.R.id.ivUserImg;
    public static int ivVrLine = com.welritia.indianrummyoffline.R.id.ivVrLine;
    public static int ivWallet = com.welritia.indianrummyoffline.R.id.ivWallet;
    public static int iv_alert = com.welritia.indianrummyoffline.R.id.iv_alert;
    public static int iv_h_line = com.welritia.indianrummyoffline.R.id.iv_h_line;
    public static int iv_offer_img = com.welritia.indianrummyoffline.R.id.iv_offer_img;
    public static int iv_tour = com.welritia.indianrummyoffline.R.id.iv_tour;
    public static int iv_tour_status = com.welritia.indianrummyoffline.R.id.iv_tour_status;
    public static int iv_tour_timer = com.welritia.indianrummyoffline.R.id.iv_tour_timer;
    public static int iv_wallet = com.welritia.indianrummyoffline.R.id.iv_wallet;
    public static int iv_wallet_notification = com.welritia.indianrummyoffline.R.id.iv_wallet_notification;
    public static int kCashView = com.welritia.indianrummyoffline.R.id.kCashView;
    public static int leaderboardLayout = com.welritia.indianrummyoffline.R.id.leaderboardLayout;
    public static int live_timer = com.welritia.indianrummyoffline.R.id.live_timer;
    public static int loading_text = com.welritia.indianrummyoffline.R.id.loading_text;
    public static int main = 2131362961;
    public static int main_iv = com.welritia.indianrummyoffline.R.id.main_iv;
    public static int material_card_view = com.welritia.indianrummyoffline.R.id.material_card_view;
    public static int message = com.welritia.indianrummyoffline.R.id.message;
    public static int miter = com.welritia.indianrummyoffline.R.id.miter;
    public static int no_response = com.welritia.indianrummyoffline.R.id.no_response;
    public static int no_tournament_layout = com.welritia.indianrummyoffline.R.id.no_tournament_layout;
    public static int numBG = com.welritia.indianrummyoffline.R.id.numBG;
    public static int plus = com.welritia.indianrummyoffline.R.id.plus;
    public static int rank_layout = com.welritia.indianrummyoffline.R.id.rank_layout;
    public static int recycler_view = com.welritia.indianrummyoffline.R.id.recycler_view;
    public static int round = com.welritia.indianrummyoffline.R.id.round;
    public static int score_layout = com.welritia.indianrummyoffline.R.id.score_layout;
    public static int tb = com.welritia.indianrummyoffline.R.id.tb;
    public static int temp_tv = com.welritia.indianrummyoffline.R.id.temp_tv;
    public static int title = com.welritia.indianrummyoffline.R.id.title;
    public static int tooltip_close_icon = com.welritia.indianrummyoffline.R.id.tooltip_close_icon;
    public static int tooltip_logo_icon = com.welritia.indianrummyoffline.R.id.tooltip_logo_icon;
    public static int tooltip_text = com.welritia.indianrummyoffline.R.id.tooltip_text;
    public static int total_score_layout = com.welritia.indianrummyoffline.R.id.total_score_layout;
    public static int trEndTime = com.welritia.indianrummyoffline.R.id.trEndTime;
    public static int tvDate = com.welritia.indianrummyoffline.R.id.tvDate;
    public static int tvDes = com.welritia.indianrummyoffline.R.id.tvDes;
    public static int tvInfo = com.welritia.indianrummyoffline.R.id.tvInfo;
    public static int tvJoin = com.welritia.indianrummyoffline.R.id.tvJoin;
    public static int tvLeaderBoard = com.welritia.indianrummyoffline.R.id.tvLeaderBoard;
    public static int tvName = com.welritia.indianrummyoffline.R.id.tvName;
    public static int tvOTP = com.welritia.indianrummyoffline.R.id.tvOTP;
    public static int tvPlay = com.welritia.indianrummyoffline.R.id.tvPlay;
    public static int tvPlayer = com.welritia.indianrummyoffline.R.id.tvPlayer;
    public static int tvPrice = com.welritia.indianrummyoffline.R.id.tvPrice;
    public static int tvRank = com.welritia.indianrummyoffline.R.id.tvRank;
    public static int tvRank1 = com.welritia.indianrummyoffline.R.id.tvRank1;
    public static int tvRedeem = com.welritia.indianrummyoffline.R.id.tvRedeem;
    public static int tvRedirect = com.welritia.indianrummyoffline.R.id.tvRedirect;
    public static int tvResendOtp = com.welritia.indianrummyoffline.R.id.tvResendOtp;
    public static int tvResult = com.welritia.indianrummyoffline.R.id.tvResult;
    public static int tvResultAmount = com.welritia.indianrummyoffline.R.id.tvResultAmount;
    public static int tvResultBG = com.welritia.indianrummyoffline.R.id.tvResultBG;
    public static int tvResultDes = com.welritia.indianrummyoffline.R.id.tvResultDes;
    public static int tvScore = com.welritia.indianrummyoffline.R.id.tvScore;
    public static int tvScore1 = com.welritia.indianrummyoffline.R.id.tvScore1;
    public static int tvTime = com.welritia.indianrummyoffline.R.id.tvTime;
    public static int tvTimer = com.welritia.indianrummyoffline.R.id.tvTimer;
    public static int tvTitle = com.welritia.indianrummyoffline.R.id.tvTitle;
    public static int tvUserName = com.welritia.indianrummyoffline.R.id.tvUserName;
    public static int tvUserRank = com.welritia.indianrummyoffline.R.id.tvUserRank;
    public static int tvUserScore = com.welritia.indianrummyoffline.R.id.tvUserScore;
    public static int tvValid = com.welritia.indianrummyoffline.R.id.tvValid;
    public static int tvWallet = com.welritia.indianrummyoffline.R.id.tvWallet;
    public static int tv_bonus = com.welritia.indianrummyoffline.R.id.tv_bonus;
    public static int tv_history = com.welritia.indianrummyoffline.R.id.tv_history;
    public static int tv_k_cash = com.welritia.indianrummyoffline.R.id.tv_k_cash;
    public static int tv_play_btn = com.welritia.indianrummyoffline.R.id.tv_play_btn;
    public static int tv_redeem = com.welritia.indianrummyoffline.R.id.tv_redeem;
    public static int tv_total_balance = com.welritia.indianrummyoffline.R.id.tv_total_balance;
    public static int tv_welcome = com.welritia.indianrummyoffline.R.id.tv_welcome;
    public static int tv_winner = com.welritia.indianrummyoffline.R.id.tv_winner;
    public static int tv_winning = com.welritia.indianrummyoffline.R.id.tv_winning;
    public static int tv_xp = com.welritia.indianrummyoffline.R.id.tv_xp;
    public static int type_iv = com.welritia.indianrummyoffline.R.id.type_iv;
    public static int voucher_iv = com.welritia.indianrummyoffline.R.id.voucher_iv;
    public static int walletLayout = com.welritia.indianrummyoffline.R.id.walletLayout;
    public static int winning = com.welritia.indianrummyoffline.R.id.winning;
    public static int winning_layout = com.welritia.indianrummyoffline.R.id.winning_layout;
    public static int winning_score_layout = com.welritia.indianrummyoffline.R.id.winning_score_layout;

    private id() {}
  }

  public static final class layout {
    public static int kgen_activity_leaderboard_wallet = com.welritia.indianrummyoffline.R.layout.kgen_activity_leaderboard_wallet;
    public static int kgen_daily_kcash_view = com.welritia.indianrummyoffline.R.layout.kgen_daily_kcash_view;
    public static int kgen_daily_reward_layout = com.welritia.indianrummyoffline.R.layout.kgen_daily_reward_layout;
    public static int kgen_dialog_loader = com.welritia.indianrummyoffline.R.layout.kgen_dialog_loader;
    public static int kgen_festival_btn = com.welritia.indianrummyoffline.R.layout.kgen_festival_btn;
    public static int kgen_festival_offer_dialog = com.welritia.indianrummyoffline.R.layout.kgen_festival_offer_dialog;
    public static int kgen_fragment_leaderboard = com.welritia.indianrummyoffline.R.layout.kgen_fragment_leaderboard;
    public static int kgen_fragment_wallet = com.welritia.indianrummyoffline.R.layout.kgen_fragment_wallet;
    public static int kgen_info_dialog = com.welritia.indianrummyoffline.R.layout.kgen_info_dialog;
    public static int kgen_join_tournament_dialog = com.welritia.indianrummyoffline.R.layout.kgen_join_tournament_dialog;
    public static int kgen_leaderboard_item_layout = com.welritia.indianrummyoffline.R.layout.kgen_leaderboard_item_layout;
    public static int kgen_otp_dialog = com.welritia.indianrummyoffline.R.layout.kgen_otp_dialog;
    public static int kgen_register_mobile_num_dialog = com.welritia.indianrummyoffline.R.layout.kgen_register_mobile_num_dialog;
    public static int kgen_tooltip_layout = com.welritia.indianrummyoffline.R.layout.kgen_tooltip_layout;
    public static int kgen_topbar = com.welritia.indianrummyoffline.R.layout.kgen_topbar;
    public static int kgen_total_xp_layout = com.welritia.indianrummyoffline.R.layout.kgen_total_xp_layout;
    public static int kgen_tournament_btn = com.welritia.indianrummyoffline.R.layout.kgen_tournament_btn;
    public static int kgen_tr_result_dialog = com.welritia.indianrummyoffline.R.layout.kgen_tr_result_dialog;
    public static int kgen_verify_otp_dialog = com.welritia.indianrummyoffline.R.layout.kgen_verify_otp_dialog;
    public static int kgen_wallet_btn = com.welritia.indianrummyoffline.R.layout.kgen_wallet_btn;
    public static int kgen_wallet_item_layout = com.welritia.indianrummyoffline.R.layout.kgen_wallet_item_layout;
    public static int kgen_xp_layout = com.welritia.indianrummyoffline.R.layout.kgen_xp_layout;

    private layout() {}
  }

  public static final class string {
    public static int kgen_about_ken_tournament = 2131952003;
    public static int kgen_app_name = 2131952004;
    public static int kgen_bonus = 2131952005;
    public static int kgen_claim_before = 2131952006;
    public static int kgen_confirmation_text = com.welritia.indianrummyoffline.R.string.kgen_confirmation_text;
    public static int kgen_congratulations = com.welritia.indianrummyoffline.R.string.kgen_congratulations;
    public static int kgen_country_code = 2131952009;
    public static int kgen_currency_text = com.welritia.indianrummyoffline.R.string.kgen_currency_text;
    public static int kgen_enter_number = 2131952011;
    public static int kgen_festival_des = com.welritia.indianrummyoffline.R.string.kgen_festival_des;
    public static int kgen_generating_link = com.welritia.indianrummyoffline.R.string.kgen_generating_link;
    public static int kgen_get_otp = 2131952014;
    public static int kgen_hello_blank_fragment = 2131952015;
    public static int kgen_info_1 = com.welritia.indianrummyoffline.R.string.kgen_info_1;
    public static int kgen_info_2 = com.welritia.indianrummyoffline.R.string.kgen_info_2;
    public static int kgen_info_3 = com.welritia.indianrummyoffline.R.string.kgen_info_3;
    public static int kgen_info_4 = com.welritia.indianrummyoffline.R.string.kgen_info_4;
    public static int kgen_info_5 = com.welritia.indianrummyoffline.R.string.kgen_info_5;
    public static int kgen_info_text = 2131952021;
    public static int kgen_information = 2131952022;
    public static int kgen_leader_board_redirect = com.welritia.indianrummyoffline.R.string.kgen_leader_board_redirect;
    public static int kgen_leaderboard = 2131952024;
    public static int kgen_loss = com.welritia.indianrummyoffline.R.string.kgen_loss;
    public static int kgen_opening_in_link = com.welritia.indianrummyoffline.R.string.kgen_opening_in_link;
    public static int kgen_otp_dialog_description = com.welritia.indianrummyoffline.R.string.kgen_otp_dialog_description;
    public static int kgen_play = 2131952028;
    public static int kgen_player = 2131952029;
    public static int kgen_rank = 2131952030;
    public static int kgen_redeem = com.welritia.indianrummyoffline.R.string.kgen_redeem;
    public static int kgen_redirect_to_wallet = com.welritia.indianrummyoffline.R.string.kgen_redirect_to_wallet;
    public static int kgen_redirecting_to_kstore = com.welritia.indianrummyoffline.R.string.kgen_redirecting_to_kstore;
    public static int kgen_resend_otp = com.welritia.indianrummyoffline.R.string.kgen_resend_otp;
    public static int kgen_resend_otp_with_timer = com.welritia.indianrummyoffline.R.string.kgen_resend_otp_with_timer;
    public static int kgen_score = 2131952036;
    public static int kgen_submit = 2131952037;
    public static int kgen_total_balance = 2131952038;
    public static int kgen_tournament = 2131952039;
    public static int kgen_tournament_results = com.welritia.indianrummyoffline.R.string.kgen_tournament_results;
    public static int kgen_transaction_history = 2131952041;
    public static int kgen_transfer_wallet_balance = com.welritia.indianrummyoffline.R.string.kgen_transfer_wallet_balance;
    public static int kgen_valid_for = 2131952043;
    public static int kgen_verifing_otp = com.welritia.indianrummyoffline.R.string.kgen_verifing_otp;
    public static int kgen_verify_mo_no = 2131952045;
    public static int kgen_verifying_otp = 2131952046;
    public static int kgen_wallet = 2131952047;
    public static int kgen_wallet_msg_1 = com.welritia.indianrummyoffline.R.string.kgen_wallet_msg_1;
    public static int kgen_wallet_msg_2 = com.welritia.indianrummyoffline.R.string.kgen_wallet_msg_2;
    public static int kgen_wallet_msg_3 = com.welritia.indianrummyoffline.R.string.kgen_wallet_msg_3;
    public static int kgen_win_rank = com.welritia.indianrummyoffline.R.string.kgen_win_rank;
    public static int kgen_win_without_rank = com.welritia.indianrummyoffline.R.string.kgen_win_without_rank;
    public static int kgen_winning = 2131952053;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = com.welritia.indianrummyoffline.R.style.AppTheme;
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
    public static int Theme_Transparent = com.welritia.indianrummyoffline.R.style.Theme_Transparent;
    public static int Theme_Transparentall = com.welritia.indianrummyoffline.R.style.Theme_Transparentall;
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
