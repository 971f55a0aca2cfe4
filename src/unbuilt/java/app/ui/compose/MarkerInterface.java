/*
 * Declares an empty interface with no members; implementing it adds no methods.
 */
package app.ui.compose;

public interface MarkerInterface {
}
