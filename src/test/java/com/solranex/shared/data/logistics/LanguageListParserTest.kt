/*
 * Checks LanguageListParser.parse on bad input: a JSON object instead of an array throws
 * JsonSyntaxException, and an empty string gives an empty list.
 */
package com.solranex.shared.data.logistics

import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageListParserTest {

    @Test(expected = JsonSyntaxException::class)
    fun aValueThatIsNoListIsRejected() {
        LanguageListParser.parse("""{"code":"ru"}""")
    }

    @Test
    fun anEmptyValueGivesNoLanguages() {
        assertEquals(emptyList<Any>(), LanguageListParser.parse(""))
    }
}
