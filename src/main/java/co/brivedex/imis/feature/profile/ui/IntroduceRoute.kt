/*
 * Shows the invite screen: the user's referral code and invite link, with copy and share actions,
 * above a paged list of invited users. IntroduceRoute collects IntroduceViewModel's state and
 * supplies the platform actions (clipboard with a snackbar, and a share chooser). IntroduceScreen
 * lays out one lazy list and sends LoadMore when scrolling nears the end. The list holds an invite
 * card, a count heading, and then a loading, error, empty or referral section. The small private
 * composables are the fixed pieces placed into the top bar, the card and the list rows.
 */
package co.brivedex.imis.feature.profile.ui

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.profile.presentation.IntroduceUiEvent
import co.brivedex.imis.feature.profile.presentation.IntroduceUiState
import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel
import co.brivedex.imis.feature.profile.presentation.Referral
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// اجزای ثابت صفحه معرفی: نوار بالا با دکمه بازگشت و عنوان، حالت خالی و ردیف بارگذاری
// فهرست، ردیف کپی لینک، آیکن کپی کد و متن دکمه اشتراک‌گذاری.
@Composable
private fun backButton()
{
    Icon(Icons.AutoMirrored.Filled.ArrowBack,
                        stringResource(R.string.common_back)
    )
}

/**
 * Label for the share button's Row content, hence the RowScope receiver.
 */
@Composable
private fun RowScope.shareButton()
{
    Text(stringResource(R.string.introduce_share),
                  style = MaterialTheme.typography.labelLarge,
                  fontWeight = FontWeight.Bold,
                  
    )
}

@Composable
private fun titleText()
{
    Text(stringResource(R.string.introduce_title))
}

@Composable
private fun LazyItemScope.emptyStateItem()
{
    IntroduceEmptyState()
}

@Composable
private fun LazyItemScope.spacerItem()
{
    // Gap after each referral: a full-width row padded by spacingSm holding a divider that size()
    // limits to a spacing2xl square.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(ImisDimens.spacingSm),
    ) {
        HorizontalDivider(modifier = Modifier.size(ImisDimens.spacing2xl))
    }
}

@Composable
private fun copyLinkRow()
{
    
    // This row has no click handler of its own; InviteCard wraps it in a clickable Box that copies
    // the link.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = ImisDimens.spacing14),
        verticalAlignment = Alignment.Bottom,
    ) {
        // متن لینک.
        Text(
            text = stringResource(R.string.introduce_copy_link),
            color = ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        
        // فاصله بین متن و آیکن.
        Spacer(Modifier.width(ImisDimens.spacingSm))
        
        // آیکن کپی.
        Icon(painterResource(R.drawable.ic_copy),
                            null,
                            tint = ImisColors.onSurfaceVariant,
                            modifier = Modifier.size(ImisDimens.spacingLg)
        )
    }
}

@Composable
private fun copyCodeRow()
{
    // The icon shown inside the code's copy IconButton. It carries a content description because
    // that button has no other label.
    Icon(painterResource(R.drawable.ic_copy),
                        stringResource(R.string.introduce_copy_code),
                        tint = ImisColors.onSurfaceVariant,
                        modifier = Modifier.size(ImisDimens.spacingXl)
    )
}

/**
 * Invite friends: the user's referral code and invite link, to copy or share, and the users who
 * signed up with them, a page at a time.
 */
@Composable
fun IntroduceRoute(
    onBack: () -> Unit,
    viewModel: IntroduceViewModel = hiltViewModel(),
) {
    // The state is read here so that onShare below captures the invite link from the latest
    // composition.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val snackbar = LocalImisSnackbar.current
    val copied = stringResource(R.string.introduce_copied)

    // Copy writes the text to the clipboard and then shows the "copied" message resolved above.
    // Share sends the invite link as plain text through the system chooser.
    IntroduceScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onBack = onBack,
        onCopy = { text ->
            clipboard.setText(AnnotatedString(text))
            snackbar.show(copied)
        },
        onShare = {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, state.inviteLink)
            context.startActivity(Intent.createChooser(send, null))
        },
    )
}

