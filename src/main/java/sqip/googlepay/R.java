package sqip.googlepay;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {}

        public static int sqipActivityTitle = 2130969474;
        public static int sqipCustomParentTheme = 2130969475;
        public static int sqipErrorColor = 2130969476;
        public static int sqipSaveButtonText = 2130969477;
    }

    public static final class color {
        private color() {}

        public static int sqip_black_14p = 2131100289;
        public static int sqip_black_25p = 2131100290;
        public static int sqip_black_7p = 2131100291;
        public static int sqip_button_disabled = 2131100292;
        public static int sqip_cutty_sark = 2131100293;
        public static int sqip_cvv_dot_paint = 2131100294;
        public static int sqip_cvv_focus_dot_paint = 2131100295;
        public static int sqip_cvv_focus_paint = 2131100296;
        public static int sqip_cvv_focus_shadow_paint = 2131100297;
        public static int sqip_cvv_front_dot_paint = 2131100298;
        public static int sqip_default_dark_grey = 2131100299;
        public static int sqip_default_disabled_button_text_color = 2131100300;
        public static int sqip_default_grey = 2131100301;
        public static int sqip_error_color_red = 2131100302;
        public static int sqip_french_gray = 2131100303;
        public static int sqip_hint_color = 2131100304;
        public static int sqip_iron_25p = 2131100305;
        public static int sqip_mine_shaft = 2131100306;
        public static int sqip_non_white_card_digit_paint = 2131100307;
        public static int sqip_non_white_card_focused_paint = 2131100308;
        public static int sqip_red_orange = 2131100309;
        public static int sqip_regent_gray = 2131100310;
        public static int sqip_silver_chalice = 2131100311;
        public static int sqip_silver_chalice_50p = 2131100312;
        public static int sqip_white = 2131100313;
        public static int sqip_white_50p = 2131100314;
        public static int sqip_white_90p = 2131100315;
        public static int sqip_white_card_digit_paint = 2131100316;
        public static int sqip_white_card_focused_paint = 2131100317;
    }

    public static final class drawable {
        private drawable() {}

        public static int sqip_button_text_color = 2131231265;
        public static int sqip_edit_text_background = 2131231266;
        public static int sqip_edit_text_bg_selected = 2131231267;
        public static int sqip_edit_text_bg_unselected = 2131231268;
        public static int sqip_loader_background = 2131231270;
        public static int sqip_loader_check = 2131231271;
        public static int sqip_loader_circle = 2131231272;
        public static int sqip_loader_circle_done = 2131231273;
        public static int sqip_loader_lock_icon = 2131231274;
        public static int sqip_loader_progress = 2131231275;
        public static int sqip_loader_spinner = 2131231276;
        public static int sqip_rectangle = 2131231277;
        public static int sqip_save_button = 2131231278;
    }

    public static final class string {
        private string() {}

        public static int sqip_debug_message_unexpected = 2131820893;
        public static int sqip_debug_message_unsupported_client_version = 2131820894;
        public static int sqip_developer_error_message = 2131820895;
        public static int sqip_error_message_no_network = 2131820898;
        public static int sqip_error_message_unsupported_client_version = 2131820900;
    }
}
