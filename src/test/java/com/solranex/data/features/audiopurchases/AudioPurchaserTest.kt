package com.solranex.data.features.audiopurchases

import com.solranex.config.Config
import com.solranex.data.prefs.AppPreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * On the unpaid path, buying chapters happens on the website; back in the app the purchase is
 * asked of the server, and while the server knows of none the book stays unpaid on the device too.
 */
class AudioPurchaserTest {

    private class Store(val kept: MutableList<AudioPurchaseEntity> = mutableListOf()) : AudioPurchasesRepository {
        var asked = 0
        override fun getPurchases() = kept.toList().also { asked++ }
        override fun getPurchase(bookId: Int) = kept.firstOrNull { it.bookId == bookId }.also { asked++ }
        override fun savePurchases(purchases: List<AudioPurchaseEntity>) {
            kept += purchases
        }
        override fun clearPurchases() = kept.clear()
    }

    /** The purchaser doesn't read the config; any preferences do. */
    private val config = Config(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppPreferences::class.java)) { _, _, _ -> null } as AppPreferences
    )

    @Test
    fun aBookTheServerHasNoPurchaseForStaysUnpaid() = runBlocking {
        val server = Store()
        val device = Store()
        val purchaser = AudioPurchaser(server, device, config)

        assertNull(purchaser.getPurchase(7, forceUpdate = true))
        assertNull(purchaser.getPurchase(7, createNewIfNotExist = true))
        assertNull(purchaser.observePurchase(7).first())
        assertEquals(emptyList<AudioPurchaseEntity>(), device.kept)
    }

    @Test
    fun theDeviceKeepsWhatTheServerConfirmsAndIsAskedFirst() = runBlocking {
        val server = Store(mutableListOf(AudioPurchaseEntity(7)))
        val device = Store()
        val purchaser = AudioPurchaser(server, device, config)

        // Without a forced update only the device is asked, and it knows of nothing yet.
        assertNull(purchaser.getPurchase(7))
        assertEquals(0, server.asked)
        assertEquals(AudioPurchaseEntity(7), purchaser.getPurchase(7, forceUpdate = true))
        assertEquals(AudioPurchaseEntity(7), purchaser.observePurchase(7).first())
        assertEquals(AudioPurchaseEntity(7), purchaser.getPurchase(7))
        assertEquals(1, server.asked)

        // A refresh of all purchases replaces the device's list with the server's.
        server.kept.clear()
        purchaser.getPurchases(forceUpdate = true, save = true)
        assertNull(purchaser.getPurchase(7))
    }
}
