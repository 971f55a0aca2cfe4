package co.brivedex.imis.feature.addresses.data.mapper

import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.feature.addresses.data.remote.dto.AddressDto
import java.util.Locale

/** Missing texts become empty; the address's own point wins over its city's. */
fun AddressDto.toDomain(): Address =
    Address(
        id = id,
        title = title.orEmpty(),
        receiverName = receiverName.orEmpty(),
        receiverMobile = contactNumber.orEmpty(),
        province = province?.title ?: city?.province?.title,
        city = city?.title,
        fullAddress = address.orEmpty(),
        postalCode = postalCode,
        lat = lat ?: city?.lat,
        lng = lng ?: city?.lng,
        isDefault = isDefault,
    )

/** Six decimals with Latin digits and a dot, whatever the device locale. */
fun Double.formatCoordinate(): String = String.format(Locale.US, "%.6f", this)
