/*
 * Backs the home menu. Each menu tap becomes a one-shot Event on its own LiveData, which the
 * screen observes through the matching getter, and several taps fire only for a signed-in user.
 * Sign-in state and user name come from the injected SignInDelegate; this class also implements
 * that interface by forwarding to it, and onCleared clears it. Two toggles flip Boolean LiveData
 * for night mode and balance visibility. The wallet LiveData is mapped into a display string for
 * the balance.
 */
package com.solranex.ui.home.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.state.Event2 as Event
import com.solranex.model.Wallet
import language.LanguageListener
import signin.SignInDelegate
import javax.inject.Inject

/**
 * The constructor delegate is the source for isSignedIn and userName; this class's own
 * SignInDelegate members pass through to it.
 */
class HomeMenuViewModel @Inject constructor(
    private val signInDelegate: SignInDelegate
) : ViewModel(), MenuActionHandler, MenuNavigator, LanguageListener, SignInDelegate {

    /**
     * All of these fields are assigned in init, so they are ready before any click handler or
     * getter runs.
     */
    private lateinit var accountEvent: MutableLiveData<Event<Unit>>
    private lateinit var signInEvent: MutableLiveData<Event<Unit>>
    private lateinit var booksEvent: MutableLiveData<Event<Unit>>
    private lateinit var walletEvent: MutableLiveData<Event<Unit>>
    private lateinit var messagesEvent: MutableLiveData<Event<Unit>>
    private lateinit var searchEvent: MutableLiveData<Event<Unit>>
    private lateinit var wallet: MediatorLiveData<Wallet>
    private lateinit var guestLibraryEvent: MutableLiveData<Event<Unit>>
    private lateinit var signInPromptEvent: MutableLiveData<Event<Unit>>
    private lateinit var signOutEvent: MutableLiveData<Event<Unit>>
    private lateinit var libraryEvent: MutableLiveData<Event<Unit>>
    private lateinit var feedbackEvent: MutableLiveData<Event<Unit>>
    private lateinit var friendsEvent: MutableLiveData<Event<Unit>>
    private lateinit var notificationsEvent: MutableLiveData<Event<Unit>>
    private lateinit var settingsEvent: MutableLiveData<Event<Unit>>
    private lateinit var profileEvent: MutableLiveData<Event<Unit>>
    private lateinit var helpEvent: MutableLiveData<Event<Unit>>
    private lateinit var rateAppEvent: MutableLiveData<Event<Unit>>
    private lateinit var subscriptionEvent: MutableLiveData<Event<Unit>>
    private lateinit var downloadsEvent: MutableLiveData<Event<Unit>>
    private lateinit var aboutEvent: MutableLiveData<Event<Unit>>
    private lateinit var balanceVisible: MutableLiveData<Boolean>
    private lateinit var nightModeEnabled: MutableLiveData<Boolean>
    private lateinit var updateAvailable: MediatorLiveData<Boolean>

    init {
        accountEvent = MutableLiveData()
        booksEvent = MutableLiveData()
        walletEvent = MutableLiveData()
        searchEvent = MutableLiveData()
        messagesEvent = MutableLiveData()
        signInPromptEvent = MutableLiveData()
        guestLibraryEvent = MutableLiveData()
        signInEvent = MutableLiveData()
        signOutEvent = MutableLiveData()
        libraryEvent = MutableLiveData()
        feedbackEvent = MutableLiveData()
        friendsEvent = MutableLiveData()
        notificationsEvent = MutableLiveData()
        settingsEvent = MutableLiveData()
        profileEvent = MutableLiveData()
        helpEvent = MutableLiveData()
        rateAppEvent = MutableLiveData()
        subscriptionEvent = MutableLiveData()
        downloadsEvent = MutableLiveData()
        aboutEvent = MutableLiveData()

        nightModeEnabled = MutableLiveData()
        balanceVisible = MutableLiveData()

        wallet = MediatorLiveData()
        updateAvailable = MediatorLiveData()
    }


    override fun onSubscriptionClicked() {
        subscriptionEvent.value = Event(Unit)
    }

    override fun onSignInClicked() {
        if (isSignedIn.value == true) {
            signInEvent.value = Event(Unit)
        }
    }

    override fun onSettingsClicked() {
        settingsEvent.value = Event(Unit)
    }

    override fun onAccountClicked() {
        // isSignedIn.value == true is false for both false and null, so the tap does nothing until
        // the delegate has published a value. The same check guards the wallet, messages and books
        // taps and the balance toggle.
        if (isSignedIn.value == true) {
            accountEvent.value = Event(Unit)
        }
    }

    override fun onSignOutClicked() {
        if (isSignedIn.value == false) {
            signOutEvent.value = Event(Unit)
        }
    }

    override fun onHelpClicked() {
        helpEvent.value = Event(Unit)
    }

    override fun onAboutClicked() {
        aboutEvent.value = Event(Unit)
    }

    override fun onFriendsClicked() {
        friendsEvent.value = Event(Unit)
    }

    override fun onProfileClicked() {
        profileEvent.value = Event(Unit)
    }

    override fun toggleNightMode() {
        // A null value counts as off, so the first toggle gives true, the next false, then true
        // again.
        nightModeEnabled.value = nightModeEnabled.value?.not() ?: true
    }

    override fun toggleBalanceVisibility() {
        if (isSignedIn.value == true) {
            // This reads the same balanceVisible field through its getter, so null becomes true.
            // Taps while signed out, or while sign-in state is unknown, change nothing.
            balanceVisible.value = getBalanceVisible().value?.not() ?: true
        }
    }

    override fun onDownloadsClicked() {
        downloadsEvent.value = Event(Unit)
    }

    override fun onLibraryClicked() {
        // Unlike the other guarded taps, this one always emits something: signed-in users get
        // libraryEvent, and both false and null go to guestLibraryEvent.
        if (isSignedIn.value == true) {
            libraryEvent.value = Event(Unit)
        } else {
            guestLibraryEvent.value = Event(Unit)
        }
    }

    override fun onNotificationsClicked() {
        notificationsEvent.value = Event(Unit)
    }

    override fun onWalletClicked() {
        if (isSignedIn.value == true) {
            walletEvent.value = Event(Unit)
        }
    }

    override fun onFeedbackClicked() {
        feedbackEvent.value = Event(Unit)
    }

    override fun onSearchClicked() {
        searchEvent.value = Event(Unit)
    }

    override fun onMessagesClicked() {
        if (isSignedIn.value == true) {
            messagesEvent.value = Event(Unit)
        }
    }

    override fun onBooksClicked() {
        if (isSignedIn.value == true) {
            booksEvent.value = Event(Unit)
        }
    }

    override fun onSignInPromptClicked() {
        // This check needs an explicit false, so a null sign-in state emits nothing here, while
        // onLibraryClicked treats null as a guest.
        if (isSignedIn.value == false) {
            signInPromptEvent.value = Event(Unit)
        }
    }

    fun getAccountEvent(): LiveData<Event<Unit>> = accountEvent
    fun getSignInEvent(): LiveData<Event<Unit>> = signInEvent
    fun getBooksEvent(): LiveData<Event<Unit>> = booksEvent
    fun getWalletEvent(): LiveData<Event<Unit>> = walletEvent
    fun getMessagesEvent(): LiveData<Event<Unit>> = messagesEvent
    fun getSearchEvent(): LiveData<Event<Unit>> = searchEvent
    fun getGuestLibraryEvent(): LiveData<Event<Unit>> = guestLibraryEvent
    fun getSignInPromptEvent(): LiveData<Event<Unit>> = signInPromptEvent
    fun getSignOutEvent(): LiveData<Event<Unit>> = signOutEvent
    fun getLibraryEvent(): LiveData<Event<Unit>> = libraryEvent
    fun getFeedbackEvent(): LiveData<Event<Unit>> = feedbackEvent
    fun getFriendsEvent(): LiveData<Event<Unit>> = friendsEvent
    fun getNotificationsEvent(): LiveData<Event<Unit>> = notificationsEvent
    fun getSettingsEvent(): LiveData<Event<Unit>> = settingsEvent
    fun getProfileEvent(): LiveData<Event<Unit>> = profileEvent
    fun getHelpEvent(): LiveData<Event<Unit>> = helpEvent
    fun getRateAppEvent(): LiveData<Event<Unit>> = rateAppEvent
    fun getSubscriptionEvent(): LiveData<Event<Unit>> = subscriptionEvent
    fun getDownloadsEvent(): LiveData<Event<Unit>> = downloadsEvent
    fun getAboutEvent(): LiveData<Event<Unit>> = aboutEvent
    fun getWallet(): LiveData<Wallet> = wallet
    /**
     * map builds a new LiveData on each call and formats each wallet as balance, a space, then
     * currency. For example, balance 12.5 with currency USD gives "12.5 USD". It emits nothing
     * until wallet holds a value.
     */
    fun getUserBalance(): LiveData<String> = wallet.map { "${it.balance} ${it.currency}" }
    fun getBalanceVisible(): LiveData<Boolean> = balanceVisible
    fun getNightModeEnabled(): LiveData<Boolean> = nightModeEnabled
    fun getUpdateAvailable(): LiveData<Boolean> = updateAvailable

    val emptyText: String
        get() = ""

    override fun refresh() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun clear() {
    }

    /**
     * Clears the shared delegate when this view model goes away; this is the only cleanup it does.
     */
    override fun onCleared() {
        signInDelegate.clear()
    }

    /**
     * The property is read through on every access, so callers always get the delegate's current
     * LiveData instead of one stored here.
     */
    override val isSignedIn: LiveData<Boolean>
        get() = signInDelegate.isSignedIn

    override val userName: LiveData<String>
        get() = signInDelegate.userName
}
