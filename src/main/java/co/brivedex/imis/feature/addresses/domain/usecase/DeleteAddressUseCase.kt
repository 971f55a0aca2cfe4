/*
 * Deletes one address by id by passing the call straight to the repository, with no checks of its
 * own.
 */
package co.brivedex.imis.feature.addresses.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

class DeleteAddressUseCase(private val repository: AddressRepository) {
    /**
     * The nullable String payload and any failure are returned exactly as the repository produced
     * them.
     */
    suspend operator fun invoke(id: Int): AppResult<String?> = repository.deleteAddress(id)
}
