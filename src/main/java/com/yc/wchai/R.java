package com.yc.wchai;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int back_view;
        public static final int progress_bar;
        public static final int title_ll;
        public static final int web_view;

        static {
            back_view = 2131296430;
            progress_bar = 2131297885;
            title_ll = 2131298427;
            web_view = 2131299091;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int ai_main;

        static {
            ai_main = 2131493067;
        }

        private layout() {
        }
    }

    public static final class drawable {
        public static final int baseline_arrow_back_ios_24 = 2131230916;
        public static final int baseline_circle_notifications_24;
        public static final int progress_bar = 2131232440;

        static {
            baseline_circle_notifications_24 = 2131230917;
        }

        private drawable() {
        }
    }

    public static final class style {

        public static final int Style_Ai = 2131886504;

        private style() {
        }
    }

    public static final class xml {
        public static final int h_file_paths = 2132017154;

        private xml() {
        }
    }
}
