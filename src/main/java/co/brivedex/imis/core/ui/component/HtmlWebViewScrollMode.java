/*
 * Enum with two constants whose entries list is built once from values() when the class loads;
 * getEntries returns that same cached list on every call.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HtmlWebViewScrollMode {
    SelfContained,
    Embedded;

    private static final EnumEntries<HtmlWebViewScrollMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HtmlWebViewScrollMode> getEntries() {
        return $ENTRIES;
    }
}
