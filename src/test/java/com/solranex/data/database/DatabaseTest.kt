/*
 * Exercises the Room DAOs on an in-memory Database that each test instance builds and @After
 * closes. Main-thread queries are allowed, so the tests call DAOs directly and wrap suspend calls
 * in runBlocking. Each test writes rows and reads them back: library shelves by type, books with
 * their genres and tags, reply paging by creation time, chapter order and access, announcement
 * stats, and narrator follows.
 */
package com.solranex.data.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.db.AudioArtist
import app.db.BookRecord
import app.db.BookBundle
import app.db.BookGenreRecord
import app.db.BookTagRecord
import app.db.LibraryRecordRow
import app.db.ReplyRecord
import com.solranex.model.TextMetadata
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {

    /**
     * Without allowMainThreadQueries, Room would reject the direct DAO calls these tests make on
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Database::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun libraryShelvesKeepTheirBooks() = runBlocking {
        val dao = db.libraryRecordsDao
        dao.insert(LibraryRecordRow(7, 0, 120, 1000L))
        dao.insert(LibraryRecordRow(8, 2, 0, 1001L))
        // Book 8 moves to type 0, so the later getBookIds(0) returns both books; the result is
        // sorted because the query order isn't asserted.
        dao.updateType(8, 0)
        dao.updateCharactersRead(7, 500)

        assertEquals(listOf(7, 8), dao.getBookIds(0).sorted())
        assertEquals(500, dao.getByBookId(7)!!.charactersRead)
        assertTrue(dao.observeExists(8).first())
        // Deleting type 0 removes both rows, so book 7 no longer exists.
        dao.deleteByType(0)
        assertFalse(dao.exists(7))
    }

    @Test
    fun bookIsStoredWithItsGenresAndTags() {
        // Only the id 5, the liked flag and the joined genre and tag rows are checked below.
        val book = BookRecord(5, "Title", "/book/5", 1, "Author", null, 3, null, null, null, null, "novel", null,
            9.99, false, null, "About", false, 0, false, 0, 0, 10, 2, 0, 0, false, 20000, "fulltext", false,
            "USD", null, null, 0, true, 100L, 200L, null, "en", true, false, null, null)
        val dao = db.booksDao
        // One insert call stores the book row together with one genre and two tags.
        dao.insert(BookBundle(book, listOf(BookGenreRecord(5, 3, "Fantasy", 1)), listOf(BookTagRecord(4, "magic"), BookTagRecord(6, "dragons"))))
        dao.setLiked(5, true)

        val stored = dao.getBook(5)!!
        assertTrue(stored.book.isLiked)
        assertEquals(listOf("Fantasy"), stored.genres.map { it.name })
        // Tags are sorted before comparing, since their stored order isn't asserted.
        assertEquals(listOf("dragons", "magic"), stored.tags.map { it.name }.sorted())
        dao.deleteBook(5)
        assertNull(dao.getBook(5))
    }

    @Test
    fun bookRepliesArePagedNewestFirst() {
        val dao = db.repliesDao
        fun reply(id: Int, parent: Int, createdAt: Long) =
            ReplyRecord(id, parent, 9, 1, "user", "", "text $id", false, false, 0, createdAt, createdAt)
        // Replies 1 to 3 are top-level on book 9, created at 10, 20 and 30; reply 4 (created at
        // 40) answers reply 1.
        dao.insertAll(listOf(reply(1, 0, 10), reply(2, 0, 20), reply(3, 0, 30), reply(4, 1, 40)))

        // With no cursor and a limit of 2, the newest two top-level replies come back, 3 then 2;
        // reply 4 is left out although it is newest, because it has a parent.
        assertEquals(listOf(3, 2), dao.getBookReplies(9, null, 2).map { it.replyId })
        // With cursor 20, only replies older than 20 qualify, so reply 1 comes back alone even
        // though the limit is 5.
        assertEquals(listOf(1), dao.getBookReplies(9, 20, 5).map { it.replyId })
        assertEquals(listOf(4), dao.getReplies(1).map { it.replyId })
    }

    @Test
    fun contentsKeepChapterOrderAndAccessFollowsTheBook() = runBlocking {
        val dao = db.contentsDao
        fun chapter(id: Int, index: Int) = TextMetadata(id, 3, "Chapter $index", index, 4, 8000, false, 1L, 2L)
        // Chapters are saved out of order; the read below returns them in index order, 11 then 12.
        dao.saveContents(listOf(chapter(12, 2), chapter(11, 1)))
        // Access is set per book, so every chapter of book 3 gets it.
        dao.setAccess(3, true)

        val contents = dao.getObservableContents(3).first()
        assertEquals(listOf(11, 12), contents.map { it.id })
        assertTrue(contents.all { it.hasAccess })
    }

    @Test
    fun hidingAnAnnouncementCreatesItsStatsAndNarratorsFollowPerBook() {
        // No stats row exists for announcement 4 beforehand; setHidden creates one that records
        // hiddenAt 99.
        db.announcementStatsDao.setHidden(4, true, 99L)
        assertEquals(99L, db.announcementStatsDao.getStats(4)!!.hiddenAt)

        val artists = db.audioArtistDao
        // The two rows differ only in their second field, 10 and 11; following 10 marks only that
        // row, so 11 stays unfollowed.
        artists.saveArtist(AudioArtist(1, 10, "Narrator", false, "", 3))
        artists.saveArtist(AudioArtist(1, 11, "Narrator", false, "", 3))
        artists.setArtistFollowed(10, true)
        assertTrue(artists.isArtistFollowed(10))
        assertFalse(artists.isArtistFollowed(11))
    }
}
