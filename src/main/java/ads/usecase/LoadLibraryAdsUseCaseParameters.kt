/*
 * Input for LoadLibraryAdsUseCase, holding only how many ads to return.
 */
package ads.usecase

data class LoadLibraryAdsUseCaseParameters(
    val limit: Int
)
