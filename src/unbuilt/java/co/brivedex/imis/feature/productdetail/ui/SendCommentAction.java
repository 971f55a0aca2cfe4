/*
 * Binds a SendCommentViewModel and an int so that a no-argument click can dispatch either a score
 * change or a submit carrying that int.
 */
package co.brivedex.imis.feature.productdetail.ui;

import functions.Function0;

import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel;

// Click action on the comment form; kind 0 changes the score, any other kind submits.
public final class SendCommentAction implements Function0 {
    public final int kind;
    public final SendCommentViewModel viewModel;
    public final int value;

    /**
     * The same value is passed on for either kind; for example, value 4 reaches
     * dispatchScoreChanged when kind is 0 and dispatchSubmit for any other kind.
     */
    public SendCommentAction(SendCommentViewModel viewModel, int value, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SendCommentScreenKt.dispatchScoreChanged(
                        viewModel, value);
            default:
                return SendCommentScreenKt.dispatchSubmit(viewModel, value);
        }
    }
}
