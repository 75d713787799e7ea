/*
 * Checks how WebsiteImageLoader turns a cover address into a Glide URL model. A relative path is
 * joined to the site's base URL, while an absolute URL on another host is kept as given. A
 * non-null authorization string becomes the Authorization header; with null the header is missing
 * altogether.
 */
package com.solranex.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebsiteImageLoaderTest {

    private fun loader(authorization: String?) = WebsiteImageLoader("https://books.example.test/",
            Glide.with(ApplicationProvider.getApplicationContext<Application>()), Dispatchers.IO, authorization)

    @Test
    fun coverUrlsAreMadeAbsoluteAndCarryTheAuthorizationOnlyWhenThereIsOne() {
        // The leading slash of "/covers/1.jpg" and the trailing slash of the base URL do not
        // double up in the result.
        val signedIn = loader("Bearer t0k3n").createUrlModel("/covers/1.jpg")
        assertEquals("https://books.example.test/covers/1.jpg", signedIn.toStringUrl())
        assertEquals("Bearer t0k3n", signedIn.headers["Authorization"])

        val anonymous = loader(null).createUrlModel("https://cdn.example.test/2.jpg")
        assertEquals("https://cdn.example.test/2.jpg", anonymous.toStringUrl())
        assertFalse(anonymous.headers.containsKey("Authorization"))
    }
}
