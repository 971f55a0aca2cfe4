/*
 * Lets the presentation layer sign out without holding the repository directly.
 */
package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

/** Signs out: the server is told and the stored session is cleared. */
class LogoutUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke() = repository.logout()
}
