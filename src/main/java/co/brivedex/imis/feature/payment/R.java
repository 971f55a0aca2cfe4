package co.brivedex.imis.feature.payment;

public final class R {

    private R() {
    }
}
