/*
 * Holds one Thread in a public static field, which is null until some code sets it.
 */
package app.support;

public abstract class ThreadHolder {
    public static Thread thread;
}
