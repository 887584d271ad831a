package butterknife.runtime;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968618;
        public static final int font = 2130968956;
        public static final int fontProviderAuthority = 2130968958;
        public static final int fontProviderCerts = 2130968959;
        public static final int fontProviderFetchStrategy = 2130968961;
        public static final int fontProviderFetchTimeout = 2130968962;
        public static final int fontProviderPackage = 2130968963;
        public static final int fontProviderQuery = 2130968964;
        public static final int fontStyle = 2130968966;
        public static final int fontVariationSettings = 2130968967;
        public static final int fontWeight = 2130968968;
        public static final int ttcIndex = 2130969580;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099971;
        public static final int notification_icon_bg_color = 2131099972;
        public static final int ripple_material_light = 2131100001;
        public static final int secondary_text_default_material_light = 2131100013;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165276;
        public static final int compat_button_inset_vertical_material = 2131165277;
        public static final int compat_button_padding_horizontal_material = 2131165278;
        public static final int compat_button_padding_vertical_material = 2131165279;
        public static final int compat_control_corner_material = 2131165280;
        public static final int compat_notification_large_icon_max_height = 2131165281;
        public static final int compat_notification_large_icon_max_width = 2131165282;
        public static final int notification_action_icon_size = 2131165617;
        public static final int notification_action_text_size = 2131165618;
        public static final int notification_big_circle_margin = 2131165619;
        public static final int notification_content_margin_start = 2131165620;
        public static final int notification_large_icon_height = 2131165621;
        public static final int notification_large_icon_width = 2131165622;
        public static final int notification_main_column_padding_top = 2131165623;
        public static final int notification_media_narrow_margin = 2131165624;
        public static final int notification_right_icon_size = 2131165625;
        public static final int notification_right_side_padding_top = 2131165626;
        public static final int notification_small_icon_background_padding = 2131165627;
        public static final int notification_small_icon_size_as_large = 2131165628;
        public static final int notification_subtext_size = 2131165629;
        public static final int notification_top_pad = 2131165630;
        public static final int notification_top_pad_large_text = 2131165631;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230948;
        public static final int notification_bg = 2131230949;
        public static final int notification_bg_low = 2131230950;
        public static final int notification_bg_low_normal = 2131230951;
        public static final int notification_bg_low_pressed = 2131230952;
        public static final int notification_bg_normal = 2131230953;
        public static final int notification_bg_normal_pressed = 2131230954;
        public static final int notification_icon_background = 2131230955;
        public static final int notification_template_icon_bg = 2131230957;
        public static final int notification_template_icon_low_bg = 2131230958;
        public static final int notification_tile_bg = 2131230959;
        public static final int notify_panel_notification_icon_bg = 2131230960;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296312;
        public static final int action_divider = 2131296314;
        public static final int action_image = 2131296315;
        public static final int action_text = 2131296321;
        public static final int actions = 2131296322;
        public static final int async = 2131296345;
        public static final int blocking = 2131296355;
        public static final int chronometer = 2131296465;
        public static final int forever = 2131296595;
        public static final int icon = 2131296665;
        public static final int icon_group = 2131296670;
        public static final int info = 2131296775;
        public static final int italic = 2131296784;
        public static final int line1 = 2131296953;
        public static final int line3 = 2131296954;
        public static final int normal = 2131297092;
        public static final int notification_background = 2131297093;
        public static final int notification_main_column = 2131297094;
        public static final int notification_main_column_container = 2131297095;
        public static final int right_icon = 2131297158;
        public static final int right_side = 2131297159;
        public static final int tag_transition_group = 2131297308;
        public static final int tag_unhandled_key_event_manager = 2131297309;
        public static final int tag_unhandled_key_listeners = 2131297310;
        public static final int text = 2131297318;
        public static final int text2 = 2131297319;
        public static final int time = 2131297352;
        public static final int title = 2131297354;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361821;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493105;
        public static final int notification_action_tombstone = 2131493106;
        public static final int notification_template_custom_big = 2131493113;
        public static final int notification_template_icon_group = 2131493114;
        public static final int notification_template_part_chronometer = 2131493118;
        public static final int notification_template_part_time = 2131493119;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131821352;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886458;
        public static final int TextAppearance_Compat_Notification_Info = 2131886459;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886461;
        public static final int TextAppearance_Compat_Notification_Time = 2131886464;
        public static final int TextAppearance_Compat_Notification_Title = 2131886466;
        public static final int Widget_Compat_NotificationActionContainer = 2131886702;
        public static final int Widget_Compat_NotificationActionText = 2131886703;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968618, 2130969046};
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] FontFamily = {2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968956, 2130968966, 2130968967, 2130968968, 2130969580};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
