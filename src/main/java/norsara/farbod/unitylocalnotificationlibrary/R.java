package norsara.farbod.unitylocalnotificationlibrary;

public final class R {
    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, R.attr.fontStyle, R.attr.font, R.attr.fontWeight};
    }

    public static final class xml {
        public static final int file_paths = 2131034112;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131427337;
        public static final int AppTheme = 2131427338;
        public static final int BaseUnityTheme = 2131427340;
        public static final int TextAppearance_Compat_Notification = 2131427328;
        public static final int TextAppearance_Compat_Notification_Info = 2131427329;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427334;
        public static final int TextAppearance_Compat_Notification_Time = 2131427330;
        public static final int TextAppearance_Compat_Notification_Title = 2131427331;
        public static final int Theme_AppInvite_Preview = 2131427335;
        public static final int Theme_AppInvite_Preview_Base = 2131427336;
        public static final int UnityThemeSelector = 2131427339;
        public static final int UnityThemeSelector_Translucent = 2131427341;
        public static final int Widget_Compat_NotificationActionContainer = 2131427332;
        public static final int Widget_Compat_NotificationActionText = 2131427333;
    }

    public static final class string {
        public static final int achievement_first_play_service_auth = 2131165201;
        public static final int achievement_hidden_achievement_example = 2131165199;
        public static final int achievement_incremental_achievement_example = 2131165200;
        public static final int achievement_score_submit = 2131165202;
        public static final int achievement_simple_achievement_example = 2131165198;
        public static final int action_settings = 2131165186;
        public static final int app_id = 2131165197;
        public static final int app_name = 2131165184;
        public static final int default_web_client_id = 2131165195;
        public static final int event_open_play_service_tab = 2131165204;
        public static final int firebase_database_url = 2131165188;
        public static final int ga_trackingId = 2131165196;
        public static final int gcm_defaultSenderId = 2131165189;
        public static final int google_api_key = 2131165192;
        public static final int google_app_id = 2131165194;
        public static final int google_crash_reporting_api_key = 2131165193;
        public static final int google_storage_bucket = 2131165190;
        public static final int hello_world = 2131165187;
        public static final int leaderboard_best_scores = 2131165203;
        public static final int project_id = 2131165191;
        public static final int quest_play_service_intro = 2131165205;
        public static final int quest_rt = 2131165208;
        public static final int quest_rt2 = 2131165209;
        public static final int quest_rt3 = 2131165210;
        public static final int quest_t3 = 2131165207;
        public static final int quest_test3 = 2131165206;
        public static final int status_bar_notification_info_overflow = 2131165185;
    }

    public static final class raw {
        public static final int boing = 2131099648;
    }

    public static final class mipmap {
        public static final int app_icon = 2130903040;
        public static final int app_icon_round = 2130903041;
        public static final int ic_launcher_background = 2130903042;
        public static final int ic_launcher_foreground = 2130903043;
    }

    public static final class menu {
        public static final int main = 2131623936;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
        public static final int notification_action = 2130968577;
        public static final int notification_action_tombstone = 2130968578;
        public static final int notification_template_custom_big = 2130968579;
        public static final int notification_template_icon_group = 2130968580;
        public static final int notification_template_part_chronometer = 2130968581;
        public static final int notification_template_part_time = 2130968582;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131558400;
    }

    public static final class id {
        public static final int action_container = 2131492875;
        public static final int action_divider = 2131492887;
        public static final int action_image = 2131492876;
        public static final int action_settings = 2131492890;
        public static final int action_text = 2131492877;
        public static final int actions = 2131492888;
        public static final int async = 2131492870;
        public static final int blocking = 2131492871;
        public static final int chronometer = 2131492886;
        public static final int forever = 2131492872;
        public static final int icon = 2131492879;
        public static final int icon_group = 2131492889;
        public static final int info = 2131492882;
        public static final int italic = 2131492873;
        public static final int line1 = 2131492864;
        public static final int line3 = 2131492865;
        public static final int normal = 2131492874;
        public static final int notification_background = 2131492884;
        public static final int notification_main_column = 2131492880;
        public static final int notification_main_column_container = 2131492878;
        public static final int right_icon = 2131492883;
        public static final int right_side = 2131492881;
        public static final int tag_transition_group = 2131492866;
        public static final int text = 2131492867;
        public static final int text2 = 2131492868;
        public static final int time = 2131492885;
        public static final int title = 2131492869;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837504;
        public static final int ic_onesignal_large_icon_default = 2130837505;
        public static final int ic_plusone_medium_off_client = 2130837506;
        public static final int ic_plusone_small_off_client = 2130837507;
        public static final int ic_plusone_standard_off_client = 2130837508;
        public static final int ic_plusone_tall_off_client = 2130837509;
        public static final int ic_stat_footyard = 2130837510;
        public static final int ic_stat_footyard_big_picture = 2130837511;
        public static final int ic_stat_footyard_large_icon = 2130837512;
        public static final int ic_stat_onesignal_default = 2130837513;
        public static final int notification_action_background = 2130837514;
        public static final int notification_bg = 2130837515;
        public static final int notification_bg_low = 2130837516;
        public static final int notification_bg_low_normal = 2130837517;
        public static final int notification_bg_low_pressed = 2130837518;
        public static final int notification_bg_normal = 2130837519;
        public static final int notification_bg_normal_pressed = 2130837520;
        public static final int notification_icon_background = 2130837521;
        public static final int notification_template_icon_bg = 2130837525;
        public static final int notification_template_icon_low_bg = 2130837526;
        public static final int notification_tile_bg = 2130837522;
        public static final int notify_icon_small = 2130837523;
        public static final int notify_panel_notification_icon_bg = 2130837524;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131296276;
        public static final int activity_vertical_margin = 2131296277;
        public static final int compat_button_inset_horizontal_material = 2131296260;
        public static final int compat_button_inset_vertical_material = 2131296261;
        public static final int compat_button_padding_horizontal_material = 2131296262;
        public static final int compat_button_padding_vertical_material = 2131296263;
        public static final int compat_control_corner_material = 2131296264;
        public static final int notification_action_icon_size = 2131296265;
        public static final int notification_action_text_size = 2131296266;
        public static final int notification_big_circle_margin = 2131296267;
        public static final int notification_content_margin_start = 2131296257;
        public static final int notification_large_icon_height = 2131296268;
        public static final int notification_large_icon_width = 2131296269;
        public static final int notification_main_column_padding_top = 2131296258;
        public static final int notification_media_narrow_margin = 2131296259;
        public static final int notification_right_icon_size = 2131296270;
        public static final int notification_right_side_padding_top = 2131296256;
        public static final int notification_small_icon_background_padding = 2131296271;
        public static final int notification_small_icon_size_as_large = 2131296272;
        public static final int notification_subtext_size = 2131296273;
        public static final int notification_top_pad = 2131296274;
        public static final int notification_top_pad_large_text = 2131296275;
    }

    public static final class color {
        public static final int Blue = 2131361801;
        public static final int Cyan = 2131361804;
        public static final int Green = 2131361800;
        public static final int Pink = 2131361803;
        public static final int Red = 2131361799;
        public static final int White = 2131361805;
        public static final int Yellow = 2131361802;
        public static final int colorAccent = 2131361798;
        public static final int colorPrimary = 2131361796;
        public static final int colorPrimaryDark = 2131361797;
        public static final int notification_action_color_filter = 2131361792;
        public static final int notification_icon_bg_color = 2131361793;
        public static final int ripple_material_light = 2131361794;
        public static final int secondary_text_default_material_light = 2131361795;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131230720;
        public static final int ga_autoActivityTracking = 2131230721;
        public static final int ga_reportUncaughtExceptions = 2131230722;
    }

    public static final class attr {
        public static final int font = 2130771975;
        public static final int fontProviderAuthority = 2130771968;
        public static final int fontProviderCerts = 2130771971;
        public static final int fontProviderFetchStrategy = 2130771972;
        public static final int fontProviderFetchTimeout = 2130771973;
        public static final int fontProviderPackage = 2130771969;
        public static final int fontProviderQuery = 2130771970;
        public static final int fontStyle = 2130771974;
        public static final int fontWeight = 2130771976;
    }
}
