package at.zaldano.android;

public final class R {

  private R() {}

  public static final class anim {
    private anim() {}

    public static int dialog_slide_in_top = 0x7f01001c;

    public static int dialog_slide_out_bottom = 0x7f01001d;

    public static int slide_in_top = 0x7f010032;

    public static int slide_out_bottom = 0x7f010033;
  }

  public static final class attr {
    private attr() {}

    public static int actionIcon = 0x7f030010;

    public static int color = 0x7f03010a;

    public static int gap = 0x7f03023c;

    public static int hasCalender = 0x7f03026d;

    public static int mainTitle = 0x7f03033c;

    public static int orientation = 0x7f0303d7;

    public static int radius = 0x7f030421;

    public static int tintColor = 0x7f030536;
  }

  public static final class bool {
    private bool() {}

    public static int com_braze_firebase_cloud_messaging_registration_enabled = 0x7f040002;

    public static int com_braze_handle_push_deep_links_automatically = 0x7f040003;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int black_opacity60 = 0x7f050022;

    public static int brand_blue = 0x7f050023;

    public static int brand_green = 0x7f050024;

    public static int brand_red = 0x7f050025;

    public static int disabledBackground = 0x7f05008e;

    public static int disabledIndicator = 0x7f05008f;

    public static int disabledTextColor = 0x7f050090;

    public static int grey_shade_1 = 0x7f050095;

    public static int grey_shade_2 = 0x7f050096;

    public static int grey_shade_3 = 0x7f050097;

    public static int grey_shade_3_opacity50 = 0x7f050098;

    public static int grey_shade_4 = 0x7f050099;

    public static int loading_background = 0x7f05009c;

    public static int loading_gradient_color = 0x7f05009d;

    public static int strikethrough_grey = 0x7f05033d;

    public static int transparent = 0x7f050346;

    public static int white = 0x7f050349;
  }

  public static final class dimen {
    private dimen() {}

    public static int icon_size = 0x7f0600be;

    public static int margin_default = 0x7f060246;

    public static int margin_large = 0x7f060247;

    public static int margin_larger = 0x7f060248;

    public static int margin_medium = 0x7f060249;

    public static int margin_small = 0x7f06024a;

    public static int margin_smaller = 0x7f06024b;

    public static int margin_xlarge = 0x7f06024c;

    public static int margin_xxlarge = 0x7f06024d;

    public static int menu_item_icon_size = 0x7f060273;

    public static int more_image_height = 0x7f060274;

    public static int vertical_margin_weather_forecast = 0x7f06035a;
  }

  public static final class drawable {
    private drawable() {}

    public static int background_grey = 0x7f070079;

    public static int background_grey_round_corner = 0x7f07007a;

    public static int background_grey_stroke = 0x7f07007b;

    public static int background_light_grey_ripple = 0x7f07007c;

    public static int background_program_item = 0x7f07007d;

    public static int background_program_item_disabled = 0x7f07007e;

    public static int background_white = 0x7f07007f;

    public static int bottom_nav_tab_selector = 0x7f070080;

    public static int bottom_nav_text_tab_selector = 0x7f070081;

    public static int broken_glass_2 = 0x7f070082;

    public static int bull = 0x7f07008b;

    public static int category_chip_background_color_selector = 0x7f07008c;

    public static int category_chip_stroke_color_selector = 0x7f07008d;

    public static int com_braze_push_large_notification_icon = 0x7f0700a1;

    public static int com_braze_push_small_notification_icon = 0x7f0700a2;

    public static int drawable_loading_background = 0x7f0700bb;

    public static int ic_android_placeholder = 0x7f0700be;

    public static int ic_atom_logo_color = 0x7f0700c1;

    public static int ic_atom_logo_on_blue = 0x7f0700c2;

    public static int ic_back = 0x7f0700c3;

    public static int ic_broken_glass_2 = 0x7f0700c4;

    public static int ic_bull = 0x7f0700c5;

    public static int ic_calendar = 0x7f0700c6;

    public static int ic_calendar_add = 0x7f0700c7;

    public static int ic_checkmark = 0x7f0700ce;

    public static int ic_checkmark_background = 0x7f0700cf;

    public static int ic_checkmark_background_unchecked = 0x7f0700d0;

    public static int ic_chevron_right = 0x7f0700d1;

    public static int ic_chevron_small = 0x7f0700d2;

    public static int ic_clock = 0x7f0700d4;

    public static int ic_close = 0x7f0700d6;

    public static int ic_close_round = 0x7f0700d7;

    public static int ic_close_small = 0x7f0700d8;

    public static int ic_combined_shape = 0x7f0700d9;

    public static int ic_delete = 0x7f0700da;

    public static int ic_facebook = 0x7f0700db;

    public static int ic_home = 0x7f0700dc;

    public static int ic_info = 0x7f0700dd;

    public static int ic_instagram = 0x7f0700de;

    public static int ic_ios_share = 0x7f0700df;

    public static int ic_launcher_background = 0x7f0700e1;

    public static int ic_launcher_foreground = 0x7f0700e2;

    public static int ic_layer = 0x7f0700e3;

    public static int ic_line = 0x7f0700e4;

    public static int ic_logo_on_blue = 0x7f0700e5;

    public static int ic_menu = 0x7f0700e9;

    public static int ic_news = 0x7f0700ee;

    public static int ic_pin_default = 0x7f0700ef;

