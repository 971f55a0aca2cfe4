/*
 * Renders the survey list screen from a SurveyListUiState, sending user actions out through
 * callbacks and keeping no state of its own. The top bar is always drawn, and below it exactly one
 * of four branches appears: a loading box, an error view with retry, an empty-list message, or a
 * scrolling list of category cards. Each card turns a tap into a SurveyClicked event that carries
 * its category id. The back button calls onNavigateBack directly instead of going through onEvent.
 */
package co.brivedex.imis.feature.survey.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import co.brivedex.imis.feature.survey.presentation.SurveyListUiEvent
import co.brivedex.imis.feature.survey.presentation.SurveyListUiState

/** A survey-category row: image, title and question count. */
@Composable
private fun SurveyCategoryCard(
    category: SurveyCategory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card is the tap target. The onClick it receives is built by the screen and already
    // holds this category's id, so the card never sends an event itself.
    Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingSm)) {
            ImisAsyncImage(
                category.cover,
                category.title,
                Modifier.size(ImisDimens.size60)
            )
            // weight(1f) gives the text column all the width left after the image and arrow, which
            // keeps the arrow at the end edge even when titles are long.
            Column(
                modifier = Modifier.weight(1f).padding(horizontal = ImisDimens.spacingMd)
            ) {
                Text(text = category.title, style = MaterialTheme.typography.bodyLarge)
                // The count line is hidden for zero or negative counts. For example, 0 shows only
                // the title, while 12 is turned into a string by toPersianString and placed into
                // the survey_questions_count resource.
                if (category.questionsCount > 0) {
                    Text(
                        text = stringResource(R.string.survey_questions_count, category.questionsCount.toPersianString()),
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // With a null contentDescription the arrow is not described to accessibility services,
            // so only the clickable card carries meaning.
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = ImisColors.onSurfaceVariant,
            )
        }
    }
}

/**
 * Stateless survey list screen.
 *
 * Shows the available surveys as [SurveyCategoryCard]s with an empty/error/loading
 * state, and emits [SurveyListUiEvent.SurveyClicked] when a survey is tapped.
 */
@Composable
fun SurveyListScreen(
    state: SurveyListUiState,
    onEvent: (SurveyListUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // The app bar sits outside the when branches, so the back button stays available while
            // loading, on error and when the list is empty.
            ImisTopAppBar(
                title = { Text(stringResource(R.string.survey_list_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
            // The branches are checked in order. If isLoading is true the loading box shows even
            // when an error is set, and an error shows ahead of the empty message even when
            // categories is empty.
            when {
                state.isLoading -> LoadingBox(modifier = Modifier.fillMaxSize())
                // Retry sends the same Load event that starts a fetch. The result depends on the
                // handler that receives onEvent.
                state.error != null -> ErrorView(
                    message = state.error,
                    onRetry = { onEvent(SurveyListUiEvent.Load) },
                    modifier = Modifier.fillMaxSize(),
                )
                // This branch is reached only when the screen is not loading and there is no
                // error, so an empty list here means the load finished and found no surveys.
                state.categories.isEmpty() -> Text(
                    text = stringResource(R.string.survey_empty),
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ImisDimens.spacing3xl),
                )
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(ImisDimens.spacingMd),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                ) {
                    // Keying items by category id keeps each row tied to its category when the
                    // list changes. Ids must be unique, because LazyColumn fails on duplicate
                    // keys.
                    items(
                        items = state.categories,
                        key = { it.id },
                    ) { category ->
                        SurveyCategoryCard(
                            category = category,
                            onClick = { onEvent(SurveyListUiEvent.SurveyClicked(category.id)) },
                        )
                    }
                }
            }
        }
    }
}
