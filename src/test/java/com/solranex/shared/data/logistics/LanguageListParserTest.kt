package com.solranex.shared.data.logistics

import com.google.gson.JsonSyntaxException
import com.solranex.model.Language
import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageListParserTest {

    @Test
    fun remoteConfigLanguagesAreReadInOrder() {
        assertEquals(
            listOf(Language("ru"), Language("uk")),
            LanguageListParser.parse("""[{"code":"ru","name":"x"},{"code":"uk"}]""")
        )
    }

    @Test(expected = JsonSyntaxException::class)
    fun aValueThatIsNoListIsRejected() {
        LanguageListParser.parse("""{"code":"ru"}""")
    }
}
