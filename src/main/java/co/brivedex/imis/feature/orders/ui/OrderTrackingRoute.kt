/*
 * Shows one order's tracking screen, which watches the view model's state, starts a load keyed by
 * the order id and sends one-shot effects to the snackbar or back navigation. The state then picks
 * a loading box, an error view with retry, or the tracking content. The content runs a one-second
 * countdown measured from wall-clock time since it started. It can show a static map centered
 * between the market and the delivery address, and a clickable card with the status, the countdown
 * and a four-step progress row. Each step whose id is at most the order's status id is
 * highlighted.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.LocalNeshanEnabled
import co.brivedex.imis.core.ui.component.NeshanStaticMap
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiEffect
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel
import kotlinx.coroutines.delay

/**
 * Tracking screen: shows the order's status, a countdown to its automatic status change
 * (see [Order.automaticChangeStatusTimeMs]) and its tracking steps; tapping the card
 * navigates to the order detail screen.
 */
@Composable
fun OrderTrackingRoute(
    orderId: Int,
    neshanApiKey: String,
    onNavigateToOrderDetail: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: OrderDetailViewModel = hiltViewModel(),
) {
    // Each new state value from the view model recomposes this route, so every branch below reads
    // the latest snapshot.
    val state by viewModel.state.collectAsState()
    val snackbar = LocalImisSnackbar.current

    // Keyed on orderId, so the load runs on first composition and again only when the id changes,
    // not on every recomposition.
    LaunchedEffect(orderId) { viewModel.load(orderId) }

    // A ShowMessage uses the short snackbar and a ShowError uses the long one, while NavigateBack
    // calls the same callback as the top bar's back arrow.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is OrderDetailUiEffect.ShowMessage -> snackbar.show(effect.message)
            is OrderDetailUiEffect.ShowError -> snackbar.showLong(effect.message)
            OrderDetailUiEffect.NavigateBack -> onNavigateBack()
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(stringResource(id = R.string.order_tracking_title), style = MaterialTheme.typography.titleMedium) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
                    }
                },
            )

            // Loading is checked first, so a reload hides any order already shown. The error view
            // appears only when no order is held, so an error with a cached order still shows the
            // content. With no loading, no error and no order, nothing renders below the app bar.
            when {
                state.isLoading -> LoadingBox(modifier = Modifier.fillMaxSize())
                state.error != null && state.order == null ->
                    ErrorView(message = state.error!!, onRetry = { viewModel.load(orderId) }, modifier = Modifier.fillMaxSize())

                state.order != null -> {
                    val order = state.order!!
                    // The click handler reads the order from state when tapped, not from the order
                    // value captured here.
                    OrderTrackingContent(order = order, neshanApiKey = neshanApiKey, onClick = { onNavigateToOrderDetail(state.order!!.id) })
                }
            }
        }
    }
}

