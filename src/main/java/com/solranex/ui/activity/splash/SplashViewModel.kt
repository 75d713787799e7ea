/*
 * Decides which screen follows the splash and gathers deep-link data, either from a plain URI or
 * from Branch referral params. On construction it schedules two main-thread timeouts, registers
 * forever-observers and loads the remote config. The Russian-books check starts from the
 * remote-config callback or the 3-second timeout, whichever comes first. That check feeds
 * updateSplashDestination, which settles the content language and posts a SplashDestination.
 * Intent handling and init completion each set a flag once and post an event; both events re-post
 * the current destination, and the Branch callback or the 5-second timeout, whichever runs first,
 * marks init finished.
 */
package com.solranex.ui.activity.splash

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.CreateAnalyticsDeepLinkEventUseCase
import app.analytics.CreateAnalyticsDeepLinkEventUseCaseParameters
import app.config.usecase.FetchRemoteConfigUseCase
import app.config.usecase.GetLogisticsStatusUseCase
import app.config.usecase.GetRemoteConfigUseCase
import app.config.usecase.GetWebViewConfigUseCase
import app.onboarding.GetPreferenceUseCase
import app.state.Event2
import app.state.EventObserver
import app.state.Result
import com.solranex.App
import com.solranex.LinkHandler
import com.solranex.config.Config
import com.solranex.model.DataManager
import com.solranex.model.RemoteConfig
import com.solranex.model.Synchronization
import com.solranex.model.api.util.WebLinksProcessor
import com.solranex.model.dto.Language
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.util.AppUtils
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.viewmodel.viewObject.SettingsVO
import com.solranex.viewmodel.viewObject.SyncVO
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    application: Application,
    private val dataManager: DataManager,
    private val authenticationViewObject: AuthVO,
    private val synchronizationViewModel: SyncVO,
    private val onboardingCompletedUseCase: GetPreferenceUseCase,
    private val loadIsOpenShowcaseAfterOnboardingUseCase: GetLogisticsStatusUseCase,
    private val loadWebViewConfigUseCase: GetWebViewConfigUseCase,
    private val loadRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val createDeepLinkEventUseCase: CreateAnalyticsDeepLinkEventUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val config: Config,
    private val defaultScope: CoroutineScope,
    private val settingsViewObject: SettingsVO,
    private val activateRemoteConfigActionUseCase: FetchRemoteConfigUseCase,
    private val synchronization: dagger.Lazy<Synchronization>,
) : AndroidViewModel(application),
    Branch.BranchReferralInitListener {
    /**
     * Set by checkRussianBooks; the remote-config callback and the 3000 ms timeout both test it,
     * and both run on the main thread, so only one of them starts the check.
     */
    private var russianBooksRequested = false
    /**
     * Stays false until loadShowcaseAfterOnboardingFlag completes with Success(true); a
     * handleSignInOrSignUp call before that takes the sign-in path.
     */
    private var openShowcaseAfterOnboarding = false
    /**
     * Set true by onInitFinished or onInitTimeout, whichever runs first; the later one sees it set
     * and posts nothing.
     */
    private var initFinished = false
    private val initFinishedLiveData = MutableLiveData<Event2<Unit>>()
    /**
     * Filled from a URI (READER or BOOK_DETAILS) or from the Branch "action" param; nothing here
     * clears it.
     */
    private var action: String? = null
    /**
     * Only ever replaced with a non-empty map, so an empty parse keeps the earlier value.
     */
    private var intentParams: Map<String, String>? = null
    private val intentHandledLiveData = MutableLiveData<Event2<Unit>>()
    /**
     * Set by the first handleIntentData call, null or not; later calls still parse the URI but
     * post no event and log no analytics.
     */
    private var intentHandled = false
    private val destinationLiveData = MutableLiveData<Event2<SplashDestination>>()
    /**
     * Both observers wrap the last destination in a new Event2, so observers of
     * destinationLiveData receive it again once init finishes or the intent is handled.
     */
    private val initFinishedObserver = EventObserver<Unit> { reemitDestination() }
    private val intentHandledObserver = EventObserver<Unit> { reemitDestination() }
    private val disposables = CompositeDisposable()

    /**
     * Used only by fetchIsReadingRussianBooks: the query runs on io and its callback on the main
     * thread.
     */
    private val ioScheduler: Scheduler = io.reactivex.schedulers.Schedulers.io()
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
    /**
     * Main-looper handler for the two timeouts; onCleared removes all its callbacks so neither
     * fires after the ViewModel is cleared.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        handler.postDelayed({ onRussianBooksTimeout() }, TIMEOUT_RUSSIAN_BOOKS)
        handler.postDelayed({ onInitTimeout() }, TIMEOUT_INIT_FINISHED)

        // observeForever needs no lifecycle owner, so these stay registered until removeObserver
        // is called.
        initFinishedLiveData.observeForever(initFinishedObserver)
        intentHandledLiveData.observeForever(intentHandledObserver)

        // A failed load gives null: no links are whitelisted, setRemoteConfig still receives null
        // and the Russian-books check still starts.
        activateRemoteConfig { remoteConfig ->
            remoteConfig?.let { LinkHandler.addKnownLinks(it.webViewWhitelist.toSet()) }
            settingsViewObject.setRemoteConfig(remoteConfig)
            if (!russianBooksRequested) checkRussianBooks()
        }
    }

    private fun reemitDestination() {
        // Nothing is posted while no destination has been set yet.
        val value = destinationLiveData.value?.peekContent() ?: return
        destinationLiveData.postValue(Event2(value))
    }

    private fun activateRemoteConfig(callback: (remoteConfig: RemoteConfig?) -> Unit) {
        viewModelScope.launch {
            val result = loadRemoteConfigUseCase(Unit)
            // Any result other than Result.Success becomes null.
            val remoteConfig = (result as? Result.Success)?.data
            callback(remoteConfig)
        }
    }

    private fun refreshSyncData() {
        // Built on first use, after the language is set: it hands itself to the SyncVO.
        synchronization.get()
        synchronizationViewModel.refresh(SYNC_TYPE_MANUAL)
    }

    private fun isUserLoggedIn(): Boolean {
        // The account manager is consulted only when no user is held in memory.
        return authenticationViewObject.user != null || authenticationViewObject.fetchAccountFromAccountManager()
    }

    private fun loadShowcaseAfterOnboardingFlag() {
        viewModelScope.launch {
            val result = loadIsOpenShowcaseAfterOnboardingUseCase(Unit)
            // A failure, a null or a Success(false) all count as disabled.
            val enabled = (result as? Result.Success)?.data == true
            openShowcaseAfterOnboarding = enabled
            analyticsHelper.setUserOpenShowcaseAfterOnboarding(enabled)
        }
    }

    private fun fetchIsReadingRussianBooks(callback: (isReadingRussian: Boolean) -> Unit) {
        dataManager
            .isReadingRussianBooks()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                object : SingleObserver<Boolean> {
                    public override fun onSuccess(isReadingRussian: Boolean) {
                        callback(isReadingRussian)
                    }

                    public override fun onError(e: Throwable) {
                        // On error, the user is treated as not reading Russian books. Under Solranex
                        // with a non-Russian content language, this leads to the migration dialog.
                        callback(false)
                    }

                    public override fun onSubscribe(d: Disposable) {
                        // Kept so that disposables.clear() in onCleared disposes a pending query,
                        // after which the callback never runs.
                        disposables.add(d)
                    }
                }
            )
    }

    private fun navigateToMainAndSync() {
        // The destination is set before the sync starts.
        destinationLiveData.value = Event2(SplashDestination.MAIN_ACTIVITY)
        synchronizationViewModel.startSync(null)
    }

    private fun checkRussianBooks() {
        // Set before fetching so neither the timeout nor the remote-config callback starts a
        // second check.
        russianBooksRequested = true
        fetchIsReadingRussianBooks { isReadingRussian: Boolean ->
            loadShowcaseAfterOnboardingFlag()
            settingsViewObject.hasRussianBooks = isReadingRussian
            updateSplashDestination(isReadingRussian)
            refreshSyncData()
        }
    }

    private fun updateSplashDestination(isReadingRussian: Boolean = true) {
        if (config.isSolranex) {
            val language = settingsViewObject.userContentLanguage
            // Solranex with a non-Russian content language: users not reading Russian books go to
            // the migration dialog and stop here. Otherwise the language is switched to "ru". A
            // null language skips this branch.
            if (language != null && !(language.code == "ru")) {
                if (!isReadingRussian) {
                    destinationLiveData.postValue(
                        Event2(SplashDestination.BOOKNET_MIGRATION_DIALOG)
                    )
                    return
                }

                settingsViewObject.userContentLanguage = Language.forLanguageCode(
                    "ru"
                )
            }
        }

        // Under Solranex, "ru" is forced regardless of the branch above.
        if (config.isSolranex) {
            settingsViewObject.setUserContentLanguageForced(
                Language.forLanguageCode(
                    "ru"
                )
            )
            // The language is applied in both branches only after it has been settled above.
            App.instance.applyLanguage()
        } else {
            App.instance.applyLanguage()
        }

        // A logged-in user goes straight to the main screen, skipping the onboarding check.
        if (isUserLoggedIn()) {
            destinationLiveData.value = Event2(SplashDestination.MAIN_ACTIVITY)
            return
        }

        viewModelScope.launch {
            val result = onboardingCompletedUseCase(
                Unit
            )
            // Success(true) leads to sign-in; Success(false), a null or a failure logs
            // "pre_onboarding" and leads to onboarding.
            if ((result as? Result.Success)?.data == true) {
                destinationLiveData.postValue(
                    Event2(
                        SplashDestination.SIGN_IN_ACTIVITY
                    )
                )
            } else {
                analyticsHelper.logEvent("pre_onboarding")
                destinationLiveData.postValue(
                    Event2(
                        SplashDestination.ONBOARDING
                    )
                )
            }
        }
    }

    private fun onRussianBooksTimeout() {
        // Starts the check only if the remote-config callback has not already done so.
        if (!russianBooksRequested) checkRussianBooks()
    }

    private fun onInitTimeout() {
        // Same once-only guard as at the end of onInitFinished.
        if (!initFinished) {
            initFinished = true
            initFinishedLiveData.postValue(Event2(Unit))
        }
    }

    val isIntentHandled: Boolean
        get() = intentHandled

    fun isInitFinished(): Boolean {
        return initFinished
    }

    fun getAction(): String? {
        return action
    }

    fun getIntentParams(): Map<String, String>? {
        return intentParams
    }

    fun getDestinationLiveData(): LiveData<Event2<SplashDestination>> {
        return destinationLiveData
    }

    /**
     * Null data only marks the intent handled, with no parsing and no analytics.
     */
    fun handleIntentData(data: Uri?) {
        if (data == null) {
            if (!intentHandled) {
                intentHandled = true
                intentHandledLiveData.postValue(Event2(Unit))
            }
            return
        }

        val segments = data.pathSegments
        if (segments.isNotEmpty()) {
            // detect language by url
            val language = segments.last()
            settingsViewObject.setUserContentLanguageSilently(Language.forLanguageCode(language))
            //set intent params and actions
            val paramsMap = HashMap<String, String>()
            val url = data.toString()
            val bookId = WebLinksProcessor.getBookId(url)
            // getBookId returns 0 when the URL holds no id, so book_id is left out.
            if (bookId != 0) {
                paramsMap["book_id"] = bookId.toString()
            }
            // The reader check runs first, so a URL that matches both checks gets READER.
            if (WebLinksProcessor.isReaderAction(url)) {
                paramsMap["action"] = READER
                action = READER
            } else if (WebLinksProcessor.isBookLink(url)) {
                paramsMap["action"] = BOOK_DETAILS
                action = BOOK_DETAILS
            }
            val chapterId = data.getQueryParameter("c")
            chapterId?.let { paramsMap["chapter_id"] = it }
            // For example, a book link with id 42 and query c=7 gives {book_id: "42", action:
            // BOOK_DETAILS, chapter_id: "7"}.
            if (!paramsMap.isEmpty()) {
                intentParams = paramsMap
            }
        }

        //send deeplink analytic event
        if (!intentHandled) {
            intentHandled = true
            intentHandledLiveData.postValue(Event2(Unit))
            // The event is launched on defaultScope, so it is not cancelled when the ViewModel is
            // cleared.
            defaultScope.launch {
                val deeplinkUrl = data.toString()
                // URLs containing any of these markers are not logged from here; onInitFinished
                // logs Branch referrals under the "branch.io" source.
                if (deeplinkUrl.contains("link.publisher.example") || deeplinkUrl.contains(
                        "app-alternate.link.example"
                    ) || deeplinkUrl.contains(
                        "app.link.example"
                    ) || deeplinkUrl.contains(
                        "_branch_referrer"
                    )
                ) {
                    return@launch
                }
                createDeepLinkEventUseCase(
                    CreateAnalyticsDeepLinkEventUseCaseParameters(
                        "common",
                        deeplinkUrl,
                        null
                    )
                )
            }
        }
    }

    fun handleSignInOrSignUp() {
        // With the flag set and a network available, the user is signed up anonymously and then
        // sent to the main screen with a sync; otherwise the user goes to sign-in.
        if (openShowcaseAfterOnboarding) {
            val networkAvailable = AppUtils.isNetworkAvailable(getApplication())
            if (networkAvailable) {
                authenticationViewObject.setIS_SIGN_UP(true)
                authenticationViewObject.registrationVO.rulesAccepted = true
                authenticationViewObject.registrationVO.signUpAnonymous(authenticationViewObject.deviceId) {
                    navigateToMainAndSync()
                }
            } else {
                destinationLiveData.value = Event2(SplashDestination.SIGN_IN_ACTIVITY)
            }
        } else {
            destinationLiveData.value = Event2(SplashDestination.SIGN_IN_ACTIVITY)
        }
    }

    fun setRussianLanguage() {
        settingsViewObject.setUserContentLanguageForced(Language.forLanguageCode("ru"))
        // Uses the default isReadingRussian = true, so the migration-dialog branch cannot be taken
        // again.
        updateSplashDestination()
    }

    override fun onCleared() {
        initFinishedLiveData.removeObserver(initFinishedObserver)
        // Passing null removes every pending callback, so both timeouts are cancelled.
        handler.removeCallbacksAndMessages(null)
        disposables.clear()
    }

    override fun onInitFinished(referringParams: JSONObject?, e: BranchError?) {
        try {
            timber.log.Timber.d("branch params: " + referringParams)
            // Only referral params that mark a clicked Branch link are parsed; every other case
            // falls through to the init flag below.
            if (referringParams != null && referringParams.has("+clicked_branch_link") && referringParams.getBoolean(
                    "+clicked_branch_link"
                )
            ) {// a link with BRANCH data that was clicked
                if (referringParams.has("action")) {
                    action = referringParams.getString("action")
                }
                val paramsMap = HashMap<String, String>()
                val jsonArray = referringParams.names()
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        val key = jsonArray[i].toString()
                        // Filter unnecessary params
                        if (key.startsWith("~") || key.startsWith("$") || key.startsWith("+")) {
                            continue
                        }

                        // The language is applied and the key is still copied into paramsMap
                        // below.
                        if (key == "language") {
                            settingsViewObject.setUserContentLanguageSilently(
                                Language.forLanguageCode(
                                    referringParams[key].toString()
                                )
                            )
                        }

                        paramsMap[key] = referringParams[key].toString()
                    }
                }
                // The analytics event is sent only if at least one key survived the filter, and it
                // carries the whole referringParams object.
                if (!paramsMap.isEmpty()) {
                    intentParams = paramsMap
                    val jsonObject = referringParams
                    defaultScope.launch {
                        createDeepLinkEventUseCase(
                            CreateAnalyticsDeepLinkEventUseCaseParameters(
                                "branch.io",
                                null,
                                jsonObject
                            )
                        )
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            timber.log.Timber.e(ex)
        }

        // Runs on every path, including no referral, a non-Branch link or an exception above.
        if (!initFinished) {
            initFinished = true
            initFinishedLiveData.postValue(Event2(Unit))
        }
    }

    companion object {
        /**
         * Delays in milliseconds for the handler callbacks posted in init.
         */
        private const val TIMEOUT_RUSSIAN_BOOKS: Long = 3000
        private const val TIMEOUT_INIT_FINISHED: Long = 5000
        const val SYNC_TYPE_MANUAL: String = "MANUAL"

        // action
        const val READER: String = "com.litnetgroup.OPEN_READER"
        const val BOOK_DETAILS: String = "com.litnetgroup.OPEN_BOOK_DETAILS"
    }
}
