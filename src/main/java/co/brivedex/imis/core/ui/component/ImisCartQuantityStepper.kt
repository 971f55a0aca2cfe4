package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.toPersianString

/**
 * Variant-card quantity stepper — a thin-bordered outlined pill whose
 * content adapts to [quantity]:
 *
 * ```
 *   ┌ [➕][│][   N   ][│][➖or🗑] ┐   Surface(color = surfaceWhite,
 *   └────────────────────────┘       border = borderThin textBodyMuted)
 * ```
 *
 * - Height: [ImisDimens.variantCounterBtnSize], the size of the counter buttons.
 * - Dividers: [ImisDimens.borderThin], [ImisColors.textBodyMuted].
 * - Count: `textH2`, centered, width [ImisDimens.variantCountWidth] so the
 *   slot keeps its width regardless of value.
 * - Right slot: ➖ when quantity > 1; 🗑 otherwise.
 * - All inner text is persian digits.
 *
 * @param quantity Current count shown between the dividers.
 * @param stock    Available stock; when it is positive and quantity has
 *   reached it, the increment button is disabled.
 * @param onRemove Invoked from the 🗑 (delete) state — i.e. when
 *   `quantity <= 1`.
 */
@Composable
fun ImisCartQuantityStepper(
    quantity: Int,
    stock: Int,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = ImisColors.surfaceWhite,
        border = BorderStroke(ImisDimens.borderThin, ImisColors.textBodyMuted),
    ) {
        // The Surface supplies the thin border, the white fill and the small-shape corners. The
        // counter row draws only its content inside them.
        quantityCounter(
            onIncrement = onIncrement,
            stock = stock,
            quantity = quantity,
            onDecrement = onDecrement,
            onRemove = onRemove,
        )
    }
}

@Composable
private fun quantityCounter(
    onIncrement: () -> Unit,
    stock: Int,
    quantity: Int,
    onDecrement: () -> Unit,
    onRemove: () -> Unit,
) {
    // The increment button is enabled when `stock !in 1..quantity`. With stock 5 and quantity 5 it
    // is disabled, and with quantity 6 it is enabled again. A stock of zero or less is never in
    // the range, so no cap applies. A quantity of zero or less makes the range empty, so the
    // button stays enabled.
    Row(
        modifier = Modifier
            .height(ImisDimens.variantCounterBtnSize),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Increment — disabled once quantity has reached a positive stock.
        IconButton(
            onClick = onIncrement,
            modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
            enabled = stock !in 1..quantity,
        ) {
            // The plus icon uses the same muted tint as the dividers and the border.
            incrementIcon(ImisColors.textBodyMuted)
        }

        // Divider 1
        VerticalDivider(
            thickness = ImisDimens.borderThin,
            color = ImisColors.textBodyMuted
        )

        // Count, persian digits, fixed width.
        Text(
            text = quantity.toPersianString(),
            modifier = Modifier.width(ImisDimens.variantCountWidth),
            color = ImisColors.textH2,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Divider 2
        VerticalDivider(
            thickness = ImisDimens.borderThin,
            color = ImisColors.textBodyMuted
        )

        // Right slot — `➖` when ≥2, `🗑` otherwise.
        if (quantity > 1) {
            // Decrement is offered only above 1. From 2 it steps down to 1, where the slot turns
            // into the delete button.
            IconButton(
                onClick = onDecrement,
                modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
            ) {
                // The minus is a plain filled bar sized by the variant-counter dimensions, not a
                // vector icon.
                counterBackground(ImisColors.textBodyMuted)
            }
        } else {
            // This branch covers every quantity of 1 or less, including 0 and negative values. So
            // the remove callback replaces decrement, and this control never lowers the count
            // below 1.
            IconButton(
                onClick = onRemove,
                modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
            ) {
                deleteIcon(ImisColors.textBodyMuted)
            }
        }
    }
}

/**
 * The plus icon is drawn at the small icon size, which fits inside the larger square button.
 */
@Composable
private fun incrementIcon(color: Color) {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = stringResource(R.string.a11y_variant_increment),
        modifier = Modifier.size(ImisDimens.iconSm),
        tint = color,
    )
}

// Minus sign drawn as a filled bar.
@Composable
private fun counterBackground(color: Color) {
    Box(
        modifier = Modifier
            .size(
                width = ImisDimens.variantCounterMinusW,
                height = ImisDimens.variantCounterMinusH
            )
            .background(
                color = color,
                shape = RectangleShape
            ),
    )
}

/**
 * The delete icon matches the plus icon in size and tint, so the right slot keeps its look when it
 * switches from minus to delete.
 */
@Composable
private fun deleteIcon(color: Color) {
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = stringResource(R.string.a11y_variant_delete),
        modifier = Modifier.size(ImisDimens.iconSm),
        tint = color,
    )
}
