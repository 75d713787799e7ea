/*
 * Loads the rewards dialog for a book id and splits it into separate LiveData values for the
 * screen. Setting the id triggers dialog's source, which runs the use case in viewModelScope, and
 * the result fans out to title, caption, rewards and dismiss text. MediatorLiveData follows its
 * sources only while it has active observers, so the load starts only once something observes
 * these outputs.
 */
package com.solranex.ui.bookrewardsafterlike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rewards.RewardsDialogUseCase
import app.state.Event2
import app.state.Result
import com.solranex.model.RewardsDialog
import com.solranex.util.setIfChanged
import logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch

class BookRewardsAfterLikeViewModel @Inject constructor(
    private val loadRewardsDialogAfterLikeUseCase: RewardsDialogUseCase
) : ViewModel() {
    /**
     * This is the start of the whole chain, and it stays null until setBookId, so before that
     * onRewardClicked does nothing.
     */
    private val bookId: MutableLiveData<Int> = MutableLiveData()

    private val dialog: MediatorLiveData<RewardsDialog> = MediatorLiveData()
    private val title: MediatorLiveData<String> = MediatorLiveData()
    private val caption: MediatorLiveData<String> = MediatorLiveData()
    private val rewards: MediatorLiveData<List<RewardsDialog.Reward>> = MediatorLiveData()
    private val dismissButtonText: MediatorLiveData<String> = MediatorLiveData()
    /**
     * Holds the book id paired with the reward id, which the fragment reads to build the purchase
     * address.
     */
    private val buyReward: MutableLiveData<Event2<Pair<Int, Int>>> = MutableLiveData()
    private val close: MutableLiveData<Event2<Unit>> = MutableLiveData()

    val titleLiveData: LiveData<String>
        get() = title
    val captionLiveData: LiveData<String>
        get() = caption
    val rewardsLiveData: LiveData<List<RewardsDialog.Reward>>
        get() = rewards
    val dismissButtonTextLiveData: LiveData<String>
        get() = dismissButtonText
    val buyRewardLiveData: LiveData<Event2<Pair<Int, Int>>>
        get() = buyReward
    val closeLiveData: LiveData<Event2<Unit>>
        get() = close

    init {
        dialog.addSource(bookId) { loadRewardsDialog(it) }

        title.addSource(dialog) { title.value = it.title }
        caption.addSource(dialog) { caption.value = it.caption }
        rewards.addSource(dialog) { rewards.value = it.rewards }
        dismissButtonText.addSource(dialog) { dismissButtonText.value = it.dismissButtonText }
    }

    fun onCloseClicked() {
        close.value = Event2(Unit)
    }

    fun onRewardClicked(reward: RewardsDialog.Reward) {
        val bookId = bookId.value ?: return
        val rewardId = reward.id
        // Close is set before buy, so the fragment is told to dismiss before it receives the
        // purchase event.
        close.value = Event2(Unit)
        buyReward.value = Event2(bookId to rewardId)
    }

    fun setBookId(bookId: Int) {
        this.bookId.setIfChanged(bookId)
    }

    private fun loadRewardsDialog(bookId: Int) {
        Logger.d(bookId.toString())
        // The coroutine is tied to the ViewModel, so a load that is still running is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            val result = loadRewardsDialogAfterLikeUseCase.invoke(bookId)
            Logger.d(result.toString())

            // postValue hands the dialog to the main thread, and a success with null data posts
            // nothing, so the screen keeps its current state.
            if (result is Result.Success) result.data?.let { dialog.postValue(it) }
            if (result is Result.Error) {
                Logger.e(result.exception)

                // A failed load closes the dialog instead of leaving it empty.
                close.postValue(Event2(Unit))
            }
        }
    }
}
