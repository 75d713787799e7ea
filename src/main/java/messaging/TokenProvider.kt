/*
 * Contract for getting a messaging token as a non-null string.
 */
package messaging

interface TokenProvider {
    fun getToken(): String
}
