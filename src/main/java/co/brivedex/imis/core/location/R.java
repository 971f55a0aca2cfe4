package co.brivedex.imis.core.location;

public final class R {
    private R() {
    }
}
