package co.brivedex.imis.feature.notifications;

public final class R {
    private R() {
    }
}
