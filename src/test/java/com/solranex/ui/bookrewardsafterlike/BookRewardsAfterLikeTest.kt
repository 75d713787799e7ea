package com.solranex.ui.bookrewardsafterlike

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderItemBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.model.dto.Language
import com.solranex.viewmodel.viewObject.SettingsVO
import com.solranex.ui.bookdetails.BookDetailsFragment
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
        val activity = MainScreen.open(signedIn = true).get()
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(1, -16))
        MainScreen.idleUntil { MainScreen.top(activity) is BookDetailsFragment }
        val details = MainScreen.top(activity)!!
        val list = details.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        fun header() = (0 until list.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
            .filterIsInstance<HeaderItemBinding>().firstOrNull()
        MainScreen.idleUntil { header()?.header?.title == "The Lantern Keeper" }

        // The rewards are offered to readers of Russian content (others are asked to rate the app).
        ReflectionHelpers.getField<SettingsVO>(activity, "settings").setUserContentLanguageSilently(Language.forLanguageCode("ru"))
        header()!!.likeButton.performClick()

        MainScreen.idleUntil { header()!!.likeButton.isSelected }
        MainScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("book_rewards_after_like")?.view != null }
        val rewards = activity.supportFragmentManager.findFragmentByTag("book_rewards_after_like")!!
        MainScreen.idleUntil { "Lantern" in MainScreen.texts(rewards.view) }
        assertTrue(MainScreen.texts(rewards.view).toString(), MainScreen.texts(rewards.view).containsAll(listOf("Thank the author", "Compass")))
    }
}