    public static int ic_plus = 0x7f0700f0;

    public static int ic_poi_icon_area = 0x7f0700f1;

    public static int ic_poi_icon_atm = 0x7f0700f2;

    public static int ic_poi_icon_attractions = 0x7f0700f3;

    public static int ic_poi_icon_bus_stop = 0x7f0700f4;

    public static int ic_poi_icon_camper_parking_space = 0x7f0700f5;

    public static int ic_poi_icon_camping = 0x7f0700f6;

    public static int ic_poi_icon_cashless = 0x7f0700f7;

    public static int ic_poi_icon_cup_return = 0x7f0700f8;

    public static int ic_poi_icon_ferris_wheel = 0x7f0700f9;

    public static int ic_poi_icon_fire_department = 0x7f0700fa;

    public static int ic_poi_icon_first_aid = 0x7f0700fb;

    public static int ic_poi_icon_food = 0x7f0700fc;

    public static int ic_poi_icon_info = 0x7f0700fd;

    public static int ic_poi_icon_other = 0x7f0700fe;

    public static int ic_poi_icon_parking = 0x7f0700ff;

    public static int ic_poi_icon_parking_bike = 0x7f070100;

    public static int ic_poi_icon_parking_bus = 0x7f070101;

    public static int ic_poi_icon_parking_disabled = 0x7f070102;

    public static int ic_poi_icon_parking_motorcycle = 0x7f070103;

    public static int ic_poi_icon_police = 0x7f070104;

    public static int ic_poi_icon_selfie_points = 0x7f070105;

    public static int ic_poi_icon_stands = 0x7f070106;

    public static int ic_poi_icon_sun_screen = 0x7f070107;

    public static int ic_poi_icon_supermarket_shuttle = 0x7f070108;

    public static int ic_poi_icon_ticket_control = 0x7f070109;

    public static int ic_poi_icon_tickets = 0x7f07010a;

    public static int ic_poi_icon_toilets = 0x7f07010b;

    public static int ic_poi_icon_toilets_disabled = 0x7f07010c;

    public static int ic_poi_icon_vip_clubs = 0x7f07010d;

    public static int ic_poi_icon_water_mist = 0x7f07010e;

    public static int ic_poi_icon_water_stations = 0x7f07010f;

    public static int ic_position = 0x7f070110;

    public static int ic_search_grey_small = 0x7f070112;

    public static int ic_search_white = 0x7f070113;

    public static int ic_something_wrong = 0x7f070114;

    public static int ic_splash_shape = 0x7f070115;

    public static int ic_splash_shape_2 = 0x7f070116;

    public static int ic_star = 0x7f070117;

    public static int ic_star_filled = 0x7f070118;

    public static int ic_tik_tok = 0x7f070119;

    public static int ic_twitter = 0x7f07011a;

    public static int ic_user_position = 0x7f07011b;

    public static int ic_weather100 = 0x7f07011c;

    public static int ic_weather101 = 0x7f07011d;

    public static int ic_weather102 = 0x7f07011e;

    public static int ic_weather103 = 0x7f07011f;

    public static int ic_weather104 = 0x7f070120;

    public static int ic_weather105 = 0x7f070121;

    public static int ic_weather106 = 0x7f070122;

    public static int ic_weather107 = 0x7f070123;

    public static int ic_weather108 = 0x7f070124;

    public static int ic_weather43 = 0x7f070125;

    public static int ic_weather44 = 0x7f070126;

    public static int ic_weather60 = 0x7f070127;

    public static int ic_weather61 = 0x7f070128;

    public static int ic_weather62 = 0x7f070129;

    public static int ic_weather63 = 0x7f07012a;

    public static int ic_weather64 = 0x7f07012b;

    public static int ic_weather68 = 0x7f07012c;

    public static int ic_weather69 = 0x7f07012d;

    public static int ic_weather70 = 0x7f07012e;

    public static int ic_weather71 = 0x7f07012f;

    public static int ic_weather72 = 0x7f070130;

    public static int ic_weather73 = 0x7f070131;

    public static int ic_weather80 = 0x7f070132;

    public static int ic_weather81 = 0x7f070133;

    public static int ic_weather82 = 0x7f070134;

    public static int ic_weather83 = 0x7f070135;

    public static int ic_weather84 = 0x7f070136;

    public static int ic_weather85 = 0x7f070137;

    public static int ic_weather86 = 0x7f070138;

    public static int ic_weather87 = 0x7f070139;

    public static int ic_weather88 = 0x7f07013a;

    public static int ic_weather90 = 0x7f07013b;

    public static int ic_weather92 = 0x7f07013c;

    public static int ic_weather93 = 0x7f07013d;

    public static int ic_weather95 = 0x7f07013e;

    public static int ic_weather96 = 0x7f07013f;

    public static int indicator_dot = 0x7f070141;

    public static int indicator_dot_selected = 0x7f070142;

    public static int legend_color_indicator = 0x7f070143;

    public static int more_experiences = 0x7f070159;

    public static int more_shop = 0x7f07015a;

    public static int more_spielberg = 0x7f07015b;

    public static int more_tickets = 0x7f07015c;

    public static int more_webcams = 0x7f07015d;

    public static int onboarding_events = 0x7f070191;

    public static int onboarding_map = 0x7f070192;

    public static int onboarding_news = 0x7f070193;

    public static int onboarding_push = 0x7f070194;

