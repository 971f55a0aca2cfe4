package co.brivedex.imis.core.common;

public final class R {

    private R() {
    }
}
