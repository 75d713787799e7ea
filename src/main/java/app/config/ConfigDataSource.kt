/*
 * Contract for reading and storing a ConfigEntity, shared by the API and preferences sources;
 * either value may be null.
 */
package app.config

import java.io.IOException

interface ConfigDataSource {
    fun saveConfig(config: ConfigEntity?)

    @Throws(IOException::class)
    fun getConfig(): ConfigEntity?
}
