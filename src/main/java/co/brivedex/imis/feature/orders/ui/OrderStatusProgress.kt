/*
 * Draws a horizontal four-step order progress bar from a numeric status. Each step is a circle
 * with a label beneath it, and connector lines join neighbouring steps. A step counts as reached
 * when its status code is less than or equal to currentStatus. Reached circles, labels and lines
 * use the brand colour, and reached circles show a check mark. Other steps are grey and show their
 * position number.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * OrderStatusProgress — نوار پیشرفت سفارش (فقط UI).
 *
 * این کامپوننت فقط status عددی را به UI تبدیل می‌کند و هیچ منطق redux/listener ندارد.
 */

/**
 * OrderStatusProgress — نوار پیشرفت سفارش
 *
 * steps: ثبت → تایید → در حال ارسال → تحویل
 */
@Composable
fun OrderStatusProgress(
    currentStatus: Int,
    modifier: Modifier = Modifier,
) {
    // The step codes are 1, 2, 3 and 5. A status of 4 therefore lights the same three steps as 3,
    // and only 5 or higher marks delivery. Any value below 1 leaves every step grey.
    val steps = listOf(
        1 to stringResource(co.brivedex.imis.core.designsystem.R.string.order_step_registered),
        2 to stringResource(co.brivedex.imis.core.designsystem.R.string.order_step_confirmed),
        3 to stringResource(co.brivedex.imis.core.designsystem.R.string.order_step_shipping),
        5 to stringResource(co.brivedex.imis.core.designsystem.R.string.order_step_delivered),
    )
    val typo = MaterialTheme.typography

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Circles and connectors each take weight 1f. With four steps and three connectors, the
        // row splits into seven equal parts.
        steps.forEachIndexed { index, (status, label) ->
            val isReached = status <= currentStatus
            val color = if (isReached) ImisColors.brand else ImisColors.textGrey300

            // دایره
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(
                        modifier = Modifier
                            .size(ImisDimens.icon2xl)
                            .clip(CircleShape)
                            .background(color),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (isReached) {
                            Text(
                                text = "✓",
                                color = ImisColors.surfaceWhite,
                                textAlign = TextAlign.Center,
                                style = typo.titleMedium,
                            )
                        } else {
                            // The number shown is the list position (index + 1), not the status
                            // code, so the last step reads 4 even though its code is 5.
                            Text(
                                text = "${index + 1}",
                                color = ImisColors.surfaceWhite,
                                textAlign = TextAlign.Center,
                                style = typo.labelSmall,
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                    Text(
                        text = label,
                        color = color,
                        style = typo.labelSmall,
                    )
                }
            }

            // خط بین steps
            if (index < steps.lastIndex) {
                // A connector takes the colour of the step after it. With currentStatus 2, the
                // line from step 1 to step 2 is brand and the line from step 2 to step 3 is grey.
                val nextReached = steps[index + 1].first <= currentStatus
                // The bottom padding makes this box taller than the line it paints. Because the
                // row centres children vertically, this lifts the line above the row's middle,
                // toward the circles rather than the labels.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = ImisDimens.spacingXl)
                        .height(ImisDimens.spacingXxs)
                        .background(if (nextReached) ImisColors.brand else ImisColors.textGrey300),
                )
            }
        }
    }
}
