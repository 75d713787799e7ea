/*
 * Tests RepliesRepositoryImpl and the reply use cases with two Store fakes, one acting as the
 * server and one as the device. Book pages come from the server's bookPage list, with each reply's
 * answers filled in from the device store. Loading or refreshing a thread reads from the server
 * and writes to the device. The last test drives the remove-reply view model and idles the main
 * looper so its LiveData event is delivered before the asserts.
 */
package com.solranex.data.features.replies

import android.app.Application
import android.os.Looper
import androidx.paging.PagingSource
import app.state.Event2
import com.solranex.domain.replies.RefreshRepliesUseCase
import com.solranex.domain.replies.SetReplyRemovedUseCase
import com.solranex.ui.bookdetails.BookDetailsRemoveReplyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepliesTest {

    /**
     * Keeps replies by id. As the server, a thread is the asked reply with its answers; as the
     * device store, only the answers.
     */
    private class Store(private val server: Boolean = false) : RepliesDataSource {
        /**
         * Insertion order is kept, so answers come back in the order they were saved, for example
         * 8 then 9.
         */
        val replies = linkedMapOf<Int, ReplyEntity>()
        val removed = mutableListOf<Int>()
        val cleared = mutableListOf<Int>()
        var bookPage: List<ReplyEntity> = emptyList()

        override fun createReply(objectId: Int, text: String, language: String, createdAt: Long, parent: Pair<Int, String>?) = null
        override fun setReplyRemoved(replyId: Int, removed: Boolean) { if (removed) this.removed += replyId }
        override fun deleteAllReplies() = replies.clear()
        /**
         * Page entries come back with empty answer lists, so any answers seen on a loaded page
         * were attached by the repository.
         */
        override fun getBookReplies(bookId: Int, limit: Int, before: Long?, after: Long?) = bookPage.map { it.copy(replies = mutableListOf()) }
        /**
         * Saving an id that already exists overwrites the earlier entry.
         */
        override fun saveReply(reply: ReplyEntity) { replies[reply.replyId] = reply }
        override fun saveReplies(replies: List<ReplyEntity>) = replies.forEach(::saveReply)
        /**
         * Removes the answers under the given reply but keeps the reply itself, and records the id
         * for assertions.
         */
        override fun deleteBookReplies(replyId: Int) {
            cleared += replyId
            replies.values.removeAll { it.parentId == replyId }
        }
        /**
         * The server form includes the asked reply itself along with its answers. Both forms
         * return copies with empty answer lists.
         */
        override fun getReplies(replyId: Int) = replies.values.filter { it.parentId == replyId || (server && it.replyId == replyId) }
            .map { it.copy(replies = mutableListOf()) }
        override fun getReply(replyId: Int) = replies[replyId]
        override fun setReplyText(replyId: Int, text: String, language: String?) = Unit
    }

    /**
     * createdAt defaults to id * 100 and updatedAt to createdAt, so reply(5) is created and
     * updated at 500.
     */
    private fun reply(id: Int, parentId: Int = 0, replyCount: Int = 0, createdAt: Long = id * 100L, updatedAt: Long = createdAt) =
        ReplyEntity(id, parentId, 1, "user", "", "text $id", false, false, replyCount, updatedAt, createdAt,
            mutableListOf(), null, null, null)

    @Test
    fun aBookPagePagesBackFromWhenItsFirstReplyWasWrittenAndCarriesStoredAnswers() = runBlocking {
        // The first reply was edited since: paging from its edit time would fetch this page again.
        val api = Store(server = true).apply { bookPage = listOf(reply(7, replyCount = 3, createdAt = 700, updatedAt = 900), reply(5)) }
        val dao = Store().apply { saveReplies(listOf(reply(8, parentId = 7), reply(9, parentId = 7))) }
        val source = RepliesRepositoryImpl(api, dao).getPagingSource(bookId = 1)

        // A refresh with no key and a load size of 10.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf(7, 5), page.data.map { it.replyId })
        assertEquals(listOf(8, 9), page.data[0].replies.map { it.replyId })
        // The key is 700, reply 7's createdAt, not its updatedAt of 900.
        assertEquals(700L, page.nextKey)
        assertNull(page.prevKey)
    }

    @Test
    fun aThreadLoadsAsOnePageAndEndsPaging() = runBlocking {
        val api = Store(server = true).apply { saveReplies(listOf(reply(7), reply(8, parentId = 7))) }
        val dao = Store()
        val source = RepliesRepositoryImpl(api, dao).getPagingSource(bookId = 1, replyId = 7)

        val page = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf(7), page.data.map { it.replyId })
        assertEquals(listOf(8), page.data[0].replies.map { it.replyId })
        // A null next key means paging stops after this single page.
        assertNull(page.nextKey)
        // Loading the thread also stores both the reply and its answer on the device.
        assertEquals(setOf(7, 8), dao.replies.keys)
    }

    @Test
    fun refreshingAThreadDropsStoredAnswersTheServerNoLongerHas() = runBlocking {
        val api = Store(server = true).apply { saveReplies(listOf(reply(8, parentId = 7))) }
        val dao = Store().apply { saveReplies(listOf(reply(8, parentId = 7), reply(9, parentId = 7))) }

        // The pair's second value is the thread's reply id, as dao.cleared shows.
        RefreshRepliesUseCase(RepliesRepositoryImpl(api, dao), Dispatchers.Unconfined)(1 to 7)

        assertEquals(listOf(7), dao.cleared)
        // The device's answer 9, which the server no longer returns, is gone, and answer 8 is
        // saved again.
        assertEquals(setOf(8), dao.replies.keys)
    }

    @Test
    fun removingAReplyRemovesItOnTheServerAndOnTheDevice() {
        val api = Store()
        val dao = Store()
        val model = BookDetailsRemoveReplyViewModel(
            SetReplyRemovedUseCase(RepliesRepositoryImpl(api, dao), Dispatchers.Unconfined)
        )
        var result: Boolean? = null
        // getContentIfNotHandled hands over each event's content only once, so result holds the
        // first delivery.
        model.result.observeForever { event: Event2<Boolean> -> result = event.getContentIfNotHandled() }

        // 42 is the reply id that gets removed, as the assertions on api.removed and dao.removed
        // show.
        model.setIds(1, 42)
        model.confirmRemoving()
        // Runs the work the view model posted to the main looper, so the removal and the result
        // event happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(42), api.removed)
        assertEquals(listOf(42), dao.removed)
        assertTrue(result == true)
    }
}
