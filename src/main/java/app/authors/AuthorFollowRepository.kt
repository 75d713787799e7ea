/*
 * Repository contract for an author's followed state; the lookup takes an optional flag.
 */
package app.authors

interface AuthorFollowRepository {

    fun setAuthorFollowed(id: Int, followed: Boolean)

    fun isAuthorFollowed(id: Int, followed: Boolean = false): Boolean

}
