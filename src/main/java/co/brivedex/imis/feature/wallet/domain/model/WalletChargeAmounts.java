package co.brivedex.imis.feature.wallet.domain.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Centralized charge amounts. The preset list and step are keyed off the `amountFormatted`
 * currency label: a Rial wallet steps in 500,000, any other wallet in 50,000.
 */
public final class WalletChargeAmounts {
    public static final int $stable = 0;
    public static final WalletChargeAmounts INSTANCE = new WalletChargeAmounts();

    private WalletChargeAmounts() {
    }

    /**
     * Matches the Persian word for Rial or the Latin "rial" in any case; a null label counts as
     * non-Rial.
     */
    private final boolean isRial(String amountFormatted) {
        String label = amountFormatted != null ? amountFormatted : "";
        return StringsKt.contains(label, "\u0631\u06cc\u0627\u0644", false) || StringsKt.contains(label, "rial", true);
    }

    public final long step(String amountFormatted) {
        return isRial(amountFormatted) ? 500000L : 50000L;
    }

    /**
     * Presets are always one, two and three steps, for example 500,000, 1,000,000 and 1,500,000
     * for Rial.
     */
    public final List<Long> presets(String amountFormatted) {
        if (isRial(amountFormatted)) {
            return CollectionsKt.listOf(new Long[]{500000L, 1000000L, 1500000L});
        }
        return CollectionsKt.listOf(new Long[]{50000L, 100000L, 150000L});
    }
}
