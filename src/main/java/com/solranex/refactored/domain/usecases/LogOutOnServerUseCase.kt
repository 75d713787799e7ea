/*
 * Starts a server logout in the injected scope without suspending the caller, and returns the Job
 * so callers can join or cancel it.
 */
package com.solranex.refactored.domain.usecases

import com.solranex.refactored.domain.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LogOutOnServerUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val defaultScope: CoroutineScope
) {

    operator fun invoke(): Job {
        return defaultScope.launch {
            // A failure from logoutOnServer is caught and discarded, so it neither fails the Job
            // nor propagates into defaultScope.
            runCatching {
                userRepository.logoutOnServer()
            }
        }
    }
}
