package ai.cover.song.voicify;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f060027;

    public static final int dark = 0x7f060056;

    public static final int dark_blue = 0x7f060057;

    public static final int dark_gray = 0x7f060058;

    public static final int dark_pink = 0x7f060059;

    public static final int dark_purple = 0x7f06005a;

    public static final int electric_blue = 0x7f060085;

    public static final int green = 0x7f060092;

    public static final int grey = 0x7f060093;

    public static final int lightWhite = 0x7f060096;

    public static final int orange = 0x7f060325;

    public static final int purple_orchid = 0x7f06032e;

    public static final int purple_outline = 0x7f06032f;

    public static final int red = 0x7f060330;

    public static final int reddishـbrown = 0x7f060331;

    public static final int transparent_white = 0x7f060340;

    public static final int white = 0x7f060341;

    private color() {}
  }

  public static final class drawable {
    public static final int add_voice = 0x7f080078;

    public static final int bottom_fade_dark = 0x7f08007f;

    public static final int chat_banner_shape = 0x7f080088;

    public static final int checkmark_ic = 0x7f080089;

    public static final int circle_background = 0x7f08008a;

    public static final int clip_image = 0x7f08008b;

    public static final int discord_banner_bg = 0x7f0800bc;

    public static final int export_fragment_background_shape = 0x7f08010d;

    public static final int facebook = 0x7f08010e;

    public static final int grow_banner = 0x7f080111;

    public static final int ic_add = 0x7f080112;

    public static final int ic_add_white = 0x7f080113;

    public static final int ic_arrow_right = 0x7f080115;

    public static final int ic_back = 0x7f080116;

    public static final int ic_big_bip = 0x7f080117;

    public static final int ic_big_instagram = 0x7f080118;

    public static final int ic_big_tiktok = 0x7f080119;

    public static final int ic_big_whatsapp = 0x7f08011a;

    public static final int ic_chat_filled = 0x7f080121;

    public static final int ic_close = 0x7f080124;

    public static final int ic_covers = 0x7f080125;

    public static final int ic_discord = 0x7f080126;

    public static final int ic_email = 0x7f080127;

    public static final int ic_exclamation = 0x7f080128;

    public static final int ic_failure = 0x7f080129;

    public static final int ic_file = 0x7f08012a;

    public static final int ic_info = 0x7f08012b;

    public static final int ic_instagram_1 = 0x7f08012c;

    public static final int ic_launcher_background = 0x7f08012e;

    public static final int ic_launcher_foreground = 0x7f08012f;

    public static final int ic_link = 0x7f080130;

    public static final int ic_more = 0x7f080134;

    public static final int ic_play = 0x7f08013a;

    public static final int ic_privacy_policy = 0x7f08013b;

    public static final int ic_retry = 0x7f08013c;

    public static final int ic_right_arrow = 0x7f08013d;

    public static final int ic_save = 0x7f08013e;

    public static final int ic_settings = 0x7f080140;

    public static final int ic_snapchat = 0x7f080141;

    public static final int ic_speaker = 0x7f080142;

    public static final int ic_star = 0x7f080143;

    public static final int ic_support = 0x7f080144;

    public static final int ic_thunder = 0x7f080145;

    public static final int ic_voice = 0x7f080146;

    public static final int ic_watch = 0x7f080147;

    public static final int item_background = 0x7f080148;

    public static final int item_background_dark_purple = 0x7f080149;

    public static final int logo = 0x7f08014a;

    public static final int reddit = 0x7f08019c;

    public static final int reddit_banner_bg = 0x7f08019d;

    public static final int retry_record = 0x7f08019e;

    public static final int shape_gradient_rounded = 0x7f0801a0;

    public static final int shape_gradient_stroke = 0x7f0801a1;

    public static final int shape_gradient_stroke_dark_purple = 0x7f0801a2;

    public static final int shape_not_too_rounded = 0x7f0801a3;

    public static final int shape_premium_button = 0x7f0801a4;

    public static final int shape_premium_button_dark = 0x7f0801a5;

    public static final int shape_promo_bg = 0x7f0801a6;

    public static final int shape_rounded_background = 0x7f0801a7;

    public static final int shape_rounded_background_outline = 0x7f0801a8;

    public static final int shape_text_background = 0x7f0801a9;

    public static final int shape_try_free_bg = 0x7f0801aa;

    public static final int start_record = 0x7f0801ad;

    public static final int status_shape_bg = 0x7f0801ae;

    public static final int stop_record = 0x7f0801af;

    public static final int thunder = 0x7f0801b1;

    public static final int timer_background_shape = 0x7f0801b2;

    private drawable() {}
  }

  public static final class font {
    public static final int nunito_bold = 0x7f090000;

    public static final int nunito_regular = 0x7f090001;

    public static final int nunito_semi_bold = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static final int action_chooseLanguageFragment_to_readPhrasesFragment = 0x7f0a003b;

    public static final int action_chooseTrainMethodFragment_to_chooseLanguageFragment = 0x7f0a003c;

    public static final int action_chooseTrainMethodFragment_to_consumablePaywallFragment2 = 0x7f0a003d;

    public static final int action_chooseTrainMethodFragment_to_voiceTrainingFragment = 0x7f0a003e;

    public static final int action_exportFragment_to_genericPaywallFragment = 0x7f0a0042;

    public static final int action_mainFragment_to_consumablePaywallFragment = 0x7f0a0044;

    public static final int action_mainFragment_to_exportFragment = 0x7f0a0045;

    public static final int action_mainFragment_to_genericPaywallFragment = 0x7f0a0046;

    public static final int action_mainFragment_to_settingsFragment = 0x7f0a0047;

    public static final int action_mainFragment_to_voicePaywallFragment = 0x7f0a0048;

    public static final int action_notifyFragment_to_genericPaywallFragment2 = 0x7f0a004e;

    public static final int action_pickMusicFragment_to_pickVoiceFragment = 0x7f0a004f;

    public static final int action_pickVoiceFragment_to_notifyFragment = 0x7f0a0050;

    public static final int action_pickVoiceFragment_to_userVoicesFragment3 = 0x7f0a0051;

    public static final int action_readPhrasesFragment_to_voiceNameFragment = 0x7f0a0052;

    public static final int action_settingsFragment_to_genericPaywallFragment = 0x7f0a0053;

    public static final int action_userVoicesFragment3_to_consumablePaywallFragment3 = 0x7f0a0055;

    public static final int action_userVoicesFragment3_to_genericPaywallFragment2 = 0x7f0a0056;

    public static final int action_voiceNameFragment_to_consumablePaywallFragment2 = 0x7f0a0057;

    public static final int action_voiceNameFragment_to_genericPaywallFragment3 = 0x7f0a0058;

    public static final int action_voiceNameFragment_to_voiceTrainingFragment = 0x7f0a0059;

    public static final int action_voiceTrainingFragment_to_voiceNameFragment = 0x7f0a005a;

    public static final int add_audio_files_layout = 0x7f0a005e;

    public static final int app_version = 0x7f0a0070;

    public static final int back_button = 0x7f0a0079;

    public static final int banger_voices = 0x7f0a007a;

    public static final int bottom_bar_layout = 0x7f0a0082;

    public static final int bottom_bar_view = 0x7f0a0083;

    public static final int bottom_fade = 0x7f0a0084;

    public static final int categories_recyclerview = 0x7f0a0096;

    public static final int categories_text = 0x7f0a0097;

    public static final int check_internet_txt = 0x7f0a00a0;

    public static final int chooseLanguageFragment = 0x7f0a00a3;

    public static final int chooseTrainMethodFragment = 0x7f0a00a4;

    public static final int close_button = 0x7f0a00ab;

    public static final int close_button_img = 0x7f0a00ac;

    public static final int constraintLayout = 0x7f0a00be;

    public static final int constraint_layout = 0x7f0a00bf;

    public static final int consumablePaywallFragment = 0x7f0a00c0;

    public static final int consumablePaywallFragment2 = 0x7f0a00c1;

    public static final int consumablePaywallFragment3 = 0x7f0a00c2;

    public static final int consumable_products_layout = 0x7f0a00c3;

    public static final int continue_button = 0x7f0a00c8;

    public static final int copy_my_id_txt = 0x7f0a00cb;

    public static final int cover_author = 0x7f0a00ce;

    public static final int cover_imgs = 0x7f0a00cf;

    public static final int cover_name = 0x7f0a00d0;

    public static final int covers_img = 0x7f0a00d1;

    public static final int covers_layout = 0x7f0a00d2;

    public static final int covers_recyclerview = 0x7f0a00d3;

    public static final int covers_text = 0x7f0a00d4;

    public static final int create_btn = 0x7f0a00d6;

    public static final int creation_flow_nav = 0x7f0a00d7;

    public static final int credit_banner = 0x7f0a00d8;

    public static final int credits_banner_view = 0x7f0a00d9;

    public static final int credits_layout = 0x7f0a00da;

    public static final int credits_txt = 0x7f0a00db;

    public static final int current_credits_layout = 0x7f0a00dd;

    public static final int current_subscription_price = 0x7f0a00de;

    public static final int custom_voices_recyclerView = 0x7f0a00e1;

    public static final int discord_banner_layout = 0x7f0a00f9;

    public static final int dismiss_button = 0x7f0a00fc;

    public static final int divider = 0x7f0a00fe;

    public static final int dots_indicator = 0x7f0a0100;

    public static final int duration_icon = 0x7f0a010a;

    public static final int duration_txt = 0x7f0a010b;

    public static final int edit_txt = 0x7f0a0113;

    public static final int email_edit_text = 0x7f0a0115;

    public static final int exceeds_limit_txt = 0x7f0a011c;

    public static final int exportFragment = 0x7f0a0151;

    public static final int file_recording_duration = 0x7f0a0153;

    public static final int file_recording_name = 0x7f0a0154;

    public static final int file_recording_size = 0x7f0a0155;

    public static final int first_img = 0x7f0a015a;

    public static final int footer_layout = 0x7f0a0166;

    public static final int fragment_container = 0x7f0a0168;

    public static final int genericPaywallFragment = 0x7f0a016c;

    public static final int genericPaywallFragment2 = 0x7f0a016d;

    public static final int genericPaywallFragment3 = 0x7f0a016e;

    public static final int get_full_song_layout = 0x7f0a016f;

    public static final int get_full_song_txt = 0x7f0a0170;

    public static final int guideline3 = 0x7f0a017a;

    public static final int headerTitleTextView = 0x7f0a017c;

    public static final int hoursTextView = 0x7f0a0184;

    public static final int ic_thunder = 0x7f0a0185;

    public static final int imageView = 0x7f0a018d;

    public static final int imageView1 = 0x7f0a018e;

    public static final int imageViewReddit = 0x7f0a018f;

    public static final int image_view = 0x7f0a0190;

    public static final int img_credit = 0x7f0a0191;

    public static final int img_generic = 0x7f0a0192;

    public static final int img_language = 0x7f0a0194;

    public static final int img_status = 0x7f0a0195;

    public static final int instagram_button = 0x7f0a019b;

    public static final int item_generic_subtitle = 0x7f0a01a1;

    public static final int item_generic_title = 0x7f0a01a2;

    public static final int item_image_view = 0x7f0a01a3;

    public static final int item_layout = 0x7f0a01a4;

    public static final int item_onboarding_subtitle = 0x7f0a01a5;

    public static final int item_onboarding_title = 0x7f0a01a6;

    public static final int item_title_tv = 0x7f0a01a7;

    public static final int languages_recyclerview = 0x7f0a01ac;

    public static final int linearLayout = 0x7f0a01b6;

    public static final int linearLayout2 = 0x7f0a01b7;

    public static final int linearLayout3 = 0x7f0a01b8;

    public static final int linearLayout8 = 0x7f0a01b9;

    public static final int logo_img = 0x7f0a01bd;

    public static final int lottieAnimationView = 0x7f0a01be;

    public static final int mainFragment = 0x7f0a01c2;

    public static final int menu_share_full_version = 0x7f0a01de;

    public static final int menu_share_short_version = 0x7f0a01df;

    public static final int minutesTextView = 0x7f0a01e4;

    public static final int more_button = 0x7f0a01eb;

    public static final int nav = 0x7f0a0205;

    public static final int nav_host = 0x7f0a0207;

    public static final int nav_host_fragment = 0x7f0a0208;

    public static final int new_cover_layout = 0x7f0a0215;

    public static final int new_voice_layout = 0x7f0a0216;

    public static final int notifyFragment = 0x7f0a021f;

    public static final int notify_switch = 0x7f0a0220;

    public static final int onBoardingFragment = 0x7f0a0227;

    public static final int on_boarding_nav = 0x7f0a022a;

    public static final int onboardingVideoView = 0x7f0a022b;

    public static final int onboarding_close_button = 0x7f0a022c;

    public static final int onboarding_footer_layout = 0x7f0a022d;

    public static final int onboarding_image = 0x7f0a022e;

    public static final int onboarding_nav_host_fragment = 0x7f0a022f;

    public static final int onboarding_next_layout = 0x7f0a0230;

    public static final int onboarding_next_text = 0x7f0a0231;

    public static final int onboarding_privacy_policy_tv = 0x7f0a0232;

    public static final int onboarding_restore_tv = 0x7f0a0233;

    public static final int onboarding_viewpager = 0x7f0a0234;

    public static final int phrase_layout = 0x7f0a0259;

    public static final int phrase_status = 0x7f0a025a;

    public static final int phrase_view_pager = 0x7f0a025b;

    public static final int pickMusicFragment = 0x7f0a025c;

    public static final int pickVoiceFragment = 0x7f0a025d;

    public static final int privacy_policy_layout = 0x7f0a0263;

    public static final int privacy_policy_tv = 0x7f0a0264;

    public static final int product_description = 0x7f0a0265;

    public static final int products_layout = 0x7f0a0266;

    public static final int progress_view = 0x7f0a026d;

    public static final int promotion_area = 0x7f0a026f;

    public static final int promotion_video_view = 0x7f0a0270;

    public static final int purchase_button = 0x7f0a0271;

    public static final int purchase_layout = 0x7f0a0272;

    public static final int rate_layout = 0x7f0a0274;

    public static final int readPhrasesFragment = 0x7f0a0276;

    public static final int reading_phrases_layout = 0x7f0a0277;

    public static final int record_button = 0x7f0a0278;

    public static final int recordings_rv = 0x7f0a0279;

    public static final int reddit_banner_layout = 0x7f0a027b;

    public static final int reddit_layout = 0x7f0a027c;

    public static final int relativeLayout = 0x7f0a027d;

    public static final int restore_tv = 0x7f0a0280;

    public static final int result_video = 0x7f0a0281;

    public static final int sample_link_txt = 0x7f0a028b;

    public static final int save_to_gallery_button = 0x7f0a028e;

    public static final int scrollView = 0x7f0a0295;

    public static final int secondsTextView = 0x7f0a02a1;

    public static final int selection_view = 0x7f0a02a5;

    public static final int selector_view = 0x7f0a02a6;

    public static final int setting_img = 0x7f0a02a7;

    public static final int setting_text = 0x7f0a02a8;

    public static final int settingsFragment = 0x7f0a02a9;

    public static final int settings_layout = 0x7f0a02aa;

    public static final int share_options_rv = 0x7f0a02ab;

    public static final int share_url_arrow = 0x7f0a02ac;

    public static final int share_url_button = 0x7f0a02ad;

    public static final int share_url_progress = 0x7f0a02ae;

    public static final int single_layout = 0x7f0a02b6;

    public static final int size_icon = 0x7f0a02b7;

    public static final int size_txt = 0x7f0a02b8;

    public static final int spacer = 0x7f0a02c5;

    public static final int spacer2 = 0x7f0a02c6;

    public static final int spacer_view = 0x7f0a02c7;

    public static final int splash_progress_bar = 0x7f0a02ca;

    public static final int status_icon = 0x7f0a02dd;

    public static final int status_tv = 0x7f0a02de;

    public static final int subscribe_button_text = 0x7f0a02e3;

    public static final int subscribe_now_button = 0x7f0a02e4;

    public static final int subscription_tv = 0x7f0a02e6;

    public static final int subscriptions_tv = 0x7f0a02e7;

    public static final int subtitle_txt = 0x7f0a02e8;

    public static final int support_layout = 0x7f0a02ea;

    public static final int swipe_refresh_layout = 0x7f0a02ec;

    public static final int terms_of_use_layout = 0x7f0a02fb;

    public static final int terms_of_use_tv = 0x7f0a02fc;

    public static final int textView = 0x7f0a0304;

    public static final int textView2 = 0x7f0a0305;

    public static final int textView3 = 0x7f0a0306;

    public static final int textView4 = 0x7f0a0307;

    public static final int textView5 = 0x7f0a0308;

    public static final int textView6 = 0x7f0a0309;

    public static final int textview = 0x7f0a0315;

    public static final int textview1 = 0x7f0a0316;

    public static final int textview1Reddit = 0x7f0a0317;

    public static final int textview2 = 0x7f0a0318;

    public static final int textview3 = 0x7f0a0319;

    public static final int tiktok_button = 0x7f0a031a;

    public static final int top_banner_layout = 0x7f0a0322;

    public static final int top_liner = 0x7f0a0323;

    public static final int txt_current_credit = 0x7f0a032d;

    public static final int txt_description = 0x7f0a032e;

    public static final int txt_dialog = 0x7f0a032f;

    public static final int txt_language = 0x7f0a0332;

    public static final int txt_phrase = 0x7f0a0333;

    public static final int txt_status = 0x7f0a0334;

    public static final int txt_title = 0x7f0a0335;

    public static final int userVoicesFragment3 = 0x7f0a033c;

    public static final int using_files_layout = 0x7f0a033d;

    public static final int video_progress = 0x7f0a0340;

    public static final int video_view = 0x7f0a0341;

    public static final int voiceNameFragment = 0x7f0a034c;

    public static final int voicePaywallFragment = 0x7f0a034d;

    public static final int voiceTrainingFragment = 0x7f0a034e;

    public static final int voice_name_et = 0x7f0a034f;

    public static final int voice_name_text_view = 0x7f0a0350;

    public static final int voice_scroll_view = 0x7f0a0351;

    public static final int voice_thumbnail_img = 0x7f0a0352;

    public static final int voice_training_nav = 0x7f0a0353;

    public static final int voices_img = 0x7f0a0354;

    public static final int voices_layout = 0x7f0a0355;

    public static final int voices_recyclerView = 0x7f0a0356;

    public static final int voices_recyclerview = 0x7f0a0357;

    public static final int voices_text = 0x7f0a0358;

    public static final int whatsapp_layout = 0x7f0a035a;

    public static final int wordTextView = 0x7f0a0360;

    public static final int your_voices = 0x7f0a0367;

    public static final int youtube_link_edit_text = 0x7f0a0368;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0d001c;

    public static final int activity_music_creation = 0x7f0d001d;

    public static final int activity_on_boarding = 0x7f0d001e;

    public static final int activity_splash = 0x7f0d001f;

    public static final int activity_voice_traning = 0x7f0d0020;

    public static final int add_voice_layout = 0x7f0d0021;

    public static final int dialog_loading = 0x7f0d003b;

    public static final int fragment_choose_language = 0x7f0d0048;

    public static final int fragment_choose_train_method = 0x7f0d0049;

    public static final int fragment_export = 0x7f0d004a;

    public static final int fragment_generic = 0x7f0d004b;

    public static final int fragment_iap_paywall = 0x7f0d004c;

    public static final int fragment_main = 0x7f0d004d;

    public static final int fragment_my_main = 0x7f0d004e;

    public static final int fragment_notify_create = 0x7f0d004f;

    public static final int fragment_onboarding = 0x7f0d0050;

    public static final int fragment_pick_music = 0x7f0d0051;

    public static final int fragment_pick_voice = 0x7f0d0052;

    public static final int fragment_rating = 0x7f0d0053;

    public static final int fragment_read_phrases = 0x7f0d0054;

    public static final int fragment_settings = 0x7f0d0055;

    public static final int fragment_upload_recording = 0x7f0d0056;

    public static final int fragment_user_voices = 0x7f0d0057;

    public static final int fragment_voice_name = 0x7f0d0058;

    public static final int fragment_voice_paywall = 0x7f0d0059;

    public static final int item_category = 0x7f0d005c;

    public static final int item_cover = 0x7f0d005d;

    public static final int item_header = 0x7f0d005e;

    public static final int item_images = 0x7f0d005f;

    public static final int item_language = 0x7f0d0061;

    public static final int item_onboarding_image = 0x7f0d0062;

    public static final int item_phrase = 0x7f0d0063;

    public static final int item_recording = 0x7f0d0064;

    public static final int item_share_option = 0x7f0d0065;

    public static final int item_voice = 0x7f0d0066;

    public static final int layout_purchase_button = 0x7f0d0067;

    private layout() {}
  }

  public static final class menu {
    public static final int success_menu = 0x7f0f0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int app_logo = 0x7f100000;

    public static final int app_logo_round = 0x7f100001;

    public static final int ic_launcher = 0x7f100002;

    public static final int ic_launcher_round = 0x7f100003;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int creation_flow_nav = 0x7f110000;

    public static final int main_nav = 0x7f110001;

    public static final int on_boarding_nav = 0x7f110002;

    public static final int voice_training_nav = 0x7f110003;

    private navigation() {}
  }

  public static final class raw {
    public static final int crying_cartman = 0x7f130003;

    public static final int done_anim = 0x7f130004;

    public static final int duetai_promotion = 0x7f130005;

    public static final int error_anim = 0x7f130006;

    public static final int how_to_train_your_voice = 0x7f130008;

    public static final int how_to_use_your_voice = 0x7f130009;

    public static final int loading_spinner_anim = 0x7f13000b;

    public static final int music_boy = 0x7f13000c;

    public static final int share_anim = 0x7f13000d;

    public static final int unlock_to_premium = 0x7f13000e;

    public static final int youtube_tutorial = 0x7f13000f;

    private raw() {}
  }

  public static final class string {
    public static final int _1_week = 0x7f140000;

    public static final int about = 0x7f14001c;

    public static final int add_audio_files = 0x7f14001d;

    public static final int an_error_occurred_while_getting_video_link_please_try_again_later = 0x7f140024;

    public static final int and_access_all_features = 0x7f140025;

    public static final int app_is_starting_n_please_wait_you_will_not_regret_it = 0x7f140027;

    public static final int app_name = 0x7f140028;

    public static final int app_version_1_0 = 0x7f140029;

    public static final int application_not_found_to_open_url = 0x7f14002b;

    public static final int apply_sample_song_link = 0x7f14002c;

    public static final int are_you_sure = 0x7f14002d;

    public static final int audio_duration = 0x7f14002e;

    public static final int audio_size = 0x7f14002f;

    public static final int available_even_when_demand_is_high = 0x7f140030;

    public static final int banger_voices = 0x7f140031;

    public static final int basic = 0x7f140032;

    public static final int become_part_of_the_community = 0x7f140033;

    public static final int bip = 0x7f140034;

    public static final int by_you = 0x7f14003b;

    public static final int categories = 0x7f140043;

    public static final int choose_a_method = 0x7f140047;

    public static final int choose_files = 0x7f140048;

    public static final int choose_language = 0x7f140049;

    public static final int choose_one_of_the_voices_to_be_used_for_your_cover = 0x7f14004a;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14004c;

    public static final int continue_free = 0x7f140076;

    public static final int continue_phrase = 0x7f140077;

    public static final int continue_text = 0x7f140078;

    public static final int cover_created = 0x7f14007a;

    public static final int covers = 0x7f14007b;

    public static final int create = 0x7f14007c;

    public static final int create_one_now = 0x7f14007d;

    public static final int create_voice = 0x7f14007e;

    public static final int creating = 0x7f14007f;

    public static final int creating_voice = 0x7f140080;

    public static final int custom_voice_1 = 0x7f140081;

    public static final int day = 0x7f140082;

    public static final int default_web_client_id = 0x7f140083;

    public static final int discount_rate_text = 0x7f140085;

    public static final int do_the_exact_instructions_between_emojis_nimportant_for_best_reults = 0x7f140086;

    public static final int downloaded = 0x7f140087;

    public static final int downloading = 0x7f140088;

    public static final int downloading_already = 0x7f140089;

    public static final int edit = 0x7f14008a;

    public static final int email = 0x7f14008b;

    public static final int empty = 0x7f14008c;

    public static final int expansive_celebrity_voice_library = 0x7f1400c4;

    public static final int facebook = 0x7f1400c8;

    public static final int facebook_app_id = 0x7f1400c9;

    public static final int facebook_client_token = 0x7f1400ca;

    public static final int fail_reason = 0x7f1400cb;

    public static final int failed = 0x7f1400cc;

    public static final int faster_response_speed = 0x7f1400d0;

    public static final int features = 0x7f1400d2;

    public static final int feel_free_to_close_the_app_after_creating_your_cover_nwe_ll_notify_you_once_it_is_done = 0x7f1400d3;

    public static final int gcm_defaultSenderId = 0x7f1400d4;

    public static final int get_full_song_for_credits = 0x7f1400d5;

    public static final int get_more = 0x7f1400d6;

    public static final int get_notified = 0x7f1400d7;

    public static final int get_unlimited_covers_in_minutes = 0x7f1400d8;

    public static final int give_the_youtube_link_for_the_music_you_would_like_to_use_in_your_cover = 0x7f1400d9;

    public static final int give_your_custom_voice_a_name_and_select_an_avatar_to_make_it_personal = 0x7f1400da;

    public static final int google_api_key = 0x7f1400db;

    public static final int google_app_id = 0x7f1400dc;

    public static final int google_crash_reporting_api_key = 0x7f1400dd;

    public static final int google_storage_bucket = 0x7f1400de;

    public static final int heavy_gpu_cost = 0x7f1400df;

    public static final int help_us_grow = 0x7f1400e0;

    public static final int high_quality_audio_processing = 0x7f1400e2;

    public static final int hours = 0x7f1400e3;

    public static final int iap_not_enough_credits = 0x7f1400e4;

    public static final int iap_not_enough_credits_description = 0x7f1400e5;

    public static final int iap_price_text = 0x7f1400e6;

    public static final int instagram = 0x7f1400e8;

    public static final int internet_connection_is_back = 0x7f1400ec;

    public static final int invalid_link_error = 0x7f1400ed;

    public static final int join_discord = 0x7f1400ef;

    public static final int join_reddit = 0x7f1400f0;

    public static final int line = 0x7f1400f1;

    public static final int made_with_by_42dijital = 0x7f140106;

    public static final int messenger = 0x7f14011d;

    public static final int minutes = 0x7f14011f;

    public static final int month = 0x7f140120;

    public static final int more = 0x7f140121;

    public static final int need_notification_permission = 0x7f140162;

    public static final int new_cover = 0x7f140163;

    public static final int new_voice = 0x7f140164;

    public static final int next = 0x7f140165;

    public static final int next_phrase = 0x7f140166;

    public static final int no = 0x7f140167;

    public static final int no_internet_connection = 0x7f140168;

    public static final int no_youtube_link_provided = 0x7f140169;

    public static final int none_trial_price = 0x7f14016a;

    public static final int notify_me = 0x7f14016d;

    public static final int num_minutes = 0x7f14016e;

    public static final int offer_title_text = 0x7f14016f;

    public static final int ok = 0x7f140170;

    public static final int phrase_s_of_s = 0x7f140179;

    public static final int pick_a_music = 0x7f14017a;

    public static final int pick_your_new_voice = 0x7f14017b;

    public static final int please_check_your_internet_connection = 0x7f14017c;

    public static final int please_check_your_internet_connection_and_retry = 0x7f14017d;

    public static final int please_give_your_voice_a_name = 0x7f14017e;

    public static final int please_insert_a_youtube_video_link = 0x7f14017f;

    public static final int premium = 0x7f140180;

    public static final int preparing_the_video_please_wait = 0x7f140181;

    public static final int preview = 0x7f140182;

    public static final int privacy_policy = 0x7f140183;

    public static final int product_offer_price = 0x7f140184;

    public static final int project_id = 0x7f140186;

    public static final int purchase_failed_please_try_again_later = 0x7f140187;

    public static final int purchase_successful = 0x7f140188;

    public static final int purchased = 0x7f140189;

    public static final int pw_dark_theme = 0x7f14018a;

    public static final int pw_light_theme = 0x7f14018b;

    public static final int rate_us = 0x7f14018c;

    public static final int read_sentences_to_train_your_voice = 0x7f14018d;

    public static final int read_the_phrases = 0x7f14018e;

    public static final int reading_phrases = 0x7f14018f;

    public static final int ready = 0x7f140190;

    public static final int reddit = 0x7f140191;

    public static final int remaining_minutes = 0x7f140192;

    public static final int restore = 0x7f140193;

    public static final int retry = 0x7f140194;

    public static final int save_to_gallery = 0x7f140195;

    public static final int seconds = 0x7f14019a;

    public static final int select_a_language_in_which_you_d_like_to_train_your_custom_voice = 0x7f14019b;

    public static final int settings = 0x7f14019c;

    public static final int share = 0x7f14019d;

    public static final int share_full_version = 0x7f14019e;

    public static final int share_image = 0x7f14019f;

    public static final int share_link = 0x7f1401a0;

    public static final int share_link_is_not_ready_yet_please_wait = 0x7f1401a1;

    public static final int share_short_version = 0x7f1401a2;

    public static final int share_url_copied_to_clipboard = 0x7f1401a3;

    public static final int share_video = 0x7f1401a4;

    public static final int show_your_love_by_giving_us_a_review_on_google_play = 0x7f1401a5;

    public static final int sign_up_and_turn_on_notifications_to_be_notified_once_your_cover_is_ready = 0x7f1401a8;

    public static final int signal = 0x7f1401a9;

    public static final int skype = 0x7f1401aa;

    public static final int snapchat = 0x7f1401ab;

    public static final int something_went_wrong = 0x7f1401ac;

    public static final int sorry_something_went_wrong_n_please_check_your_internet_connection_and = 0x7f1401ad;

    public static final int sorry_you_don_t_have_enough_credits = 0x7f1401ae;

    public static final int speaking = 0x7f1401af;

    public static final int start_3_days_free_trial = 0x7f1401b0;

    public static final int step_1 = 0x7f1401b2;

    public static final int step_2 = 0x7f1401b3;

    public static final int step_3 = 0x7f1401b4;

    public static final int step_4 = 0x7f1401b5;

    public static final int step_num = 0x7f1401b6;

    public static final int subscribe_now = 0x7f1401b7;

    public static final int subscriptions = 0x7f1401b8;

    public static final int support = 0x7f1401b9;

    public static final int telegram = 0x7f1401ba;

    public static final int terms_of_use = 0x7f1401bb;

    public static final int testimonial_first = 0x7f1401bc;

    public static final int testimonial_second = 0x7f1401bd;

    public static final int the_file_size_or_duration_exceeds_the_limit_please_remove_files = 0x7f1401be;

    public static final int the_total_size_and_length_of_the_files_you_choose_should_not_exced_the_limits = 0x7f1401bf;

    public static final int this_feature_is_exclusive_to_premium_users = 0x7f1401c0;

    public static final int tiktok = 0x7f1401c1;

    public static final int train_your_own_voice = 0x7f1401c2;

    public static final int try_100_free = 0x7f1401c3;

    public static final int try_again = 0x7f1401c4;

    public static final int try_free_price = 0x7f1401c5;

    public static final int unlock_responses_in_full_length = 0x7f1401c6;

    public static final int upload_audio_files_to_train_your_voice = 0x7f1401c7;

    public static final int using_files = 0x7f1401c8;

    public static final int viber = 0x7f1401c9;

    public static final int voice_is_not_selected = 0x7f1401ca;

    public static final int voices = 0x7f1401cb;

    public static final int waiting = 0x7f1401cc;

    public static final int we_re_sorry = 0x7f1401cd;

    public static final int we_re_sorry_purchase_failed = 0x7f1401ce;

    public static final int week = 0x7f1401cf;

    public static final int whatsapp = 0x7f1401d0;

    public static final int whatsapp_business = 0x7f1401d1;

    public static final int year = 0x7f1401d2;

    public static final int yes = 0x7f1401d3;

    public static final int you_are_out_of_credit = 0x7f1401d4;

    public static final int you_are_out_of_credits = 0x7f1401d5;

    public static final int you_can_train_your_voice_by_reading_phrases_or_use_custom_audio_files = 0x7f1401d6;

    public static final int you_have_credit_left = 0x7f1401d7;

    public static final int you_haven_t_created_any_cover_yet_n = 0x7f1401d8;

    public static final int you_haven_t_trained_any_voice_yet = 0x7f1401d9;

    public static final int you_re_about_to_leave_this_page = 0x7f1401da;

    public static final int your_final_output_can_not_contain_any_copyright_infringing_material_by_tapping_continue_you_confirm_that_you_have_the_right_to_use_the_file_only_for_entertainment_purposes = 0x7f1401db;

    public static final int your_voices = 0x7f1401dc;

    public static final int youtube_link = 0x7f1401dd;

    private string() {}
  }

  public static final class style {
    public static final int Base_Theme_CoverAI = 0x7f150059;

    public static final int DialogCorners = 0x7f150123;

    public static final int MaterialAlertDialogBodyText = 0x7f150158;

    public static final int MaterialAlertDialogTitleText = 0x7f150159;

    public static final int MaterialAlertDialog_rounded = 0x7f15015a;

    public static final int NegativeButtonStyle = 0x7f150169;

    public static final int PositiveButtonStyle = 0x7f150178;

    public static final int Theme_CoverAI = 0x7f15025b;

    public static final int Title_Panel_Center = 0x7f15031f;

    public static final int settings_image = 0x7f1504a1;

    public static final int settings_layout = 0x7f1504a2;

    public static final int settings_text = 0x7f1504a3;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f170002;

    public static final int data_extraction_rules = 0x7f170004;

    public static final int file_paths = 0x7f170005;

    public static final int remote_config_default_values = 0x7f170008;

    private xml() {}
  }
}
