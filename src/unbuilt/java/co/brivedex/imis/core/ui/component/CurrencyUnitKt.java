/*
 * Resolves a currency unit label: currencyUnitLabel reads the value held by LocalCurrencyUnit
 * through the given composer and returns it, or the common_currency_unit string resource when that
 * value comes out empty.
 */
package co.brivedex.imis.core.ui.component;

import c8.a_2;

import co.brivedex.imis.core.designsystem.R;

import eb.w0_2;
import g2.c0_2;
import g2.n_2;
import g2.s_2;
import g2.w1_2;
import kf.q_2;

public final class CurrencyUnitKt {
    // Defaults to an empty unit; the label then falls back to the localized resource.
    private static final w1_2 LocalCurrencyUnit = new c0_2(new a_2(16));

    /**
     * Always returns the empty string; a() passes it on unchanged.
     */
    private static final String LocalCurrencyUnit$lambda$0() {
        return "";
    }

    public static String a() {
        return LocalCurrencyUnit$lambda$0();
    }

    public static final String currencyUnitLabel(n_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        String obj = q_2.U((String) composerImpl.k(LocalCurrencyUnit)).toString();
        composerImpl.b0(-2110499722);
        String result = obj;
        // Only a zero-length result triggers the fallback, so any non-empty processed value is
        // returned as is.
        if (obj.length() == 0) {
            result = w0_2.c(composerImpl, R.string.common_currency_unit);
        }
        composerImpl.q(false);
        return result;
    }

    public static final w1_2 getLocalCurrencyUnit() {
        return LocalCurrencyUnit;
    }
}
