/*
 * Robolectric test of CharacterTypeFilter set as the only input filter of a real EditText, so
 * every append passes through it and the field's final text shows which pieces were kept. Cyrillic
 * letters, spaces, punctuation and digits stay, while a symbol and a surrogate-pair emoji are
 * dropped.
 */
package com.solranex.util

import android.app.Application
import android.text.InputFilter
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CharacterTypeFilterTest {

    private fun field() = EditText(ApplicationProvider.getApplicationContext()).apply {
        filters = arrayOf<InputFilter>(CharacterTypeFilter())
    }

    @Test
    fun plainTextPassesAndSymbolsOrEmojiAreRejected() {
        val field = field()
        field.append("Привет, мир 42")
        field.append("\u2764")          // OTHER_SYMBOL
        field.append("\uD83D\uDE00")    // a surrogate pair
        field.append("!")
        // The two rejected appends add nothing, so the later "!" lands right after "42".
        assertEquals("Привет, мир 42!", field.text.toString())
    }
}
