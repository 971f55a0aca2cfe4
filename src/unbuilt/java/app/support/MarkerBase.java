/*
 * Declares no members; a subclass inherits only what Object provides.
 */
package app.support;

public abstract class MarkerBase {
}
