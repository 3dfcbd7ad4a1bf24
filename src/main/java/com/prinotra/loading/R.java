package com.prinotra.loading;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int alpha_bg_round_gray = 0x7f08005e;
        public static final int alpha_ic_fail = 0x7f08005f;
        public static final int alpha_ic_ok = 0x7f080060;
        public static final int alpha_loading = 0x7f080061;
        public static final int alpha_loading_01 = 0x7f080062;
        public static final int alpha_loading_02 = 0x7f080063;
        public static final int alpha_loading_03 = 0x7f080064;
        public static final int alpha_loading_04 = 0x7f080065;
        public static final int alpha_loading_05 = 0x7f080066;
        public static final int alpha_loading_06 = 0x7f080067;
        public static final int alpha_loading_07 = 0x7f080068;
        public static final int alpha_loading_08 = 0x7f080069;
        public static final int alpha_loading_09 = 0x7f08006a;
        public static final int alpha_loading_10 = 0x7f08006b;
        public static final int alpha_loading_11 = 0x7f08006c;
        public static final int alpha_loading_12 = 0x7f08006d;
        public static final int alpha_loading_13 = 0x7f08006e;
        public static final int alpha_loading_14 = 0x7f08006f;
        public static final int alpha_loading_15 = 0x7f080070;
        public static final int alpha_loading_16 = 0x7f080071;
        public static final int alpha_loading_17 = 0x7f080072;
        public static final int alpha_loading_18 = 0x7f080073;
        public static final int alpha_loading_19 = 0x7f080074;
        public static final int alpha_loading_20 = 0x7f080075;
        public static final int alpha_loading_21 = 0x7f080076;
        public static final int alpha_loading_22 = 0x7f080077;
        public static final int alpha_loading_23 = 0x7f080078;
        public static final int alpha_loading_24 = 0x7f080079;
        public static final int alpha_loading_25 = 0x7f08007a;
        public static final int alpha_loading_26 = 0x7f08007b;
        public static final int alpha_loading_27 = 0x7f08007c;
        public static final int alpha_loading_28 = 0x7f08007d;
        public static final int alpha_loading_29 = 0x7f08007e;
        public static final int alpha_loading_30 = 0x7f08007f;
        public static final int alpha_loading_31 = 0x7f080080;
        public static final int alpha_loading_32 = 0x7f080081;
        public static final int alpha_loading_33 = 0x7f080082;
        public static final int alpha_loading_34 = 0x7f080083;
        public static final int alpha_loading_35 = 0x7f080084;
        public static final int alpha_loading_36 = 0x7f080085;
        public static final int alpha_loading_37 = 0x7f080086;
        public static final int alpha_loading_38 = 0x7f080087;
        public static final int alpha_loading_39 = 0x7f080088;
        public static final int alpha_loading_40 = 0x7f080089;
        public static final int alpha_loading_41 = 0x7f08008a;
        public static final int alpha_loading_42 = 0x7f08008b;
        public static final int alpha_loading_43 = 0x7f08008c;
        public static final int alpha_loading_44 = 0x7f08008d;
        public static final int alpha_loading_45 = 0x7f08008e;
        public static final int alpha_progress_bg = 0x7f080090;
        public static final int alpha_progress_message_bg = 0x7f080091;
    }

    public static final class id {
        private id() {
        }

        public static final int alpha_content_view = 0x7f0a00e8;
        public static final int alpha_empty_view_iv = 0x7f0a00ea;
        public static final int alpha_empty_view_tv = 0x7f0a00eb;
        public static final int alpha_error_view_iv = 0x7f0a00ec;
        public static final int alpha_error_view_retry_tv = 0x7f0a00ed;
        public static final int alpha_error_view_tv = 0x7f0a00ee;
        public static final int alpha_iv_icon = 0x7f0a00ef;
        public static final int alpha_loading_view_iv = 0x7f0a00f0;
        public static final int alpha_root_view = 0x7f0a00f1;
        public static final int alpha_tv_message = 0x7f0a00f2;
        public static final int content = 0x7f0a0283;
        public static final int empty = 0x7f0a035a;
        public static final int error = 0x7f0a0364;
        public static final int loading = 0x7f0a052a;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int AlphaStateView_asv_animateViewChanges = 0;
        public static final int AlphaStateView_asv_contentEmptyCoexist = 1;
        public static final int AlphaStateView_asv_contentLoadingCoexist = 2;
        public static final int AlphaStateView_asv_emptyView = 3;
        public static final int AlphaStateView_asv_errorView = 4;
        public static final int AlphaStateView_asv_loadingView = 5;
        public static final int AlphaStateView_asv_viewState = 6;
        public static final int[] AlphaStateView = new int[]{
                0x7f04003c,
                0x7f04003d,
                0x7f04003e,
                0x7f04003f,
                0x7f040040,
                0x7f040041,
                0x7f040042
        };
    }

    public static final class attr {
        private attr() {
        }

        public static final int asv_animateViewChanges = 0x7f04003c;
        public static final int asv_contentEmptyCoexist = 0x7f04003d;
        public static final int asv_contentLoadingCoexist = 0x7f04003e;
        public static final int asv_emptyView = 0x7f04003f;
        public static final int asv_errorView = 0x7f040040;
        public static final int asv_loadingView = 0x7f040041;
        public static final int asv_viewState = 0x7f040042;
    }

    public static final class layout {
        private layout() {
        }

        public static final int alpha_dialog_loading = 0x7f0d0170;
        public static final int alpha_empty_simple_view = 0x7f0d0172;
        public static final int alpha_empty_view = 0x7f0d0173;
        public static final int alpha_error_view = 0x7f0d0175;
        public static final int alpha_loading_view = 0x7f0d0176;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int alpha_default_empty_data = 0x7f0f001e;
        public static final int alpha_default_load_error = 0x7f0f001f;
    }

    public static final class string {
        private string() {
        }

        public static final int alpha_default_load_error = 0x7f11006c;
        public static final int alpha_default_no_data = 0x7f11006d;
        public static final int app_name = 0x7f11006f;
    }

    public static final class style {
        private style() {
        }

        public static final int style_alpha_loading = 0x7f120262;
        public static final int style_alpha_state = 0x7f120263;
        public static final int style_alpha_state_simple = 0x7f120264;
    }
}
