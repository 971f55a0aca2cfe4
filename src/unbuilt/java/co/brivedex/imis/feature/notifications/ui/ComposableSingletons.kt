/*
 * Keeps four fixed composable lambdas for the notifications screen in nested objects, and each one
 * delegates to a private composable. They show the title text, the back arrow icon, the
 * mark-all-read label and a loading box. Because each lambda is a val in an object, it is created
 * once and the same instance is passed on every use.
 */
package co.brivedex.imis.feature.notifications.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.LoadingBox

object ComposableSingletons {
    object NotificationsScreenKt {
        internal val lambda_785201062: @Composable () -> Unit = {
            NotificationsScreenTitle()
        }

        internal val lambda_1014911226: @Composable () -> Unit = {
            NotificationsScreenBackButton()
        }

        /**
         * The RowScope receiver is passed to MarkAllReadAction, which ignores it and only draws
         * its label.
         */
        internal val lambda_41105939: @Composable (RowScope) -> Unit = {
            MarkAllReadAction(it)
        }

        /**
         * The LazyItemScope argument is not used. The item shows only the shared loading box.
         */
        internal val lambda_1429926505: @Composable (LazyItemScope) -> Unit = {
            NotificationsScreenLoadingItem(it)
        }

        @Composable
        private fun MarkAllReadAction(scope: RowScope) {
            // Strings come from the design system's resources, so the label follows the device
            // locale.
            Text(text = stringResource(R.string.notifications_mark_all_read))
        }

        @Composable
        private fun NotificationsScreenLoadingItem(scope: LazyItemScope) {
            LoadingBox()
        }

        @Composable
        private fun NotificationsScreenTitle() {
            Text(text = stringResource(R.string.notifications_title))
        }

        @Composable
        private fun NotificationsScreenBackButton() {
            // The auto-mirrored arrow flips in right-to-left layouts, and the description gives
            // screen readers a label for the icon.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.common_back),
            )
        }
    }
}
