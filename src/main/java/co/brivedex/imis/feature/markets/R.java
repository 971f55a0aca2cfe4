package co.brivedex.imis.feature.markets;

public final class R {
    private R() {
    }
}
