/*
 * Sealed base for posters, whose subclasses may override cancelable, which defaults to true.
 */
package com.solranex.model

sealed class Poster(open val cancelable: Boolean = true)