    public static int onboarding_tracking = 0x7f070195;

    public static int round_grey_outline = 0x7f070197;

    public static int round_red_background = 0x7f070198;

    public static int round_red_outline = 0x7f070199;

    public static int shape_circle_grey = 0x7f07019a;

    public static int shape_circle_outline_red = 0x7f07019b;

    public static int subcategory_chip_background_color_selector = 0x7f07019c;

    public static int subcategory_chip_stroke_color_selector = 0x7f07019d;

    public static int subcategory_chip_text_color_selector = 0x7f07019e;

    public static int viewpager_indicator_selector = 0x7f0701a2;
  }

  public static final class font {
    private font() {}

    public static int bull_bold = 0x7f080000;

    public static int bull_medium = 0x7f080001;

    public static int bull_regular = 0x7f080002;

    public static int bulltext_bold = 0x7f080003;
  }

  public static final class id {
    private id() {}

    public static int additionalTextWebView = 0x7f090048;

    public static int badgeSpacer = 0x7f09005e;

    public static int bottom_nav = 0x7f090067;

    public static int btn_feature = 0x7f09006e;

    public static int btn_location = 0x7f09006f;

    public static int btn_map_layer = 0x7f090070;

    public static int btn_next = 0x7f090071;

    public static int btn_skip = 0x7f090072;

    public static int button = 0x7f090073;

    public static int cancelSearch = 0x7f090077;

    public static int category_indicator_view = 0x7f09007a;

    public static int checklistFragment = 0x7f090089;

    public static int chip = 0x7f09008a;

    public static int chipTimeContainer = 0x7f09008b;

    public static int chip_badge = 0x7f09008c;

    public static int cl_arrow = 0x7f09008f;

    public static int cl_calendar = 0x7f090090;

    public static int cl_current_weather = 0x7f090091;

    public static int cl_day = 0x7f090092;

    public static int cl_event_data = 0x7f090093;

    public static int cl_event_data_container = 0x7f090094;

    public static int cl_event_detail = 0x7f090095;

    public static int cl_event_detail_content = 0x7f090096;

    public static int cl_event_title_container = 0x7f090097;

    public static int cl_header = 0x7f090098;

    public static int cl_hours = 0x7f090099;

    public static int cl_map_option = 0x7f09009a;

    public static int cl_minutes = 0x7f09009b;

    public static int cl_pin_info = 0x7f09009c;

    public static int cl_seconds = 0x7f09009d;

    public static int clearSearch = 0x7f09009e;

    public static int closeButton = 0x7f0900a3;

    public static int container = 0x7f090117;

    public static int containerTimeBadge = 0x7f090118;

    public static int contentContainer = 0x7f09011a;

    public static int countdown = 0x7f090120;

    public static int countdown_event = 0x7f090121;

    public static int cvInfoBar = 0x7f090128;

    public static int end = 0x7f090150;

    public static int etChecklistName = 0x7f090156;

    public static int et_search = 0x7f090157;

    public static int eventDashboardFragment = 0x7f090158;

    public static int eventsFragment = 0x7f090159;

    public static int faqFragment = 0x7f09015e;

    public static int galleryDetailFragment = 0x7f090170;

    public static int galleryFragment = 0x7f090171;

    public static int genericWebViewFragment = 0x7f090172;

    public static int glossaryDetailFragment = 0x7f090176;

    public static int glossaryFragment = 0x7f090177;

    public static int header_layout = 0x7f09017e;

    public static int homeFragment = 0x7f090186;

    public static int horizontal = 0x7f090188;

    public static int ic_pin_info = 0x7f09018b;

    public static int imageView = 0x7f090194;

    public static int image_container = 0x7f090195;

    public static int input = 0x7f09019a;

    public static int ivAction = 0x7f0901a2;

    public static int ivCheckBox = 0x7f0901a3;

    public static int ivDetail = 0x7f0901a4;

    public static int ivIconEmpty = 0x7f0901a5;

    public static int ivInfoIcon = 0x7f0901a6;

    public static int iv_arrow = 0x7f0901a7;

    public static int iv_broke_glass = 0x7f0901a8;

    public static int iv_bull = 0x7f0901a9;

    public static int iv_calendar_icon = 0x7f0901aa;

    public static int iv_clear_button = 0x7f0901ab;

    public static int iv_current_weather_condition = 0x7f0901ac;

    public static int iv_event_detail = 0x7f0901ad;

    public static int iv_event_item = 0x7f0901ae;

    public static int iv_explore_more_featured = 0x7f0901af;

    public static int iv_favorite = 0x7f0901b0;

    public static int iv_featured_event_item = 0x7f0901b1;

    public static int iv_forecast = 0x7f0901b2;

    public static int iv_forecast_day_arrow = 0x7f0901b3;

    public static int iv_forecast_weather = 0x7f0901b4;

    public static int iv_gallery = 0x7f0901b5;

    public static int iv_logo = 0x7f0901b6;

    public static int iv_news_impression = 0x7f0901b7;

    public static int iv_onBoarding_image = 0x7f0901b8;

    public static int iv_pin_info = 0x7f0901b9;

    public static int iv_pit_radio_info_image = 0x7f0901ba;

    public static int iv_post = 0x7f0901bb;

    public static int iv_related_event_item = 0x7f0901bc;

    public static int iv_section_arrow = 0x7f0901bd;

    public static int iv_social_media_type_icon = 0x7f0901be;

