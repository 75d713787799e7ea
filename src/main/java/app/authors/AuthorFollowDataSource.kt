/*
 * Contract for setting and reading whether an author, by id, is followed.
 */
package app.authors

public interface AuthorFollowDataSource {

    fun setAuthorFollowed(id: Int, followed: Boolean)

    fun isAuthorFollowed(id: Int): Boolean
}
