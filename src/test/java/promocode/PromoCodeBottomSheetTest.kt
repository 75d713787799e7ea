package promocode

import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.viewmodel.viewObject.SettingsVO
import org.robolectric.util.ReflectionHelpers
import com.solranex.MainScreen
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * After signing in, the sync asks the server for the user's active promo code, and the main
 * screen shows it in the promo-code sheet (code -1052, as the library's bonus banner asks).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PromoCodeBottomSheetTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun theUsersPromoCodeIsOfferedOnTheMainScreen() {
        val main = MainScreen.open(signedIn = true).get()
        val settings = ReflectionHelpers.getField<SettingsVO>(main, "settings")
        MainScreen.idleUntil { settings.promocode.value != null }
        // The library's bonus banner opens the sheet (code -1052).
        ReflectionHelpers.getField<ActionRelay>(main, "bus").post(ActionRelay.Action(-1052))
        MainScreen.idleUntil { main.supportFragmentManager.findFragmentByTag("promo_code")?.view != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("promo_code")!!
        assertTrue(MainScreen.texts(sheet.view).any { "SPRING25" in it })
    }
}
