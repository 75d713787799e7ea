/*
 * Forwards the email to UserRepository.addEmail and returns the Retrofit Response as is, so
 * callers must check its success status and error body themselves.
 */
package com.solranex.refactored.domain.usecases

import com.solranex.refactored.domain.repositories.UserRepository
import javax.inject.Inject
import retrofit2.Response

class AddUserEmailUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun addEmail(email: String): Response<Unit> {
        return userRepository.addEmail(email)
    }
}
