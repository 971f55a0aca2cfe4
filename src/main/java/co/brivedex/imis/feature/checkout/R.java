package co.brivedex.imis.feature.checkout;

public final class R {
    private R() {
    }
}
