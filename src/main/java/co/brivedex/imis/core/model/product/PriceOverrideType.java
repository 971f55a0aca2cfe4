package co.brivedex.imis.core.model.product;

import fb.f9_2;

import kotlin.enums.EnumEntries;

/**
 * Unknown serves as the catch-all value for override kinds this list does not name.
 */
public enum PriceOverrideType {
    ShowPrice,
    ShowText,
    SetProductLink,
    PreorderAvailable,
    Unknown;

    private static final EnumEntries<PriceOverrideType> entries = f9_2.a(values());

    public static EnumEntries<PriceOverrideType> getEntries() {
        return entries;
    }
}
