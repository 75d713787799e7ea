/*
 * Contract for driving read-aloud playback of a book or chapter and exposing the current sentence,
 * chapter and listen icon as LiveData.
 */
package app.context

import androidx.lifecycle.LiveData

interface ReadAloudController {

    fun prepareReadAloud(bookId: Int, chapterId: Int? = null)
    fun playSentence(sentenceId: Int, timeSec: Float)
    fun pauseReadAloud()
    fun isReadingAloud(): Boolean

    fun getSentenceLiveData(): LiveData<Pair<Int?/*chapterId*/, String /*sentenceId*/>>
    /**
     * The chapter being read aloud.
     */
    fun getCurrentChapter(): LiveData<Int?>
    fun getListenIcon(): LiveData<Int>
}
