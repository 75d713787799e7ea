/*
 * Gson-mapped user bonus with all fields nullable; discount keeps its property name as its key.
 */
package com.solranex.refactored.domain.model.user

import com.google.gson.annotations.SerializedName

data class UserBonus(
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("expire_at")
    val expiredAt: Long?,
    val discount: String?
)
