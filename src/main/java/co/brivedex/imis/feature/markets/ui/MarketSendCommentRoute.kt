/*
 * Renders a form for rating and commenting on a market. Each input is wired to
 * MarketSendCommentViewModel through UI events, and the screen reacts to the view model's one-off
 * effects. The route collects the view model's state once and passes the State holder itself down
 * to the content, star and submit composables, which read state.value where they need it. User
 * actions go through top-level helper functions that wrap each change in a
 * MarketSendCommentUiEvent and pass it to onEvent. A SubmitSuccess effect shows a confirmation
 * snackbar and navigates back, while ShowError shows the error message with showLong.
 */
package co.brivedex.imis.feature.markets.ui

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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentUiState
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Entry point for the screen. marketId is only forwarded to the submit event; the other inputs do
 * not use it.
 */
@Composable
fun MarketSendCommentRoute(
    marketId: Int,
    onNavigateBack: () -> Unit,
    viewModel: MarketSendCommentViewModel = hiltViewModel<MarketSendCommentViewModel>()
) {
    // The State object, not its value, is passed down, so state.value is read inside the child
    // composables that use it.
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current
    val controller = LocalImisSnackbar.current
    // Effects are handled separately from state, so a success or an error is acted on once per
    // emission rather than on every recomposition.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            MarketSendCommentUiEffect.SubmitSuccess -> {
                // The text is resolved through the Context captured above, so this callback calls
                // no composable functions. The snackbar is requested before onNavigateBack runs.
                controller.show(context.getString(R.string.market_comment_submitted))
                onNavigateBack()
            }

            is MarketSendCommentUiEffect.ShowError -> controller.showLong(effect.message)
        }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        MarketSendCommentContent(onNavigateBack, viewModel, state, marketId)
    }
}

@Composable
private fun MarketSendCommentContent(
    onNavigateBack: () -> Unit,
    viewModel: MarketSendCommentViewModel,
    state: State<MarketSendCommentUiState>,
    marketId: Int
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ImisTopAppBar(
            title = {topBarTitle()},
            navigationIcon = { ModalSheet(onNavigateBack) }
        )
        // weight(1f) gives the form the height left between the top bar and the sticky bottom bar.
        // verticalScroll keeps every field reachable when the form is taller than that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg)
        ) {
            Text(
                text = stringResource(R.string.market_score_label),
                style = MaterialTheme.typography.titleSmall
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs)
            ) {
                // Builds five star buttons numbered 1 to 5. Tapping the third star sends
                // ScoreChanged(3), and StarIcon then fills stars 1 to 3.
                for (index in 1..5) {
                    IconButton(onClick = { onScoreChanged(viewModel, index) }) {
                        StarIcon(index, state)
                    }
                }
            }
            OutlinedTextField(
                value = state.value.title,
                onValueChange = { onTitleChanged(viewModel, it) },
                label = {titleLabel() },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
            // The field has a fixed height and shows at most six lines, so longer comments scroll
            // inside the field.
            OutlinedTextField(
                value = state.value.comment,
                onValueChange = { onCommentChanged(viewModel, it) },
                label = {commentLabel()},
                maxLines = 6,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.size140)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // onToggleAnonymous drops the new checked value and sends ToggleAnonymous, so the
                // box only changes once the view model flips anonymousMode in its state.
                Checkbox(
                    checked = state.value.anonymousMode,
                    onCheckedChange = { onToggleAnonymous(viewModel, it) }
                )
                Text(
                    text = stringResource(R.string.market_anonymous_label),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // The submit button sits outside the scrolling column, so it stays visible while the form
        // scrolls.
        ImisStickyBottomBar(
            verticalPadding = ImisDimens.spacingXs,
            showDivider = true
        ) {
            SubmitButton(viewModel, marketId, state)
        }
    }
}

@Composable
private fun ModalSheet(onClick: () -> Unit) {
    IconButton(
        onClick = onClick
    ) {
        backIconContent()
    }
}
@Composable
private fun SubmitButton(
    viewModel: MarketSendCommentViewModel,
    marketId: Int,
    state: State<MarketSendCommentUiState>
) {
    PrimaryButton(
        text = stringResource(R.string.market_comment_submit),
        onClick = { onSubmit(viewModel, marketId) },
        modifier = Modifier.padding(ImisDimens.spacingLg),
        enabled = state.value.comment.isNotBlank() && !state.value.isSending,
        loading = state.value.isSending,
    )
}

@Composable
private fun StarIcon(
    index: Int,
    state: State<MarketSendCommentUiState>
) {
    val icon = painterResource(R.drawable.ic_star)
    // A star is filled when its index is at most the score. With score 3, stars 1 to 3 use the
    // brand colour and stars 4 and 5 the outline colour. With score 0, every star is outlined.
    val tint =
        if (index <= state.value.score) ImisColors.brand else ImisColors.surfaceOutline
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.size(ImisDimens.spacing3xl),
        tint = tint
    )
}

/**
 * Each helper below only wraps its argument in the matching event and hands it to the view model,
 * which owns all state changes.
 */
fun onSubmit(viewModel: MarketSendCommentViewModel, marketId: Int) {
    viewModel.onEvent(MarketSendCommentUiEvent.Submit(marketId))
}

fun onScoreChanged(viewModel: MarketSendCommentViewModel, it: Int) {
    viewModel.onEvent(MarketSendCommentUiEvent.ScoreChanged(it))
}

fun onTitleChanged(viewModel: MarketSendCommentViewModel, it: String) {
    viewModel.onEvent(MarketSendCommentUiEvent.TitleChanged(it))
}

fun onCommentChanged(viewModel: MarketSendCommentViewModel, it: String) {
    viewModel.onEvent(MarketSendCommentUiEvent.CommentChanged(it))
}

/**
 * The Boolean is ignored because ToggleAnonymous carries no value.
 */
fun onToggleAnonymous(viewModel: MarketSendCommentViewModel, it: Boolean) {
    viewModel.onEvent(MarketSendCommentUiEvent.ToggleAnonymous)
}

@Composable
private fun topBarTitle() {
    Text(stringResource(R.string.market_send_comment_title))
}

@Composable
private fun titleLabel() {
    Text(stringResource(R.string.market_comment_title_label))
}

@Composable
private fun commentLabel() {
    Text(stringResource(R.string.market_comment_text_label))
}

@Composable
private fun backIconContent() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back),
    )
}
