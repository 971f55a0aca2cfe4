/*
 * Defers one of three click handlers until invoke is called with no arguments. The target and its
 * argument sit in two untyped fields, and their real types depend on branch.
 */
package co.brivedex.imis.core.ui.component;

import bf.Function0;
import bf.OneArgFunction;

import g2.ContextMenuState;

// No-argument callback whose body is chosen by branch.
public final class BankOptionInvoker implements  Function0 {
    public final Object callback;
    public final Object payload;
    /**
     * Branches 0 and 1 expect a OneArgFunction callback and an ImisBankOption payload; any other
     * value expects both fields to be ContextMenuState, or invoke throws ClassCastException.
     */
    public final int branch;

    public BankOptionInvoker(int branch, Object callback, Object payload) {
        this.branch = branch;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: return ImisBankPickerSheetKt.onGridBankClick((OneArgFunction)this.callback, (ImisBankOption)this.payload);
            case 1: return  ImisBankPickerSheetKt.onSheetBankClick((OneArgFunction)this.callback, (ImisBankOption)this.payload);
         default: return ImisHtmlWebViewKt.onBackPressedInFullscreen((ContextMenuState)this.callback, (ContextMenuState)this.payload);
        }
    }

    /**
     * Shortcut for the sheet case: branch is fixed at 1, so invoke calls onSheetBankClick.
     */
    public BankOptionInvoker( OneArgFunction callback,  ImisBankOption payload) {
        this.branch = 1;
        this.payload = payload;
        this.callback =callback;
    }
}
