package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import app.icons.CheckIcons
import app.support.ArrowIcons
import app.support.LocationIcons
import app.support.StringResources
import app.ui.compose.IconButtonComponent
import app.ui.compose.TextComponent
import co.brivedex.imis.core.designsystem.R

/**
 * Confirm, back and my-location are icon-only, so each one's string resource is its sole
 * accessible name.
 */
@Composable
internal fun mapPickerConfirmContent() {
    IconButtonComponent(
        CheckIcons.check(),
        contentDescription = StringResources.stringResource(R.string.map_picker_confirm),
    )
}

@Composable
internal fun mapPickerTitleContent() {
    TextComponent(StringResources.stringResource(R.string.map_picker_title))
}

/**
 * Reuses common_back rather than a picker-specific string.
 */
@Composable
internal fun mapPickerBackContent() {
    IconButtonComponent(
        ArrowIcons.back(),
        contentDescription = StringResources.stringResource(R.string.common_back),
    )
}

@Composable
internal fun mapPickerMyLocationContent() {
    IconButtonComponent(
        LocationIcons.myLocation(),
        contentDescription = StringResources.stringResource(R.string.map_picker_my_location),
    )
}
