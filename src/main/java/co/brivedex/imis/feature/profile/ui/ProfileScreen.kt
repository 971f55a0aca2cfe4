/*
 * Renders the profile tab: a user banner with avatar, name and a login or logout action, an
 * optional card of user groups, and a menu of navigation rows. The menu comes from the server's
 * menuItems, whose type strings pick a navigation callback and an icon, or from a built-in list
 * when no items arrive. Tapping the avatar opens a camera or gallery sheet, whose result is sent
 * as ProfileUiEvent.UpdatePhoto. Logged-out users see the guest banner, and the edit-profile entry
 * is left out for them on both menu paths.
 */
package co.brivedex.imis.feature.profile.ui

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
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.outlined.ListAlt
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.CardMembership
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material.icons.outlined.SupportAgent
import co.brivedex.imis.core.ui.component.ImisIcons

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
    // Both options only call the given lambdas; the caller closes the sheet before starting the
    // camera or the gallery.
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
 * Screen-level entry: loading, login, logout and photo updates go out as events, and navigation
 * goes straight to the callbacks. Callbacks with a default of {} make the rows for those
 * destinations do nothing when the caller leaves them out.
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
    // Rebuilt on each composition from the current callbacks. Both "favorite" and
    // "favorite_market" lead to onNavigateToFavorites.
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

            // While loading, the loading box replaces the whole content below the top bar.
            if (state.isLoading) {
                LoadingBox(modifier = Modifier.fillMaxSize())
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(ImisDimens.spacingLg),
                ) {
                    // This flag lives inside the non-loading branch, so it starts again at false
                    // whenever the loading box has replaced the content.
                    var showAvatarSheet by remember { mutableStateOf(false) }
                    // The picker returns the chosen image as a part that goes out unchanged in an
                    // UpdatePhoto event; uploading is left to the event handler.
                    val avatarPicker = rememberAvatarPicker { part ->
                        onEvent(ProfileUiEvent.UpdatePhoto(part))
                    }

                    // The avatar sheet opens only for a signed-in user; UserBanner also disables
                    // the avatar click while user is null.
                    UserBanner(
                        user = state.user,
                        uploadingPhoto = state.isUploadingPhoto,
                        onLogout = { onEvent(ProfileUiEvent.Logout) },
                        onLogin = { onEvent(ProfileUiEvent.Login) },
                        onAvatarClick = {
                            if (state.user != null) showAvatarSheet = true
                        },
                    )

                    // Each choice closes the sheet first and then starts the camera or the
                    // gallery.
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

                    // The group card shows only for a signed-in user who has at least one group.
                    if (state.user != null && state.user.userGroups.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                        UserGroupCard(groups = state.user.userGroups)
                    }

                    Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                    HorizontalDivider(color = ImisColors.surfaceOutline)
                    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))

                    // Server menu path. Items keep the server's order and title, and only the type
                    // string selects the callback and icon.
                    if (state.menuItems.isNotEmpty()) {
                        for (item in state.menuItems) {
                            // The edit-profile entry is skipped for guests, as in the built-in
                            // menu.
                            if (item.type == "profile" && state.user == null) continue
                            // An item whose type has no entry in navigateByType is dropped
                            // silently instead of being shown without an action.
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
                            // Built-in fallback: edit profile only for signed-in users, followed
                            // by a fixed order of rows that always appear.
                            ProfileMenuItemRow(
                                text = stringResource(R.string.profile_menu_edit),
                                icon = Icons.Filled.Person,
                                onClick = onNavigateToEditProfile,
                            )
                        }
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_orders),
                            icon = Icons.AutoMirrored.Outlined.ListAlt,
                            onClick = onNavigateToOrders,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_addresses),
                            icon = Icons.Outlined.LocationOn,
                            onClick = onNavigateToAddresses,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_wallet),
                            icon = Icons.Outlined.CardMembership,
                            onClick = onNavigateToWallet,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_favorites),
                            icon = Icons.Outlined.FavoriteBorder,
                            onClick = onNavigateToFavorites,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_notifications),
                            icon = Icons.Outlined.Notifications,
                            onClick = onNavigateToNotifications,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_support),
                            icon = Icons.Outlined.SupportAgent,
                            onClick = onNavigateToSupport,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_introduce),
                            icon = Icons.Outlined.PersonAdd,
                            onClick = onNavigateToIntroduce,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_contact_us),
                            icon = Icons.Outlined.Phone,
                            onClick = onNavigateToContactUs,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_rules),
                            icon = Icons.Filled.Info,
                            onClick = onNavigateToRules,
                        )
                        ProfileMenuItemRow(
                            text = stringResource(R.string.profile_menu_about_us),
                            icon = Icons.Outlined.Info,
                            onClick = onNavigateToAbout,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Banner with the avatar (or a placeholder), the name and mobile or a guest label, and one action
 * that logs in a guest or logs out a user.
 */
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
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ImisDimens.spacingLg),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar box takes clicks only when a user is present, so guests cannot open the
            // photo sheet.
            Box(
                modifier = Modifier.clickable(enabled = user != null, onClick = { onAvatarClick() }),
            ) {
                // A null or blank image URL shows a person icon on a dark circle instead of
                // loading an image.
                val avatarUrl = user?.imageUrl?.takeIf { it.isNotBlank() }
                if (avatarUrl != null) {
                    ImisAsyncImage(
                        avatarUrl,
                        stringResource(R.string.profile_avatar_content_description),
                        Modifier
                            .size(ImisDimens.size74)
                            .border(ImisDimens.spacingXxs, ImisColors.brand, CircleShape),
                        CircleShape,
                        ContentScale.Crop,
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(ImisDimens.size74)
                            .border(ImisDimens.spacingXxs, ImisColors.brand, CircleShape)
                            .clip(CircleShape)
                            .background(ImisColors.textH1),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Person,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.spacing40),
                            tint = ImisColors.surfaceWhite,
                        )
                    }
                }
                // Edit badge on the avatar corner
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .size(ImisDimens.spacing22)
                        .clip(CircleShape)
                        .background(ImisColors.brand),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = null,
                        modifier = Modifier.size(ImisDimens.spacingMd),
                        tint = ImisColors.surfaceWhite,
                    )
                }
                // Drawn last and sized to the avatar box, so during an upload it covers both the
                // picture and the edit badge.
                if (uploadingPhoto) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clip(CircleShape)
                            .background(ImisColors.textH1.copy(alpha = 0.5f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(ImisDimens.icon2xl),
                            color = ImisColors.surfaceWhite,
                            strokeWidth = ImisDimens.spacing3,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.size(ImisDimens.spacingMd))
            Column(modifier = Modifier.weight(1f)) {
                // The guest label replaces both the name and the mobile line.
                if (user == null) {
                    Text(
                        text = stringResource(R.string.profile_guest_user),
                        color = ImisColors.textH1,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                } else {
                    val defaultName = stringResource(R.string.profile_default_name)
                    // First and last name are joined with a space, then trimmed. A missing first
                    // name and a last name L give "L"; if both are missing the result is blank,
                    // and the default name is used.
                    val displayName = "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}"
                        .trim()
                        .ifBlank { defaultName }
                    Text(
                        text = displayName,
                        color = ImisColors.textH1,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                    Text(
                        text = user.mobile,
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The same row logs a guest in or logs a user out, and its label switches to match.
            Row(
                modifier = Modifier.clickable(onClick = if (user == null) onLogin else onLogout),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(if (user == null) R.string.profile_login else R.string.profile_logout),
                    color = ImisColors.brand,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ExitToApp,
                    contentDescription = null,
                    modifier = Modifier.size(ImisDimens.spacingXl),
                    tint = ImisColors.brand,
                )
            }
        }
    }
}

/**
 * Card listing the user's group names as chips placed after a title and a flexible spacer.
 */
@Composable
private fun UserGroupCard(groups: List<UserGroup>, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXxs),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing10),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Outlined.CardMembership,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.spacingXl),
                tint = ImisColors.textH1,
            )
            Spacer(modifier = Modifier.size(ImisDimens.spacingSm))
            Text(
                text = stringResource(R.string.profile_user_groups_title),
                color = ImisColors.textH1,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The chips sit in a plain Row with no wrapping, so many or long group names compete
            // for the width left after the title.
            Row(horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacing6)) {
                groups.forEach { group ->
                    UserGroupChip(text = group.name)
                }
            }
        }
    }
}

