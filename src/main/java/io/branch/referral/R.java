package io.branch.referral;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130903142;
        public static final int circleCrop = 2130903179;
        public static final int colorScheme = 2130903206;
        public static final int imageAspectRatio = 2130903345;
        public static final int imageAspectRatioAdjust = 2130903346;
        public static final int scopeUris = 2130903610;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131034198;
        public static final int common_google_signin_btn_text_dark_default = 2131034199;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034200;
        public static final int common_google_signin_btn_text_dark_focused = 2131034201;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034202;
        public static final int common_google_signin_btn_text_light = 2131034203;
        public static final int common_google_signin_btn_text_light_default = 2131034204;
        public static final int common_google_signin_btn_text_light_disabled = 2131034205;
        public static final int common_google_signin_btn_text_light_focused = 2131034206;
        public static final int common_google_signin_btn_text_light_pressed = 2131034207;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131165379;
        public static final int common_google_signin_btn_icon_dark = 2131165380;
        public static final int common_google_signin_btn_icon_dark_focused = 2131165381;
        public static final int common_google_signin_btn_icon_dark_normal = 2131165382;
        public static final int common_google_signin_btn_icon_light = 2131165385;
        public static final int common_google_signin_btn_icon_light_focused = 2131165386;
        public static final int common_google_signin_btn_icon_light_normal = 2131165387;
        public static final int common_google_signin_btn_text_dark = 2131165389;
        public static final int common_google_signin_btn_text_dark_focused = 2131165390;
        public static final int common_google_signin_btn_text_dark_normal = 2131165391;
        public static final int common_google_signin_btn_text_light = 2131165394;
        public static final int common_google_signin_btn_text_light_focused = 2131165395;
        public static final int common_google_signin_btn_text_light_normal = 2131165396;
        public static final int ic_plusone_medium_off_client = 2131165529;
        public static final int ic_plusone_small_off_client = 2131165530;
        public static final int ic_plusone_standard_off_client = 2131165531;
        public static final int ic_plusone_tall_off_client = 2131165532;
    }

    public static final class id {
        public static final int adjust_height = 2131230816;
        public static final int adjust_width = 2131230817;
        public static final int auto = 2131230830;
        public static final int button = 2131230863;
        public static final int center = 2131230891;
        public static final int dark = 2131231049;
        public static final int email = 2131231148;
        public static final int icon_only = 2131231272;
        public static final int light = 2131231391;
        public static final int none = 2131231512;
        public static final int normal = 2131231513;
        public static final int progressBar = 2131231599;
        public static final int radio = 2131231616;
        public static final int seek_bar = 2131231730;
        public static final int standard = 2131231794;
        public static final int text = 2131231839;
        public static final int text2 = 2131231840;
        public static final int toolbar = 2131231864;
        public static final int wide = 2131231932;
        public static final int wrap_content = 2131231936;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296264;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131689616;
        public static final int common_google_play_services_enable_text = 2131689617;
        public static final int common_google_play_services_enable_title = 2131689618;
        public static final int common_google_play_services_install_button = 2131689619;
        public static final int common_google_play_services_install_text = 2131689620;
        public static final int common_google_play_services_install_title = 2131689621;
        public static final int common_google_play_services_notification_ticker = 2131689623;
        public static final int common_google_play_services_unknown_issue = 2131689624;
        public static final int common_google_play_services_unsupported_text = 2131689625;
        public static final int common_google_play_services_update_button = 2131689626;
        public static final int common_google_play_services_update_text = 2131689627;
        public static final int common_google_play_services_update_title = 2131689628;
        public static final int common_google_play_services_updating_text = 2131689629;
        public static final int common_google_play_services_wear_update_text = 2131689630;
        public static final int common_open_on_phone = 2131689631;
        public static final int common_signin_button_text = 2131689632;
        public static final int common_signin_button_text_long = 2131689633;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130903179, 2130903345, 2130903346};

        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {2130903142, 2130903206, 2130903610};

        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
