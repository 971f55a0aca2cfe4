package co.brivedex.imis.feature.addresses;

public final class R {
    private R() {
    }
}
