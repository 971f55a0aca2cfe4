package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.support.ArrowIcons
import app.ui.compose.IconButtonComponent
import co.brivedex.imis.core.designsystem.R

/**
 * This screen defines only a back button and no title composable here.
 */
@Composable
fun htmlContentBackButton() {
    IconButtonComponent.vectorButton(
        imageVector = ArrowIcons.back(),
        contentDescription = stringResource(R.string.common_back)
    )
}
