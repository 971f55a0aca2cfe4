package co.brivedex.imis.feature.support.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.room.p0_2
import app.layout.ComposerRecompose
import app.support.ArrowIcons
import app.support.CloseIcons
import app.ui.compose.IconButtonComponent
import app.ui.compose.TextComponent
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Shows the same vector as attachButton but with no content description, so accessibility services
 * skip it; keep it for purely decorative use beside a labelled control.
 */
@Composable
fun attachIcon() {
    IconButtonComponent.vectorButton(
        imageVector = p0_2.c(),
        contentDescription = null,
        tint = co.brivedex.imis.core.designsystem.theme.ImisColors.brand
    )
}

@Composable
fun closeIcon() {
    // Only icon in this file given an explicit size modifier; the others take whatever default
    // size IconButtonComponent applies.
    IconButtonComponent.vectorButton(
        imageVector = CloseIcons.close(),
        contentDescription = stringResource(R.string.common_close),
        modifier = c_2.m(Modifier, ImisDimens.iconMd),
        tint = co.brivedex.imis.core.designsystem.theme.ImisColors.onSurfaceVariant
    )
}

@Composable
fun cameraAttachment() {
    TextComponent.imisText(text = stringResource(R.string.chat_attachment_camera))
}

@Composable
fun galleryAttachment() {
    TextComponent.imisText(text = stringResource(R.string.chat_attachment_gallery))
}

@Composable
fun fileAttachment() {
    TextComponent.imisText(text = stringResource(R.string.chat_attachment_file))
}

/**
 * Placeholder uses the muted onSurfaceVariant colour so it reads as a hint rather than entered
 * text.
 */
@Composable
fun inputPlaceholder() {
    TextComponent.imisText(
        text = stringResource(R.string.chat_input_placeholder),
        color = co.brivedex.imis.core.designsystem.theme.ImisColors.onSurfaceVariant
    )
}

/**
 * Unlike attachIcon, this carries a spoken label, so it is the one to use where the icon alone is
 * the tappable control.
 */
@Composable
fun attachButton() {
    IconButtonComponent.vectorButton(
        imageVector = p0_2.c(),
        contentDescription = stringResource(R.string.chat_attach),
        tint = co.brivedex.imis.core.designsystem.theme.ImisColors.brand
    )
}

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item block, not in
 * ordinary layouts.
 */
@Composable
fun LazyItemScope.spacer() {
    ComposerRecompose.spacer(ImisDimens, Modifier)
}

/**
 * Copy and chat icons load drawables through painterResource rather than vector factories, so a
 * renamed or removed drawable fails at runtime lookup, not at the call site.
 */
@Composable
fun copyIcon() {
    IconButtonComponent.painterButton(
        painterResource(R.drawable.ic_copy),
        contentDescription = null,
        tint = co.brivedex.imis.core.designsystem.theme.ImisColors.brand
    )
}

@Composable
fun chatIcon() {
    IconButtonComponent.painterButton(
        painterResource(R.drawable.ic_chat),
        contentDescription = null,
        tint = co.brivedex.imis.core.designsystem.theme.ImisColors.brand
    )
}

/**
 * Each screen defines its own back button with the same icon and shared common_back label, so a
 * change to back-button styling must be repeated in every screen file.
 */
@Composable
fun chatBackButton() {
    IconButtonComponent.vectorButton(
        imageVector = ArrowIcons.back(),
        contentDescription = stringResource(R.string.common_back)
    )
}
