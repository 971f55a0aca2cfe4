/*
 * Shows a screen where the user types a question about a product and submits it. The screen reads
 * the view model's state and sends it text edits and submit taps as events. It also reacts to
 * one-off effects from the view model: an error shows a snackbar, and success shows a confirmation
 * and then leaves the screen. The layout stacks a top bar, a body that fills the remaining height
 * and a bottom bar that holds the submit button.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionUiEffect
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionUiEvent
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel

/**
 * The screen uses productId only when it sends the Submit event. The view model comes from Hilt by
 * default, so a caller can pass its own.
 */
@Composable
fun SendQuestionRoute(
    productId: Int,
    onNavigateBack: () -> Unit,
    viewModel: SendQuestionViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is active, and each new state recomposes the
    // fields and button below.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // The effect handler is a plain callback rather than a composable, so it cannot call
    // stringResource. It resolves the text through this context instead.
    val context = LocalContext.current
    val snackbarController = LocalImisSnackbar.current

    // Each emitted effect goes to this handler, and every effect type gets its own branch, so the
    // when needs no else.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is SendQuestionUiEffect.ShowError ->
                snackbarController.showLong(effect.message)

            // Show the success confirmation, then navigate back.
            SendQuestionUiEffect.SubmittedSuccessfully -> {
                snackbarController.show(
                    message = context.getString(
                        R.string.product_question_submitted,
                    ),
                )
                onNavigateBack()
            }
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(stringResource(R.string.product_question_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )

            // weight(1f) gives this column all the height the top and bottom bars leave, which
            // keeps the submit bar at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(ImisDimens.spacingLg),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg),
            ) {
                // Fixed-height free-text field for the question.
                OutlinedTextField(
                    value = uiState.question,
                    onValueChange = { viewModel.onEvent(SendQuestionUiEvent.QuestionChanged(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(ImisDimens.size160),
                    label = { Text(stringResource(R.string.product_question_label)) },
                    placeholder = { Text(stringResource(R.string.product_question_placeholder)) },
                    maxLines = 7,
                )
            }

            ImisStickyBottomBar(verticalPadding = ImisDimens.spacingXs) {
                // The view model alone decides when the button is enabled (canSend) and when it
                // shows a spinner (isSending). The product id is attached only at tap time.
                PrimaryButton(
                    text = stringResource(R.string.product_question_submit),
                    onClick = {
                        viewModel.onEvent(SendQuestionUiEvent.Submit(productId))
                    },
                    modifier = Modifier.padding(ImisDimens.spacingLg),
                    enabled = uiState.canSend,
                    loading = uiState.isSending,
                )
            }
        }
    }
}
