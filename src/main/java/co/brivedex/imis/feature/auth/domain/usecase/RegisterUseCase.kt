/*
 * Turns one full-name field into the first and last names that registration needs.
 */
package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

/**
 * The full name is split at its first space: the first word is the first name, the rest the last
 * name.
 */
class RegisterUseCase(private val repository: AuthRepository) {
    /**
     * For example, "  First Second Third " is trimmed, giving first "First" and last "Second
     * Third". A single word gives an empty last name, because substringAfter falls back to "".
     */
    suspend operator fun invoke(name: String, password: String?): AppResult<Unit> {
        val trimmed = name.trim()
        return repository.register(
            firstName = trimmed.substringBefore(' '),
            lastName = trimmed.substringAfter(' ', "").trim(),
            password = password,
        )
    }
}
