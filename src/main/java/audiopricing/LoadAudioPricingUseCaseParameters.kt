/*
 * Carries the single book id that LoadAudioPricingUseCase looks up.
 */
package audiopricing

data class LoadAudioPricingUseCaseParameters(
    val bookId: Int
)
