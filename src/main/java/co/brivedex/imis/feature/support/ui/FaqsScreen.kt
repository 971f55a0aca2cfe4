/*
 * Shows the frequently asked questions as a list of expandable rows. It is drawn entirely from
 * FaqsUiState and reports user actions as FaqsUiEvent values. FaqsScreen picks one body from the
 * state: a loader or an error only while no FAQs are held, an empty-state illustration when the
 * list is empty, and otherwise the list. Tapping a row sends ToggleFaq with its id. The state
 * keeps a single expandedFaqId, so at most one answer is open at a time, and the model decides
 * what a second tap on the same row does.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import co.brivedex.imis.core.designsystem.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.designsystem.theme.ImisSize
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.support.domain.model.Faq
import co.brivedex.imis.feature.support.presentation.FaqsUiEvent
import co.brivedex.imis.feature.support.presentation.FaqsUiState

@Composable
fun faqsBackButton() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

@Composable
fun faqsTitle() {
    Text(text = stringResource(R.string.faqs_title))
}

@Composable
fun FaqsScreen(
    state: FaqsUiState,
    onEvent: (FaqsUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.faqs_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // The back icon is drawn inside a fully rounded box filled with the
                        // surface colour, so it reads as a round button.
                        Box(
                            modifier = Modifier
                                .size(ImisDimens.iconButtonMd)
                                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(ImisSize.radiusFull)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_back),
                                contentDescription = stringResource(R.string.cd_back),
                                modifier = Modifier.size(ImisSize.iconAction),
                                tint = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }
                },
            )
        },
    ) { padding ->
        val contentModifier = Modifier.fillMaxSize().padding(padding)
        // Loading and error take over only when faqs is empty, so a reload or a failed refresh
        // keeps already loaded questions on screen. For example, isLoading with three FAQs still
        // shows the list.
        when {
            state.isLoading && state.faqs.isEmpty() -> {
                LoadingBox(modifier = contentModifier)
            }
            state.error != null && state.faqs.isEmpty() -> {
                ErrorView(
                    message = state.error ?: stringResource(R.string.faqs_load_error),
                    onRetry = { onEvent(FaqsUiEvent.Load) },
                    modifier = contentModifier,
                )
            }
            // This branch is reached only when the list is empty and there is neither loading nor
            // an error.
            state.faqs.isEmpty() -> {
                FaqsEmptyState(modifier = contentModifier)
            }
            else -> {
                LazyColumn(modifier = contentModifier) {
                    // FAQ ids serve as lazy-list keys, so they must be unique within the list,
                    // because Compose rejects duplicate keys. The same ids are compared with
                    // expandedFaqId.
                    items(
                        items = state.faqs,
                        key = { it.id },
                    ) { faq ->
                        FaqItem(
                            faq = faq,
                            isExpanded = state.expandedFaqId == faq.id,
                            onClick = { onEvent(FaqsUiEvent.ToggleFaq(faq.id)) },
                        )
                        // A divider follows every row, the last one included.
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

/**
 * The header row toggles the item on tap. The answer sits in AnimatedVisibility, so it expands and
 * shrinks vertically instead of jumping.
 */
@Composable
private fun FaqItem(
    faq: Faq,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacing14),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = faq.question,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium,
            )
            // The arrow is rotated 180 degrees while the item is open, so it points up.
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.rotate(if (isExpanded) 180f else 0f),
                tint = ImisColors.onSurfaceVariant,
            )
        }
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Text(
                text = faq.answer,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ImisDimens.spacingLg,
                        end = ImisDimens.spacingLg,
                        bottom = ImisDimens.spacing14,
                    ),
                color = ImisColors.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Centred icon in a circle, followed by a title and a subtitle from resources. FaqsScreen shows
 * this only when there are no FAQs, no loading and no error.
 */
@Composable
private fun FaqsEmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(ImisDimens.spacing3xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_faqs),
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
                tint = ImisColors.brand,
            )
        }
        Spacer(modifier = Modifier.size(ImisDimens.spacing3xl))
        Text(
            text = stringResource(R.string.faqs_empty_title),
            color = ImisColors.textH1,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.size(ImisDimens.spacing3xl))
        Text(
            text = stringResource(R.string.faqs_empty_subtitle),
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
