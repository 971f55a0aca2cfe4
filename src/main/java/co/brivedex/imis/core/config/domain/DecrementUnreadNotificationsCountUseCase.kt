/*
 * Forwards each invocation to the repository's decrementUnreadNotificationsCount, with no checks
 * of its own.
 */
package co.brivedex.imis.core.config.domain

class DecrementUnreadNotificationsCountUseCase(private val repository: AppConfigRepository) { suspend operator fun invoke() = repository.decrementUnreadNotificationsCount() }
