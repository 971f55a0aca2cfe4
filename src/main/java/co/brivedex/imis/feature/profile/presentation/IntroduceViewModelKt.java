package co.brivedex.imis.feature.profile.presentation;

/**
 * Holds file level constants for the introduce view model.
 */
public final class IntroduceViewModelKt {
    // Number of referrals requested per page.
    private static final int REFERRALS_PAGE_SIZE = 10;
}
