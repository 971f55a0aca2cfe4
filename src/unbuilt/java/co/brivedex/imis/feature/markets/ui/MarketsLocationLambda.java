package co.brivedex.imis.feature.markets.ui;

public final class MarketsLocationLambda implements bf.a_2 {
    // Selects which screen action this shared lambda runs
    public final int $variant;
    public final bf.c_2 $onAction;

    public MarketsLocationLambda(bf.c_2 onAction, int variant) {
        this.$variant = variant;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                return MarketsLocationScreenKt.onToggleSearch(this.$onAction);
            case 1:
                return MarketsLocationScreenKt.onShowMapMode(this.$onAction);
            case 2:
                return MarketsLocationScreenKt.onRetryMarkets(this.$onAction);
            case 3:
                return MarketsLocationScreenKt.onCategoryModalBack(this.$onAction);
            case 4:
                return MarketsLocationScreenKt.onDismissCategoryModal(this.$onAction);
            case 5:
                return MarketsLocationScreenKt.onDismissLocationDisabledSheet(this.$onAction);
            case 6:
                return MarketsLocationScreenKt.onShowCategoryModal(this.$onAction);
            case 7:
                return MarketsLocationScreenKt.onShowListMode(this.$onAction);
            // Any value outside 0 to 7, including negatives, lands here, so an unexpected variant
            // retries the markets list instead of throwing.
            default:
                return MarketsScreenKt.onRetryMarketsList(this.$onAction);
        }
    }
}
