/*
 * Three choices for how an integer is encoded: DEFAULT, SIGNED or FIXED.
 */
package app.support;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
