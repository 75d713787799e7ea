package com.solranex.ui.bookpreview2

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBookPreviewBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.reader.ReaderActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookPreviewDialogTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun thePreviewShowsTheBookTakesItIntoTheLibraryAndOpensItInTheReader() {
        val activity = MainScreen.open(signedIn = true).get()
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(1, -504))
        MainScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("book_preview_dialog_2")?.view != null }
        val preview = activity.supportFragmentManager.findFragmentByTag("book_preview_dialog_2")!!
        val binding = DataBindingUtil.getBinding<DialogBookPreviewBinding>(preview.requireView())!!
        MainScreen.idleUntil { "The Lantern Keeper" in MainScreen.texts(preview.view) && binding.previewButton.visibility == View.VISIBLE }

        binding.previewButton.performClick()
        MainScreen.idleUntil { binding.previewButton.visibility != View.VISIBLE }

        binding.readButton.performClick()
        MainScreen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component?.className)
        assertEquals(1, reader.getIntExtra("BOOK_ID", 0))
    }
}