    public static int iv_weather = 0x7f0901bf;

    public static int l_pin_info = 0x7f0901c2;

    public static int layout_category_chips = 0x7f0901c5;

    public static int layout_chips = 0x7f0901c6;

    public static int layout_empty_state = 0x7f0901c7;

    public static int layout_event_category_chips = 0x7f0901c8;

    public static int layout_event_content = 0x7f0901c9;

    public static int ll_post_info_layout = 0x7f0901dd;

    public static int loading_indicator = 0x7f0901de;

    public static int map = 0x7f0901e2;

    public static int mapFragment = 0x7f0901e3;

    public static int moreFragment = 0x7f090206;

    public static int moreOthersFragment = 0x7f090207;

    public static int nav_graph = 0x7f090222;

    public static int nav_graph_events = 0x7f090223;

    public static int nav_graph_home = 0x7f090224;

    public static int nav_graph_more = 0x7f090225;

    public static int nav_graph_news = 0x7f090226;

    public static int nav_host_fragment = 0x7f090227;

    public static int newsFragment = 0x7f090233;

    public static int notificationFragment = 0x7f09023a;

    public static int nsv_scrollView = 0x7f09023e;

    public static int openChecklistFragment = 0x7f090242;

    public static int openEventDashboardFragment = 0x7f090243;

    public static int openFaqFragment = 0x7f090244;

    public static int openGalleryFragment = 0x7f090245;

    public static int openGenericWebViewFragment = 0x7f090246;

    public static int openGlossaryDetailFragment = 0x7f090247;

    public static int openGlossaryFragment = 0x7f090248;

    public static int openMapFragment = 0x7f090249;

    public static int openNewsFragment = 0x7f09024a;

    public static int openNotifications = 0x7f09024b;

    public static int openOthers = 0x7f09024c;

    public static int openPitRadioFragment = 0x7f09024d;

    public static int openProgramCarouselFragment = 0x7f09024e;

    public static int openProgramFragment = 0x7f09024f;

    public static int openSocialHubFragment = 0x7f090250;

    public static int openWeatherFragment = 0x7f090251;

    public static int pb_loading = 0x7f09026d;

    public static int pitRadioFragment = 0x7f090271;

    public static int popupView = 0x7f090274;

    public static int programCarouselFragment = 0x7f09027b;

    public static int programFragment = 0x7f09027c;

    public static int programViewPager = 0x7f09027d;

    public static int refreh_faq_layout = 0x7f090284;

    public static int refresh_event_layout = 0x7f090285;

    public static int refresh_events_layout = 0x7f090286;

    public static int refresh_gallery_layout = 0x7f090287;

    public static int refresh_home_layout = 0x7f090288;

    public static int refresh_more_layout = 0x7f090289;

    public static int refresh_more_others_layout = 0x7f09028a;

    public static int refresh_news_layout = 0x7f09028b;

    public static int refresh_social_layout = 0x7f09028c;

    public static int refresh_weather_layout = 0x7f09028d;

    public static int root = 0x7f09029a;

    public static int rvCheckListItems = 0x7f09029e;

    public static int rvPitRadioLoading = 0x7f09029f;

    public static int rv_all_events = 0x7f0902a0;

    public static int rv_category = 0x7f0902a1;

    public static int rv_category_events = 0x7f0902a2;

    public static int rv_category_news = 0x7f0902a3;

    public static int rv_event_data = 0x7f0902a4;

    public static int rv_faq = 0x7f0902a5;

    public static int rv_faq_category_chips = 0x7f0902a6;

    public static int rv_forecast_day_hourly_forecast = 0x7f0902a7;

    public static int rv_gallery = 0x7f0902a8;

    public static int rv_more_links = 0x7f0902a9;

    public static int rv_news = 0x7f0902aa;

    public static int rv_others = 0x7f0902ab;

    public static int rv_pin_category = 0x7f0902ac;

    public static int rv_program = 0x7f0902ad;

    public static int rv_program_date_chips = 0x7f0902ae;

    public static int rv_related_event = 0x7f0902af;

    public static int rv_social_media_types = 0x7f0902b0;

    public static int rv_social_posts = 0x7f0902b1;

    public static int rv_sub_program_chips = 0x7f0902b2;

    public static int rv_subcategory_news = 0x7f0902b3;

    public static int rv_weather_conditions = 0x7f0902b4;

    public static int rv_weather_day_forecast = 0x7f0902b5;

    public static int rv_weather_hour_forecast = 0x7f0902b6;

    public static int searchIcon = 0x7f0902c2;

    public static int searchLayout = 0x7f0902c3;

    public static int searchResults = 0x7f0902c4;

    public static int socialHubFragment = 0x7f0902e4;

    public static int start = 0x7f0902f3;

    public static int sv_faq = 0x7f0902ff;

    public static int sv_program = 0x7f090300;

    public static int textWebView = 0x7f09031b;

    public static int tl_on_boarding_tab_layout = 0x7f090329;

    public static int toolbar = 0x7f09032b;

    public static int tvCheckboxTitle = 0x7f09033a;

    public static int tvDescriptionEmpty = 0x7f09033b;

    public static int tvVersionName = 0x7f09033c;

    public static int tv_condition = 0x7f09033d;

    public static int tv_count = 0x7f09033e;

    public static int tv_current_condition = 0x7f09033f;

    public static int tv_current_temperature = 0x7f090340;

