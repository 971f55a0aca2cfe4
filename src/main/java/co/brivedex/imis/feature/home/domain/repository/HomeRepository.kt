package co.brivedex.imis.feature.home.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.home.domain.model.HomeSection
import kotlinx.coroutines.flow.Flow

/** Domain port for the home-page feature. Implemented by `DefaultHomeRepository` in data. */
interface HomeRepository {
    /**
     * Emits the locally stored sections, independent of whether a network refresh succeeds.
     */
    val cachedSections: Flow<List<HomeSection>>

    /**
     * The outcome is wrapped in AppResult, so failure is reported as a value rather than thrown.
     */
    suspend fun refreshHomePage(): AppResult<List<HomeSection>>
}
