/*
 * Routes one form input to the comment view model. invoke casts its single argument to String for
 * the title and comment kinds, or to Boolean for the anonymous toggle, then calls the matching
 * SendCommentScreenKt handler.
 */
package co.brivedex.imis.feature.productdetail.ui;

import functions.OneArgFunction;

import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel;

// Input callback on the comment form; kind picks title, comment or anonymous toggle.
public final class SendCommentInputCallback implements OneArgFunction {
    public final int kind;
    public final SendCommentViewModel viewModel;

    public SendCommentInputCallback(SendCommentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return SendCommentScreenKt.onTitleChanged(
                        viewModel, (String) obj);
            case 1:
                return SendCommentScreenKt.onCommentChanged(
                        viewModel, (String) obj);
            default:
                // Any kind above 1, such as 2, lands here, and a null or non-Boolean argument
                // throws before the handler runs.
                boolean booleanValue = (Boolean) obj;
                return SendCommentScreenKt.toggleAnonymous(
                        viewModel, booleanValue);
        }
    }
}