    public static int tv_date = 0x7f090341;

    public static int tv_day_label = 0x7f090342;

    public static int tv_days_count = 0x7f090343;

    public static int tv_description_pin_info = 0x7f090344;

    public static int tv_event_detail_content = 0x7f090345;

    public static int tv_event_detail_date = 0x7f090346;

    public static int tv_event_detail_title = 0x7f090347;

    public static int tv_event_item_date = 0x7f090348;

    public static int tv_event_item_title = 0x7f090349;

    public static int tv_event_section = 0x7f09034a;

    public static int tv_featured_event_item_date = 0x7f09034b;

    public static int tv_featured_event_item_title = 0x7f09034c;

    public static int tv_forecast_day = 0x7f09034d;

    public static int tv_forecast_temperature = 0x7f09034e;

    public static int tv_gallery_time = 0x7f09034f;

    public static int tv_hours_count = 0x7f090350;

    public static int tv_hours_label = 0x7f090351;

    public static int tv_location = 0x7f090352;

    public static int tv_minutes_count = 0x7f090353;

    public static int tv_minutes_label = 0x7f090354;

    public static int tv_old_program_time = 0x7f090355;

    public static int tv_onBoarding_message = 0x7f090356;

    public static int tv_onBoarding_title = 0x7f090357;

    public static int tv_pit_radio_info = 0x7f090358;

    public static int tv_pit_radio_time = 0x7f090359;

    public static int tv_pit_radio_title = 0x7f09035a;

    public static int tv_post_time = 0x7f09035b;

    public static int tv_program_subtitle = 0x7f09035c;

    public static int tv_program_time = 0x7f09035d;

    public static int tv_program_title = 0x7f09035e;

    public static int tv_question_content = 0x7f09035f;

    public static int tv_question_title = 0x7f090360;

    public static int tv_related_event_item_date = 0x7f090361;

    public static int tv_related_event_item_title = 0x7f090362;

    public static int tv_related_events = 0x7f090363;

    public static int tv_seconds_count = 0x7f090364;

    public static int tv_seconds_label = 0x7f090365;

    public static int tv_temperature = 0x7f090366;

    public static int tv_title = 0x7f090367;

    public static int tv_title_pin_info = 0x7f090368;

    public static int tv_upcoming_event_title = 0x7f090369;

    public static int tv_weather_condition_label = 0x7f09036a;

    public static int tv_weather_condition_value = 0x7f09036b;

    public static int tv_weather_forecast_temperature = 0x7f09036c;

    public static int tv_weather_forecast_time = 0x7f09036d;

    public static int v_background = 0x7f090373;

    public static int v_category_indicator = 0x7f090374;

    public static int v_pit_radio_category = 0x7f090375;

    public static int v_separator = 0x7f090376;

    public static int v_separator_days = 0x7f090377;

    public static int v_separator_hours = 0x7f090378;

    public static int v_separator_minutes = 0x7f090379;

    public static int v_separator_seconds = 0x7f09037a;

    public static int vertical = 0x7f09037b;

    public static int vpGallery = 0x7f090386;

    public static int vp_on_boarding_view_pager = 0x7f090387;

    public static int weatherFragment = 0x7f090388;

    public static int weather_event = 0x7f090389;

    public static int webview = 0x7f09038a;

    public static int wv_pit_radio = 0x7f090394;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0c001c;

    public static int activity_onboarding = 0x7f0c001d;

    public static int activity_splash_screen = 0x7f0c001e;

    public static int element_count_textview = 0x7f0c004d;

    public static int element_countdown = 0x7f0c004e;

    public static int element_pin_info_view = 0x7f0c004f;

    public static int element_search = 0x7f0c0050;

    public static int element_toolbar_main = 0x7f0c0051;

    public static int element_weather_view = 0x7f0c0052;

    public static int fragment_checklist = 0x7f0c0054;

    public static int fragment_event = 0x7f0c0055;

    public static int fragment_event_detail = 0x7f0c0056;

    public static int fragment_events = 0x7f0c0057;

    public static int fragment_faq = 0x7f0c0058;

    public static int fragment_gallery = 0x7f0c0059;

    public static int fragment_gallery_detail = 0x7f0c005a;

    public static int fragment_generic_web_view = 0x7f0c005b;

    public static int fragment_home = 0x7f0c005c;

    public static int fragment_map = 0x7f0c005d;

    public static int fragment_more = 0x7f0c005e;

    public static int fragment_more_others = 0x7f0c005f;

    public static int fragment_news = 0x7f0c0060;

    public static int fragment_onboarding = 0x7f0c0061;

    public static int fragment_onboarding_analytics = 0x7f0c0062;

    public static int fragment_onboarding_event = 0x7f0c0063;

    public static int fragment_pit_radio = 0x7f0c0064;

    public static int fragment_program = 0x7f0c0065;

    public static int fragment_program_carousel = 0x7f0c0066;

    public static int fragment_social_hub = 0x7f0c0067;

    public static int fragment_weather = 0x7f0c0068;

    public static int item_category_chip = 0x7f0c006c;

    public static int item_checklist = 0x7f0c006d;

    public static int item_checklist_entry = 0x7f0c006e;

    public static int item_chip = 0x7f0c006f;

    public static int item_dashbord_news = 0x7f0c0070;

    public static int item_divider = 0x7f0c0071;

    public static int item_empty_state = 0x7f0c0072;

