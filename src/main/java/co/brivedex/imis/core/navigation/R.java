package co.brivedex.imis.core.navigation;

public final class R {
    private R() {
    }
}
