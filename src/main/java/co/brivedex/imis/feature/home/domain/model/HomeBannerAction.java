/*
 * Lists six banner actions, with None last. The entries are captured once when the class loads,
 * and getEntries returns that shared list in declaration order.
 */
package co.brivedex.imis.feature.home.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Actions a home banner can trigger.
 */
public enum HomeBannerAction {
    ShowDescription,
    OpenUrl,
    ProductGroup,
    Product,
    Tag,
    None;

    private static final EnumEntries<HomeBannerAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    HomeBannerAction() {
    }

    public static EnumEntries<HomeBannerAction> getEntries() {
        return $ENTRIES;
    }
}
