package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in user as the server sends it; every field may be missing. companyRepresentative
 * is 1 for a company's representative.
 */
@Serializable
data class UserDto(
    @SerialName("id") val id: Int? = null,
    @SerialName("mobile") val mobile: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("email") val email: String? = null,
    @SerialName("national_code") val nationalCode: String? = null,
    @SerialName("avatar") val avatar: String? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("wallet_inventory") val walletInventory: Long? = null,
    @SerialName("my_reagent_code") val myReagentCode: String? = null,
    @SerialName("gender") val gender: GenderDto? = null,
    @SerialName("birth_date") val birthDate: String? = null,
    @SerialName("province") val province: RegionDto? = null,
    @SerialName("city") val city: RegionDto? = null,
    @SerialName("company_name") val companyName: String? = null,
    @SerialName("company_phone") val companyPhone: String? = null,
    @SerialName("company_representative") val companyRepresentative: Int? = null,
    @SerialName("register_number") val registerNumber: String? = null,
    @SerialName("economy_code") val economyCode: String? = null,
    @SerialName("user_groups") val userGroups: List<UserGroupDto>? = null,
)
