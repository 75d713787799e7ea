/*
 * Opens the debug base-URL dialog and then the website-URL dialog from the settings. In each, the
 * test sets a new URL on the dialog's view model and submits it. It then checks that the settings'
 * LiveData now holds that URL. The dialogs and their models are reached through private fields by
 * reflection.
 */
package com.solranex.ui.updatebaseurl

import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlDialog
import com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlViewModel
import com.solranex.viewmodel.viewObject.SettingsVO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The settings' debug dialogs store a new API base URL and website URL, which the settings then show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DebugUrlDialogsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun baseAndWebsiteUrlDialogsStoreTheirUrls() {
        val activity = MainScreen.open(signedIn = false).get()
        val settings = ReflectionHelpers.getField<SettingsVO>(activity, "settings")
        // A no-op observer keeps each LiveData active, which LiveData built from other sources
        // needs to keep its value up to date.
        val baseUrl = settings.customBaseUrl.also { it.observeForever { } }
        val websiteUrl = settings.customWebsiteUrl.also { it.observeForever { } }
        val fm = activity.supportFragmentManager

        settings.openUpdateBaseUrlDialog()
        MainScreen.idleUntil { fm.fragments.any { it is UpdateBaseUrlDialog } }
        val base = fm.fragments.first { it is UpdateBaseUrlDialog }
        // The dialog's view model sits in its private model field.
        val baseModel = ReflectionHelpers.getField<UpdateBaseUrlViewModel>(base, "model")
        // Waiting until the dialog shows the current stored URL keeps that first load from
        // overwriting the value set next.
        MainScreen.idleUntil { baseModel.getBaseUrl().value == baseUrl.value }
        baseModel.getBaseUrl().value = "https://api.staging.reader.example/"
        // submit stores the URL, and the dialog leaving the fragment manager marks the step as
        // done.
        baseModel.submit()
        MainScreen.idleUntil { fm.fragments.none { it is UpdateBaseUrlDialog } }
        assertEquals("https://api.staging.reader.example/", baseUrl.value)

        settings.openUpdateWebsiteUrlDialog()
        MainScreen.idleUntil { fm.fragments.any { it is UpdateWebsiteUrlDialog } }
        val website = fm.fragments.first { it is UpdateWebsiteUrlDialog }
        val websiteModel = ReflectionHelpers.getField<UpdateWebsiteUrlViewModel>(website, "model")
        // The same wait applies here: the new website URL is set only after the dialog holds the
        // stored one.
        MainScreen.idleUntil { websiteModel.websiteUrl.value == websiteUrl.value }
        websiteModel.websiteUrl.value = "https://staging.reader.example/"
        websiteModel.submit()
        MainScreen.idleUntil { fm.fragments.none { it is UpdateWebsiteUrlDialog } }
        assertEquals("https://staging.reader.example/", websiteUrl.value)
    }
}
