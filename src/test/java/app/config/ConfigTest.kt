/*
 * Checks ConfigEntityTypeAdapter's reading and writing through Gson, and when ConfigRepositoryImpl
 * takes the config from the api store and saves it to the prefs store.
 */
package app.config

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConfigTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(ConfigEntity::class.java, ConfigEntityTypeAdapter())
        .create()

    @Test
    fun adapterReadsTheSessionLengthSkipsOtherFieldsAndDefaultsTo20() {
        // The unknown x field holds a nested array and object, which must be skipped without
        // losing the field after it.
        val read = gson.fromJson("""{"x":[1,{"y":2}],"audio_session_min_length":45}""", ConfigEntity::class.java)
        assertEquals(45, read.audioSessionMinimumLength)
        assertEquals(20, gson.fromJson("{}", ConfigEntity::class.java).audioSessionMinimumLength)
    }

    @Test
    fun storedConfigReadsBackWhole() {
        // Only the session length is written, under the same name the adapter reads.
        val json = gson.toJson(ConfigEntity(33))
        assertEquals("""{"audio_session_min_length":33}""", json)
        assertEquals(ConfigEntity(33), gson.fromJson(json, ConfigEntity::class.java))
    }

    private class Store(var held: ConfigEntity?) : ConfigDataSource {
        var saved = 0
        /**
         * Counts saves, so the test can tell a forced refresh from a plain read.
         */
        override fun saveConfig(config: ConfigEntity?) { saved++; held = config }
        override fun getConfig() = held
    }

    @Test
    fun repositoryRefreshesThroughTheStoreOnlyWhenForced() {
        val api = Store(ConfigEntity(60))
        val prefs = Store(ConfigEntity(20))
        val repository = ConfigRepositoryImpl(api, prefs)

        // An unforced read returns the prefs value, 20, and saves nothing.
        assertEquals(ConfigEntity(20), repository.getConfig(false))
        assertEquals(0, prefs.saved)
        assertEquals(ConfigEntity(60), repository.getConfig(true))
        assertEquals(ConfigEntity(60), prefs.held)

        // A failed fetch is stored too, so the next read finds nothing.
        api.held = null
        assertNull(repository.getConfig(true))
        assertNull(repository.getConfig(false))
    }
}
