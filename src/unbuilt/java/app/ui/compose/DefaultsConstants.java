/*
 * Exposes one default elevation, copied from ElevationValues.base when the class is initialised.
 */
package app.ui.compose;

public abstract class DefaultsConstants {
    public static final float defaultElevation = f2.ElevationValues.base;
}
