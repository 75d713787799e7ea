package temporaryaccess

import com.solranex.data.api.features.TemporaryAccessApiItem

/** A book's temporary-access offer (AppModule.provideTemporaryAccessRepository builds it on TemporaryAccessApi). */
interface TemporaryAccessRepository {
    /** The offer for the book, or null when the server sends none. */
    fun getTemporaryAccess(bookId: Int): TemporaryAccessApiItem?
}
