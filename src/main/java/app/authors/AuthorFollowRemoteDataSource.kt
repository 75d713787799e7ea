/*
 * Implements author following over AuthorsApi with blocking execute() calls, choosing the follow
 * or unfollow endpoint by the flag.
 */
package app.authors

import com.solranex.data.api.features.AuthorsApi

import java.io.IOException
import javax.inject.Inject

class AuthorFollowRemoteDataSource @Inject constructor(
        private val authorsApi: AuthorsApi) : AuthorFollowDataSource {

    /**
     * Runs synchronously on the calling thread; a non-2xx response throws an IOException.
     */
    override fun setAuthorFollowed(id: Int, followed: Boolean) {
        val response = if (followed) {
            authorsApi.followAuthor(id).execute()
        } else {
            authorsApi.unfollowAuthor(id).execute()
        }
        if (!response.isSuccessful) throw IOException("HTTP " + response.code())
    }

    /**
     * A failed response or a null body both read as false, the same value as an author who is not
     * followed.
     */
    override fun isAuthorFollowed(id: Int): Boolean =
        authorsApi.isAuthorFollowed(id).execute()
            .takeIf { it.isSuccessful }
            ?.body() ?: false

}
