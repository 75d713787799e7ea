/*
 * Covers the rewards dialog in two ways. Liking a book on its details screen, with the content
 * language set to Russian, brings the dialog up with the book and the rewards. A dialog rebuilt
 * from saved state and arguments, as after the app was stopped, loads its rewards again. Both
 * tests show the dialog under the same tag in the activity's fragment manager.
 */
package com.solranex.ui.bookrewardsafterlike

import app.databinding.HeaderItemBinding
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.model.dto.Language
import com.solranex.ui.bookdetails.BookDetailsScreen
import com.solranex.viewmodel.viewObject.SettingsVO
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookRewardsAfterLikeTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun likingABookNotYetRewardedOffersTheRewardsToThankItsAuthor() {
        val activity = BookDetailsScreen.signIn()
        // The rewards are offered to readers of Russian content (others are asked to rate the app).
        ReflectionHelpers.getField<SettingsVO>(activity, "settings").setUserContentLanguageSilently(Language.forLanguageCode("ru"))
        val details = BookDetailsScreen.open(activity, "The Lantern Keeper")
        // Looks the header row up anew on each call rather than holding one binding, since the
        // helper scrolls the list and rows may be rebound.
        fun header() = BookDetailsScreen.row<HeaderItemBinding>(details)!!
        MainScreen.tap(header().likeButton)

        MainScreen.idleUntil { header().likeButton.isSelected }
        MainScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("book_rewards_after_like")?.view != null }
        val rewards = activity.supportFragmentManager.findFragmentByTag("book_rewards_after_like")!!
        MainScreen.idleUntil { "Lantern" in MainScreen.texts(rewards.view) }
        assertTrue(MainScreen.texts(rewards.view).toString(), MainScreen.texts(rewards.view).containsAll(listOf("Thank the author", "Compass")))
    }

    /** Brought back from its saved state after the app was stopped: a new view model, the book id in the arguments. */
    @Test
    fun rewardsRestoredAfterTheAppWasStoppedLoadAgain() {
        val fm = MainScreen.open(signedIn = true).get().supportFragmentManager
        val shown = BookRewardsAfterLikeFragment.newInstance(1)
        shown.show(fm, "book_rewards_after_like")
        MainScreen.idleUntil { "Compass" in MainScreen.texts(shown.view) }
        // The new instance gets the same arguments, which carry the book id, and the state saved
        // from the shown one. The state is set before showing, because setInitialSavedState
        // refuses a fragment already added.
        val restored = BookRewardsAfterLikeFragment().apply {
            arguments = shown.arguments
            setInitialSavedState(fm.saveFragmentInstanceState(shown))
        }
        shown.dismiss()
        restored.show(fm, "book_rewards_after_like")
        MainScreen.idleUntil { "Compass" in MainScreen.texts(restored.view) }
    }
}
