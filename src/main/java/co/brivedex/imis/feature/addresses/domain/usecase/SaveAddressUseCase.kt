/*
 * Saves one address described by SaveAddressParams, delegating entirely to the repository.
 */
package co.brivedex.imis.feature.addresses.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

class SaveAddressUseCase(private val repository: AddressRepository) {
    /**
     * Only success or failure comes back, as AppResult of Unit, so callers get no saved record.
     */
    suspend operator fun invoke(params: SaveAddressParams): AppResult<Unit> =
        repository.saveAddress(params)
}
