package co.brivedex.imis.feature.survey;

public final class R {
    private R() {}
}
