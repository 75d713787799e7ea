package app.authors

import com.solranex.data.api.features.AuthorsApi

import javax.inject.Inject

class AuthorFollowRemoteDataSource @Inject constructor(
        private val authorsApi: AuthorsApi) : AuthorFollowDataSource {

    /**
     * Runs synchronously on the calling thread; the response status is not inspected.
     */
    override fun setAuthorFollowed(id: Int, followed: Boolean) {
        if (followed) {
            authorsApi.followAuthor(id).execute()
        } else {
            authorsApi.unfollowAuthor(id).execute()
        }
    }

    /**
     * A non-2xx response or a null body both read as not followed.
     */
    override fun isAuthorFollowed(id: Int): Boolean =
        authorsApi.isAuthorFollowed(id).execute()
            .takeIf { it.isSuccessful }
            ?.body() ?: false

}