@Composable
private fun IntroduceScreen(
    state: IntroduceUiState,
    onEvent: (IntroduceUiEvent) -> Unit,
    onBack: () -> Unit,
    onCopy: (String) -> Unit,
    onShare: () -> Unit,
) {
    val listState = rememberLazyListState()
    // The next page is asked for when the last loaded row comes into view.
    val nearEnd by remember {
        // Example: the invite card, the heading and 10 referrals make 12 items, so nearEnd turns
        // true once index 10, the second-to-last referral, is visible. With nothing laid out, last
        // falls back to 0, which counts as near the end of an empty list.
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= listState.layoutInfo.totalItemsCount - 2
        }
    }
    // Keyed on the list size as well, so after a page arrives the check runs again. If the rows
    // still fit on screen, the next page is requested without any scrolling, for as long as
    // hasNextPage holds.
    LaunchedEffect(nearEnd, state.referrals.size) {
        if (nearEnd && state.hasNextPage) onEvent(IntroduceUiEvent.LoadMore)
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { titleText() },
                navigationIcon = { IconButton(onClick = onBack) { backButton() } },
            )
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(ImisDimens.spacingLg),
            ) {
                item {
                    InviteCard(state = state, onCopy = onCopy, onShare = onShare)
                }
                item {
                    Text(
                        text = stringResource(R.string.introduce_invited_title, state.reagentsCount),
                        style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = ImisDimens.spacingLg, bottom = ImisDimens.spacingSm),
                    )
                }
                when {
                    // Loading and error views take the list's place only while no referrals are
                    // loaded. Once some rows exist, they stay visible and a failed or pending page
                    // does not hide them.
                    state.isLoading && state.referrals.isEmpty() -> item { LoadingBox(Modifier.fillMaxWidth()) }
                    state.error != null && state.referrals.isEmpty() -> item {
                        ErrorView(message = state.error, onRetry = { onEvent(IntroduceUiEvent.Load) })
                    }
                    state.referrals.isEmpty() -> item { emptyStateItem() }
                    else -> {
                        // Row keys come from each referral's id through the given lambda, so rows
                        // keep their identity when new pages are added.
                        items(
                            count = state.referrals.size,
                            key = IntroduceItemKey({ _, item -> (item as Referral).id }, state.referrals),
                            contentType = IntroduceItemType(state.referrals),
                        ) { index ->
                            IntroduceItemContent(state.referrals).invoke(this, index)
                            // Each referral and its spacer form one lazy item, so the item count,
                            // and the nearEnd calculation, count one per referral.
                            spacerItem()
                        }
                        // The extra loading row while a page loads raises totalItemsCount by one,
                        // which moves the nearEnd threshold along with it.
                        if (state.isLoadingMore) item { LoadingBox(Modifier.fillMaxWidth()) }
                    }
                }
            }
        }
    }
}

@Composable
private fun InviteCard(
    state: IntroduceUiState,
    onCopy: (String) -> Unit,
    onShare: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.shapeMedium),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Column(
            modifier = Modifier.padding(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            Text(
                text = stringResource(R.string.introduce_code_label),
                style = MaterialTheme.typography.bodySmall,
                color = ImisColors.onSurfaceVariant,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = state.referralCode,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f),
                )
                // Copying is disabled while the code is blank, so an empty code is never placed on
                // the clipboard.
                IconButton(
                    onClick = { onCopy(state.referralCode) },
                    enabled = state.referralCode.isNotBlank(),
                ) { copyCodeRow() }
            }
            // While the link loads, a loading box stands in for it. A blank link hides the link
            // text, the copy row and the share button together, so sharing is only offered when
            // there is a link.
            if (state.isLinkLoading) {
                LoadingBox(Modifier.fillMaxWidth())
            } else if (state.inviteLink.isNotBlank()) {
                Text(text = state.inviteLink, style = MaterialTheme.typography.bodyMedium)
                Box(modifier = Modifier.clickable { onCopy(state.inviteLink) }) { copyLinkRow() }
                Button(
                    onClick = onShare,
                    modifier = Modifier.fillMaxWidth(),
                ) { shareButton() }
            }
        }
    }
}

/** No one has signed up with the code yet. */
@Composable
private fun IntroduceEmptyState() {
    EmptyView(
        text = stringResource(R.string.introduce_empty),
        modifier = Modifier.fillMaxWidth(),
    )
}

/** One invited user: name (or mobile) and when they joined. */
@Composable
internal fun ReferralItem(referral: Referral) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The name is shown when it is not blank; otherwise the mobile number, or an empty line if
        // that is null too.
        Text(
            text = referral.name?.takeIf { it.isNotBlank() } ?: referral.mobile.orEmpty(),
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Bold,
        )
        // The mobile joins the details only when a name was shown, so it never appears twice.
        // Example: no name, a mobile m and a join date j give the headline m and the details j;
        // with a name, the details read "m · j".
        val details = listOfNotNull(
            referral.mobile.takeIf { !referral.name.isNullOrBlank() },
            referral.joinedAt,
        ).joinToString(" · ")
        if (details.isNotBlank()) {
            Text(text = details, style = MaterialTheme.typography.bodySmall, color = ImisColors.onSurfaceVariant)
        }
    }
}
