/*
 * Fetches the full address list as a thin wrapper over the repository.
 */
package co.brivedex.imis.feature.addresses.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

class GetAddressesUseCase(private val repository: AddressRepository) {
    /**
     * No filtering, sorting or caching happens here, so the order and contents match what the
     * repository returns.
     */
    suspend operator fun invoke(): AppResult<List<Address>> = repository.getAddresses()
}
