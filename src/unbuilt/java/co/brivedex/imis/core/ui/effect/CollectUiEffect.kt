package co.brivedex.imis.core.ui.effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun <E> CollectUiEffect(
    effect: wf.i_2<E>,
    onEffect: suspend (E) -> Unit,
) {
    // The latest onEffect is used without restarting the collection.
    val currentOnEffect by rememberUpdatedState(onEffect)
    // Collection restarts only when the effect stream changes, not when onEffect does.
    LaunchedEffect(effect) {
        effect.collect { currentOnEffect(it) }
    }
}
