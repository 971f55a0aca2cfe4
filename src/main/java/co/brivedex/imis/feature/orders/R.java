package co.brivedex.imis.feature.orders;

public final class R {
  private R() {
  }
}
