/*
 * Empty interface with no methods, usable only as a type.
 */
package c2;

public interface o6_2 {}