/**
 * Outlined, pill-shaped label for one group name.
 */
@Composable
private fun UserGroupChip(text: String) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .border(ImisDimens.borderThin, ImisColors.surfaceOutline, CircleShape)
            .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingXs),
    ) {
        Text(text = text, color = ImisColors.textH1, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Full-width clickable row: icon and title at the start, a mirrored arrow at the end.
 */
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
            .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacing14),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacing10),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.spacingXl),
                tint = ImisColors.onSurfaceVariant,
            )
            Text(
                text = text,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = ImisColors.onSurfaceVariant,
        )
    }
    // The divider is emitted after the Row, outside its clickable area, into the parent Column
    // below each menu row.
    HorizontalDivider()
}

/**
 * Several types share an icon, and the same icons appear in the built-in menu. Any type not listed
 * falls back to the Icons.Outlined.Info icon instead of failing.
 */
private fun iconForType(type: String): ImageVector = when (type) {
    "profile" -> Icons.Filled.Person
    "wallet" -> Icons.Outlined.CardMembership
    "orders" -> Icons.AutoMirrored.Outlined.ListAlt
    "address" -> Icons.Outlined.LocationOn
    "favorite" -> Icons.Outlined.FavoriteBorder
    "favorite_market" -> Icons.Outlined.Storefront
    "preorder_products" -> Icons.Outlined.Storefront
    "introducing_friends" -> Icons.Outlined.PersonAdd
    "blog" -> Icons.Outlined.Info
    "survey" -> Icons.AutoMirrored.Outlined.ListAlt
    "announcements" -> Icons.Outlined.Notifications
    "support" -> Icons.Outlined.SupportAgent
    "rule" -> Icons.Filled.Info
    "about_us" -> Icons.Outlined.Info
    "contact_us" -> Icons.Outlined.Phone
    else -> Icons.Outlined.Info
}

// اجزای ثابت صفحه پروفایل: عنوان و گزینه‌های انتخاب منبع آواتار (دوربین/گالری).

@Composable
private fun titleText()
{
    Text(stringResource(R.string.profile_title))
}

@Composable
private fun takePhotoText()
{
    Text(stringResource(R.string.profile_avatar_take_photo))
}

@Composable
private fun brandIcon()
{
    Icon(ImisIcons.CameraOutline,
                        null,
                        tint = ImisColors.brand
    )
}

@Composable
private fun pickGalleryText()
{
    Text(stringResource(R.string.profile_avatar_pick_gallery))
}

@Composable
private fun galleryIcon()
{
    Icon(ImisIcons.PersonOutline,
                        null,
                        tint = ImisColors.brand
    )
}
