/*
 * Builds a TextEntity from chapter storage, widening the Int id to Long for the lookup and keeping
 * the Int id in the result.
 */
package app.text

import com.solranex.model.storage.ChaptersStorage
import javax.inject.Inject

class ChapterTextDataSource @Inject constructor(
    private val chaptersStorage: ChaptersStorage,
) : TextDataSource {
    override fun getText(textId: Int): TextEntity {
        return TextEntity(textId, chaptersStorage.getChapter(textId.toLong()))
    }
}
