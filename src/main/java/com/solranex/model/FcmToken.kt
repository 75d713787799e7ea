/*
 * Wraps one token string in a value type with structural equality.
 */
package com.solranex.model

data class FcmToken(val value: String)
