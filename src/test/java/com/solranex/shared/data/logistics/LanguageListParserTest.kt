package com.solranex.shared.data.logistics

import com.google.gson.JsonSyntaxException
import org.junit.Test

class LanguageListParserTest {

    @Test(expected = JsonSyntaxException::class)
    fun aValueThatIsNoListIsRejected() {
        LanguageListParser.parse("""{"code":"ru"}""")
    }
}
