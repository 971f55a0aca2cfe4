/*
 * Fetches all gift groups in one suspending call and passes the repository's AppResult through, so
 * callers handle success and failure.
 */
package co.brivedex.imis.feature.gifts.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.gifts.domain.model.GiftGroup
import co.brivedex.imis.feature.gifts.domain.repository.GiftsRepository

class GetGiftGroupsUseCase(
    private val repository: GiftsRepository
) {
    suspend operator fun invoke(): AppResult<List<GiftGroup>> = repository.getGiftGroups()
}
