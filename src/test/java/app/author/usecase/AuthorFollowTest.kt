/*
 * Wires both author follow use cases to one repository over an in-memory server and checks that a
 * follow, then an unfollow, reads back.
 */
package app.author.usecase

import app.authors.AuthorFollowDataSource
import app.authors.AuthorFollowRepositoryImpl
import app.state.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthorFollowTest {

    private class Server : AuthorFollowDataSource {
        /**
         * Ids of the authors currently followed; a set, so following twice keeps one entry.
         */
        val followed = mutableSetOf<Int>()
        override fun setAuthorFollowed(id: Int, followed: Boolean) {
            if (followed) this.followed += id else this.followed -= id
        }
        override fun isAuthorFollowed(id: Int) = id in followed
    }

    @Test
    fun followingAnAuthorIsReadBackAndUndone() = runBlocking {
        val repository = AuthorFollowRepositoryImpl(Server())
        // Unconfined runs the use cases' work on the runBlocking thread, so each call completes
        // before the next line.
        val follow = SetAuthorFollowedUseCase(repository, Dispatchers.Unconfined)
        val isFollowed = IsAuthorFollowedUseCase(repository, Dispatchers.Unconfined)

        follow(SetAuthorFollowedUseCaseParameters(3, true))
        assertEquals(Result.Success(true), isFollowed(LoadIsAuthorFollowedUseCaseParameters(3)))

        follow(SetAuthorFollowedUseCaseParameters(3, false))
        assertEquals(Result.Success(false), isFollowed(LoadIsAuthorFollowedUseCaseParameters(3)))
    }
}
