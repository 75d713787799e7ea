/*
 * Wraps a single Boolean finished flag; instances with equal flags compare equal.
 */
package com.solranex.shared.domain.books

data class SetRentFinishedResult(val finished: Boolean)