    public static int item_event = 0x7f0c0073;

    public static int item_event_date_section = 0x7f0c0074;

    public static int item_event_section_headline = 0x7f0c0075;

    public static int item_event_section_separator = 0x7f0c0076;

    public static int item_faq = 0x7f0c0077;

    public static int item_feature_button = 0x7f0c0078;

    public static int item_featured_event = 0x7f0c0079;

    public static int item_gallery = 0x7f0c007a;

    public static int item_gallery_detail = 0x7f0c007b;

    public static int item_header = 0x7f0c007c;

    public static int item_layout_program_carousel = 0x7f0c007d;

    public static int item_layout_program_list = 0x7f0c007e;

    public static int item_more = 0x7f0c007f;

    public static int item_more_featured = 0x7f0c0080;

    public static int item_news = 0x7f0c0081;

    public static int item_pit_radio = 0x7f0c0082;

    public static int item_pit_radio_loading = 0x7f0c0083;

    public static int item_popup = 0x7f0c0084;

    public static int item_program = 0x7f0c0085;

    public static int item_related_event = 0x7f0c0086;

    public static int item_related_events = 0x7f0c0087;

    public static int item_social_hub = 0x7f0c0088;

    public static int item_subcategory_chip = 0x7f0c0089;

    public static int item_weather_condition = 0x7f0c008a;

    public static int item_weather_day_forecast = 0x7f0c008b;

    public static int item_weather_hour_forecast = 0x7f0c008c;

    public static int view_separator = 0x7f0c00e0;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_round = 0x7f0f0001;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 0x7f100000;

    public static int nav_graph_events = 0x7f100001;

    public static int nav_graph_explore_more = 0x7f100002;

    public static int nav_graph_home = 0x7f100003;

    public static int nav_graph_news = 0x7f100004;
  }

  public static final class plurals {
    private plurals() {}

    public static int search_results_format = 0x7f110001;
  }

  public static final class raw {
    private raw() {}

    public static int map_style = 0x7f120003;

    public static int third_party_license_metadata = 0x7f120004;

    public static int third_party_licenses = 0x7f120005;
  }

  public static final class string {
    private string() {}

    public static int alert_message_locationservices_denied = 0x7f13001b;

    public static int alert_message_locationservices_denied_android = 0x7f13001c;

    public static int alert_message_locationservices_disabled = 0x7f13001d;

    public static int alert_message_locationservices_disabled_android = 0x7f13001e;

    public static int alert_message_locationservices_restricted = 0x7f13001f;

    public static int alert_message_locationservices_restricted_android = 0x7f130020;

    public static int alert_title_locationservices_denied = 0x7f130021;

    public static int alert_title_locationservices_disabled = 0x7f130022;

    public static int alert_title_locationservices_restricted = 0x7f130023;

    public static int app_name = 0x7f130025;

    public static int base_url = 0x7f130028;

    public static int button_cancel = 0x7f13002f;

    public static int button_confirm = 0x7f130030;

    public static int button_later = 0x7f130031;

    public static int button_next = 0x7f130032;

    public static int button_ok = 0x7f130033;

    public static int button_reject = 0x7f130034;

    public static int button_settings = 0x7f130035;

    public static int com_braze_api_key = 0x7f130044;

    public static int com_braze_custom_endpoint = 0x7f130045;

    public static int com_braze_firebase_cloud_messaging_sender_id = 0x7f130049;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130043;

    public static int content_category_culture = 0x7f130063;

    public static int content_category_generic = 0x7f130064;

    public static int content_category_motorsport = 0x7f130065;

    public static int content_empty_checklist = 0x7f130066;

    public static int content_empty_events = 0x7f130067;

    public static int content_empty_faq = 0x7f130068;

    public static int content_empty_gallery = 0x7f130069;

    public static int content_empty_generic = 0x7f13006a;

    public static int content_empty_glossary = 0x7f13006b;

    public static int content_empty_menu = 0x7f13006c;

    public static int content_empty_news = 0x7f13006d;

    public static int content_empty_pitRadio = 0x7f13006e;

    public static int content_empty_program = 0x7f13006f;

    public static int content_empty_social = 0x7f130070;

    public static int controller_push_title = 0x7f130071;

    public static int day_android = 0x7f130073;

    public static int days_android = 0x7f130074;

    public static int default_web_client_id = 0x7f130077;

    public static int duration_day_format_android = 0x7f13007a;

    public static int duration_days_format_android = 0x7f13007b;

    public static int duration_days_short_format_android = 0x7f13007c;

    public static int duration_hour_format_android = 0x7f13007d;

    public static int duration_hours_format_android = 0x7f13007e;

    public static int duration_hours_short_format_android = 0x7f13007f;

    public static int duration_minute_format_android = 0x7f130080;

    public static int duration_minutes_format_android = 0x7f130081;

    public static int duration_minutes_short_format_android = 0x7f130082;

    public static int duration_month_format_android = 0x7f130083;

    public static int duration_months_format_android = 0x7f130084;

    public static int duration_months_short_format_android = 0x7f130085;

    public static int duration_seconds_format_android = 0x7f130086;

    public static int duration_seconds_short_format_android = 0x7f130087;

    public static int duration_week_format_android = 0x7f130088;

    public static int duration_weeks_format_android = 0x7f130089;

    public static int duration_weeks_short_format_android = 0x7f13008a;

