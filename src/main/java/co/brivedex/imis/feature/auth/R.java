package co.brivedex.imis.feature.auth;

public final class R {
    private R() {
    }
}
