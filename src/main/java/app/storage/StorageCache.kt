package app.storage

import java.io.File

/**
 * The folder that downloaded audio is kept in.
 */
class StorageCache(val directory: File) {

    /** Bytes still free on the volume that holds the folder. */
    fun availableBytes(): Long {
        directory.mkdirs()
        return directory.usableSpace
    }
}
