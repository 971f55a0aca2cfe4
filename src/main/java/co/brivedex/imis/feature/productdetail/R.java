package co.brivedex.imis.feature.productdetail;

public final class R {
    private R() {}
}
