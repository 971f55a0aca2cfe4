/*
 * Holds three shared composable lambdas for the survey screen: the survey title text, a back-arrow
 * icon button with a localized label, and placeholder text for an answer. The static initializer
 * builds each ComposableLambdaImpl around its own ComposableLambdaDispatcher, and the getters
 * return those single instances. The static a, b and c methods forward to the private bodies, but
 * a maps to the placeholder, b to the title and c to the back button, so the letters do not follow
 * declaration order.
 */
package co.brivedex.imis.feature.survey.ui;

import functions.TwoArgFunction;

import app.ui.compose.TextComponent;
import app.ui.compose.IconButtonComponent;

import co.brivedex.imis.feature.support.ui.ComposableLambdaDispatcher;

import app.support.ArrowIcons;
import app.support.StringResources;

import runtime.Composer;
import runtime.ComposerImpl;

import lang.Unit;

import composable.ComposableLambdaImpl;

public final class ComposableSingletons$SurveyScreenKt {
    public static final ComposableSingletons$SurveyScreenKt INSTANCE = new ComposableSingletons$SurveyScreenKt();
    private static TwoArgFunction BackButtonLambda;
    private static TwoArgFunction SurveyAnswerPlaceholderLambda;
    private static TwoArgFunction SurveyTitleLambda;

    static {
        ComposableLambdaDispatcher titleDispatcher =
                new ComposableLambdaDispatcher(21);
        ComposableLambdaDispatcher backDispatcher =
                new ComposableLambdaDispatcher(22);
        ComposableLambdaDispatcher placeholderDispatcher =
                new ComposableLambdaDispatcher(23);
        ComposableSingletons$SurveyScreenKt.SurveyTitleLambda = new ComposableLambdaImpl(
                titleDispatcher, false, 311130390);
        ComposableSingletons$SurveyScreenKt.BackButtonLambda = new ComposableLambdaImpl(
                backDispatcher, false, -1603178058);
        ComposableSingletons$SurveyScreenKt.SurveyAnswerPlaceholderLambda = new ComposableLambdaImpl(
                placeholderDispatcher, false, -794301516);

    }

    public static Unit a(Composer composer, int changed) {
        return ComposableSingletons$SurveyScreenKt.surveyAnswerPlaceholderContent$lambda$2(
                composer, changed);
    }

    public static Unit b(Composer composer, int changed) {
        return ComposableSingletons$SurveyScreenKt.surveyTitleContent$lambda$0(composer, changed);
    }

    public static Unit c(Composer composer, int changed) {
        return ComposableSingletons$SurveyScreenKt.backButtonContent$lambda$1(composer, changed);
    }

    private static final Unit backButtonContent$lambda$1(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute gets the low bit of changed and whether its low two bits differ from 2,
        // e.g. changed = 2 gives (0, false); if it declines, skipToGroupEnd runs instead and no
        // icon is emitted.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconButtonComponent.icon(ArrowIcons.getArrowBack(), StringResources.stringResource(composerImpl, co.brivedex.imis.core.designsystem.R.string.common_back), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final TwoArgFunction getBackButtonLambda() {
        return ComposableSingletons$SurveyScreenKt.BackButtonLambda;
    }

    public final TwoArgFunction getSurveyAnswerPlaceholderLambda() {
        return ComposableSingletons$SurveyScreenKt.SurveyAnswerPlaceholderLambda;
    }

    public final TwoArgFunction getSurveyTitleLambda() {
        return ComposableSingletons$SurveyScreenKt.SurveyTitleLambda;
    }

    private static final Unit surveyAnswerPlaceholderContent$lambda$2(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Uses the survey_answer_placeholder string from the design-system resources, resolved
        // through the composer under the same guard as the other bodies.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComponent.text(StringResources.stringResource(composerImpl, co.brivedex.imis.core.designsystem.R.string.survey_answer_placeholder), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 0x3FFFE);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit surveyTitleContent$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Matches the placeholder body except for the survey_title resource, so both texts share
        // the same default styling arguments.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComponent.text(StringResources.stringResource(composerImpl, co.brivedex.imis.core.designsystem.R.string.survey_title), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 0x3FFFE);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
