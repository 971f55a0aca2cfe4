package co.brivedex.imis.feature.profile.ui

import a.a_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.core.model.user.UserGroup
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.profile.presentation.ProfileUiEvent
import co.brivedex.imis.feature.profile.presentation.ProfileUiState
import app.support.b1_2
import app.support.f1_2
import app.support.ja_2
import app.support.k1_2
import app.support.l1_2
import app.support.la_2
import app.support.m1_2
import app.support.n1_2
import app.support.r1_2
import app.support.s1_2
import app.support.t1_2
import app.support.v1_2

/** Maps a menu item type to its navigation route name. */
private val profileTypeToNavigate = mapOf(
    "profile" to "editprofile",
    "wallet" to "wallet",
    "orders" to "orders",
    "address" to "addresses",
    "favorite" to "favorites",
    "favorite_market" to "favoriteMarkets",
    "preorder_products" to "preorderProducts",
    "introducing_friends" to "introduce",
    "blog" to "blog",
    "survey" to "survey",
    "announcements" to "notifications",
    "support" to "support",
    "rule" to "rules",
    "about_us" to "about",
    "contact_us" to "contactUs",
)

/** Bottom sheet offering camera or gallery as the avatar source. */
@Composable
private fun AvatarPickerSheet(
    onDismiss: () -> Unit,
    onCamera: () -> Unit,
    onGallery: () -> Unit,
) {
    // Each option closes the sheet through its own callback. onDismiss covers only closing it
    // without a choice.
    ImisBottomSheet(
        title = stringResource(R.string.profile_avatar_sheet_title),
        onDismiss = onDismiss,
    ) {
        ListItem(
            headlineContent = { Text(text = stringResource(R.string.profile_avatar_camera)) },
            modifier = Modifier.clickable(onClick = onCamera),
            leadingContent = { Icon(imageVector = Icons.Filled.PhotoCamera, contentDescription = null) },
        )
        ListItem(
            headlineContent = { Text(text = stringResource(R.string.profile_avatar_gallery)) },
            modifier = Modifier.clickable(onClick = onGallery),
            leadingContent = { Icon(imageVector = Icons.Filled.PhotoLibrary, contentDescription = null) },
        )
    }
}

/**
 * Renders the profile for a guest when state.user is null and for a signed-in user otherwise. Menu
 * rows come from state.menuItems, with a built-in list used when that list is empty. Actions that
 * change state go through onEvent; navigation goes through the callbacks.
 */
