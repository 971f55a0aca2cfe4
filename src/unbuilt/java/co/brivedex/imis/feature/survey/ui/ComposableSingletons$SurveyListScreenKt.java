/*
 * Holds two shared composable lambdas for the survey list screen: one shows the list title text,
 * the other a back-arrow icon button with a localized label. The static initializer wraps a
 * ComposableLambdaDispatcher in each ComposableLambdaImpl, the getters expose those instances, and
 * the static a and b methods forward to the private content bodies. Each body casts the Composer
 * to ComposerImpl and either draws its content or skips its group.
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

public final class ComposableSingletons$SurveyListScreenKt {
    public static final ComposableSingletons$SurveyListScreenKt INSTANCE = new ComposableSingletons$SurveyListScreenKt();
    private static TwoArgFunction BackButtonLambda;
    private static TwoArgFunction SurveyListTitleLambda;

    static {
        ComposableLambdaDispatcher titleDispatcher =
                new ComposableLambdaDispatcher(19);
        ComposableLambdaDispatcher backDispatcher =
                new ComposableLambdaDispatcher(20);
        ComposableSingletons$SurveyListScreenKt.SurveyListTitleLambda = new ComposableLambdaImpl(
                titleDispatcher, false, 922515032);
        ComposableSingletons$SurveyListScreenKt.BackButtonLambda = new ComposableLambdaImpl(
                backDispatcher, false, 361922296);

    }

    public static Unit a(Composer composer, int changed) {
        return ComposableSingletons$SurveyListScreenKt.surveyListTitleContent$lambda$0(composer,
                changed);
    }

    public static Unit b(Composer composer, int changed) {
        return ComposableSingletons$SurveyListScreenKt.backButtonContent$lambda$1(composer, changed);
    }

    private static final Unit backButtonContent$lambda$1(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute receives the low bit of changed and whether its low two bits differ from
        // 2, e.g. changed = 3 gives (1, true) and changed = 2 gives (0, false); when it declines,
        // skipToGroupEnd runs and no icon is emitted.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconButtonComponent.icon(ArrowIcons.getArrowBack(), StringResources.stringResource(composerImpl, co.brivedex.imis.core.designsystem.R.string.common_back), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final TwoArgFunction getBackButtonLambda() {
        return ComposableSingletons$SurveyListScreenKt.BackButtonLambda;
    }

    public final TwoArgFunction getSurveyListTitleLambda() {
        return ComposableSingletons$SurveyListScreenKt.SurveyListTitleLambda;
    }

    private static final Unit surveyListTitleContent$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Same guard as the back button; the title string is looked up through the composer
            // each time the body runs.
            TextComponent.text(StringResources.stringResource(composerImpl, co.brivedex.imis.core.designsystem.R.string.survey_list_title), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 0x3FFFE);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
