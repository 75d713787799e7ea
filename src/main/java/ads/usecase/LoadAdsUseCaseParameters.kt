/*
 * Input for LoadAdsUseCase: ad location, optional book id, result cap.
 */
package ads.usecase

import com.solranex.model.Ad

data class LoadAdsUseCaseParameters(
    val bookId: Int? = null,
    val limit: Int,
    val location: Ad.Location
)
