/*
 * Contract for getting the configuration: from local storage by default, or refreshed from the
 * network when forceRefresh is true.
 */
package app.config

import java.io.IOException

interface ConfigRepository {

    @Throws(IOException::class)
    fun getConfig(forceRefresh: Boolean = false): ConfigEntity?
}
