package app.context

import androidx.lifecycle.LiveData

interface ReadAloudController {

    fun prepareReadAloud(bookId: Int, chapterId: Int? = null)
    fun playSentence(sentenceId: Int, timeSec: Float)
    fun pause()
    fun isPlaying(): Boolean

    /**
     * The pair holds a chapter id and a sentence id as a String.
     */
    fun getSentenceLiveData(): LiveData<Pair<Int?/*chapterId*/, String /*sentenceId*/>>
    fun getBookIdLiveData(): LiveData<Int?>
    fun getIconLiveData(): LiveData<Int>
}
