/*
 * Checks the home-page banner through the real main screen. Remote Config defaults supply the
 * language list and a showcase announcement. The test taps the toolbar logo, opens the banner's
 * options menu, and picks the hide entry from the popup's list. `banner`, `first` and `find`
 * search the fragment and view trees depth-first and return the first match or null.
 */
package com.solranex.ui.announcement

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.view.activity.MainActivity
import com.solranex.view.fragment.MainPageFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The home page's announcement banner. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementBannerTest {

    /**
     * One server serves every test in the class.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /**
     * Once the remote settings carry a showcase announcement, the home page (reached by the
     * toolbar's logo) shows it, and "hide" in its options menu closes it.
     */
    @Test
    fun bannerShowsAndHides() {
        val main = MainScreen.signInOnScreens().get()
        // Defaults stand in as the fetched values; the announcement's JSON is what the banner must
        // show.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "logistics_available_languages_json" to """[{"code":"en"},{"code":"es"},{"code":"ru"}]""",
            "announcement_showcase" to """{"id": 31, "title": "Summer reading", "body": "Free chapters all week",
                "details_url": "https://example.org/d", "cancelable": true}"""
        ))
        // `menuIcon` is read by reflection and tapped to reach the home page.
        MainScreen.tap(ReflectionHelpers.getField<View>(main.binding.mAppBar, "menuIcon"))
        MainScreen.idleUntil { "Summer reading" in MainScreen.texts(banner(main)?.view) }

        // The banner's first ImageButton in depth-first order is taken as the options button.
        MainScreen.tap(first(banner(main)!!.requireView())!!)
        var item: View? = null
        MainScreen.idleUntil {
            // Each check advances the looper 50 ms, so the popup can be shown and laid out before
            // the hide entry is searched for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            item = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { find(it, main.getString(R.string.announcement_hide)) }
            item != null
        }
        // Climbs from the matching text view to the row that is a direct child of the list, since
        // `performItemClick` needs that row.
        while (item!!.parent !is ListView) item = item!!.parent as View
        val list = item!!.parent as ListView
        // The adapter position is the row's index among visible children plus
        // `firstVisiblePosition`; for example, index 1 with first visible 0 gives position 1.
        list.performItemClick(item, list.indexOfChild(item) + list.firstVisiblePosition, 0)
        MainScreen.idleUntil { banner(main)!!.requireView().visibility == View.GONE }
    }

    /**
     * Null when the top page is not `MainPageFragment` or holds no `AnnouncementFragment`.
     */
    private fun banner(main: MainActivity): AnnouncementFragment? =
        (MainScreen.top(main) as? MainPageFragment)?.childFragmentManager?.fragments?.filterIsInstance<AnnouncementFragment>()?.firstOrNull()

    /**
     * Returns the view itself when it is an ImageButton, otherwise the first one found in its
     * subtree.
     */
    private fun first(view: View): ImageButton? {
        if (view is ImageButton) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) first(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Matches on the exact full text only.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
