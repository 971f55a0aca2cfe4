/*
 * Defines the app's single font family and turns ImisDimens text sizes into a Material 3
 * Typography, pairing each role with a weight and that family. Several roles share a size and
 * differ only by weight. titleMedium and bodyLarge both use textTitle. titleSmall, bodyMedium and
 * labelLarge use textBody. bodySmall and labelMedium use textBodySmall. Changing one of those
 * dimensions therefore resizes every role that shares it. SemiBold and Bold resolve to the same
 * file, so headlineMedium and titleMedium render as heavy as the Bold roles.
 */
package co.brivedex.imis.core.designsystem.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R

/**
 * Typography backed by the bundled IRANSansX font files.
 */

    /**
     * The family is named Vazirmatn but loads IRANSansX files; the fourth entry reuses the bold
     * file for a second weight, so both heaviest weights render identically.
     */
    val VazirmatnFamily: FontFamily = FontFamily(
            Font(R.font.iran_sans_x_regular, FontWeight.Normal),
            Font(R.font.iran_sans_x_medium, FontWeight.Medium),
            Font(R.font.iran_sans_x_bold, FontWeight.SemiBold),
            Font(R.font.iran_sans_x_bold, FontWeight.Bold)
    )

    /**
     * Builds a fresh Typography on every call from ImisDimens sizes, so text sizes follow whatever
     * those composable getters return for the current composition.
     */
    @Composable
    fun imisTypography(): Typography {
        // The thirteen styles fill Typography's slots in constructor order; swapping two lines
        // silently reassigns sizes and weights between roles. Every style shares the family and
        // zero letter spacing.
        val typography = Typography(
                displayLarge = TextStyle(fontSize = ImisDimens.textDisplayLg, fontWeight = FontWeight.Bold, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                displayMedium = TextStyle(fontSize = ImisDimens.textDisplayMd, fontWeight = FontWeight.Bold, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                headlineLarge = TextStyle(fontSize = ImisDimens.textHeadlineLg, fontWeight = FontWeight.Bold, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                headlineMedium = TextStyle(fontSize = ImisDimens.textHeadlineMd, fontWeight = FontWeight.SemiBold, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                titleLarge = TextStyle(fontSize = ImisDimens.textTitleLg, fontWeight = FontWeight.Bold, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                titleMedium = TextStyle(fontSize = ImisDimens.textTitle, fontWeight = FontWeight.SemiBold, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                titleSmall = TextStyle(fontSize = ImisDimens.textBody, fontWeight = FontWeight.Medium, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                bodyLarge = TextStyle(fontSize = ImisDimens.textTitle, fontWeight = FontWeight.Normal, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                bodyMedium = TextStyle(fontSize = ImisDimens.textBody, fontWeight = FontWeight.Normal, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                bodySmall = TextStyle(fontSize = ImisDimens.textBodySmall, fontWeight = FontWeight.Normal, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                labelLarge = TextStyle(fontSize = ImisDimens.textBody, fontWeight = FontWeight.Medium, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                labelMedium = TextStyle(fontSize = ImisDimens.textBodySmall, fontWeight = FontWeight.Medium, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
                labelSmall = TextStyle(fontSize = ImisDimens.textLabel, fontWeight = FontWeight.Normal, fontFamily = VazirmatnFamily, letterSpacing = ImisDimens.letterSpacingNone),
        )
        // Every style is passed by parameter name, so the order of the arguments carries no
        // meaning. displaySmall and headlineSmall are not passed and keep the Typography
        // constructor's defaults, which do not use this family.
        return typography
    }
