/*
 * Tests that the view model factory returns the instance from the provider mapped to the requested
 * class, serves a supertype request from a mapped subclass, and refuses an unmapped class.
 */
package app.di

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertSame
import org.junit.Test
import javax.inject.Provider

class ViewModelFactoryTest {

    private class HomeModel : ViewModel()
    private class OtherModel : ViewModel()

    @Test
    fun screensGetTheModelTheMapHoldsAndUnknownModelsFail() {
        val home = HomeModel()
        val factory = ViewModelFactory(mapOf(HomeModel::class.java to Provider<ViewModel> { home }))

        assertSame(home, factory.create(HomeModel::class.java))
        // A request for a supertype is served by a subclass the map holds.
        assertSame(home, factory.create(ViewModel::class.java))
        /**
         * The catch clause only takes IllegalArgumentException, so if create returns normally, the
         * AssertionError thrown below it escapes and fails the test.
         */
        try {
            factory.create(OtherModel::class.java)
            throw AssertionError("an unknown model class must be refused")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
