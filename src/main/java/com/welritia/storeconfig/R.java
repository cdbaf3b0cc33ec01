package com.welritia.storeconfig;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 0x7f060040;
        public static int purple_200 = 0x7f0603ad;
        public static int purple_500 = 0x7f0603ae;
        public static int purple_700 = 0x7f0603af;
        public static int teal_200 = 0x7f0603c1;
        public static int teal_700 = 0x7f0603c2;
        public static int white = 0x7f0603cd;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f0803e6;
        public static int ic_launcher_foreground = 0x7f0803e7;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_round = 0x7f100001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f13009e;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_AppStoreSetup = 0x7f140279;

        private style() {
        }
    }
}
