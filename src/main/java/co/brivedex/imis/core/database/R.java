package co.brivedex.imis.core.database;

public final class R {
    private R() {
    }
}
