/*
 * Provides a composition local for a typography set and maps a TypographyToken to one of its text
 * styles. typographyFor consumes the value LocalTypography holds at the composer's current
 * position, then picks a field by the token's ordinal.
 */
package app.ui.compose;

import kotlin.NoWhenBranchMatchedException;

public abstract class TypographyProvider {

    public static final runtime.CompositionLocal LocalTypography;

    static {
        // Created once when the class is initialized and shared by every typographyFor call.
        runtime.CompositionLocal compositionLocal = new runtime.CompositionLocal(new actions.TypographyFactory(27));
        LocalTypography = compositionLocal;
    }

    public static final text.TextStyle typographyFor(tokens.TypographyToken token, runtime.Composer composer) {
        // The consumed value must be a TypographyValues, or the cast throws ClassCastException.
        TypographyValues values = (TypographyValues) ((runtime.ComposerImpl) composer).consume(LocalTypography);
        // The mapping follows the ordinal, not the name. Ordinals 0 to 14 are the base styles from
        // displayLarge to labelSmall, and 15 to 29 are the emphasized styles in the same order;
        // for example, ordinal 16 gives displayMediumEmphasized. Reordering or inserting constants
        // in TypographyToken changes which style each token returns.
        switch (token.ordinal()) {
            case 0:
                return values.displayLarge;
            case 1:
                return values.displayMedium;
            case 2:
                return values.displaySmall;
            case 3:
                return values.headlineLarge;
            case 4:
                return values.headlineMedium;
            case 5:
                return values.headlineSmall;
            case 6:
                return values.titleLarge;
            case 7:
                return values.titleMedium;
            case 8:
                return values.titleSmall;
            case 9:
                return values.bodyLarge;
            case 10:
                return values.bodyMedium;
            case 11:
                return values.bodySmall;
            case 12:
                return values.labelLarge;
            case 13:
                return values.labelMedium;
            case 14:
                return values.labelSmall;
            case 15:
                return values.displayLargeEmphasized;
            case 16:
                return values.displayMediumEmphasized;
            case 17:
                return values.displaySmallEmphasized;
            case 18:
                return values.headlineLargeEmphasized;
            case 19:
                return values.headlineMediumEmphasized;
            case 20:
                return values.headlineSmallEmphasized;
            case 21:
                return values.titleLargeEmphasized;
            case 22:
                return values.titleMediumEmphasized;
            case 23:
                return values.titleSmallEmphasized;
            case 24:
                return values.bodyLargeEmphasized;
            case 25:
                return values.bodyMediumEmphasized;
            case 26:
                return values.bodySmallEmphasized;
            case 27:
                return values.labelLargeEmphasized;
            case 28:
                return values.labelMediumEmphasized;
            case 29:
                return values.labelSmallEmphasized;
            default:
                // Any ordinal outside 0 to 29 lands here and throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
    }
}
