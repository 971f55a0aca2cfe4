/*
 * Single-method contract the singleton component implements to inject ImisApplication.
 */
package co.brivedex.imis;

public interface ImisApplication_GeneratedInjector {
  void injectImisApplication(ImisApplication imisApplication);
}
