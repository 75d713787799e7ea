/*
 * Fetches a book's ratings from RatingsRepository, passing the book id and forceUpdate through
 * unchanged, and converts each result to a Rating with RatingMapper. The injected dispatcher goes
 * to the UseCase base class.
 */
package app.ratings

import app.mapper.RatingMapper
import com.solranex.domain.UseCase
import com.solranex.model.books.Rating
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import ratings.data.RatingsRepository

class LoadRatingsUseCase @Inject constructor(
    private val ratingsRepository: RatingsRepository,
    private val ratingsMapper: RatingMapper,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadRatingsParameters, List<Rating>>(ioDispatcher) {

    override fun execute(parameters: LoadRatingsParameters): List<Rating> =
        ratingsRepository.getRatings(
            parameters.bookId,
            parameters.forceUpdate
        ).map(ratingsMapper::toModel)
}
