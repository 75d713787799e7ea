/*
 * Read-only view of the current user's sign-in state and profile fields, where any profile value
 * may be null.
 */
package com.solranex.shared.data.auth

interface AuthenticatedUserInfo {
    val isSignedIn: Boolean
    val isRegistered: Boolean
    val id: String?
    val name: String?
    val email: String?
    val token: String?
    val imageUrl: String?
}
