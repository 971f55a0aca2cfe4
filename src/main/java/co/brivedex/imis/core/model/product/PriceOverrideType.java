/*
 * Lists the price override modes. entries is built once from values() when the class initializes,
 * and getEntries returns that same list on every call.
 */
package co.brivedex.imis.core.model.product;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriceOverrideType {
    ShowPrice,
    ShowText,
    SetProductLink,
    PreorderAvailable,
    Unknown;

    private static final EnumEntries<PriceOverrideType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PriceOverrideType> getEntries() {
        return entries;
    }
}
