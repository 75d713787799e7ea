package temporaryaccess

import com.solranex.data.api.features.TemporaryAccessApi
import com.solranex.data.api.features.TemporaryAccessApiItem

/**
 * Asks the server each time (a blocking call); a failed response gives null, a failed call throws.
 */
class ApiTemporaryAccessRepository(
    private val temporaryAccessApi: TemporaryAccessApi
) : TemporaryAccessRepository {

    override fun getTemporaryAccess(bookId: Int): TemporaryAccessApiItem? {
        val response = temporaryAccessApi.getTemporaryAccess(bookId).execute()
        return if (response.isSuccessful) response.body() else null
    }
}
