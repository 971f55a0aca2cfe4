package co.brivedex.imis.feature.home.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;
import co.brivedex.imis.feature.home.domain.model.HomeSection;

import java.util.List;

import qe.Continuation;

import wf.Flow;

/** Domain port for the home-page feature. Implemented by {@code DefaultHomeRepository} in data. */
public interface HomeRepository {
    /**
     * Emits the locally stored sections, independent of whether a network refresh succeeds.
     */
    Flow getCachedSections();

    /**
     * The outcome is wrapped in AppResult, so failure is reported as a value rather than thrown.
     */
    Object refreshHomePage(Continuation<? super AppResult<? extends List<HomeSection>>> $completion);
}