    public static int duration_year_format_android = 0x7f13008b;

    public static int duration_years_format_android = 0x7f13008c;

    public static int duration_years_short_format_android = 0x7f13008d;

    public static int error_generic_title = 0x7f13008f;

    public static int event_checklist_add_placeholder = 0x7f130091;

    public static int event_date_to_follow = 0x7f130092;

    public static int event_highlights_title = 0x7f130093;

    public static int event_loading_title = 0x7f130094;

    public static int event_subject_to_change = 0x7f130095;

    public static int events_checklist_title = 0x7f130096;

    public static int events_faq_title = 0x7f130097;

    public static int events_gallery_title = 0x7f130098;

    public static int events_glossary_title = 0x7f130099;

    public static int events_list_section_all = 0x7f13009a;

    public static int events_list_section_highlights = 0x7f13009b;

    public static int events_location_map_title = 0x7f13009c;

    public static int events_pitRadio_title = 0x7f13009d;

    public static int events_program_title = 0x7f13009e;

    public static int events_social_title = 0x7f13009f;

    public static int events_title = 0x7f1300a0;

    public static int events_weather_title = 0x7f1300a1;

    public static int faq_search_placeholder = 0x7f1300a6;

    public static int filter_events_all = 0x7f1300a8;

    public static int filter_faq_all = 0x7f1300a9;

    public static int filter_news_all = 0x7f1300aa;

    public static int filter_pitradio_all = 0x7f1300ab;

    public static int filter_poi_all = 0x7f1300ac;

    public static int filter_program_category_all = 0x7f1300ad;

    public static int filter_program_favorites = 0x7f1300ae;

    public static int filter_program_location_all = 0x7f1300af;

    public static int filter_social_all = 0x7f1300b0;

    public static int filter_social_facebook = 0x7f1300b1;

    public static int filter_social_instagram = 0x7f1300b2;

    public static int filter_social_tiktok = 0x7f1300b3;

    public static int gcm_defaultSenderId = 0x7f1300b4;

    public static int google_api_key = 0x7f1300b5;

    public static int google_app_id = 0x7f1300b6;

    public static int google_crash_reporting_api_key = 0x7f1300b7;

    public static int google_storage_bucket = 0x7f1300b8;

    public static int home_title = 0x7f1300ba;

    public static int hour_android = 0x7f1300bb;

    public static int hours_android = 0x7f1300bc;

    public static int menu_title = 0x7f130123;

    public static int menu_title_short = 0x7f130124;

    public static int minute_android = 0x7f130125;

    public static int minutes_android = 0x7f130126;

    public static int more_others_licences_title = 0x7f130127;

    public static int news_title = 0x7f130169;

    public static int newsletter_url = 0x7f13016a;

    public static int no_app_installed = 0x7f13016b;

    public static int no_connection_title = 0x7f13016c;

    public static int onboarding_message_analytics = 0x7f130170;

    public static int onboarding_message_events = 0x7f130171;

    public static int onboarding_message_link = 0x7f130172;

    public static int onboarding_message_map = 0x7f130173;

    public static int onboarding_message_news = 0x7f130174;

    public static int onboarding_message_push = 0x7f130175;

    public static int onboarding_title_analytics = 0x7f130176;

    public static int onboarding_title_events = 0x7f130177;

    public static int onboarding_title_map = 0x7f130178;

    public static int onboarding_title_news = 0x7f130179;

    public static int onboarding_title_push = 0x7f13017a;

    public static int permissions_denied_alert_confirm = 0x7f130181;

    public static int permissions_denied_alert_message = 0x7f130182;

    public static int permissions_denied_alert_title = 0x7f130183;

    public static int pit_radio_date_ago = 0x7f130184;

    public static int privacy_policy_title = 0x7f130187;

    public static int program_change_info_bar_subject = 0x7f130188;

    public static int program_favorite_push_message = 0x7f130189;

    public static int program_favorite_push_title = 0x7f13018a;

    public static int project_id = 0x7f13018b;

    public static int push_general_message = 0x7f13018c;

    public static int push_general_title = 0x7f13018d;

    public static int push_hint = 0x7f13018e;

    public static int push_news_message = 0x7f13018f;

    public static int push_news_title = 0x7f130190;

    public static int push_pitradio_message = 0x7f130191;

    public static int push_pitradio_title = 0x7f130192;

    public static int push_program_message = 0x7f130193;

    public static int push_program_title = 0x7f130194;

    public static int red_bull_ring = 0x7f130197;

    public static int search_noResult = 0x7f130199;

    public static int second_android = 0x7f13019d;

    public static int seconds_android = 0x7f13019e;

    public static int social_date_ago = 0x7f1301a3;

    public static int tracking_debug_channel_description = 0x7f1301ae;

    public static int tracking_debug_channel_name = 0x7f1301af;

    public static int tracking_url = 0x7f1301b0;

    public static int weather_chanceOfRain_title = 0x7f1301b3;

    public static int weather_degree_format_android = 0x7f1301b4;

    public static int weather_percentage_format_android = 0x7f1301b5;

    public static int weather_speed_format_android = 0x7f1301b6;

    public static int weather_temperature_na = 0x7f1301b7;

    public static int weather_today_x = 0x7f1301b8;

    public static int weather_wind_direction_title = 0x7f1301b9;

    public static int weather_wind_humidity_title = 0x7f1301ba;

    public static int weather_wind_speed_title = 0x7f1301bb;
  }

