/*
 * Holds a user's account and profile data as an immutable value whose only behavior is data class
 * equality, hashing and copy. Only id, mobile, walletBalance, isCompanyRepresentative and
 * userGroups are non-nullable.
 */
package co.brivedex.imis.core.model.user

/**
 * The first nine parameters have no default and must be passed; the rest default to null, false or
 * an empty list.
 */
data class User(
    val id:                      Int,
    val mobile:                  String,
    val firstName:               String?,
    val lastName:                String?,
    val email:                   String?,
    val nationalCode:            String?,
    val imageUrl:                String?,
    val walletBalance:           Long,
    val referralCode:            String?,
    val gender:                  String?          = null,
    val birthDate:               String?          = null,
    val provinceId:              Int?             = null,
    val provinceName:            String?          = null,
    val cityId:                  Int?             = null,
    val cityName:                String?          = null,
    val companyName:             String?          = null,
    val companyPhone:            String?          = null,
    val isCompanyRepresentative: Boolean          = false,
    val registerNumber:          String?          = null,
    val economyCode:             String?          = null,
    val userGroups:              List<UserGroup>  = emptyList()
)
