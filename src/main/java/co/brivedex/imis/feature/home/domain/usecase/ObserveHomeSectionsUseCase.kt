package co.brivedex.imis.feature.home.domain.usecase

import co.brivedex.imis.feature.home.domain.model.HomeSection
import co.brivedex.imis.feature.home.domain.repository.HomeRepository
import kotlinx.coroutines.flow.Flow

/** Streams the locally cached home page; refreshed by [RefreshHomePageUseCase]. */
class ObserveHomeSectionsUseCase(private val repository: HomeRepository) {
    /**
     * Emits the cached sections without a network call, so it may start empty until a refresh has
     * filled the cache.
     */
    operator fun invoke(): Flow<List<HomeSection>> = repository.cachedSections
}
