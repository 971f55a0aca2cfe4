/*
 * Collects a flow of one-off UI events while the composable stays in composition, handing each
 * event to the caller's handler.
 */
package co.brivedex.imis.core.ui.effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

@Composable
fun <E> CollectUiEffect(
    effect: Flow<E>,
    onEffect: suspend (E) -> Unit,
) {
    // The latest onEffect is used without restarting the collection.
    val currentOnEffect by rememberUpdatedState(onEffect)
    // Keyed on the flow only, so passing a different flow instance cancels the old collection and
    // starts a new one.
    LaunchedEffect(effect) {
        effect.collect { currentOnEffect(it) }
    }
}
