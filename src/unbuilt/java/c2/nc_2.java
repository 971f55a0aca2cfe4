/*
 * Empty final class with no members or behavior.
 */
package c2;

public final class nc_2 {}
