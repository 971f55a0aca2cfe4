package co.brivedex.imis.core.designsystem.theme;

import co.brivedex.imis.core.designsystem.R;

import res.DimensionResources;

import runtime.Composer;

/**
 * Each property reads a dimension resource through {@link DimensionResources#dimensionResource}
 * and returns it as a Compose {@code Dp} value; text sizes are converted to {@code sp}.
 */
public final class ImisDimens {

    /**
     * The private constructor means INSTANCE is the only object of this class; callers reach every
     * getter through it.
     */
    private ImisDimens() {
    }

    /**
     * The singleton holds no state. Every getter asks the resource system again on each call, so
     * nothing read here is cached between calls or compositions.
     */
    public static final ImisDimens INSTANCE = new ImisDimens();

    // Space scale — resource dp → Compose Dp
    public final float getSpacingNone(Composer $composer, int $changed) {
        // Every float getter follows this pattern. It needs the Composer of the composition that
        // is running, so it can only be called while composing. The $changed argument is never
        // read; the result depends only on the resource value.
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_none);
    }

    public final float getSpacing3(Composer $composer, int $changed) {
        // The numbered spacing getters and the named ones (xxs to 4xl) read separate resources. No
        // code here keeps them in order or consistent, so changing one resource leaves every other
        // value as it was.
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_3);
    }

    public final float getSpacing5(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_5);
    }

    public final float getSpacing6(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_6);
    }

    public final float getSpacing10(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_10);
    }

    public final float getSpacing13(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_13);
    }

    public final float getSpacing14(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_14);
    }

    /**
     * The named spacing steps are separate resources. This code does not enforce that xxs is
     * smaller than xs or that any step is larger than the one before it.
     */
    public final float getSpacingXxs(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_xxs);
    }

    public final float getSpacingXs(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_xs);
    }

    public final float getSpacingSm(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_sm);
    }

    public final float getSpacingMd(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_md);
    }

    public final float getSpacingLg(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_lg);
    }

    public final float getSpacingXl(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_xl);
    }

    public final float getSpacing2xl(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_2xl);
    }

    public final float getSpacing3xl(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_3xl);
    }

    /**
     * The numbers in these names only pick a resource. The float returned is whatever that
     * resource defines, which may differ from the number in the name.
     */
    public final float getSpacing22(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_22);
    }

    public final float getSpacing26(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_26);
    }

    public final float getSpacing40(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_40);
    }

    public final float getSpacing4xl(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.spacing_4xl);
    }

    /**
     * The home section gaps and paddings have their own resources. Editing the shared spacing
     * scale does not change them, and editing these does not change that scale.
     */
    public final float getHomeSectionRowGap(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_section_row_gap);
    }

    public final float getHomeSectionRowGapLg(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_section_row_gap_lg);
    }

    public final float getHomeSectionTopPadding(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_section_top_padding);
    }

    public final float getHomeSectionBottomPadding(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_section_bottom_padding);
    }

    // Size scale
    public final float getSize52(Composer $composer, int $changed) {
        // The size getters work the same way. The number in each name only identifies a resource,
        // and the value comes from that resource, not from the name.
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_52);
    }

    public final float getSize56(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_56);
    }

    public final float getSize60(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_60);
    }

    public final float getSize64(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_64);
    }

    public final float getSize74(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_74);
    }

    public final float getSize75(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_75);
    }

    public final float getSize76(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_76);
    }

    public final float getSize79(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_79);
    }

    public final float getSize80(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_80);
    }

    public final float getSize83(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_83);
    }

    public final float getSize88(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_88);
    }

    public final float getSize90(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_90);
    }

    public final float getSize96(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_96);
    }

    public final float getSize99(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_99);
    }

    public final float getSize110(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_110);
    }

    public final float getSize111(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_111);
    }

    public final float getSize115(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_115);
    }

    public final float getSize120(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_120);
    }

    public final float getSize140(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_140);
    }

    public final float getSize160(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_160);
    }

    public final float getSize200(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_200);
    }

    public final float getSize240(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_240);
    }

    public final float getSize260(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_260);
    }

    public final float getSize280(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_280);
    }

    public final float getSize300(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_300);
    }

    public final float getSize400(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_400);
    }

    /**
     * Like every size, this is read as a dimension; nothing here limits how large the value may
     * be.
     */
    public final float getSize1200(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.size_1200);
    }

    // Shape & stroke
    public final float getShapeExtraSmall(Composer $composer, int $changed) {
        // The five shape getters feed ShapeKt.imisShapes. Changing any of these resources changes
        // the corner radius of the matching slot in the app-wide shape scheme.
        return (float) DimensionResources.dimensionResource($composer, R.dimen.shape_extra_small);
    }

    public final float getShapeSmall(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.shape_small);
    }

    public final float getShapeMedium(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.shape_medium);
    }

    public final float getShapeLarge(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.shape_large);
    }

    public final float getShapeExtraLarge(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.shape_extra_large);
    }

    /**
     * The stroke and border values have separate resources. Changing strokeThin does not change
     * borderThin, and changing borderThin does not change strokeThin.
     */
    public final float getStrokeThin(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.stroke_thin);
    }

    // Icons
    public final float getIconXxs(Composer $composer, int $changed) {
        // The icon sizes and the icon-button sizes have separate resources. Making an icon larger
        // does not make its button larger, so the icon can end up bigger than its button.
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_xxs);
    }

    public final float getIconXs(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_xs);
    }

    public final float getIconSm(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_sm);
    }

    public final float getIconMd(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_md);
    }

    public final float getIconLg(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_lg);
    }

    public final float getIconXl(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_xl);
    }

    public final float getIcon2xl(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_2xl);
    }

    public final float getIconButtonSm(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_button_sm);
    }

    public final float getIconButtonMd(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_button_md);
    }

    public final float getIconButtonLg(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_button_lg);
    }

    public final float getIconButtonXl(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.icon_button_xl);
    }

    /**
     * The two border widths are independent. The code does not enforce that borderThick is larger
     * than borderThin.
     */
    public final float getBorderThin(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.border_thin);
    }

    public final float getBorderThick(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.border_thick);
    }

    // Radius
    public final float getRadiusXs(Composer $composer, int $changed) {
        // The radius getters are separate from the shape getters above. Editing a radius resource
        // does not change the shape scheme built in ShapeKt.
        return (float) DimensionResources.dimensionResource($composer, R.dimen.radius_xs);
    }

    public final float getRadiusSm(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.radius_sm);
    }

    public final float getRadiusMd(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.radius_md);
    }

    public final float getRadiusLg(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.radius_lg);
    }

    /**
     * The pill radius is a plain dimension read like the others; nothing in this code clamps it to
     * half of any component's height.
     */
    public final float getRadiusPill(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.radius_pill);
    }

    // Letter spacing (sp)
    public final long getLetterSpacingNone(Composer $composer, int $changed) {
        // Unlike the getters above, this returns a long text unit rather than a float. The
        // dimension read into the local named em is passed unchanged to toSp, which converts it
        // using the current density.
        float em = (float) DimensionResources.dimensionResource($composer, R.dimen.letter_spacing_none);
        // It passes 0 as the change flag; toSp does not use that flag to change its result.
        return ImisDimensKt.toSp(em, $composer, 0);
    }

    // Text sizes (sp)
    public final long getTextLabel(Composer $composer, int $changed) {
        // Every text-size getter returns the long text unit produced by toSp, not a Dp float.
        // Callers that expect a Dp cannot use these values directly.
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_label), $composer, 0);
    }

    /**
     * The conversion depends on the density of the composition. The same resource can therefore
     * give a different text unit under a different density.
     */
    public final long getTextCaption(Composer $composer, int $changed) {
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_caption), $composer, 0);
    }

    public final long getTextBodySmall(Composer $composer, int $changed) {
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_body_small), $composer, 0);
    }

    /**
     * Each text style has its own resource. No code here keeps the sizes in order from label up to
     * display.
     */
    public final long getTextBody(Composer $composer, int $changed) {
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_body), $composer, 0);
    }

    public final long getTextTitleSm(Composer $composer, int $changed) {
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_title_sm), $composer, 0);
    }

    public final long getTextTitle(Composer $composer, int $changed) {
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_title), $composer, 0);
    }

    public final long getTextTitleLg(Composer $composer, int $changed) {
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_title_lg), $composer, 0);
    }

    /**
     * The headline and display sizes go through the same conversion, and this code applies no
     * upper limit to them.
     */
    public final long getTextHeadlineMd(Composer $composer, int $changed) {
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_headline_md), $composer, 0);
    }

    public final long getTextHeadlineLg(Composer $composer, int $changed) {
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_headline_lg), $composer, 0);
    }

    public final long getTextDisplayMd(Composer $composer, int $changed) {
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_display_md), $composer, 0);
    }

    public final long getTextDisplayLg(Composer $composer, int $changed) {
        return ImisDimensKt.toSp((float) DimensionResources.dimensionResource($composer, R.dimen.text_display_lg), $composer, 0);
    }

    // Screen and feature layouts
    public final float getScreenPaddingHorizontal(Composer $composer, int $changed) {
        // The feature-specific getters from here on each read their own resource. They are not
        // derived from the spacing or size scales, so editing those scales does not move these
        // layouts.
        return (float) DimensionResources.dimensionResource($composer, R.dimen.screen_padding_horizontal);
    }

    public final float getHomeBannerPaddingTop(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_banner_padding_top);
    }

    public final float getHomeBannerPaddingBottom(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_banner_padding_bottom);
    }

    /**
     * This banner corner is a separate resource from the shape and radius scales, so it does not
     * follow the shape scheme.
     */
    public final float getHomeBannerCorner(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_banner_corner);
    }

    /**
     * The active and inactive dot sizes are independent. Nothing here requires the active dot to
     * be the larger one.
     */
    public final float getHomeBannerDotActive(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_banner_dot_active);
    }

    public final float getHomeBannerDotInactive(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_banner_dot_inactive);
    }

    public final float getHomeCategoryChipPaddingH(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_category_chip_padding_h);
    }

    public final float getHomeCategoryChipPaddingV(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_category_chip_padding_v);
    }

    public final float getHomeCategoryIconCardPadding(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_category_icon_card_padding);
    }

    /**
     * The icon-card corner is read separately from the shape scheme and is not derived from the
     * card padding.
     */
    public final float getHomeCategoryIconCardCorner(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_category_icon_card_corner);
    }

    /**
     * The circle and its inner icon are separate resources. This code does not check that the
     * inner size fits inside the circle.
     */
    public final float getHomeQuickIconCircle(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_quick_icon_circle);
    }

    public final float getHomeQuickIconInner(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_quick_icon_inner);
    }

    /**
     * This column width is a fixed dimension from resources; it does not adapt to the width of the
     * screen.
     */
    public final float getHomeAmazingLeftColumnWidth(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_amazing_left_column_width);
    }

    /**
     * The card width and the image height are read independently, so changing one does not keep
     * any aspect ratio.
     */
    public final float getHomeProductCardWidth(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_product_card_width);
    }

    public final float getHomeProductImageHeight(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_product_image_height);
    }

    public final float getHomeProductInnerPaddingV(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_product_inner_padding_v);
    }

    public final float getHomeProductInnerPaddingH(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_product_inner_padding_h);
    }

    public final float getHomeProductFavPill(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_product_fav_pill);
    }

    public final float getHomeProductCartPill(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_product_cart_pill);
    }

    public final float getHomeBrandCardWidth(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_brand_card_width);
    }

    public final float getHomeBrandImageHeight(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_brand_image_height);
    }

    public final float getHomeMarketCardWidth(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_market_card_width);
    }

    /**
     * The market image width and height come from two resources. This code does not preserve any
     * ratio between them.
     */
    public final float getHomeMarketImageWidth(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_market_image_width);
    }

    public final float getHomeMarketImageHeight(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_market_image_height);
    }

    public final float getHomeBlogCardWidth(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_blog_card_width);
    }

    public final float getHomeBlogImageHeight(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.home_blog_image_height);
    }

    public final float getBlogCategoryCardHeight(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.blog_category_card_height);
    }

    public final float getVariantSheetPaddingH(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_sheet_padding_h);
    }

    public final float getVariantSheetPaddingV(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_sheet_padding_v);
    }

    /**
     * The variant image width, height and radius are three independent resources.
     */
    public final float getVariantImageWidth(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_image_width);
    }

    public final float getVariantImageHeight(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_image_height);
    }

    public final float getVariantImageRadius(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_image_radius);
    }

    public final float getVariantCounterBtnSize(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_counter_btn_size);
    }

    /**
     * The minus-button width and height are separate from variantCounterBtnSize. Changing the
     * button size does not resize the minus button.
     */
    public final float getVariantCounterMinusW(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_counter_minus_w);
    }

    public final float getVariantCounterMinusH(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_counter_minus_h);
    }

    public final float getVariantActionSize(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_action_size);
    }

    public final float getVariantFooterPaddingV(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_footer_padding_v);
    }

    public final float getVariantFooterCorner(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_footer_corner);
    }

    public final float getVariantCountWidth(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.variant_count_width);
    }

    /**
     * The market-detail values belong only to that screen and do not follow the home-screen
     * values.
     */
    public final float getMarketDetailCoverHeight(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.market_detail_cover_height);
    }

    public final float getMarketDetailCallButtonCorner(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.market_detail_call_button_corner);
    }

    public final float getMarketDetailSocialIcon(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.market_detail_social_icon);
    }

    public final float getMarketDetailCallButtonHeight(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.market_detail_call_button_height);
    }

    /**
     * This bottom inset is a fixed resource value; this code does not read any system window
     * inset.
     */
    public final float getMarketDetailBottomInset(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.market_detail_bottom_inset);
    }

    public final float getMarketDetailProductCardWidth(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.market_detail_product_card_width);
    }

    public final float getMarketDetailProductImageHeight(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.market_detail_product_image_height);
    }

    /**
     * The image in a catalog row uses a single size resource for both width and height.
     */
    public final float getCatalogProductRowImageSize(Composer $composer, int $changed) {
        return (float) DimensionResources.dimensionResource($composer, R.dimen.catalog_product_row_image_size);
    }

}