@Composable
fun ProfileScreen(
    state: ProfileUiState,
    onEvent: (ProfileUiEvent) -> Unit,
    onNavigateToEditProfile: () -> Unit = {},
    onNavigateToAddresses: () -> Unit,
    onNavigateToWallet: () -> Unit,
    onNavigateToOrders: () -> Unit,
    onNavigateToFavorites: () -> Unit,
    onNavigateToPreorderProducts: () -> Unit = {},
    onNavigateToNotifications: () -> Unit,
    onNavigateToSupport: () -> Unit,
    onNavigateToAbout: () -> Unit = {},
    onNavigateToRules: () -> Unit = {},
    onNavigateToContactUs: () -> Unit = {},
    onNavigateToIntroduce: () -> Unit = {},
    onNavigateToBlog: () -> Unit = {},
    onNavigateToSurvey: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Lookup used by the server-driven menu below. Both "favorite" and "favorite_market" open the
    // same favorites callback. Several callbacks default to no-ops, so an uncovered type still
    // shows a row whose tap does nothing.
    val navigateByType = mapOf(
        "profile" to onNavigateToEditProfile,
        "wallet" to onNavigateToWallet,
        "orders" to onNavigateToOrders,
        "address" to onNavigateToAddresses,
        "favorite" to onNavigateToFavorites,
        "favorite_market" to onNavigateToFavorites,
        "preorder_products" to onNavigateToPreorderProducts,
        "introducing_friends" to onNavigateToIntroduce,
        "blog" to onNavigateToBlog,
        "survey" to onNavigateToSurvey,
        "announcements" to onNavigateToNotifications,
        "support" to onNavigateToSupport,
        "rule" to onNavigateToRules,
        "about_us" to onNavigateToAbout,
        "contact_us" to onNavigateToContactUs,
    )

    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.profile_title)) },
            )

            // While loading, the menu and banner are replaced by a full-size loader; the top bar
            // stays visible.
            if (state.isLoading) {
                LoadingBox(modifier = Modifier.fillMaxSize())
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(ImisDimens.SpacingLg),
                ) {
                    // The flag is held inside the non-loading branch, so a switch to the loading
                    // state drops it and the sheet comes back closed.
                    var showAvatarSheet by remember { mutableStateOf(false) }
                    // The picker result goes straight to the view model as UpdatePhoto; nothing is
                    // uploaded from this composable.
                    val avatarPicker = rememberAvatarPicker { part ->
                        onEvent(ProfileUiEvent.UpdatePhoto(part))
                    }

                    UserBanner(
                        user = state.user,
                        uploadingPhoto = state.isUploadingPhoto,
                        onLogout = { onEvent(ProfileUiEvent.Logout) },
                        onLogin = { onEvent(ProfileUiEvent.Login) },
                        onAvatarClick = {
                            if (state.user != null) showAvatarSheet = true
                        },
                    )

                    if (showAvatarSheet) {
                        AvatarPickerSheet(
                            onDismiss = { showAvatarSheet = false },
                            onCamera = {
                                showAvatarSheet = false
                                avatarPicker.launchCamera()
                            },
                            onGallery = {
                                showAvatarSheet = false
                                avatarPicker.launchGallery()
                            },
                        )
                    }

                    // The group card appears only for a signed-in user who has at least one group.
                    // An empty list hides the card rather than showing an empty row.
                    if (state.user != null && state.user.userGroups.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(ImisDimens.SpacingMd))
                        UserGroupCard(groups = state.user.userGroups)
                    }

                    Spacer(modifier = Modifier.height(ImisDimens.SpacingLg))
                    HorizontalDivider(color = ImisColors.SurfaceOutline)
                    Spacer(modifier = Modifier.height(ImisDimens.SpacingSm))

                    // A non-empty server list fully replaces the built-in menu; the two are never
                    // merged.
                    if (state.menuItems.isNotEmpty()) {
                        for (item in state.menuItems) {
                            // The "profile" item opens edit-profile, which needs a signed-in user,
                            // so it is hidden for guests even when the server lists it.
                            if (item.type == "profile" && state.user == null) continue
                            // Menu types with no entry in navigateByType are skipped silently, so
                            // an unknown server type never renders as a dead row.
                            val onClick = navigateByType[item.type] ?: continue
                            ProfileMenuItemRow(
                                text = item.title,
                                icon = iconForType(item.type),
                                onClick = onClick,
                            )
                        }
                    } else {
                        // Built-in menu used when the server sends no items.
                        if (state.user != null) {
                            // Edit-profile is offered only to a signed-in user, the same rule the
                            // server-driven branch applies.
                            ProfileMenuItemRow(
                                text = stringResource(R.string.profile_menu_edit),
                                icon = m1_2.e(),
                                onClick = onNavigateToEditProfile,
                            )
                        }
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_orders),
                            icon = la_2.b(),
                            onClick = onNavigateToOrders,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_addresses),
                            icon = k1_2.b(),
                            onClick = onNavigateToAddresses,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_wallet),
                            icon = a_2.a(),
                            onClick = onNavigateToWallet,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_favorites),
                            icon = b1_2.a(),
                            onClick = onNavigateToFavorites,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_notifications),
                            icon = l1_2.a(),
                            onClick = onNavigateToNotifications,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_support),
                            icon = r1_2.a(),
                            onClick = onNavigateToSupport,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_introduce),
                            icon = s1_2.b(),
                            onClick = onNavigateToIntroduce,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_contact_us),
                            icon = n1_2.a(),
                            onClick = onNavigateToContactUs,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_rules),
                            icon = v1_2.a(),
                            onClick = onNavigateToRules,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_about_us),
                            icon = f1_2.b(),
                            onClick = onNavigateToAbout,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun UserBanner(
    user: User?,
    uploadingPhoto: Boolean,
    onLogout: () -> Unit,
    onLogin: () -> Unit,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = ImisColors.SurfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.SpacingXs),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ImisDimens.SpacingLg),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clicks are disabled for guests, so onAvatarClick only fires with a user.
            Box(
                modifier = Modifier.clickable(enabled = user != null, onClick = { onAvatarClick() }),
            ) {
                // A blank URL counts as no URL, so the placeholder icon shows instead of an image
                // load that would fail.
                val avatarUrl = user?.imageUrl?.takeIf { it.isNotBlank() }
                if (avatarUrl != null) {
                    ImisAsyncImage(
                        avatarUrl,
                        stringResource(R.string.profile_avatar_content_description),
                        Modifier
                            .size(ImisDimens.Size74)
                            .border(ImisDimens.SpacingXxs, ImisColors.Brand, CircleShape),
                        CircleShape,
                        ContentScale.Crop,
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(ImisDimens.Size74)
                            .border(ImisDimens.SpacingXxs, ImisColors.Brand, CircleShape)
                            .clip(CircleShape)
                            .background(ImisColors.TextH1),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = m1_2.e(),
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.Spacing40),
                            tint = ImisColors.SurfaceWhite,
                        )
                    }
                }
                // Edit badge on the avatar corner
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .size(ImisDimens.Spacing22)
                        .clip(CircleShape)
                        .background(ImisColors.Brand),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = null,
                        modifier = Modifier.size(ImisDimens.SpacingMd),
                        tint = ImisColors.SurfaceWhite,
                    )
                }
                // The overlay uses matchParentSize and is drawn last, so it covers the avatar and
                // the edit badge while the upload runs.
                if (uploadingPhoto) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clip(CircleShape)
                            .background(ImisColors.TextH1.copy(alpha = 0.5f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(ImisDimens.Icon2xl),
                            color = ImisColors.SurfaceWhite,
                            strokeWidth = ImisDimens.Spacing3,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.size(ImisDimens.SpacingMd))
            // Weight lets the name column take the leftover width, which keeps the login or logout
            // control on the far edge.
            Column(modifier = Modifier.weight(1f)) {
                if (user == null) {
                    Text(
                        text = stringResource(R.string.profile_guest_user),
                        color = ImisColors.TextH1,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                } else {
                    val defaultName = stringResource(R.string.profile_default_name)
                    // A missing part becomes empty and the join is trimmed. Null first and last
                    // names give " ", which becomes blank and falls back to the default name.
                    // "Ali" with a null last name gives "Ali".
                    val displayName = "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}"
                        .trim()
                        .ifBlank { defaultName }
                    Text(
                        text = displayName,
                        color = ImisColors.TextH1,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(modifier = Modifier.height(ImisDimens.SpacingXxs))
                    Text(
                        text = user.mobile,
                        color = ImisColors.OnSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // One control does both jobs: it logs in when there is no user and logs out otherwise,
            // with the label chosen by the same test.
            Row(
                modifier = Modifier.clickable(onClick = if (user == null) onLogin else onLogout),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.SpacingXs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(if (user == null) R.string.profile_login else R.string.profile_logout),
                    color = ImisColors.Brand,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ExitToApp,
                    contentDescription = null,
                    modifier = Modifier.size(ImisDimens.SpacingXl),
                    tint = ImisColors.Brand,
                )
            }
        }
    }
}

@Composable
private fun UserGroupCard(groups: List<UserGroup>, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = ImisColors.SurfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.SpacingXxs),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.SpacingMd, vertical = ImisDimens.Spacing10),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = a_2.a(),
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.SpacingXl),
                tint = ImisColors.TextH1,
            )
            Spacer(modifier = Modifier.size(ImisDimens.SpacingSm))
            Text(
                text = stringResource(R.string.profile_user_groups_title),
                color = ImisColors.TextH1,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The weighted spacer pushes the chips to the far edge of the card.
            Spacer(modifier = Modifier.weight(1f))
            // Chips sit in a plain Row with no wrap or scroll, so many groups may overflow the
            // card width.
            Row(horizontalArrangement = Arrangement.spacedBy(ImisDimens.Spacing6)) {
                groups.forEach { group ->
                    UserGroupChip(text = group.name)
                }
            }
        }
    }
}