  public static final class style {
    private style() {}

    public static int BadgeChip = 0x7f14000b;

    public static int BadgeChipStyle = 0x7f14000c;

    public static int ButtonTextAppearance = 0x7f1401d9;

    public static int ButtonTextAppearance_Blue = 0x7f1401da;

    public static int CategoryChipStyle = 0x7f1401de;

    public static int CategoryChipStyle_Grey = 0x7f1401df;

    public static int Checkbox_Item_Title = 0x7f1401e0;

    public static int Chips = 0x7f1401e1;

    public static int Countdown = 0x7f1401e2;

    public static int Countdown_Count = 0x7f1401e3;

    public static int Countdown_Label = 0x7f1401e4;

    public static int DialogAnimation = 0x7f1401e5;

    public static int DottedDividerStyle = 0x7f1401e7;

    public static int DottedDividerStyle_Vertical = 0x7f1401e8;

    public static int Event = 0x7f1401eb;

    public static int Event_Item_Date = 0x7f1401ec;

    public static int Event_Item_Title = 0x7f1401ed;

    public static int Event_Item_Title_Featured = 0x7f1401ee;

    public static int Event_Title = 0x7f1401ef;

    public static int Event_Upcoming = 0x7f1401f0;

    public static int Faq = 0x7f1401f1;

    public static int Faq_Item_Content = 0x7f1401f2;

    public static int Faq_Item_Title = 0x7f1401f3;

    public static int Home_News_Item_Title = 0x7f1401f6;

    public static int More = 0x7f14020b;

    public static int More_Item_Title = 0x7f14020c;

    public static int More_Item_Title_Important = 0x7f14020d;

    public static int News = 0x7f14020e;

    public static int News_Item_Date = 0x7f14020f;

    public static int News_Item_Title = 0x7f140210;

    public static int OnBoarding_Title = 0x7f140211;

    public static int Onboarding = 0x7f140212;

    public static int Onboarding_Message = 0x7f140213;

    public static int Onboarding_Message_Link = 0x7f140214;

    public static int Pin_Description = 0x7f140215;

    public static int Pin_Title = 0x7f140216;

    public static int PitRadio_Item_Info = 0x7f140217;

    public static int PitRadio_Item_Time = 0x7f140218;

    public static int PitRadio_Item_Title = 0x7f140219;

    public static int PopupMenu = 0x7f140228;

    public static int PopupRoundedCornersShapeAppearance = 0x7f140229;

    public static int Program = 0x7f140249;

    public static int Program_Info = 0x7f14024a;

    public static int Program_SubTitle = 0x7f14024b;

    public static int Program_Time = 0x7f14024c;

    public static int Program_Title = 0x7f14024d;

    public static int RedBullRingButton_Red = 0x7f14024e;

    public static int RedBullRingOutlineButton = 0x7f14024f;

    public static int RedBullRingOutlineButton_Grey = 0x7f140250;

    public static int RedBullRingToolbar = 0x7f140251;

    public static int RoundedCornersShapeAppearance = 0x7f140252;

    public static int Search = 0x7f140264;

    public static int Search_Cancel = 0x7f140265;

    public static int Search_Results = 0x7f140266;

    public static int SocialHub = 0x7f1402a5;

    public static int SocialHub_DaysAgo = 0x7f1402a6;

    public static int TextInputStyle = 0x7f14031f;

    public static int TextStyle = 0x7f140320;

    public static int TextStyle_Bold = 0x7f140321;

    public static int TextStyle_Medium = 0x7f140322;

    public static int TextStyle_Regular = 0x7f140323;

    public static int TextStyle_TextBold = 0x7f140324;

    public static int Theme_RedBullRingAndroid = 0x7f14038e;

    public static int Theme_RedBullRingAndroid_Dialog_Alert = 0x7f14038f;

    public static int Theme_RedBullRingAndroid_Licences = 0x7f140390;

    public static int Theme_RedBullRingSplash = 0x7f140391;

    public static int TransparentFullScreenDialog = 0x7f140404;

    public static int Weather = 0x7f140405;

    public static int Weather_Condition_Label = 0x7f140406;

    public static int Weather_Condition_Value = 0x7f140407;

    public static int Weather_Forecast_Temperature = 0x7f140408;

    public static int Weather_Forecast_Time = 0x7f140409;

    public static int Weather_Location = 0x7f14040a;

    public static int Weather_Temperature = 0x7f14040b;

    public static int Weather_View_Condition = 0x7f14040c;

    public static int Weather_View_Location = 0x7f14040d;

    public static int Weather_View_Temperature = 0x7f14040e;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CountdownView = { 0x7f03026d };

    public static int CountdownView_hasCalender = 0;

    public static int[] DottedDividerView = { 0x7f03010a, 0x7f03023c, 0x7f0303d7, 0x7f030421 };

    public static int DottedDividerView_color = 0;

    public static int DottedDividerView_gap = 1;

    public static int DottedDividerView_orientation = 2;

    public static int DottedDividerView_radius = 3;

    public static int[] MainToolbar = { 0x7f030010, 0x7f03033c, 0x7f030536 };

    public static int MainToolbar_actionIcon = 0;

    public static int MainToolbar_mainTitle = 1;

    public static int MainToolbar_tintColor = 2;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules = 0x7f160000;

    public static int motion_scene_events_list = 0x7f160001;
  }
}
