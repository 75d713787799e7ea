/*
 * Carries a support request's fields, where url and bookType are optional.
 */
package com.solranex.model

data class SupportTicket(
    var subject: String,
    val message: String,
    val email: String,
    val type: String,
    val language: String,
    val url: String? = null,
    val bookType: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode and copy leave it out.
     */
    var offline = false
}
