/*
 * Emits one padded column layout node and fills it, in order, with the optional header, title and
 * footer slots, then a nested node holding the body and horizontally aligned to the end. Each
 * optional slot sits in its own replace group whose key depends on whether that slot is null. The
 * column node stays open until the nested node is closed, so every slot and the body land inside
 * the column. The invoke call is the whole composable; the class only carries the slots and colors
 * it reads.
 */
package app.ui.compose

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

/** Padded column with an optional header, title and footer, followed by the body aligned to the end. */
class AlignedColumnContent(
    val header: ((Composer, Int) -> Unit)?,
    val title: ((Composer, Int) -> Unit)?,
    val footer: ((Composer, Int) -> Unit)?,
    val containerColor: Color,
    val titleColor: Color,
    val footerColor: Color,
    val dividerColor: Color,
    val body: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When bits 0..1 of changed equal 2, nothing changed and recomposition is not forced, so
        // shouldExecute may return false and the else branch skips to the group end, keeping the
        // previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val columnModifier = Modifier.padding(ColumnMeasure.padding)
            val columnPolicy = ColumnMeasureFactory.create(RowArrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val materializedColumn = composer.materializeModifier(columnModifier)
            val constructor = ComposeUiNode.Constructor
            // A node is created only on first insertion; on later recompositions useNode reuses
            // the existing one, and the setters below update it in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered copy, so an unchanged hash is not re-applied on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materializedColumn, setModifier)
            // The null and non-null branches use different group keys, so adding or removing the
            // header replaces the group contents instead of reusing the other branch's slots; the
            // endReplaceGroup after the if closes whichever group was opened.
            if (header == null) {
                composer.startReplaceGroup(346092326)
            } else {
                composer.startReplaceGroup(346092327)
                // The header runs with containerColor provided as the local content color.
                CompositionLocalProvider(
                    LocalContentColor provides containerColor,
                    ComposableLambdas.create(-1128150638, SlotBox(0, header), composer),
                    composer, 56,
                )
            }
            composer.endReplaceGroup()
            if (title == null) {
                composer.startReplaceGroup(346396529)
            } else {
                composer.startReplaceGroup(346396530)
                val titleStyle = TypographyProvider.typographyFor(TypographyDefaults.title, composer)
                // The title content is built from header as well as title.
                val titleContent = ComposableLambdas.create(71284337, AlignedTitle(0, header, title), composer)
                ColumnTitleText(titleColor, titleStyle, titleContent, composer, 384)
            }
            composer.endReplaceGroup()
            if (footer == null) {
                composer.startReplaceGroup(347174009)
            } else {
                composer.startReplaceGroup(347174010)
                val footerStyle = TypographyProvider.typographyFor(TypographyDefaults.footer, composer)
                val footerContent = ComposableLambdas.create(705583346, SlotBox(1, footer), composer)
                ColumnTitleText(footerColor, footerStyle, footerContent, composer, 384)
            }
            composer.endReplaceGroup()
            // Starts a second node nested inside the still-open column, aligned to the end
            // horizontally and measured with a box policy built from Alignment.TopStart.
            val element = HorizontalAlignElement(Alignment.End)
            val boxPolicy = BoxLayout.measure(Alignment.TopStart, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBox = composer.materializeModifier(element)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedBox, setModifier)
            val bodyStyle = TypographyProvider.typographyFor(TypographyDefaults.body, composer)
            // The body is rendered with dividerColor and the body typography.
            ColumnTitleText(dividerColor, bodyStyle, body, composer, 0)
            // The first endNode closes the box and the second closes the column; dropping either
            // would leave the node tree unbalanced.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
