/*
 * Reads data out of a Success result; Error and Loading give null or the fallback.
 */
package com.solranex.domain

fun <T : Any> Result<T>.getDataOrNull() = (this as? Result.Success)?.data

fun <T> Result<T>.successOr(fallback: T): T = (this as? Result.Success<T>)?.data ?: fallback
