package co.brivedex.imis.core.notifications;

public final class R {
    private R() { }

    public static final class drawable {
        private drawable() { }

        public static int ic_stat_notification = 2131165338;
    }
}
