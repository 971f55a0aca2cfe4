/*
 * Forwards each invocation to the repository's clearUnreadNotificationsCount, adding no logic of
 * its own.
 */
package co.brivedex.imis.core.config.domain

class ClearUnreadNotificationsCountUseCase(private val repository: AppConfigRepository) { suspend operator fun invoke() = repository.clearUnreadNotificationsCount() }
