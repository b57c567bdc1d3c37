package com.webengage.sdk.android;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130903142;
        public static final int circleCrop = 2130903179;
        public static final int colorScheme = 2130903206;
        public static final int imageAspectRatio = 2130903345;
        public static final int imageAspectRatioAdjust = 2130903346;
        public static final int scopeUris = 2130903610;
    }

    public static final class id {
        public static final int auto = 2131230830;
        public static final int adjust_width = 2131230817;
        public static final int adjust_height = 2131230816;
        public static final int icon_only = 2131231272;
        public static final int standard = 2131231794;
        public static final int wide = 2131231932;
        public static final int dark = 2131231049;
        public static final int light = 2131231391;
        public static final int cta_layout = 2131231035;
        public static final int carousel_v1_body = 2131230886;
        public static final int carousel_body_portrait = 2131230873;
        public static final int carousel_portrait_0_container = 2131230877;
        public static final int carousel_portrait_0_image = 2131230879;
        public static final int carousel_portrait_0_desc = 2131230878;
        public static final int carousel_portrait_1_container = 2131230880;
        public static final int carousel_portrait_1_image = 2131230882;
        public static final int carousel_portrait_1_desc = 2131230881;
        public static final int carousel_portrait_2_container = 2131230883;
        public static final int carousel_portrait_2_image = 2131230885;
        public static final int carousel_portrait_2_desc = 2131230884;
        public static final int carousel_body_landscape = 2131230872;
        public static final int carousel_landscape_container = 2131230874;
        public static final int carousel_landscape_image = 2131230876;
        public static final int carousel_landscape_desc = 2131230875;
        public static final int rating_v1_image = 2131231628;
        public static final int rating_v1_body = 2131231625;
        public static final int rating_v1_submit_margin = 2131231642;
        public static final int rating_v1_submit = 2131231641;
        public static final int rating_v1_frame = 2131231626;
        public static final int rating_v1_icon = 2131231627;
        public static final int rating_v1_message = 2131231629;
        public static final int rating_v1_title = 2131231643;
        public static final int rating_v1_star_body = 2131231640;
        public static final int rating_v1_star1 = 2131231630;
        public static final int rating_v1_star2 = 2131231632;
        public static final int rating_v1_star3 = 2131231633;
        public static final int rating_v1_star4 = 2131231634;
        public static final int rating_v1_star5 = 2131231635;
        public static final int rating_v1_star6 = 2131231636;
        public static final int rating_v1_star7 = 2131231637;
        public static final int rating_v1_star8 = 2131231638;
        public static final int rating_v1_star9 = 2131231639;
        public static final int rating_v1_star10 = 2131231631;
        public static final int next = 2131231502;
        public static final int prev = 2131231590;
        public static final int custom_container = 2131231043;
        public static final int custom_icon = 2131231046;
        public static final int custom_message = 2131231047;
        public static final int custom_title = 2131231048;
        public static final int custom_base_container = 2131231042;
        public static final int custom_head_container = 2131231045;
        public static final int none = 2131231512;
    }

    public static final class layout {
        public static final int carousel_v1 = 2131427387;
        public static final int push_base = 2131427591;
        public static final int rating_v1 = 2131427594;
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
        public static final int app_name = 2131689516;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131034198;
        public static final int common_google_signin_btn_text_light = 2131034203;
        public static final int common_google_signin_btn_text_light_default = 2131034204;
        public static final int common_google_signin_btn_text_light_pressed = 2131034207;
        public static final int common_google_signin_btn_text_light_disabled = 2131034205;
        public static final int common_google_signin_btn_text_dark_default = 2131034199;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034202;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034200;
        public static final int common_google_signin_btn_text_light_focused = 2131034206;
        public static final int common_google_signin_btn_text_dark_focused = 2131034201;
    }

    public static final class drawable {
        public static final int carousel_v1_drop_shadow = 2131165300;
        public static final int star_unselected = 2131165724;
        public static final int star_selected = 2131165723;
        public static final int common_full_open_on_phone = 2131165379;
        public static final int common_google_signin_btn_icon_dark = 2131165380;
        public static final int common_google_signin_btn_icon_light = 2131165385;
        public static final int common_google_signin_btn_icon_light_normal = 2131165387;
        public static final int common_google_signin_btn_icon_dark_normal = 2131165382;
        public static final int common_google_signin_btn_text_dark = 2131165389;
        public static final int common_google_signin_btn_text_light = 2131165394;
        public static final int common_google_signin_btn_text_light_normal = 2131165396;
        public static final int common_google_signin_btn_text_dark_normal = 2131165391;
        public static final int common_google_signin_btn_icon_light_focused = 2131165386;
        public static final int common_google_signin_btn_text_light_focused = 2131165395;
        public static final int common_google_signin_btn_icon_dark_focused = 2131165381;
        public static final int common_google_signin_btn_text_dark_focused = 2131165390;
        public static final int left = 2131165618;
        public static final int right = 2131165708;
    }

    public static final class styleable {
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] SignInButton = {2130903142, 2130903206, 2130903610};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] LoadingImageView = {2130903179, 2130903345, 2130903346};
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296264;
    }
}
