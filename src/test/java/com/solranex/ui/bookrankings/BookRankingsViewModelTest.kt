/*
 * Checks the rankings view model without the app or the server. A stub repository supplies
 * ratings, and the use case runs on an unconfined dispatcher, so its work starts on the calling
 * thread. The live data is observed forever, so it updates without a lifecycle owner. Setting the
 * book id starts the load, and idling the main looper runs what was posted to it before the
 * assertions.
 */
package com.solranex.ui.bookrankings

import android.app.Application
import android.os.Looper
import app.mapper.RatingMapper
import app.ratings.LoadRatingsUseCase
import app.state.Event2
import closeable.CloseableViewModelDelegateImpl
import com.solranex.config.Config as AppConfig
import com.solranex.data.prefs.AppPreferences
import com.solranex.model.books.Rating
import com.solranex.ui.bookcommon.BookIdHolderImpl
import com.solranex.ui.errorable.ErrorHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ratings.data.RatingEntity
import ratings.data.RatingsRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookRankingsViewModelTest {

    /**
     * Two ratings: a genre entry with a slug and a tag entry without one. The arguments given to
     * getRatings are ignored.
     */
    private class Ratings : RatingsRepository {
        override fun getRatings(position: Int, refresh: Boolean) = listOf(
            RatingEntity(1, "Fantasy", "genre", "fantasy", 3, 900),
            RatingEntity(7, "Love story", "tag", null, 12, 400)
        )
    }

    /**
     * A dynamic proxy whose every method returns null, so AppConfig can be built over preferences
     * that hold nothing. A called method with a primitive return type would throw on that null.
     */
    private fun <T> proxy(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

    @Test
    fun theRankingsOfABookListTheBestFirstAndOpenTheirPages() {
        val config = AppConfig(proxy(AppPreferences::class.java))
        val model = BookRankingsViewModel(
            BookIdHolderImpl(),
            CloseableViewModelDelegateImpl(),
            object : ErrorHandler {},
            LoadRatingsUseCase(Ratings(), RatingMapper(), Dispatchers.Unconfined),
            config
        )
        var items: List<Any> = emptyList()
        model.getItems().observeForever { items = it }
        val urls = mutableListOf<String>()
        model.getWebsiteUrl().observeForever { event: Event2<String> -> event.getContentIfNotHandled()?.let(urls::add) }

        model.setBookId(5)
        shadowOf(Looper.getMainLooper()).idle()
        (items[1] as ImpressiveRatingItem).rating.let(model::onRatingClick)
        // items[3] is cast straight to Rating, while the best rating is wrapped in
        // ImpressiveRatingItem; both clicks must add a url.
        model.onRatingClick(items[3] as Rating)

        // The expected layout is title, best rating, second title, then the others; only Fantasy
        // lands under the first title.
        assertEquals(ImpressiveRatingTitleItem, items[0])
        assertEquals("Fantasy", (items[1] as ImpressiveRatingItem).rating.name)
        assertEquals(OtherRatingsTitleItem, items[2])
        // The genre url is built from its slug under best-off. The tag url is built from its name,
        // url-encoded, followed by -t and its id 7, giving tag/Love%20story-t7.
        assertEquals(
            listOf(config.websiteUrl + "best-off/fantasy", config.websiteUrl + "tag/Love%20story-t7"),
            urls
        )
    }

    @Test
    fun aBookWithoutRankingsListsNothing() {
        val noRatings = object : RatingsRepository {
            override fun getRatings(position: Int, refresh: Boolean) = emptyList<RatingEntity>()
        }
        val model = BookRankingsViewModel(
            BookIdHolderImpl(),
            CloseableViewModelDelegateImpl(),
            object : ErrorHandler {},
            LoadRatingsUseCase(noRatings, RatingMapper(), Dispatchers.Unconfined),
            AppConfig(proxy(AppPreferences::class.java))
        )
        var items: List<Any>? = null
        model.getItems().observeForever { items = it }

        model.setBookId(6)
        shadowOf(Looper.getMainLooper()).idle()

        // With no ratings the list is empty: neither title item is added.
        assertEquals(emptyList<Any>(), items)
    }
}
