/*
 * Checks RatingTypeAdapter and TemporaryAccessTypeAdapter through one Gson with both registered,
 * so every fromJson of Rating or TemporaryAccess goes through its adapter.
 */
package typeadapters

import com.google.gson.GsonBuilder
import com.solranex.model.book.Rating
import com.solranex.model.book.TemporaryAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TypeAdaptersTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(Rating::class.java, RatingTypeAdapter())
        .registerTypeAdapter(TemporaryAccess::class.java, TemporaryAccessTypeAdapter())
        .create()

    @Test
    fun temporaryAccessIsReadFromNestedObjects() {
        // Period and discount come from the nested settings object, price and currency from the
        // top level; a tmpAccess object plus a price of 49.5 makes it available.
        val access = gson.fromJson(
            """{"settings":{"bookTmpAccessAvailableInterval":7,"bookTmpAccessDiscount":0.25},"price":49.5,"currency":"UAH","tmpAccess":{"id":1}}""",
            TemporaryAccess::class.java
        )
        assertEquals(7, access.periodInDays)
        assertEquals(0.25f, access.discount)
        assertEquals(49.5, access.endPrice, 0.0)
        assertEquals("UAH", access.currencyCode)
        assertTrue(access.isAvailable)
    }

    @Test
    fun temporaryAccessIsUnavailableWithoutOfferOrPrice() {
        assertFalse(gson.fromJson("""{"price":10.0,"currency":"UAH","tmpAccess":null}""", TemporaryAccess::class.java).isAvailable)
        // Either a null tmpAccess or a zero price alone makes the access unavailable.
        assertFalse(gson.fromJson("""{"price":0,"currency":"UAH","tmpAccess":{"id":1}}""", TemporaryAccess::class.java).isAvailable)
    }

    /**
     * Gson's fromJson fails if the adapter leaves part of the document unread, so this passes only
     * if every null field is consumed.
     */
    @Test
    fun temporaryAccessWithNullPriceAndCurrencyIsReadToItsEnd() {
        // the server's answer for a book that is not for rent
        val access = gson.fromJson(
            """{"settings":null,"price":null,"currency_code":null,"tmpAccess":null,"isReachMaxSold":null}""",
            TemporaryAccess::class.java
        )
        assertFalse(access.isAvailable)
    }

    @Test
    fun ratingSkipsUnknownKeysAndKeepsZeroForMissingCounts() {
        val rating = gson.fromJson("""{"id":"3","extra":{"a":1},"name":"Fantasy","type":"genre","position":2}""", Rating::class.java)
        // The unknown "extra" object is skipped; the fourth value stays null and the count missing
        // from the JSON becomes 0.
        assertEquals(Rating("3", "Fantasy", Rating.Type.GENRE, null, 2, 0), rating)
    }
}
