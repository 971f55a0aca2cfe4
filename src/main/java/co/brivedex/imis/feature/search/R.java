package co.brivedex.imis.feature.search;

public final class R {

    private R() {}
}