@Composable
private fun UserGroupChip(text: String) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .border(ImisDimens.BorderThin, ImisColors.SurfaceOutline, CircleShape)
            .padding(horizontal = ImisDimens.SpacingMd, vertical = ImisDimens.SpacingXs),
    ) {
        Text(text = text, color = ImisColors.TextH1, style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
private fun ProfileMenuItemRow(
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.SpacingSm, vertical = ImisDimens.Spacing14),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.Spacing10),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.SpacingXl),
                tint = ImisColors.OnSurfaceVariant,
            )
            Text(
                text = text,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Icon(
            imageVector = ja_2.b(),
            contentDescription = null,
            tint = ImisColors.OnSurfaceVariant,
        )
    }
    // Each row carries its own divider below it, so a divider also follows the last row.
    HorizontalDivider()
}

/**
 * Several types share an icon, and the same icons appear in the built-in menu. Any type not listed
 * falls back to the f1_2.b() icon instead of failing.
 */
private fun iconForType(type: String): ImageVector = when (type) {
    "profile" -> m1_2.e()
    "wallet" -> a_2.a()
    "orders" -> la_2.b()
    "address" -> k1_2.b()
    "favorite" -> b1_2.a()
    "favorite_market" -> t1_2.b()
    "preorder_products" -> t1_2.b()
    "introducing_friends" -> s1_2.b()
    "blog" -> f1_2.b()
    "survey" -> la_2.b()
    "announcements" -> l1_2.a()
    "support" -> r1_2.a()
    "rule" -> v1_2.a()
    "about_us" -> f1_2.b()
    "contact_us" -> n1_2.a()
    else -> f1_2.b()
}
