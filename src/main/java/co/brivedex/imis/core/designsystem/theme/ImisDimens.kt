/*
 * Exposes the design system's spacing, size, shape, stroke, icon, radius, text and per-screen
 * layout dimensions to Compose as getters. Each Dp getter calls dimensionResource, which reads the
 * resource as a float pixel value and divides it by the composition's density. Each TextUnit
 * getter then passes that Dp through toSp, which converts it with the same LocalDensity. Because
 * LocalContext and LocalDensity are read on every access, the getters run only during composition,
 * and their callers recompose with new values when either one changes.
 */
package co.brivedex.imis.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import co.brivedex.imis.core.designsystem.R

/**
 * Each property reads a dimension resource through {@link DimensionResources#dimensionResource}
 * and returns it as a Compose {@code Dp} value; text sizes are converted to {@code sp}.
 *
 * The singleton holds no state. Every getter asks the resource system again on each call, so
 * nothing read here is cached between calls or compositions.
 */
object ImisDimens {

    // Space scale — resource dp → Compose Dp
    val spacingNone: Dp @Composable get() {
        // Every float getter follows this pattern. It needs the Composer of the composition that
        // is running, so it can only be called while composing. The $changed argument is never
        // read; the result depends only on the resource value.
        return dimensionResource(R.dimen.spacing_none)
    }

    val spacing3: Dp @Composable get() {
        // The numbered spacing getters and the named ones (xxs to 4xl) read separate resources. No
        // code here keeps them in order or consistent, so changing one resource leaves every other
        // value as it was.
        return dimensionResource(R.dimen.spacing_3)
    }

