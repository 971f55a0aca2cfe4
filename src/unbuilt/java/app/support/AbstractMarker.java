/*
 * Empty abstract class with no members; it can only be subclassed.
 */
package app.support;

public abstract class AbstractMarker {}
