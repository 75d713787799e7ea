/*
 * Request body describing a collection: title, owner, comment permission, numeric type and
 * description.
 */
package com.solranex.refactored.data.dto.shelvescollections

import com.google.gson.annotations.SerializedName

/**
 * id is nullable, and Gson leaves null fields out of its output unless serializeNulls is set.
 * userId is a String here.
 */
data class CreateCollectionNet(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("allow_comments")
    val allowComments: Boolean,
    @SerializedName("type")
    val type: Int,
    @SerializedName("description")
    val description: String,
)
