package co.brivedex.imis.core.model;

public final class R {
    private R() {
    }
}
