package temporaryaccess

import com.solranex.data.api.features.TemporaryAccessApiItem

/**
 * The temporary access the server offers for a book; null when it offers none.
 */
interface TemporaryAccessRepository {
    fun getTemporaryAccess(bookId: Int): TemporaryAccessApiItem?
}
