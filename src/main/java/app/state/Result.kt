/*
 * A sealed result that is one of three states: Success with data, Error with an exception, or
 * Loading.
 */
package app.state

/**
 * A generic class that holds a loading state.
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            // Loading is an object, so it is matched by equality rather than by an is check.
            Loading -> "Loading"
        }
    }
}
