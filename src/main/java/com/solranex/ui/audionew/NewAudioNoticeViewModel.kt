/*
 * Builds the notice text with a tinted listen icon inline, and tracks closing and the shown flag
 * for the new-audio notice. The text is built once in init. setBookId saves the shown state in the
 * background, and close posts a one-shot event that the dialog observes.
 */
package com.solranex.ui.audionew

import android.app.Application
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.state.Event2 as Event
import com.solranex.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import audionotice.SetNewAudioNoticeShownUseCase
import audionotice.SetNewAudioNoticeShownParams

class NewAudioNoticeViewModel @Inject constructor(
    application: Application,
    private val setNewAudioNoticeShownUseCase: SetNewAudioNoticeShownUseCase,
    private val defaultScope: CoroutineScope
) : AndroidViewModel(application) {

    val noticeText: CharSequence

    private val closeEvent = MutableLiveData<Event<Unit>>()

    init {
        val builder = SpannableStringBuilder()
        val noticeTexString = application.getString(R.string.dialog_new_audio_text)
        builder.append(noticeTexString)

        val listenDrawable = VectorDrawableCompat.create(
            application.resources,
            R.drawable.ic_listen,
            application.theme
        )
        // Throws if the vector cannot be loaded, so the notice never appears without its icon.
        requireNotNull(listenDrawable)
        listenDrawable.setBounds(
            0,
            0,
            application.resources.getDimensionPixelOffset(R.dimen.text_icon_size),
            application.resources.getDimensionPixelOffset(R.dimen.text_icon_size)
        )
        DrawableCompat.setTint(
            listenDrawable,
            ContextCompat.getColor(application, R.color.textColorOnPrimary)
        )

        // The icon replaces the first '@' in the string; if there is none, indexOf returns -1 and
        // setSpan throws.
        val placeholderIndex = noticeTexString.indexOf("@")
        // The span covers exactly that one character; for example, "Tap @ to listen" places the
        // icon at index 4.
        builder.setSpan(
            ImageSpan(listenDrawable),
            placeholderIndex,
            placeholderIndex + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        noticeText = builder
    }

    fun getCloseEvent(): LiveData<Event<Unit>> {
        return closeEvent
    }

    fun setBookId(bookId: Int) {
        defaultScope.launch {
            setNewAudioNoticeShownUseCase(SetNewAudioNoticeShownParams(bookId, true))
        }
    }

    fun close(){
        closeEvent.value = Event(Unit)
    }

}
