package co.brivedex.imis.feature.home.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;

import qe.Continuation;

/** Domain port for club operations. Implemented by {@code DefaultClubRepository}. */
public interface ClubRepository {

    /**
     * Submits a club code for redemption.
     */
    Object submitCode(String code, Continuation<? super AppResult<ClubCodeRedemption>> $completion);
}
