/*
 * Immutable set of editor input options, compared field by field, with a hash built from the same
 * fields and a readable description. The companion constant DEFAULT holds the starting values.
 */
package ime.input

import hashing.BooleanHashHelper
import locale.HintLocales

class ImeOptions(
    val singleLine: Boolean,
    val capitalization: Int,
    val autoCorrect: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val hintLocales: HintLocales
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return (other is ImeOptions) &&
                singleLine == other.singleLine &&
                capitalization == other.capitalization &&
                autoCorrect == other.autoCorrect &&
                keyboardType == other.keyboardType &&
                imeAction == other.imeAction &&
                hintLocales == other.hintLocales
    }

    override fun hashCode(): Int {
        // The hash starts from singleLine times 31, then folds in capitalization, autoCorrect,
        // keyboardType and imeAction in turn through BooleanHashHelper, so changing any of these
        // changes the mixing input.
        var h = singleLine.hashCode() * 31
        h = BooleanHashHelper.mixBoolean(BooleanHashHelper.mixInt(capitalization, h, 31), autoCorrect, 31)
        h = BooleanHashHelper.mixInt(keyboardType, h, 31)
        h = BooleanHashHelper.mixInt(imeAction, h, 961)
        // The locale list's hash is added last rather than mixed in.
        return hintLocales.locales.hashCode() + h
    }

    override fun toString(): String {
        // Int fields are shown through their describe helpers rather than as raw numbers.
        return "ImeOptions(" +
                "singleLine=$singleLine, " +
                "capitalization=${MenuItemData.describe(capitalization)}, " +
                "autoCorrect=$autoCorrect, " +
                "keyboardType=${Composer.describe(keyboardType)}, " +
                "imeAction=${ImeActionNames.describe(imeAction)}, " +
                "platformImeOptions=null, " +
                "hintLocales=${hintLocales})"
    }

    companion object {
        @JvmField
        val DEFAULT = ImeOptions(
            singleLine = false,
            capitalization = 0,
            autoCorrect = true,
            keyboardType = 1,
            imeAction = 1,
            hintLocales = HintLocales.DEFAULT
        )
    }
}
