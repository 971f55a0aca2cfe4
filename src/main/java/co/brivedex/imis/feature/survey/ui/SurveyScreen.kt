/*
 * Renders a survey one question at a time from a SurveyUiState and reports every user action
 * through onEvent. Apart from the scroll position, it keeps no state of its own. The top bar
 * always shows the title and a back button that calls onNavigateBack. Below it the body shows a
 * loading box, an error view or the current question. A question of type "dropdown" becomes a list
 * of tappable option cards, and any other type becomes a multi-line text field; both send
 * AnswerSelected with the question id. The bottom button sends Next or Submit depending on
 * isLastQuestion.
 */
package co.brivedex.imis.feature.survey.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.component.imisBottomSystemBarPadding
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion
import co.brivedex.imis.feature.survey.presentation.SurveyUiEvent
import co.brivedex.imis.feature.survey.presentation.SurveyUiState

/**
 * Stateless: what it shows comes from state, and answers only change when the caller feeds a new
 * state back in after handling the events.
 */
@Composable
fun SurveyScreen(
    state: SurveyUiState,
    onEvent: (SurveyUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(title = { SurveyTitle() }, navigationIcon = {
                IconButton(onClick = onNavigateBack) { BackButton() }
            })
            // The branch order matters. isLoading wins over everything else. An error replaces the
            // content only when there are no questions, so an error arriving while questions are
            // loaded falls through and keeps the current question on screen. If nothing is
            // loading, there is no error and the list is empty, no branch matches and only the top
            // bar is drawn.
            when {
                state.isLoading -> LoadingBox(Modifier.fillMaxSize())
                state.error != null && state.questions.isEmpty() -> ErrorView(
                    message = state.error,
                    onRetry = {},
                    modifier = Modifier.fillMaxSize()
                )

                state.questions.isNotEmpty() -> {
                    val question: SurveyQuestion? = state.currentQuestion
                    // When questions exist but currentQuestion is null, the area under the top bar
                    // stays blank.
                    if (question != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .imisBottomSystemBarPadding()
                                .padding(ImisDimens.spacingLg),
                            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg)
                        ) {
                            // currentPage is zero-based, so it gets one added before display. For
                            // example, page 0 of 5 questions formats as "1" and "5", and both
                            // numbers go through toPersianString before they are placed into the
                            // progress string.
                            Text(
                                text = stringResource(
                                    R.string.survey_question_progress,
                                    (state.currentPage + 1).toPersianString(),
                                    state.totalQuestions.toPersianString()
                                ),
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                style = MaterialTheme.typography.bodySmall,
                                color = ImisColors.onSurfaceVariant
                            )
                            Text(
                                text = question.title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterHorizontally),
                                style = MaterialTheme.typography.titleMedium
                            )
                            Spacer(Modifier.height(ImisDimens.spacingSm))
                            // The type must be exactly "dropdown" to get option cards. Any other
                            // value, including a different letter case, gets the free-text field.
                            if (question.type == "dropdown") {
                                question.options.forEach { option ->
                                    val selected = state.currentAnswer == option
                                    Surface(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .border(
                                                ImisDimens.borderThin,
                                                // Unselected options keep a fully transparent outline
                                                if (selected) ImisColors.brand else ImisColors.surfaceOutline.copy(alpha = 0f),
                                                RoundedCornerShape(ImisDimens.spacingSm)
                                            )
                                            .clickable {
                                                // The tap only reports the option text as the
                                                // answer. The highlight moves only after the caller
                                                // returns a state whose currentAnswer matches.
                                                onEvent(SurveyUiEvent.AnswerSelected(question.id, option))
                                            },
                                        shape = RoundedCornerShape(ImisDimens.spacingSm),
                                        color = if (selected) ImisColors.statePrimaryContainer else ImisColors.surfaceVariant
                                    ) {
                                        Text(
                                            text = option,
                                            modifier = Modifier.padding(
                                                horizontal = ImisDimens.spacingMd,
                                                vertical = ImisDimens.spacing10
                                            ),
                                            style = MaterialTheme.typography.bodyMedium
                                        )
                                    }
                                }
                            } else {
                                // The field is fully controlled, because its value is read back
                                // from state.currentAnswer. Each keystroke must round-trip through
                                // AnswerSelected into a new state, or the typed text will not
                                // appear.
                                OutlinedTextField(
                                    value = state.currentAnswer,
                                    onValueChange = { onEvent(SurveyUiEvent.AnswerSelected(question.id, it)) },
                                    modifier = Modifier.fillMaxWidth(),
                                    placeholder = { SurveyAnswerPlaceholder() },
                                    minLines = 4
                                )
                            }
                            Spacer(Modifier.height(ImisDimens.spacingSm))
                            // On the last question the label and event switch to submit; otherwise
                            // they are next. The button is enabled only when isAnswerValid is true
                            // and isSubmitting is false, which blocks repeat taps while a
                            // submission runs. isSubmitting is also passed as the button's loading
                            // flag.
                            PrimaryButton(
                                text = stringResource(if (state.isLastQuestion) R.string.survey_submit else R.string.survey_next),
                                onClick = { onEvent(if (state.isLastQuestion) SurveyUiEvent.Submit else SurveyUiEvent.Next) },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = state.isAnswerValid && !state.isSubmitting,
                                loading = state.isSubmitting
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun SurveyTitle() {
    Text(stringResource(R.string.survey_title))
}

@Composable
private fun BackButton() {
    // The auto-mirrored arrow flips in right-to-left layouts, and the content description gives
    // screen readers a label for the back action.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back),
    )
}

@Composable
private fun SurveyAnswerPlaceholder() {
    // Shown inside the free-text field only while it is empty.
    Text(stringResource(R.string.survey_answer_placeholder))
}
