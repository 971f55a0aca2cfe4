package co.brivedex.imis.feature.home;

public final class R {
    private R() {}
}
