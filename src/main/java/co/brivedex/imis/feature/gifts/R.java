package co.brivedex.imis.feature.gifts;

public final class R {
    private R() {
    }
}
