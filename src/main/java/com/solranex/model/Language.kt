/*
 * Wraps a language code string in a data class, so instances with equal codes compare equal.
 */
package com.solranex.model

data class Language(val code: String)
