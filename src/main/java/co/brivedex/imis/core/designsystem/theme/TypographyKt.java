package co.brivedex.imis.core.designsystem.theme;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import co.brivedex.imis.core.designsystem.R;

import app.support.be;

import ne.l_2;

/**
 * Typography backed by the bundled IRANSansX font files.
 */
public final class TypographyKt {

    /**
     * The family is named Vazirmatn but loads IRANSansX files; the fourth entry reuses the bold
     * file for a second weight, so both heaviest weights render identically.
     */
    private static final FontFamily VazirmatnFamily = new FontListFontFamily(l_2.a(new Font[]{
            be.a(R.font.iran_sans_x_regular, FontWeight.W),
            be.a(R.font.iran_sans_x_medium, FontWeight.X),
            be.a(R.font.iran_sans_x_bold, FontWeight.Y),
            be.a(R.font.iran_sans_x_bold, FontWeight.Z)
    }));

    public static final FontFamily getVazirmatnFamily() {
        return VazirmatnFamily;
    }

    /**
     * Builds a fresh Typography on every call from ImisDimens sizes, so text sizes follow whatever
     * those composable getters return for the current composition.
     */
    public static final Typography imisTypography(Composer $composer, int $changed) {
        // The thirteen styles fill Typography's slots in constructor order; swapping two lines
        // silently reassigns sizes and weights between roles. Every style shares the family and
        // zero letter spacing.
        Typography typography = new Typography(
                new TextStyle(0L, ImisDimens.INSTANCE.getTextDisplayLg($composer, 6), FontWeight.Z, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextDisplayMd($composer, 6), FontWeight.Z, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextHeadlineLg($composer, 6), FontWeight.Z, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextHeadlineMd($composer, 6), FontWeight.Y, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextTitleLg($composer, 6), FontWeight.Z, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextTitle($composer, 6), FontWeight.Y, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextBody($composer, 6), FontWeight.X, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextTitle($composer, 6), FontWeight.W, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextBody($composer, 6), FontWeight.W, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextBodySmall($composer, 6), FontWeight.W, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextBody($composer, 6), FontWeight.X, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextBodySmall($composer, 6), FontWeight.X, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                new TextStyle(0L, ImisDimens.INSTANCE.getTextLabel($composer, 6), FontWeight.W, VazirmatnFamily, ImisDimens.INSTANCE.getLetterSpacingNone($composer, 6), 0, 0L, 16777049),
                36
        );
        return typography;
    }
}
