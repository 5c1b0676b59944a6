package com.yc.nadalsdk;

public final class R {
    public static final class string {
        public static final int app_name = 2131820686;

        private string() {
        }
    }

    private R() {
    }
}