    /**
     * Example, assuming spacing_5 were declared as 5dp: at density 3.0 the resource reads as 15px,
     * and 15 / 3.0 gives 5.dp back. The float is not rounded to whole pixels, so a 5.5dp resource
     * would stay 5.5.dp.
     */
    val spacing5: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_5)
    }

    val spacing6: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_6)
    }

    /**
     * A dimension declared in px rather than dp is still divided by density: 10px at density 2.5
     * comes back as 4.dp, so it shrinks on denser screens.
     */
    val spacing10: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_10)
    }

    val spacing13: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_13)
    }

    /**
     * A dimension declared in sp picks up the font scale before the division. With linear scaling,
     * 14sp at density 2.0 and fontScale 1.5 reads as 42px and returns 21.dp, so layouts sized by
     * it grow with the user's font size.
     */
    val spacing14: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_14)
    }

    /**
     * The named spacing steps are separate resources. This code does not enforce that xxs is
     * smaller than xs or that any step is larger than the one before it.
     */
    val spacingXxs: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_xxs)
    }

    /**
     * Resources are resolved for the current configuration, so qualified resource folders can
     * supply a different number per screen or orientation; nothing in this object branches on
     * screen size itself.
     */
    val spacingXs: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_xs)
    }

    val spacingSm: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_sm)
    }

    /**
     * These are composable getters, so a click handler, ViewModel or other non-composable code
     * cannot read them; such code needs a value captured during composition.
     */
    val spacingMd: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_md)
    }

    val spacingLg: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_lg)
    }

    /**
     * Nothing here rejects a negative resource value, and Compose's padding modifiers require
     * non-negative Dp and throw when given one.
     */
    val spacingXl: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_xl)
    }

    val spacing2xl: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_2xl)
    }

    val spacing3xl: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_3xl)
    }

    /**
     * The numbers in these names only pick a resource. The float returned is whatever that
     * resource defines, which may differ from the number in the name.
     */
    val spacing22: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_22)
    }

    val spacing26: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_26)
    }

    /**
     * spacing40 and spacing4xl are separate resources despite their similar names; neither is
     * derived from the other.
     */
    val spacing40: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_40)
    }

    val spacing4xl: Dp @Composable get() {
        return dimensionResource(R.dimen.spacing_4xl)
    }

    /**
     * The home section gaps and paddings have their own resources. Editing the shared spacing
     * scale does not change them, and editing these does not change that scale.
     */
    val homeSectionRowGap: Dp @Composable get() {
        return dimensionResource(R.dimen.home_section_row_gap)
    }

    val homeSectionRowGapLg: Dp @Composable get() {
        return dimensionResource(R.dimen.home_section_row_gap_lg)
    }

    val homeSectionTopPadding: Dp @Composable get() {
        return dimensionResource(R.dimen.home_section_top_padding)
    }

    val homeSectionBottomPadding: Dp @Composable get() {
        return dimensionResource(R.dimen.home_section_bottom_padding)
    }

    // Size scale
    val size52: Dp @Composable get() {
        // The size getters work the same way. The number in each name only identifies a resource,
        // and the value comes from that resource, not from the name.
        return dimensionResource(R.dimen.size_52)
    }

    /**
     * The size getters return plain Dp. A caller that needs pixels converts again with
     * LocalDensity; if size_52 were 52dp, it would be 156px at density 3.0.
     */
    val size56: Dp @Composable get() {
        return dimensionResource(R.dimen.size_56)
    }

    val size60: Dp @Composable get() {
        return dimensionResource(R.dimen.size_60)
    }

    val size64: Dp @Composable get() {
        return dimensionResource(R.dimen.size_64)
    }

    val size74: Dp @Composable get() {
        return dimensionResource(R.dimen.size_74)
    }

    val size75: Dp @Composable get() {
        return dimensionResource(R.dimen.size_75)
    }

    val size76: Dp @Composable get() {
        return dimensionResource(R.dimen.size_76)
    }

    val size79: Dp @Composable get() {
        return dimensionResource(R.dimen.size_79)
    }

    val size80: Dp @Composable get() {
        return dimensionResource(R.dimen.size_80)
    }

    val size83: Dp @Composable get() {
        return dimensionResource(R.dimen.size_83)
    }

    val size88: Dp @Composable get() {
        return dimensionResource(R.dimen.size_88)
    }

    val size90: Dp @Composable get() {
        return dimensionResource(R.dimen.size_90)
    }

    val size96: Dp @Composable get() {
        return dimensionResource(R.dimen.size_96)
    }

    val size99: Dp @Composable get() {
        return dimensionResource(R.dimen.size_99)
    }

    val size110: Dp @Composable get() {
        return dimensionResource(R.dimen.size_110)
    }

    val size111: Dp @Composable get() {
        return dimensionResource(R.dimen.size_111)
    }

    val size115: Dp @Composable get() {
        return dimensionResource(R.dimen.size_115)
    }

    val size120: Dp @Composable get() {
        return dimensionResource(R.dimen.size_120)
    }

    val size140: Dp @Composable get() {
        return dimensionResource(R.dimen.size_140)
    }

    val size160: Dp @Composable get() {
        return dimensionResource(R.dimen.size_160)
    }

    val size200: Dp @Composable get() {
        return dimensionResource(R.dimen.size_200)
    }

    val size240: Dp @Composable get() {
        return dimensionResource(R.dimen.size_240)
    }

    val size260: Dp @Composable get() {
        return dimensionResource(R.dimen.size_260)
    }

    val size280: Dp @Composable get() {
        return dimensionResource(R.dimen.size_280)
    }

    val size300: Dp @Composable get() {
        return dimensionResource(R.dimen.size_300)
    }

    val size400: Dp @Composable get() {
        return dimensionResource(R.dimen.size_400)
    }

    /**
     * Like every size, this is read as a dimension; nothing here limits how large the value may
     * be.
     */
    val size1200: Dp @Composable get() {
        return dimensionResource(R.dimen.size_1200)
    }

    // Shape & stroke
    val shapeExtraSmall: Dp @Composable get() {
        // The five shape getters feed ShapeKt.imisShapes. Changing any of these resources changes
        // the corner radius of the matching slot in the app-wide shape scheme.
        return dimensionResource(R.dimen.shape_extra_small)
    }

    val shapeSmall: Dp @Composable get() {
        return dimensionResource(R.dimen.shape_small)
    }

    val shapeMedium: Dp @Composable get() {
        return dimensionResource(R.dimen.shape_medium)
    }

    val shapeLarge: Dp @Composable get() {
        return dimensionResource(R.dimen.shape_large)
    }

    val shapeExtraLarge: Dp @Composable get() {
        return dimensionResource(R.dimen.shape_extra_large)
    }

    /**
     * The stroke and border values have separate resources. Changing strokeThin does not change
     * borderThin, and changing borderThin does not change strokeThin.
     */
    val strokeThin: Dp @Composable get() {
        return dimensionResource(R.dimen.stroke_thin)
    }

    // Icons
    val iconXxs: Dp @Composable get() {
        // The icon sizes and the icon-button sizes have separate resources. Making an icon larger
        // does not make its button larger, so the icon can end up bigger than its button.
        return dimensionResource(R.dimen.icon_xxs)
    }

    val iconXs: Dp @Composable get() {
        return dimensionResource(R.dimen.icon_xs)
    }

    /**
     * The icon scale from xxs to 2xl is seven unrelated resources with no factor kept between
     * steps, so iconMd is not computed from iconSm.
     */
    val iconSm: Dp @Composable get() {
        return dimensionResource(R.dimen.icon_sm)
    }

    val iconMd: Dp @Composable get() {
        return dimensionResource(R.dimen.icon_md)
    }

    val iconLg: Dp @Composable get() {
        return dimensionResource(R.dimen.icon_lg)
    }

    val iconXl: Dp @Composable get() {
        return dimensionResource(R.dimen.icon_xl)
    }

    val icon2xl: Dp @Composable get() {
        return dimensionResource(R.dimen.icon_2xl)
    }

    val iconButtonSm: Dp @Composable get() {
        return dimensionResource(R.dimen.icon_button_sm)
    }

    val iconButtonMd: Dp @Composable get() {
        return dimensionResource(R.dimen.icon_button_md)
    }

    val iconButtonLg: Dp @Composable get() {
        return dimensionResource(R.dimen.icon_button_lg)
    }

    val iconButtonXl: Dp @Composable get() {
        return dimensionResource(R.dimen.icon_button_xl)
    }

    /**
     * The two border widths are independent. The code does not enforce that borderThick is larger
     * than borderThin.
     */
    val borderThin: Dp @Composable get() {
        return dimensionResource(R.dimen.border_thin)
    }

    val borderThick: Dp @Composable get() {
        return dimensionResource(R.dimen.border_thick)
    }

    // Radius
    val radiusXs: Dp @Composable get() {
        // The radius getters are separate from the shape getters above. Editing a radius resource
        // does not change the shape scheme built in ShapeKt.
        return dimensionResource(R.dimen.radius_xs)
    }

    /**
     * These radii are plain Dp, so a caller building a corner shape from one gets exactly that
     * radius, with no scaling by component size here.
     */
    val radiusSm: Dp @Composable get() {
        return dimensionResource(R.dimen.radius_sm)
    }

    val radiusMd: Dp @Composable get() {
        return dimensionResource(R.dimen.radius_md)
    }

    val radiusLg: Dp @Composable get() {
        return dimensionResource(R.dimen.radius_lg)
    }

    /**
     * The pill radius is a plain dimension read like the others; nothing in this code clamps it to
     * half of any component's height.
     */
    val radiusPill: Dp @Composable get() {
        return dimensionResource(R.dimen.radius_pill)
    }

    // Letter spacing (sp)
    val letterSpacingNone: TextUnit @Composable get() {
        // Unlike the getters above, this returns a long text unit rather than a float. The
        // dimension read into the local named em is passed unchanged to toSp, which converts it
        // using the current density.
        val em = dimensionResource(R.dimen.letter_spacing_none)
        // A zero resource gives 0.sp, which is a definite zero spacing, not TextUnit.Unspecified,
        // so it overrides any letter spacing a merged text style would otherwise supply.
        return toSp(em)
    }

    // Text sizes (sp)
    val textLabel: TextUnit @Composable get() {
        // Every text-size getter returns the long text unit produced by toSp, not a Dp float.
        // Callers that expect a Dp cannot use these values directly.
        return toSp(dimensionResource(R.dimen.text_label))
    }

    /**
     * The conversion depends on the density of the composition. The same resource can therefore
     * give a different text unit under a different density.
     */
    val textCaption: TextUnit @Composable get() {
        return toSp(dimensionResource(R.dimen.text_caption))
    }

    val textBodySmall: TextUnit @Composable get() {
        // Worked trace for a text size declared as 12sp at density 2.0 and fontScale 1.0: 24px,
        // then 12.dp, then 12.sp.
        return toSp(dimensionResource(R.dimen.text_body_small))
    }

    /**
     * Each text style has its own resource. No code here keeps the sizes in order from label up to
     * display.
     */
    val textBody: TextUnit @Composable get() {
        return toSp(dimensionResource(R.dimen.text_body))
    }

    val textTitleSm: TextUnit @Composable get() {
        // With linear scaling at fontScale 1.5, a 12sp resource reads as 36px and 18.dp, and toSp
        // divides by 1.5 to get back to 12.sp. The user's font scale is therefore applied once,
        // when the text is laid out, and not twice.
        return toSp(dimensionResource(R.dimen.text_title_sm))
    }

    val textTitle: TextUnit @Composable get() {
        return toSp(dimensionResource(R.dimen.text_title))
    }

    val textTitleLg: TextUnit @Composable get() {
        return toSp(dimensionResource(R.dimen.text_title_lg))
    }

    /**
     * The headline and display sizes go through the same conversion, and this code applies no
     * upper limit to them.
     */
    val textHeadlineMd: TextUnit @Composable get() {
        return toSp(dimensionResource(R.dimen.text_headline_md))
    }

    val textHeadlineLg: TextUnit @Composable get() {
        return toSp(dimensionResource(R.dimen.text_headline_lg))
    }

    val textDisplayMd: TextUnit @Composable get() {
        return toSp(dimensionResource(R.dimen.text_display_md))
    }

    val textDisplayLg: TextUnit @Composable get() {
        // A text size declared in dp does not keep its dp size under scaling: 20dp at fontScale
        // 2.0 returns 10.sp, which renders back at 20dp, so that text does not follow the font
        // scale.
        return toSp(dimensionResource(R.dimen.text_display_lg))
    }

    // Screen and feature layouts
    val screenPaddingHorizontal: Dp @Composable get() {
        // The feature-specific getters from here on each read their own resource. They are not
        // derived from the spacing or size scales, so editing those scales does not move these
        // layouts.
        return dimensionResource(R.dimen.screen_padding_horizontal)
    }

    val homeBannerPaddingTop: Dp @Composable get() {
        return dimensionResource(R.dimen.home_banner_padding_top)
    }

    /**
     * Top and bottom banner padding are separate resources, so the banner can be padded unevenly
     * through resources alone.
     */
    val homeBannerPaddingBottom: Dp @Composable get() {
        return dimensionResource(R.dimen.home_banner_padding_bottom)
    }

    /**
     * This banner corner is a separate resource from the shape and radius scales, so it does not
     * follow the shape scheme.
     */
    val homeBannerCorner: Dp @Composable get() {
        return dimensionResource(R.dimen.home_banner_corner)
    }

    /**
     * The active and inactive dot sizes are independent. Nothing here requires the active dot to
     * be the larger one.
     */
    val homeBannerDotActive: Dp @Composable get() {
        return dimensionResource(R.dimen.home_banner_dot_active)
    }

    val homeBannerDotInactive: Dp @Composable get() {
        return dimensionResource(R.dimen.home_banner_dot_inactive)
    }

    val homeCategoryChipPaddingH: Dp @Composable get() {
        return dimensionResource(R.dimen.home_category_chip_padding_h)
    }

    val homeCategoryChipPaddingV: Dp @Composable get() {
        return dimensionResource(R.dimen.home_category_chip_padding_v)
    }

    val homeCategoryIconCardPadding: Dp @Composable get() {
        return dimensionResource(R.dimen.home_category_icon_card_padding)
    }

    /**
     * The icon-card corner is read separately from the shape scheme and is not derived from the
     * card padding.
     */
    val homeCategoryIconCardCorner: Dp @Composable get() {
        return dimensionResource(R.dimen.home_category_icon_card_corner)
    }

    /**
     * The circle and its inner icon are separate resources. This code does not check that the
     * inner size fits inside the circle.
     */
    val homeQuickIconCircle: Dp @Composable get() {
        return dimensionResource(R.dimen.home_quick_icon_circle)
    }

    val homeQuickIconInner: Dp @Composable get() {
        return dimensionResource(R.dimen.home_quick_icon_inner)
    }

    /**
     * This column width is a fixed dimension from resources; it does not adapt to the width of the
     * screen.
     */
    val homeAmazingLeftColumnWidth: Dp @Composable get() {
        return dimensionResource(R.dimen.home_amazing_left_column_width)
    }

    /**
     * The card width and the image height are read independently, so changing one does not keep
     * any aspect ratio.
     */
    val homeProductCardWidth: Dp @Composable get() {
        return dimensionResource(R.dimen.home_product_card_width)
    }

    val homeProductImageHeight: Dp @Composable get() {
        return dimensionResource(R.dimen.home_product_image_height)
    }

    /**
     * The product card's inner paddings are not subtracted from homeProductCardWidth anywhere
     * here; any content width is left to the caller.
     */
    val homeProductInnerPaddingV: Dp @Composable get() {
        return dimensionResource(R.dimen.home_product_inner_padding_v)
    }

    val homeProductInnerPaddingH: Dp @Composable get() {
        return dimensionResource(R.dimen.home_product_inner_padding_h)
    }

    /**
     * The favourite and cart pills each have one size resource, read as a single Dp rather than as
     * a width and height pair.
     */
    val homeProductFavPill: Dp @Composable get() {
        return dimensionResource(R.dimen.home_product_fav_pill)
    }

    val homeProductCartPill: Dp @Composable get() {
        return dimensionResource(R.dimen.home_product_cart_pill)
    }

    /**
     * The brand, market and blog cards each have their own width and image height, separate from
     * homeProductCardWidth, so resizing one card row does not move the others.
     */
    val homeBrandCardWidth: Dp @Composable get() {
        return dimensionResource(R.dimen.home_brand_card_width)
    }

    val homeBrandImageHeight: Dp @Composable get() {
        return dimensionResource(R.dimen.home_brand_image_height)
    }

    val homeMarketCardWidth: Dp @Composable get() {
        return dimensionResource(R.dimen.home_market_card_width)
    }

    /**
     * The market image width and height come from two resources. This code does not preserve any
     * ratio between them.
     */
    val homeMarketImageWidth: Dp @Composable get() {
        return dimensionResource(R.dimen.home_market_image_width)
    }

    val homeMarketImageHeight: Dp @Composable get() {
        return dimensionResource(R.dimen.home_market_image_height)
    }

    val homeBlogCardWidth: Dp @Composable get() {
        return dimensionResource(R.dimen.home_blog_card_width)
    }

    val homeBlogImageHeight: Dp @Composable get() {
        return dimensionResource(R.dimen.home_blog_image_height)
    }

    /**
     * blogCategoryCardHeight supplies only a height; no width for that card is defined in this
     * object.
     */
    val blogCategoryCardHeight: Dp @Composable get() {
        return dimensionResource(R.dimen.blog_category_card_height)
    }

    /**
     * The variant sheet paddings, like the rest of the variant group, are not derived from
     * screenPaddingHorizontal or from the spacing scale.
     */
    val variantSheetPaddingH: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_sheet_padding_h)
    }

    val variantSheetPaddingV: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_sheet_padding_v)
    }

    /**
     * The variant image width, height and radius are three independent resources.
     */
    val variantImageWidth: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_image_width)
    }

    val variantImageHeight: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_image_height)
    }

    val variantImageRadius: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_image_radius)
    }

    val variantCounterBtnSize: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_counter_btn_size)
    }

    /**
     * The minus-button width and height are separate from variantCounterBtnSize. Changing the
     * button size does not resize the minus button.
     */
    val variantCounterMinusW: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_counter_minus_w)
    }

    val variantCounterMinusH: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_counter_minus_h)
    }

    /**
     * variantActionSize is separate from variantCounterBtnSize and from the icon-button scale, so
     * the action and counter buttons can differ in size.
     */
    val variantActionSize: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_action_size)
    }

    val variantFooterPaddingV: Dp @Composable get() {
        // The footer's vertical padding does not come from variantSheetPaddingV, so the sheet body
        // and its footer can be padded differently.
        return dimensionResource(R.dimen.variant_footer_padding_v)
    }

    /**
     * This footer corner does not follow shapeLarge or any radius token; its value is only that of
     * its resource.
     */
    val variantFooterCorner: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_footer_corner)
    }

    val variantCountWidth: Dp @Composable get() {
        return dimensionResource(R.dimen.variant_count_width)
    }

    /**
     * The market-detail values belong only to that screen and do not follow the home-screen
     * values.
     */
    val marketDetailCoverHeight: Dp @Composable get() {
        return dimensionResource(R.dimen.market_detail_cover_height)
    }

    val marketDetailCallButtonCorner: Dp @Composable get() {
        return dimensionResource(R.dimen.market_detail_call_button_corner)
    }

    val marketDetailSocialIcon: Dp @Composable get() {
        return dimensionResource(R.dimen.market_detail_social_icon)
    }

    /**
     * The call-button corner and height are read separately, so nothing here keeps the corner at
     * or below half the height.
     */
    val marketDetailCallButtonHeight: Dp @Composable get() {
        return dimensionResource(R.dimen.market_detail_call_button_height)
    }

    /**
     * This bottom inset is a fixed resource value; this code does not read any system window
     * inset.
     */
    val marketDetailBottomInset: Dp @Composable get() {
        return dimensionResource(R.dimen.market_detail_bottom_inset)
    }

    val marketDetailProductCardWidth: Dp @Composable get() {
        return dimensionResource(R.dimen.market_detail_product_card_width)
    }

    val marketDetailProductImageHeight: Dp @Composable get() {
        return dimensionResource(R.dimen.market_detail_product_image_height)
    }

    /**
     * The image in a catalog row uses a single size resource for both width and height.
     */
    val catalogProductRowImageSize: Dp @Composable get() {
        return dimensionResource(R.dimen.catalog_product_row_image_size)
    }

}

// Converts a dimension to a text unit using the current composition's density.
@Composable
internal fun toSp(sp: Dp): TextUnit {
    // This is declared without a value and assigned once below. with(density) brings Density's
    // Dp.toSp into scope, so the conversion divides by this composition's fontScale.
    val sp2: TextUnit
    // The current value of LocalDensity is the density provided to the composition at this point.
    val density = LocalDensity.current
    // The input is treated as a Dp-style dimension and converted by that density. The
    // parameter name sp does not change how the value is handled.
    sp2 = with(density) { sp.toSp() }
    // Example with linear scaling: 16.dp at fontScale 1.25 returns 12.8.sp, and at fontScale 1.0
    // the number is unchanged.
    return sp2
}
