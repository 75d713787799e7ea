package closeable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.Event2
import javax.inject.Inject

/**
 * Lets a view model ask its screen to close; the screen observes closeEvent.
 */
interface CloseableViewModelDelegate {

    val closeEvent: LiveData<Event2<Unit>>

    fun close()
}

class CloseableViewModelDelegateImpl @Inject constructor() : CloseableViewModelDelegate {

    private val events = MutableLiveData<Event2<Unit>>()

    override val closeEvent: LiveData<Event2<Unit>>
        get() = events

    override fun close() {
        events.postValue(Event2(Unit))
    }
}
