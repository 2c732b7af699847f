package androidx.webkit;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int alpha = 2130903094;
        public static int font = 2130903594;
        public static int fontProviderAuthority = 2130903596;
        public static int fontProviderCerts = 2130903597;
        public static int fontProviderFetchStrategy = 2130903599;
        public static int fontProviderFetchTimeout = 2130903600;
        public static int fontProviderPackage = 2130903601;
        public static int fontProviderQuery = 2130903602;
        public static int fontStyle = 2130903604;
        public static int fontVariationSettings = 2130903605;
        public static int fontWeight = 2130903606;
        public static int ttcIndex = 2130904428;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131034924;
        public static int notification_icon_bg_color = 2131034925;
        public static int ripple_material_light = 2131034936;
        public static int secondary_text_default_material_light = 2131034938;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099770;
        public static int compat_button_inset_vertical_material = 2131099771;
        public static int compat_button_padding_horizontal_material = 2131099772;
        public static int compat_button_padding_vertical_material = 2131099773;
        public static int compat_control_corner_material = 2131099774;
        public static int compat_notification_large_icon_max_height = 2131099775;
        public static int compat_notification_large_icon_max_width = 2131099776;
        public static int notification_action_icon_size = 2131100475;
        public static int notification_action_text_size = 2131100476;
        public static int notification_big_circle_margin = 2131100477;
        public static int notification_content_margin_start = 2131100478;
        public static int notification_large_icon_height = 2131100479;
        public static int notification_large_icon_width = 2131100480;
        public static int notification_main_column_padding_top = 2131100481;
        public static int notification_media_narrow_margin = 2131100482;
        public static int notification_right_icon_size = 2131100483;
        public static int notification_right_side_padding_top = 2131100484;
        public static int notification_small_icon_background_padding = 2131100485;
        public static int notification_small_icon_size_as_large = 2131100486;
        public static int notification_subtext_size = 2131100487;
        public static int notification_top_pad = 2131100488;
        public static int notification_top_pad_large_text = 2131100489;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131165572;
        public static int notification_bg = 2131165573;
        public static int notification_bg_low = 2131165574;
        public static int notification_bg_low_normal = 2131165575;
        public static int notification_bg_low_pressed = 2131165576;
        public static int notification_bg_normal = 2131165577;
        public static int notification_bg_normal_pressed = 2131165578;
        public static int notification_icon_background = 2131165579;
        public static int notification_template_icon_bg = 2131165581;
        public static int notification_template_icon_low_bg = 2131165582;
        public static int notification_tile_bg = 2131165583;
        public static int notify_panel_notification_icon_bg = 2131165584;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131296272;
        public static int accessibility_custom_action_0 = 2131296273;
        public static int accessibility_custom_action_1 = 2131296274;
        public static int accessibility_custom_action_10 = 2131296275;
        public static int accessibility_custom_action_11 = 2131296276;
        public static int accessibility_custom_action_12 = 2131296277;
        public static int accessibility_custom_action_13 = 2131296278;
        public static int accessibility_custom_action_14 = 2131296279;
        public static int accessibility_custom_action_15 = 2131296280;
        public static int accessibility_custom_action_16 = 2131296281;
        public static int accessibility_custom_action_17 = 2131296282;
        public static int accessibility_custom_action_18 = 2131296283;
        public static int accessibility_custom_action_19 = 2131296284;
        public static int accessibility_custom_action_2 = 2131296285;
        public static int accessibility_custom_action_20 = 2131296286;
        public static int accessibility_custom_action_21 = 2131296287;
        public static int accessibility_custom_action_22 = 2131296288;
        public static int accessibility_custom_action_23 = 2131296289;
        public static int accessibility_custom_action_24 = 2131296290;
        public static int accessibility_custom_action_25 = 2131296291;
        public static int accessibility_custom_action_26 = 2131296292;
        public static int accessibility_custom_action_27 = 2131296293;
        public static int accessibility_custom_action_28 = 2131296294;
        public static int accessibility_custom_action_29 = 2131296295;
        public static int accessibility_custom_action_3 = 2131296296;
        public static int accessibility_custom_action_30 = 2131296297;
        public static int accessibility_custom_action_31 = 2131296298;
        public static int accessibility_custom_action_4 = 2131296299;
        public static int accessibility_custom_action_5 = 2131296300;
        public static int accessibility_custom_action_6 = 2131296301;
        public static int accessibility_custom_action_7 = 2131296302;
        public static int accessibility_custom_action_8 = 2131296303;
        public static int accessibility_custom_action_9 = 2131296304;
        public static int action_container = 2131296315;
        public static int action_divider = 2131296317;
        public static int action_image = 2131296318;
        public static int action_text = 2131296324;
        public static int actions = 2131296325;
        public static int async = 2131296344;
        public static int blocking = 2131296357;
        public static int chronometer = 2131296397;
        public static int dialog_button = 2131296566;
        public static int forever = 2131296620;
        public static int icon = 2131296652;
        public static int icon_group = 2131296654;
        public static int info = 2131296665;
        public static int italic = 2131296672;
        public static int line1 = 2131296728;
        public static int line3 = 2131296729;
        public static int normal = 2131296824;
        public static int notification_background = 2131296827;
        public static int notification_main_column = 2131296828;
        public static int notification_main_column_container = 2131296829;
        public static int right_icon = 2131296920;
        public static int right_side = 2131296921;
        public static int tag_accessibility_actions = 2131297028;
        public static int tag_accessibility_clickable_spans = 2131297029;
        public static int tag_accessibility_heading = 2131297030;
        public static int tag_accessibility_pane_title = 2131297031;
        public static int tag_screen_reader_focusable = 2131297036;
        public static int tag_transition_group = 2131297039;
        public static int tag_unhandled_key_event_manager = 2131297040;
        public static int tag_unhandled_key_listeners = 2131297041;
        public static int text = 2131297044;
        public static int text2 = 2131297045;
        public static int time = 2131297061;
        public static int title = 2131297062;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361864;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131492925;
        public static int notification_action = 2131493062;
        public static int notification_action_tombstone = 2131493063;
        public static int notification_template_custom_big = 2131493064;
        public static int notification_template_icon_group = 2131493065;
        public static int notification_template_part_chronometer = 2131493066;
        public static int notification_template_part_time = 2131493067;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952039;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017879;
        public static int TextAppearance_Compat_Notification_Info = 2132017880;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017881;
        public static int TextAppearance_Compat_Notification_Time = 2132017882;
        public static int TextAppearance_Compat_Notification_Title = 2132017883;
        public static int Widget_Compat_NotificationActionContainer = 2132018264;
        public static int Widget_Compat_NotificationActionText = 2132018265;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903094, 2130903756};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903594, 2130903604, 2130903605, 2130903606, 2130904428};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
