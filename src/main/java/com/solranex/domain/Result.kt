/*
 * Represents an outcome as success carrying data, failure carrying an exception, or still loading.
 */
package com.solranex.domain

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Nothing with the covariant out lets Error and Loading stand for any Result type.
     */
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
