/*
 * Exercises the settings, notice, info and feedback screens of a signed-in MainActivity against a
 * local server that the class starts once. Most tests wait for the sync's "TEXTS" step and then
 * post an action code on the activity's ActionRelay, which is read by reflection from the field
 * "bus". The screen that ends up on top is then driven through its data binding or its view
 * object. Results are read back from where they land: the DataManager's notice settings, the
 * preferences behind push topics, the HTML the WebViews loaded and the server's feedback table.
 * MainScreen.idleUntil and waitFor poll a condition, so each step waits for the asynchronous work
 * it depends on.
 */
package com.solranex.view.fragment

import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.allViews
import app.databinding.FeedBackBinding
import com.google.gson.JsonObject
import org.json.JSONObject
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.time.Duration
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DialogButtonsBinding
import app.databinding.NoticeOptionsItemBinding
import app.databinding.NoticeSettingsBinding
import app.databinding.DialogChangeNoticeOptionsBinding
import com.solranex.model.DataManager
import com.solranex.model.dto.Notice
import com.solranex.view.fragment.dialog.NoticeSettingsReminderFragment
import com.solranex.view.fragment.dialog.NoticeTypeDialogFragment
import app.databinding.SettingsBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.view.activity.MainActivity
import com.solranex.view.fragment.dialog.NoticeDetailsDialogFragment
import com.solranex.model.db.InfoSQL
import com.solranex.viewmodel.viewObject.NoticeVO
import com.solranex.viewmodel.viewObject.SyncVO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The settings, notices, info and feedback screens of the main screen, signed in, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsScreensTest {

    /**
     * The server is started before the first test and stopped after the last, so all tests share
     * its data.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /**
     * Opens the main screen signed in, waits until the sync reports a positive "TEXTS" status and
     * is no longer running, then posts the code. It returns the activity together with the
     * fragment that is on top once that fragment has a view.
     */
    private fun openFor(code: Int): Pair<MainActivity, Fragment> {
        val activity = MainScreen.open(signedIn = true).get()
        val sync = ReflectionHelpers.getField<SyncVO>(activity, "sync")
        MainScreen.idleUntil { sync.getSyncStatus("TEXTS") > 0 && !sync.isInProgress }
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(code))
        // The wait is for a view and not just a fragment, so callers can use requireView on the
        // returned fragment.
        MainScreen.idleUntil { MainScreen.top(activity)?.view != null }
        return activity to MainScreen.top(activity)!!
    }

    /** The settings screen shows the finished sync and its time, and its volume-keys switch (titled) turns that reading control on. */
    @Test
    fun settingsShowTheSyncStateAndSwitchTheVolumeKeysOn() {
        val (activity, settings) = openFor(-30)
        assertTrue(settings is SettingsFragment)
        // The completed-sync text can appear later than the fragment's view, so it is waited for
        // rather than asserted at once.
        MainScreen.idleUntil { activity.getString(R.string.dialog_sync_completed) in MainScreen.texts(settings.view) }
        // The last-update string is matched as a substring of any shown text, so it may be shown
        // inside a longer line.
        assertTrue(MainScreen.texts(settings.view).any { ReflectionHelpers.getField<SyncVO>(activity, "sync").lastUpdateString in it })
        assertTrue(activity.getString(R.string.settings_use_volume_keys_title) in MainScreen.texts(settings.view))
        val binding = DataBindingUtil.getBinding<SettingsBinding>(settings.requireView())!!
        val vo = (settings as SettingsFragment).settingsVO
        assertFalse(vo.useVolumeKeys)
        // The assertion comes right after the click with no wait, so toggling the switch updates
        // the view object synchronously.
        binding.mVolumeKeysSwitch.performClick()
        assertTrue(vo.useVolumeKeys)
    }

    /**
     * The settings' notification row opens the notification settings over the settings,
     * listing every notice type; a type's dialog switches its notices off, which is stored when the
     * screen is left.
     */
    @Test
    fun noticeSettingsSwitchATypeOffOverTheSettings() {
        val (activity, _) = openFor(-30)
        MainScreen.tapText(activity, activity.getString(R.string.settings_tv_notice_settings))
        MainScreen.idleUntil { (MainScreen.top(activity) as? NoticeSettingsFragment)?.view != null }
        val notices = MainScreen.top(activity)!!
        val list = DataBindingUtil.getBinding<NoticeSettingsBinding>(notices.requireView())!!.mNoticeTypesRecyclerView
        MainScreen.idleUntil { list.childCount > 0 }
        // The adapter's count is used because childCount only counts the rows that are laid out.
        assertEquals(10, list.adapter!!.itemCount)

        // The final checks read the "SUB_BOOK_IN_LIB" type, so they pass only if this first row
        // holds that type.
        DataBindingUtil.getBinding<NoticeOptionsItemBinding>(list.getChildAt(0))!!.labelText.performClick()
        val fm = activity.supportFragmentManager
        MainScreen.idleUntil { (fm.findFragmentById(R.id.dialog_container) as? NoticeTypeDialogFragment)?.view != null }
        val dialog = DataBindingUtil.getBinding<DialogChangeNoticeOptionsBinding>(fm.findFragmentById(R.id.dialog_container)!!.requireView())!!
        // The switch starts checked, and one click turns off both the notices and the pushes of
        // the type, as the stored values show.
        assertTrue(dialog.soundSwitch.isChecked)
        dialog.soundSwitch.performClick()

        // The first pop removes the type dialog and the second removes the notice settings screen,
        // which brings SettingsFragment back.
        fm.popBackStack()
        fm.popBackStack()
        MainScreen.idleUntil { MainScreen.top(activity) is SettingsFragment }
        // The notices fragment was kept from before the pops, so its view object's DataManager can
        // still be reached after the screen is gone.
        val data = ReflectionHelpers.getField<DataManager>(ReflectionHelpers.getField<Any>(notices, "noticeSettingsVO"), "dataManager")
        // blockingFirst waits on the test thread for the first emitted settings value.
        val stored = data.noticeSettings.blockingFirst().noticeTypeOptions.first { it.type == "SUB_BOOK_IN_LIB" }
        assertFalse(stored.isReceiveNotice)
        assertFalse(stored.isReceivePush)
    }

    /**
     * Switching a type's notices off switches its push off too, so the push service stops
     * showing that type (the flag it reads for discount pushes of followed authors is cleared).
     */
    @Test
    fun switchingATypesNoticesOffStopsItsPushes() {
        val (activity, _) = openFor(-30)
        MainScreen.tapText(activity, activity.getString(R.string.settings_tv_notice_settings))
        MainScreen.idleUntil { (MainScreen.top(activity) as? NoticeSettingsFragment)?.view != null }
        val vo = ReflectionHelpers.getField<com.solranex.viewmodel.viewObject.NoticeSettingsVO>(MainScreen.top(activity)!!, "noticeSettingsVO")
        MainScreen.idleUntil { vo.noticeTypeOptionsVOList?.isNotEmpty() == true }
        // Both push and the followed-author discount preference are asserted on before the click,
        // so the later false values come from the click.
        val type = vo.getItemByType("DISCOUNT_SUB_BOOK")
        // The preferences are taken by reflection from the type's topicSubscriber, so the
        // assertions read the object that subscriber holds.
        val prefs = ReflectionHelpers.getField<com.solranex.data.prefs.AppPreferences>(ReflectionHelpers.getField<Any>(type, "topicSubscriber"), "preferenceStorage")
        assertTrue(type.isReceivePush && prefs.followedUserBookDiscounted)

        // Calls the row's click handler directly instead of tapping a view; the wait below shows
        // it opens the type dialog.
        type.onItemClick()
        val fm = activity.supportFragmentManager
        MainScreen.idleUntil { (fm.findFragmentById(R.id.dialog_container) as? NoticeTypeDialogFragment)?.view != null }
        DataBindingUtil.getBinding<DialogChangeNoticeOptionsBinding>(fm.findFragmentById(R.id.dialog_container)!!.requireView())!!.soundSwitch.performClick()
        // Checked at once and without leaving the screen: the view object and the preference have
        // already changed by the time the click returns.
        assertFalse(type.isReceivePush)
        assertFalse(prefs.followedUserBookDiscounted)
    }

    /** The reminder: its "go to settings" button opens the notification settings. */
    @Test
    fun theNoticeSettingsReminderLeadsToTheNoticeSettings() {
        val activity = MainScreen.open(signedIn = true).get()
        // This code is posted without waiting for any sync, and the reminder appears in the dialog
        // container.
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(-242))
        val fm = activity.supportFragmentManager
        MainScreen.idleUntil { (fm.findFragmentById(R.id.dialog_container) as? NoticeSettingsReminderFragment)?.view != null }
        // The negative button is the one that leads on. The wait needs both the notice settings on
        // top and an empty dialog container.
        DataBindingUtil.getBinding<DialogButtonsBinding>(fm.findFragmentById(R.id.dialog_container)!!.requireView())!!.negativeButton.performClick()
        MainScreen.idleUntil { MainScreen.top(activity) is NoticeSettingsFragment && fm.findFragmentById(R.id.dialog_container) == null }
    }

    /**
     * The reminder comes when more than ten notices came unread in the last day, and again once the
     * three days since the last one have passed.
     */
    @Test
    fun manyUnreadNoticesBringTheReminderAgainAfterThreeDays() {
        val activity = MainScreen.open(signedIn = true).get()
        val sync = ReflectionHelpers.getField<SyncVO>(activity, "sync")
        MainScreen.idleUntil { sync.getSyncStatus("TEXTS") > 0 && !sync.isInProgress }
        // Notice times are in seconds, so each notice is stamped with the current second.
        val now = System.currentTimeMillis() / 1000
        // Eleven notices with ids 101 to 111 and read set to false, built by Gson from JSON.
        val unread = (1..11).map { com.google.gson.Gson().fromJson("""{"id":${100 + it},"object_type":"book","text":"n$it","updated_at":$now,"read":false}""", Notice::class.java) }
        // They are written straight into the notice table through the DataManager that the sync's
        // synchronization holds.
        ReflectionHelpers.getField<DataManager>(sync.synchronization, "dataManager").noticeSQL.replaceNoticeToDB(unread)
        val notices = ReflectionHelpers.getField<NoticeVO>(activity, "noticeVO")
        val settings = ReflectionHelpers.getField<com.solranex.viewmodel.viewObject.SettingsVO>(activity, "settings")
        val fm = activity.supportFragmentManager

        // The reminder must show up in both rounds, each time the unread count is set to 11.
        for (time in 1..2) {
            // Sets the count on the activity's NoticeVO; the wait below shows that this alone
            // brings up the reminder.
            notices.setNotReadCount(11)
            MainScreen.idleUntil { fm.findFragmentById(R.id.dialog_container) is NoticeSettingsReminderFragment }
            fm.popBackStack()
            MainScreen.idleUntil { fm.findFragmentById(R.id.dialog_container) == null }
            // Backdates the last reminder by three days, so the second round falls after the gap.
            settings.setLastNoticeSettingsReminder(System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(3))
            Thread.sleep(600)
        }
    }

    /** The notices the sync brought are listed, and an admin message opens its details. */
    @Test
    fun noticesAreListedAndAnAdminMessageOpensItsDetails() {
        val (activity, fragment) = openFor(-25)
        val notices = ReflectionHelpers.getField<NoticeVO>(fragment, "noticeVO")
        // The wait holds until all three notices from the server's data are in the list.
        MainScreen.idleUntil { notices.noticeList.size == 3 }
        assertTrue(MainScreen.texts(fragment.view).toString(), "The Quiet Orbit is on sale today" in MainScreen.texts(fragment.view))
        // Once the list is filled, neither the progress state nor the no-content state is left
        // set.
        assertTrue(!notices.isProgress && !notices.isNoContent)
        // The list's retry and the library's empty state read these steps of the sync.
        val sync = ReflectionHelpers.getField<SyncVO>(activity, "sync")
        assertTrue(sync.getSyncStatus(SyncVO.NOTICES) > 0 && sync.getSyncStatus(SyncVO.LIBRARY) > 0)

        // Opens the first ADMIN_MSG notice through its details handler rather than by a tap.
        notices.noticeList.first { it.notice.objectType == "ADMIN_MSG" }.onDetailsClick()
        // The details dialog is looked for among all fragments, not in the dialog container.
        MainScreen.idleUntil { activity.supportFragmentManager.fragments.any { it is NoticeDetailsDialogFragment } }
        val details = activity.supportFragmentManager.fragments.first { it is NoticeDetailsDialogFragment }
        // The notice loads off the main thread; its binding applies it on the next frame, so the clock moves on.
        val shown = MainScreen.waitFor(30_000) { "Scheduled maintenance on Sunday night" in MainScreen.texts(details.view) }
        assertTrue(MainScreen.texts(details.view).toString(), shown)
    }

    /**
     * Each info page shows the material the sync stored from the server; a page opened
     * before its material is stored shows it once a sync brings it.
     */
    @Test
    fun infoPagesShowTheServersMaterials() {
        val activity = MainScreen.open(signedIn = true).get()
        val sync = ReflectionHelpers.getField<SyncVO>(activity, "sync")
        MainScreen.idleUntil { sync.getSyncStatus("TEXTS") > 0 && !sync.isInProgress }
        val data = ReflectionHelpers.getField<Any>(sync.synchronization, "dataManager")
        // The stored materials are cleared after the first sync, so the About page opens with
        // nothing to show yet.
        ReflectionHelpers.getField<InfoSQL>(data, "infoSQL").clear()
        val bus = ReflectionHelpers.getField<ActionRelay>(activity, "bus")
        bus.post(ActionRelay.Action(-28))
        MainScreen.idleUntil { MainScreen.top(activity)?.view != null }
        val about = MainScreen.top(activity)!!
        assertTrue(about is AboutAppFragment)
        // A new sync, started after the page is open, stores the material again; the WebView then
        // has to show it.
        sync.startSync(null)
        val web = findWebView(about.requireView())
        // The shadow records the HTML given to loadDataWithBaseURL, and that HTML must contain
        // "About the app".
        MainScreen.idleUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("About the app") == true }
        // The other pages open once the sync has stored every material.
        MainScreen.idleUntil { sync.getSyncStatus("TEXTS") > 0 && !sync.isInProgress }

        // Each code is paired with text its page's HTML must contain. The top fragment's view is
        // looked up inside the condition, so the check follows whichever fragment is on top at
        // each poll.
        for ((code, text) in listOf(-29 to "User agreement", -32 to "Privacy policy", -501 to "For readers", -500 to "For authors")) {
            bus.post(ActionRelay.Action(code))
            assertTrue(text, MainScreen.waitFor(30_000) {
                val view = MainScreen.top(activity)?.view
                view != null && shadowOf(findWebView(view)).lastLoadDataWithBaseURL?.data?.contains(text) == true
            })
        }
    }

    /**
     * From the main page's menu a signed-in reader opens the feedback form, picks a subject
     * in its spinner, finds the e-mail filled in, types a message and taps send: the ticket reaches
     * the server. Sent with no subject picked, the form refuses it.
     */
    @Test
    fun feedbackIsSentAsASupportTicket() {
        val main = MainScreen.signInOnScreens().get()
        val drawer = main.drawerLayout
        // On each poll this helper advances the main looper by 50 ms and makes the drawer compute
        // its scroll, so the drawer's slide keeps moving while the condition is awaited.
        fun until(condition: () -> Boolean) = MainScreen.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.computeScroll(); condition()
        }
        MainScreen.tapId(main, R.id.iv_menu)
        until { drawer.isDrawerOpen(GravityCompat.START) }
        MainScreen.tapText(main, main.getString(R.string.menu_feedback))
        // Waits both for the shown feedback fragment and for a fully closed drawer before the form
        // is used.
        until { (MainScreen.top(main) as? FeedBackFragment)?.view?.isShown == true && !drawer.isDrawerOpen(GravityCompat.START) }
        assertEquals(main.getString(R.string.drawer_feed_back), main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        val form = DataBindingUtil.getBinding<FeedBackBinding>(MainScreen.top(main)!!.requireView())!!
        val spinner = form.root.allViews.first { it is Spinner } as Spinner
        // The destructuring takes the first two shown EditTexts in view order, the e-mail field
        // before the message field.
        val (email, message) = form.root.allViews.filter { it is EditText && it.isShown }.toList() as List<EditText>
        // The expected e-mail belongs to the first user in the server's data file, read by a path
        // relative to the working directory.
        val user = JSONObject(File("stubs/server/data.json").readText()).getJSONArray("users").getJSONObject(0)
        // The e-mail field is filled in asynchronously, so the test waits for it.
        until { email.text.toString() == user.getString("email") }
        // The texts of toasts and spinner rows are taken from the app's localized context.
        val text = App.getInstance().localizedContext
        MainScreen.touch(message)
        message.setText("The reader forgets my font size after a restart.")

        // The toasts are reset before each send, so shownToastCount and the latest text belong to
        // this send only.
        ShadowToast.reset()
        MainScreen.tap(form.sendButton)
        until { ShadowToast.shownToastCount() > 0 }
        // With no subject picked, the send only shows the subject toast.
        assertEquals(text.getString(R.string.toast_feed_back_subject), ShadowToast.getTextOfLatestToast())

        pick(spinner, text.getString(R.string.feed_back_q2))
        assertEquals(text.getString(R.string.feed_back_q2), (spinner.selectedView as TextView).text.toString())
        ShadowToast.reset()
        MainScreen.tap(form.sendButton)
        until { ShadowToast.shownToastCount() > 0 }
        // With a subject picked, the same button shows the completion toast.
        assertEquals(text.getString(R.string.toast_feed_back_complete), ShadowToast.getTextOfLatestToast())
        // the form is emptied for the next message
        until { message.text.isEmpty() }
        // The server's data is reached by reflection through the static api field of
        // server.BackendServer. The last row of its feedback table is taken as this test's ticket.
        val data = ReflectionHelpers.getField<Any>(ReflectionHelpers.getStaticField<Any>(Class.forName("server.BackendServer"), "api"), "data")
        val ticket = ReflectionHelpers.callInstanceMethod<List<JsonObject>>(data, "table", ClassParameter.from(String::class.java, "feedback")).last()
        // startsWith lets the stored message carry more text after the typed one.
        assertTrue(ticket.toString(), ticket.get("message").asString.startsWith("The reader forgets my font size after a restart."))
        assertEquals(user.getString("email"), ticket.get("email").asString)
        // Picking feed_back_q2 is stored as type "4".
        assertEquals("4", ticket.get("type").asString)
    }

    /** The background-sync setting the settings stored is the one the app's settings hold when built again at the next start. */
    @Test
    fun theStoredBackgroundSyncSettingIsKeptAtTheNextStart() {
        // Builds the settings view object through SettingsModule twice. The second build must read
        // back the false that the first one saved.
        val module = app.modules.SettingsModule()
        val settings = module.provideSettingsVO(App.getInstance())
        settings.setRunSynchronizationBackground(false)
        settings.save()
        assertFalse(module.provideSettingsVO(App.getInstance()).isRunSynchronizationBackground)
    }

    /** Opens the spinner as a tap does and taps the row of its list that reads [subject]. */
    private fun pick(spinner: Spinner, subject: String) {
        // The tap opens the dropdown in a window of its own, so its list is searched for across
        // all windows.
        MainScreen.tap(spinner)
        var list: ListView? = null
        var row: View? = null
        MainScreen.idleUntil {
            // Takes the root views of all windows from WindowManagerGlobal by reflection and keeps
            // the last shown ListView as the dropdown.
            list = WindowManagerGlobal.getInstance().let { ReflectionHelpers.getField<List<View>>(it, "mViews") }
                .flatMap { it.allViews.filterIsInstance<ListView>().filter { v -> v.isShown }.toList() }.lastOrNull()
            row = list?.allViews?.firstOrNull { it is TextView && it.text.toString() == subject }
            row != null
        }
        // The row's position comes from the list, so the click selects that item the way a tap
        // would.
        list!!.performItemClick(row, list!!.getPositionForView(row), 0)
        // Waits until the dropdown is hidden and the spinner reports the subject as its selection.
        MainScreen.idleUntil { !list!!.isShown && spinner.selectedItem.toString() == subject }
    }

    /**
     * Depth-first search for the first WebView under the given view. A child subtree without one
     * throws, runCatching skips it, and the search moves on to the next child. When none is found
     * at all, NoSuchElementException reaches the caller.
     */
    private fun findWebView(view: android.view.View): WebView {
        if (view is WebView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) {
            runCatching { return findWebView(view.getChildAt(i)) }
        }
        throw NoSuchElementException("no WebView")
    }
}
