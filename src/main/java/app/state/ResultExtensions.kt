/*
 * Reads the data of a Success; Loading and Error give null or the default.
 */
package app.state

fun <T> Result<T>.getDataOrNull(): T? = (this as? Result.Success)?.data

fun <T> Result<T>.getDataOrDefault(default: T) = (this as? Result.Success)?.data ?: default
