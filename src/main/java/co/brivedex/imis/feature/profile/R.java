package co.brivedex.imis.feature.profile;

public final class R {
    private R() {}
}
