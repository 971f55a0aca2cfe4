package co.brivedex.imis.core.analytics;

public final class R {

    private R() {
    }
}
