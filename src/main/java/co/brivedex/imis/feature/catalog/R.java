package co.brivedex.imis.feature.catalog;

public final class R {
    private R() {}
}
