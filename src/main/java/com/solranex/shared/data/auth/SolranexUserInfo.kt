/*
 * Gson-mapped user record that fulfils AuthenticatedUserInfo, reading the JSON "avatar" key into
 * imageUrl and keeping the raw "signed_in" flag private behind isSignedIn.
 */
package com.solranex.shared.data.auth

import com.google.gson.annotations.SerializedName

data class SolranexUserInfo(
        @SerializedName("id")
        override val id : String?,
        @SerializedName("name")
        override val name: String?,
        @SerializedName("email")
        override val email : String?,
        @SerializedName("token")
        override val token: String?,
        @SerializedName("avatar")
        override val imageUrl: String?,
        @SerializedName("signed_in")
        private val signedIn : Boolean?
): AuthenticatedUserInfo {
        /**
         * A missing or null "signed_in" value reads as not signed in.
         */
        override val isSignedIn get() = signedIn ?: false
        /**
         * True for every instance, whatever the JSON holds.
         */
        override val isRegistered get() = true
}
