/*
 * Forwards both calls to the injected data source; isAuthorFollowed ignores its followed argument
 * and returns only the data source's answer.
 */
package app.authors

import javax.inject.Inject

class AuthorFollowRepositoryImpl @Inject constructor(
        private val apiDataSource: AuthorFollowDataSource
) : AuthorFollowRepository {

    override fun setAuthorFollowed(id: Int, followed: Boolean) {
        apiDataSource.setAuthorFollowed(id, followed)
    }

    override fun isAuthorFollowed(id: Int, followed: Boolean): Boolean =
            apiDataSource.isAuthorFollowed(id)

}
