package co.brivedex.imis.core.network;

public final class R {
    private R() {
    }
}
