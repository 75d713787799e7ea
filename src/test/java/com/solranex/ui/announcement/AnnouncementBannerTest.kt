package com.solranex.ui.announcement

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import android.widget.ImageButton
import android.view.ViewGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solranex.ActionRelay
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.view.fragment.MainPageFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.robolectric.util.ReflectionHelpers

/** The home page's announcement banner. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementBannerTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /**
     * Job 17: the home page shows the showcase announcement from the remote settings, and "hide" in
     * its menu closes it.
     */
    @Test
    fun bannerShowsAndHides() {
        val main = MainScreen.open(signedIn = true).get()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "logistics_available_languages_json" to """[{"code":"en"},{"code":"es"},{"code":"ru"}]""",
            "announcement_showcase" to """{"id": 31, "title": "Summer reading", "text": "Free chapters all week",
                "details_url": "https://example.org/d", "cancelable": true}"""
        ))
        val bus = ReflectionHelpers.getField<ActionRelay>(main, "bus")
        bus.post(ActionRelay.Action(-38))
        try {
            MainScreen.idleUntil { "Summer reading" in MainScreen.texts(banner(main)?.view) }
        } catch (e: AssertionError) {
            throw AssertionError("${MainScreen.top(main)} ${banner(main)} ${banner(main)?.view?.visibility} ${MainScreen.texts(banner(main)?.view)}" +
                " ${(MainScreen.top(main) as? MainPageFragment)?.childFragmentManager?.fragments}")
        }

        first(banner(main)!!.requireView())!!.performClick()
        var item: View? = null
        MainScreen.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            item = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { find(it, main.getString(R.string.announcement_hide)) }
            item != null
        }
        while (item!!.parent !is ListView) item = item!!.parent as View
        val list = item!!.parent as ListView
        list.performItemClick(item, list.indexOfChild(item) + list.firstVisiblePosition, 0)
        MainScreen.idleUntil { banner(main)!!.requireView().visibility == View.GONE }
    }

    private fun banner(main: com.solranex.view.activity.MainActivity): AnnouncementFragment? =
        (MainScreen.top(main) as? MainPageFragment)?.childFragmentManager?.fragments?.filterIsInstance<AnnouncementFragment>()?.firstOrNull()

    private fun first(view: View): ImageButton? {
        if (view is ImageButton) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) first(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
