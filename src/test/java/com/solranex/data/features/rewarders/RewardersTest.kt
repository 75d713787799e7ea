/*
 * Tests the book rewarders feature: how many readers rewarded a book, and how the paging source
 * pages through them. In the first test the view model's book id flows through GetRewarderUseCase
 * and RewardersRepositoryImpl to the in-memory Server, and the total it returns comes back as
 * rewardersNumber. In the second test RewardersPagingDataSource reads the Server directly, so page
 * sizes and next keys can be checked near the end of the list.
 */
package com.solranex.data.features.rewarders

import android.app.Application
import androidx.paging.PagingSource
import app.mapper.RewarderMapper
import com.solranex.domain.rewarders.GetRewarderUseCase
import com.solranex.domain.rewarders.LoadRewardersUseCase
import com.solranex.ui.bookrewarders.BookRewardersViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner


@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)

class RewardersTest {

    /** A book with [total] rewarders, numbered from 0. */
    private class Server(private val total: Int) : RewardersRemoteSource {
        /**
         * Each user id passed to getTotalNumber is recorded, so the test can check that the book
         * id arrived exactly once.
         */
        val asked = mutableListOf<Int>()
        override fun getTotalNumber(userId: Int): Int {
            asked += userId
            return total
        }
        /**
         * Entities run from offset up to, but not past, total; for example offset 40, limit 20 and
         * total 55 give ids 40 to 54, which is 15 items.
         */
        override fun getRewarders(userId: Int, offset: Int, limit: Int) =
            (offset until minOf(offset + limit, total)).map { RewarderEntity(it, "reader $it", "", emptyList()) }
    }

    @Test
    fun theRewardersDialogShowsHowManyReadersRewardedTheBook() {
        val server = Server(total = 12)
        val repository = RewardersRepositoryImpl(server)
        // The handler returns null for every method called on RewardApi.
        val rewardApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RewardApi::class.java)) { _, _, _ -> null } as RewardApi
        val model = BookRewardersViewModel(
            LoadRewardersUseCase(repository, RewarderMapper(), rewardApi, Dispatchers.Unconfined),
            GetRewarderUseCase(repository, Dispatchers.Unconfined)
        )
        val counts = mutableListOf<Int>()
        // Every posted value is collected, so listOf(12) shows the count was emitted exactly once.
        model.rewardersNumber.observeForever { counts += it }

        model.setBookId(7)
        // Runs the work queued on the main looper before the assertions.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(listOf(7), server.asked)
        assertEquals(listOf(12), counts)
    }

    @Test
    fun pagesFollowTheNumberOfRewardersActuallyReturned() = runBlocking {
        val source = RewardersPagingDataSource(7, Server(total = 55))

        // A load at key 40 asking for 20 gets 15 rewarders, and the next key is 40 + 15 = 55, the
        // count actually returned rather than the size requested.
        val middle = source.load(PagingSource.LoadParams.Append(40, 20, false)) as PagingSource.LoadResult.Page
        // Nothing is left at key 55, so this page is expected to have no next key.
        val end = source.load(PagingSource.LoadParams.Append(55, 20, false)) as PagingSource.LoadResult.Page

        assertEquals(15, middle.data.size)
        assertEquals(55, middle.nextKey)
        assertNull(end.nextKey)
    }
}
