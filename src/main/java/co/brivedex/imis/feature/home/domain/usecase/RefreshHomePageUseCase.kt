/*
 * Wraps a single HomeRepository call so callers can request a home-page refresh through one
 * invokable object.
 */
package co.brivedex.imis.feature.home.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.home.domain.model.HomeSection
import co.brivedex.imis.feature.home.domain.repository.HomeRepository

/** Fetches the home page and refreshes the cache. */
class RefreshHomePageUseCase(private val repository: HomeRepository) {
    /**
     * The AppResult from the repository is returned unchanged; this class adds no handling of its
     * own.
     */
    suspend operator fun invoke(): AppResult<List<HomeSection>> = repository.refreshHomePage()
}
