/*
 * Three fixed destinations; getEntries returns a list built once from values() in declaration
 * order.
 */
package co.brivedex.imis;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Minimal deterministic destination map.
 */
enum MainDestination {
    Startup,
    Home,
    AuthRequired;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