@Composable
private fun OrderTrackingContent(
    order: Order,
    neshanApiKey: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered per order id, so the countdown restarts from the full time only when a different
    // order arrives. A null time starts it at zero.
    var remainingMs by remember(order.id) {
        mutableStateOf(order.automaticChangeStatusTimeMs ?: 0L)
    }
    // A null automatic-change time is treated as zero, which turns off both the ticking effect and
    // the countdown text.
    val totalMs = order.automaticChangeStatusTimeMs ?: 0L

    // The effect joins composition only while totalMs is positive and is cancelled if it stops
    // being so.
    if (totalMs > 0L) {
        LaunchedEffect(order.id) {
            // Remaining time comes from elapsed wall-clock time, not from subtracting one second
            // per tick, so late delays don't add up. For example, with totalMs 90_000 and 1_003 ms
            // elapsed, remaining is 88_997, shown as 00:01:28. Clamping at zero ends the loop.
            val startedAt = System.currentTimeMillis()
            while (remainingMs > 0L) {
                delay(1_000L)
                remainingMs = (totalMs - (System.currentTimeMillis() - startedAt)).coerceAtLeast(0L)
            }
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        val marketLat = order.marketLat
        val marketLng = order.marketLng
        // The map needs the composition-wide Neshan flag on and both market coordinates, otherwise
        // it is left out entirely.
        if (LocalNeshanEnabled.current && marketLat != null && marketLng != null) {
            // Centers the map between the market and the delivery address when the address is known.
            val mapLat = order.addressLat?.let { (marketLat + it) / 2 } ?: marketLat
            // Latitude and longitude fall back on their own, so if only one address coordinate is
            // known, the map mixes a midpoint on one axis with the market value on the other. For
            // example, market lat 35.70 and address lat 35.80 give 35.75.
            val mapLng = order.addressLng?.let { (marketLng + it) / 2 } ?: marketLng
            NeshanStaticMap(
                latitude = mapLat,
                longitude = mapLng,
                neshanApiKey = neshanApiKey,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                height = ImisDimens.size260,
                zoom = 12,
            )
        }

        // Tapping the card and tapping its Details button both call the same onClick, which opens
        // the order detail screen.
        Card(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
            colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
            elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
            border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
        ) {
            Column(modifier = Modifier.padding(ImisDimens.spacingLg)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label falls back from statusLabel to the raw status string and then to
                    // the default status resource.
                    Text(
                        text = order.statusLabel ?: order.status ?: stringResource(R.string.orders_default_status),
                        style = MaterialTheme.typography.labelLarge,
                    )
                    TextButton(onClick = onClick) {
                        Text(stringResource(R.string.order_tracking_details))
                    }
                }

                if (totalMs > 0L) {
                    // Countdown to the automatic status change; shows the "ended" label once it reaches zero.
                    val hours = remainingMs / 3_600_000L
                    val minutes = (remainingMs % 3_600_000L) / 60_000L
                    val seconds = (remainingMs % 60_000L) / 1_000L
                    Text(
                        text = if (remainingMs > 0L) "%02d:%02d:%02d".format(hours, minutes, seconds)
                        else stringResource(R.string.order_tracking_ended),
                        modifier = Modifier.padding(vertical = ImisDimens.spacingXs),
                        color = ImisColors.brandOrange,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }

                Spacer(modifier = Modifier.height(ImisDimens.spacingMd))

                // A null status id counts as 1, so the first step is always highlighted in that
                // case.
                TrackingSteps(currentStatusId = order.orderStatusId ?: 1)
            }
        }
    }
}

@Composable
private fun TrackingSteps(currentStatusId: Int, modifier: Modifier = Modifier) {
    // Four fixed steps laid out left to right; steps up to the current status id are highlighted.
    val steps = listOf(
        TrackingStep(1, stringResource(R.string.order_step_confirmed), Icons.Filled.CheckCircle),
        TrackingStep(2, stringResource(R.string.order_step_registered), Icons.Filled.Receipt),
        TrackingStep(3, stringResource(R.string.order_step_shipping), Icons.Filled.LocalShipping),
        TrackingStep(4, stringResource(R.string.order_step_delivered), Icons.Filled.Home),
    )
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        steps.forEachIndexed { index, step ->
            val reached = step.id <= currentStatusId
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .size(ImisDimens.spacing40)
                        .clip(CircleShape)
                        .background(if (reached) ImisColors.brand else ImisColors.surfaceOutline.copy(alpha = 0.2f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = step.icon,
                        contentDescription = step.label,
                        modifier = Modifier.size(ImisDimens.spacingXl),
                        tint = if (reached) ImisColors.surfaceWhite else ImisColors.surfaceOutline,
                    )
                }
                Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                Text(
                    text = step.label,
                    color = if (reached) ImisColors.brand else ImisColors.surfaceOutline,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Dividers go only between steps, so the four steps get three dividers.
            if (index < steps.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier
                        .width(ImisDimens.spacing2xl)
                        .padding(bottom = ImisDimens.spacingXl),
                    thickness = ImisDimens.spacingXxs,
                    color = if (currentStatusId > step.id) ImisColors.brand else ImisColors.surfaceOutline.copy(alpha = 0.3f),
                )
            }
        }
    }
}
