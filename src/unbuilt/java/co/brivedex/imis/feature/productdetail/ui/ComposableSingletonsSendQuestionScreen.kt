/*
 * Provides four shared composable lambdas for the send question screen: a back icon, plus label,
 * placeholder and submit texts. Each is built once through composableLambdaInstance, keyed by the
 * number in its name.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import app.support.ArrowIcons

// Shared composable lambdas of the send question screen.
object `ComposableSingletons$SendQuestionScreenKt` {
    /**
     * Back arrow icon, described by the common back string.
     */
    internal val `lambda$-323640197` = composableLambdaInstance(-323640197, false) @Composable {
        Icon(
            imageVector = ArrowIcons.backArrow(),
            contentDescription = stringResource(R.string.common_back),
        )
    }

    internal val `lambda$1441636893` = composableLambdaInstance(1441636893, false) @Composable {
        // Label text for the question field.
        Text(stringResource(R.string.product_question_text_label))
    }

    internal val `lambda$-300586948` = composableLambdaInstance(-300586948, false) @Composable {
        // Placeholder text for the question field, kept in its own resource apart from the label.
        Text(stringResource(R.string.product_question_text_placeholder))
    }

    /**
     * Holds only the submit text; no click handling is attached here.
     */
    internal val `lambda$-998293221` = composableLambdaInstance(-998293221, false) @Composable {
        Text(stringResource(R.string.product_question_submit))
    }
}
