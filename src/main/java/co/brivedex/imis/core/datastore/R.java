package co.brivedex.imis.core.datastore;

public final class R {
    private R() {
    }
}
