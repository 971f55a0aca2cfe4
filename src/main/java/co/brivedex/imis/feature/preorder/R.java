package co.brivedex.imis.feature.preorder;

public final class R {
    private R() {
    }
}
