/*
 * Empty final class; it declares no members and holds no state.
 */
package co.brivedex.imis;

public final class ImisApplication_ComponentTreeDeps {
}
