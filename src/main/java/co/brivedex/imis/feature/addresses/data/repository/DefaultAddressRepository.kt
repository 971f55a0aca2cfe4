/*
 * Serves saved addresses, region lists and address changes to the domain layer by running each
 * AddressApi call through SafeApiCaller and turning the envelope DTOs into domain types or
 * AppResult failures. The address list writes through to AddressDao on success and reads it back
 * on failure, so the database holds the last successful fetch. Region lookups and saves touch only
 * the network, while a delete touches the database only after the server reports success.
 */
package co.brivedex.imis.feature.addresses.data.repository

import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.common.result.map
import co.brivedex.imis.core.database.address.AddressDao
import co.brivedex.imis.core.database.address.AddressEntity
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.addresses.data.mapper.formatCoordinate
import co.brivedex.imis.feature.addresses.data.mapper.toDomain
import co.brivedex.imis.feature.addresses.data.remote.AddressApi
import co.brivedex.imis.feature.addresses.data.remote.dto.SaveAddressRequestDto
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

/**
 * Default [AddressRepository] implementation.
 *
 * Strategy:
 *  - [getAddresses]: fetches from API, caches locally. Falls back to a non-empty cache on a
 *    recoverable network error.
 *  - [getProvinces] / [getCities]: fetched on-demand; not cached.
 *  - [saveAddress] / [deleteAddress]: mutations always go to the API; a successful delete
 *    also removes the address from the local cache.
 */
class DefaultAddressRepository(
    private val api: AddressApi,
    private val addressDao: AddressDao,
    private val safeApiCaller: SafeApiCaller,
) : AddressRepository {

    override suspend fun getAddresses(): AppResult<List<Address>> {
        // A null addresses list in the response becomes an empty list, so an empty server reply
        // still counts as success and reaches replaceAll as an empty list.
        val remoteResult =
            when (val r = safeApiCaller.envelope { api.getAddresses() }) {
                is AppResult.Success -> AppResult.Success(
                    r.data.addresses.orEmpty().map { it.toDomain() },
                )
                is AppResult.Failure -> r
            }

        return when (remoteResult) {
            is AppResult.Success -> {
                // The cache is written before the result is returned, so a later offline call sees
                // this snapshot; this DAO call is not wrapped, so anything it throws propagates to
                // the caller.
                addressDao.replaceAll(remoteResult.data.map { it.toEntity() })
                remoteResult
            }
            is AppResult.Failure -> {
                val remoteCause = remoteResult.error
                addressDao.getAll()
                    .map { it.toDomain() }
                    .let { cached ->
                        when {
                            // Example: a Timeout with three cached rows returns those three rows
                            // as Success. A Timeout with an empty cache, or any error that is not
                            // AppError.Network, returns the original failure.
                            cached.isNotEmpty() && remoteCause.isRecoverableOffline() ->
                                AppResult.Success(cached)

                            else -> remoteResult
                        }
                    }
            }
        }
    }

    /**
     * Only NoConnection, Timeout and Unknown count as recoverable; any other NetworkErrorType
     * returns the failure even when a cache exists.
     */
    private fun AppError.isRecoverableOffline(): Boolean =
        this is AppError.Network &&
            (
                type == NetworkErrorType.NoConnection ||
                    type == NetworkErrorType.Timeout ||
                    type == NetworkErrorType.Unknown
                )

    /**
     * Arguments are positional, so this mapping depends on Address and AddressEntity keeping the
     * same parameter order; reordering either could swap neighbouring values of the same type
     * without a compile error.
     */
    private fun AddressEntity.toDomain(): Address =
        Address(
            id,
            title,
            receiverName,
            receiverMobile,
            province,
            city,
            fullAddress,
            postalCode,
            lat,
            lng,
            isDefault,
        )

    /**
     * The inverse of the mapping above, with the same order dependence, used to fill the cache
     * after a successful fetch.
     */
    private fun Address.toEntity(): AddressEntity =
        AddressEntity(
            id,
            title,
            receiverName,
            receiverMobile,
            province,
            city,
            fullAddress,
            postalCode,
            lat,
            lng,
            isDefault,
        )

    /**
     * A missing title becomes an empty name, and ids pass through unchanged.
     */
    override suspend fun getProvinces(): AppResult<List<Region>> =
        safeApiCaller.envelope { api.getProvinces() }.map { dto ->
            dto.provinces.orEmpty().map { Region(id = it.id, name = it.title.orEmpty()) }
        }

    /**
     * Uses the same mapping as getProvinces, applied to the cities fetched for provinceId.
     */
    override suspend fun getCities(provinceId: Int): AppResult<List<Region>> =
        safeApiCaller.envelope { api.getCities(provinceId) }.map { dto ->
            dto.cities.orEmpty().map { Region(id = it.id, name = it.title.orEmpty()) }
        }

    override suspend fun saveAddress(params: SaveAddressParams): AppResult<Unit> =
        safeApiCaller.envelope {
            // lat and lng go through formatCoordinate only when they are present, and a null
            // coordinate is sent as null; the trailing map discards the response body and leaves
            // Unit.
            api.saveAddress(
                SaveAddressRequestDto(
                    id = params.id,
                    title = params.title,
                    address = params.address,
                    cityId = params.cityId,
                    contactNumber = params.contactNumber,
                    lat = params.lat?.formatCoordinate(),
                    lng = params.lng?.formatCoordinate(),
                ),
            )
        }.map { }

    /**
     * The cached row is removed only after a Success, so a failed delete leaves the cache as it
     * was; the String? is whatever message the envelope carried.
     */
    override suspend fun deleteAddress(addressId: Int): AppResult<String?> =
        safeApiCaller.unitEnvelopeWithMessage { api.deleteAddress(addressId) }.also { result ->
            if (result is AppResult.Success) addressDao.deleteById(addressId)
        }
}
