package co.brivedex.imis.core.ui;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_neshan_marker = 2131165323;
    }
}
