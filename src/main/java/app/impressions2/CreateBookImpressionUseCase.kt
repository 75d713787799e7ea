/*
 * Records a book impression by passing the Int parameter straight to the repository; the I/O
 * dispatcher is handed to the base UseCase.
 */
package app.impressions2

import app.impressions.ImpressionRepository
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class CreateBookImpressionUseCase @Inject constructor(
    private val impressionsRepository: ImpressionRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Int, Unit>(ioDispatcher) {

    override fun execute(params: Int) {
        impressionsRepository.createBookImpression(params)
    }
}
