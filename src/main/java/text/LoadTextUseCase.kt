package text

import app.text.TextRepository
import com.solranex.domain.UseCase
import com.solranex.model.Text
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONArray

/**
 * The stored text of one chapter, as read aloud.
 */
class LoadTextUseCase @Inject constructor(
    private val textRepository: TextRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadTextParameters, Text>(ioDispatcher) {

    // A stored chapter text is a JSON array of HTML fragments, joined in order as the reader joins them.
    override fun execute(parameters: LoadTextParameters): Text =
        textRepository.getText(parameters.textId).let { entity ->
            val parts = JSONArray(entity.content)
            Text(entity.id, (0 until parts.length()).joinToString("") { parts.getString(it) })
        }
}
