package co.brivedex.imis.core.ui.component;

import fb.f9_2;

import te.a_2;

/**
 * How an HTML web view handles scrolling: it either scrolls on its own or sits inside a scrolling
 * parent.
 */
public enum HtmlWebViewScrollMode {
    SelfContained,
    Embedded;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final a_2 $ENTRIES = f9_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
