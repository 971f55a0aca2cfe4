package co.brivedex.imis.core.config;

public final class R {

    private R() {
    }
}
