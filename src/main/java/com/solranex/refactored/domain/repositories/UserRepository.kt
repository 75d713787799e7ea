/*
 * Contract for checking the user's bonus, adding an email, which returns the raw Retrofit
 * response, and logging out on the server.
 */
package com.solranex.refactored.domain.repositories

import com.solranex.refactored.domain.model.user.UserBonus

import retrofit2.Response

interface UserRepository {
    suspend fun checkUserBonus(): UserBonus
    suspend fun addEmail(email: String): Response<Unit>
    suspend fun isBonusActive(): Boolean
    suspend fun logoutOnServer()
}
