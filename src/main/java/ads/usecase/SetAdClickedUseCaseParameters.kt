/*
 * Input for SetAdClickedUseCase: which ad, its position, and the click time.
 */
package ads.usecase

data class SetAdClickedUseCaseParameters(val adId: Int, val positionId: Int, val clickedAt: Long)
