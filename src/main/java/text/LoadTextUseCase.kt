package text

import app.text.TextRepository
import com.solranex.domain.UseCase
import com.solranex.model.Text
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The stored text of one chapter, as read aloud.
 */
class LoadTextUseCase @Inject constructor(
    private val textRepository: TextRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadTextParameters, Text>(ioDispatcher) {

    override fun execute(parameters: LoadTextParameters): Text =
        textRepository.getText(parameters.textId).let { Text(it.id, it.content) }
}
