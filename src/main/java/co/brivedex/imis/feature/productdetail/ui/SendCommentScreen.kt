/*
 * Compose screen for writing a product review, with a five-star score, a one-line title, a
 * multi-line comment, an anonymous checkbox and a submit button. SendCommentRoute reads
 * SendCommentViewModel state as Compose state and passes it down. It also reacts to one-shot
 * effects: success shows a snackbar and leaves the screen, and failure shows the error message.
 * Every input in SendCommentContent goes back to the model as a SendCommentUiEvent through onEvent
 * rather than changing local state, so the shown values always come from the view model's state.
 * The productId from the route is passed only to the Submit event.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.productdetail.presentation.SendCommentUiEffect
import co.brivedex.imis.feature.productdetail.presentation.SendCommentUiEvent
import co.brivedex.imis.feature.productdetail.presentation.SendCommentUiState
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel

@Composable
internal fun SendCommentRoute(
    productId: Int,
    onNavigateBack: () -> Unit,
    model: SendCommentViewModel = hiltViewModel(),
) {
    // Each new state emission recomposes the screen with the latest title, comment, score,
    // anonymity and sending flags.
    val uiState by model.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Effects are handled here rather than in state, so each success or error from the model's
    // effect stream leads to a snackbar reaction.
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            SendCommentUiEffect.SubmittedSuccessfully -> {
                // The confirmation text is resolved through the Android context inside the effect
                // handler, then shown before the screen is left.
                snackbar.show(context.getString(R.string.product_comment_submitted))
                // The snackbar comes from a composition local provided above this screen, so it
                // can be shown just before navigating away.
                onNavigateBack()
            }

            is SendCommentUiEffect.ShowError -> {
                // An error message is shown in a long snackbar and the screen stays open.
                snackbar.showLong(effect.message)
            }
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        SendCommentContent(
            productId = productId,
            onNavigateBack = onNavigateBack,
            model = model,
            state = uiState,
        )
    }
}

@Composable
private fun SendCommentContent(
    productId: Int,
    onNavigateBack: () -> Unit,
    model: SendCommentViewModel,
    state: SendCommentUiState,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        ImisTopAppBar(
            title = { sendCommentTitle() },
            navigationIcon = { BackButton(onNavigateBack) },
        )

        // weight(1f) gives the scrolling form all height left between the top bar and the bottom
        // bar, so the submit button stays visible while the fields scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg),
        ) {
            Text(
                text = stringResource(id = R.string.product_score_label),
                style = MaterialTheme.typography.titleSmall,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs)) {
                // index runs 0 to 4, and each button sends a 1-based score. For example, tapping
                // the third star sends ScoreChanged(3).
                repeat(5) { index ->
                    IconButton(onClick = { model.onEvent(SendCommentUiEvent.ScoreChanged(index + 1)) }) {
                        StarIcon(index = index + 1, state = state)
                    }
                }
            }

            OutlinedTextField(
                value = state.title,
                onValueChange = { model.onEvent(SendCommentUiEvent.TitleChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { commentTitleLabel() },
                singleLine = true,
            )
            // The comment field has a fixed height and shows at most six lines at a time.
            OutlinedTextField(
                value = state.comment,
                onValueChange = { model.onEvent(SendCommentUiEvent.CommentChanged(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.size140),
                label = { commentTextLabel() },
                maxLines = 6,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checkbox's new value is ignored; a ToggleAnonymous event is sent and the
                // checked state follows state.isAnonymous once the model updates it.
                Checkbox(
                    checked = state.isAnonymous,
                    onCheckedChange = { model.onEvent(SendCommentUiEvent.ToggleAnonymous) },
                )
                Text(
                    text = stringResource(id = R.string.product_anonymous_label),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // The bottom bar sits outside the scrolling column, so the submit button does not scroll
        // with the form.
        ImisStickyBottomBar(verticalPadding = ImisDimens.spacingXs, showDivider = true) {
            SubmitButton(
                productId = productId,
                model = model,
                state = state,
            )
        }
    }
}

@Composable
private fun BackButton(onNavigateBack: () -> Unit) {
    IconButton(onClick = onNavigateBack) {
        backButton()
    }
}

@Composable
private fun StarIcon(
    index: Int,
    state: SendCommentUiState,
) {
    // A star is highlighted when its 1-based index is at most the score. With score 3, stars 1 to
    // 3 use the brand colour and stars 4 and 5 use the outline colour. With score 0, every star is
    // outlined.
    val color = if (index <= state.score) {
        ImisColors.brand
    } else {
        ImisColors.surfaceOutline
    }
    Icon(
        painter = painterResource(id = co.brivedex.imis.core.designsystem.R.drawable.ic_star),
        contentDescription = null,
        modifier = Modifier.size(ImisDimens.spacing3xl),
        tint = color,
    )
}

@Composable
private fun SubmitButton(
    productId: Int,
    model: SendCommentViewModel,
    state: SendCommentUiState,
) {
    // The button's enabled and loading looks come entirely from state.canSend and state.isSending;
    // tapping sends Submit with the route's productId.
    PrimaryButton(
        text = stringResource(id = R.string.product_comment_submit),
        onClick = { model.onEvent(SendCommentUiEvent.Submit(productId)) },
        modifier = Modifier.padding(ImisDimens.spacingLg),
        enabled = state.canSend,
        loading = state.isSending,
    )
}
