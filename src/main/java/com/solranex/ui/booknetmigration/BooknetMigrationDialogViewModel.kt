/*
 * Backs a dialog that invites the user to move to Booknet. On creation it logs an engagement
 * event, starts an asynchronous check of whether Booknet is installed, and chooses localized
 * title, body, install and open texts from the user's content language and sign-in state. The view
 * observes the text LiveData and booknetInstalled, and calls the action methods. Each action logs
 * an analytics event before emitting an Event2 for the view to act on: open an install URL, launch
 * a package, or stay. Texts are posted from coroutines, so they arrive after construction rather
 * than synchronously.
 */
package com.solranex.ui.booknetmigration

import analytics.AnalyticsHelper2
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.Event2
import app.state.Result
import com.solranex.R
import com.solranex.config.Config
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.viewmodel.viewObject.SettingsVO
import javax.inject.Inject
import kotlinx.coroutines.launch
import usecase.LoadIsBooknetInstalledUseCase

class BooknetMigrationDialogViewModel @Inject constructor(
    application: Application,
    private val analyticsHelper: AnalyticsHelper2,
    private val config: Config,
    private val loadIsBooknetInstalledUseCase: LoadIsBooknetInstalledUseCase,
    private val settings: SettingsVO,
    private val auth: AuthVO,
) : AndroidViewModel(application) {

    /**
     * The getter reads the backing field only when accessed, so this property can sit above
     * _launchPackageEvent. Exposing it as LiveData keeps observers from setting values.
     */
    val launchPackageEvent get() = _launchPackageEvent as LiveData<Event2<String>>
    private val _launchPackageEvent = MutableLiveData<Event2<String>>()

    val installUrlEvent get() = _installUrlEvent as LiveData<Event2<String>>
    private val _installUrlEvent = MediatorLiveData<Event2<String>>()

    val finishEvent get() = _finishEvent as LiveData<Event2<Unit>>
    private val _finishEvent = MediatorLiveData<Event2<Unit>>()

    private val _needsAnonymousLayout = MutableLiveData<Boolean>()

    val stayEvent get() = _stayEvent as LiveData<Event2<Unit>>
    private val _stayEvent = MutableLiveData<Event2<Unit>>()

    val booknetInstalled get() = _booknetInstalled as LiveData<Boolean>
    /**
     * Starts as false, so the view treats Booknet as not installed until the check succeeds. If
     * the use case fails, it stays false.
     */
    private val _booknetInstalled = MutableLiveData<Boolean>().apply { value = false }

    private val _titleText = MutableLiveData<String>()
    /**
     * Unlike the get() style above, this is initialized eagerly. It must stay below _titleText, or
     * it would be a forward reference during construction.
     */
    val titleText: LiveData<String> = _titleText

    private val _languagesMigratedText = MutableLiveData<String>()
    val languagesMigratedText: LiveData<String> = _languagesMigratedText

    private val _installText = MutableLiveData<String>()
    val installText: LiveData<String> = _installText

    private val _openText = MutableLiveData<String>()
    val openText: LiveData<String> = _openText

    /**
     * The installed check and the text selection run in separate coroutines, so neither waits for
     * the other.
     */
    init {
        analyticsHelper.logBooknetMigrationEngagement()
        loadIsBooknetInstalled()
        viewModelScope.launch {
            // When no content language is set, it falls back to defaultLanguage. Only the
            // two-letter code is compared below.
            val userContentLanguage = settings.userContentLanguage ?: settings.defaultLanguage
            _needsAnonymousLayout.postValue(userContentLanguage.code == "uk" || auth.user == null)
            // Texts depend on the content language; signed-out users get the generic texts
            when {
                // Russian is tested before the signed-out case, so a signed-out user with content
                // language "ru" still gets the _ru texts.
                userContentLanguage.code == "ru" -> {
                    _titleText.postValue(application.getString(R.string.booknet_migration_title_ru))
                    _languagesMigratedText.postValue(application.getString(R.string.booknet_migration_languages_migrated_ru))
                    _installText.postValue(application.getString(R.string.booknet_migration_install_ru))
                    _openText.postValue(application.getString(R.string.booknet_migration_open_ru))
                }
                auth.user == null -> {
                    _titleText.postValue(application.getString(R.string.booknet_migration_title))
                    _languagesMigratedText.postValue(application.getString(R.string.booknet_migration_languages_migrated_anon))
                    _installText.postValue(application.getString(R.string.booknet_migration_install))
                    _openText.postValue(application.getString(R.string.booknet_migration_open))
                }
                else -> when (userContentLanguage.code) {
                    "en" -> {
                        _titleText.postValue(application.getString(R.string.booknet_migration_title_en))
                        // Anonymous users get a fixed string. A named user's name is passed to
                        // String.format as the template's argument.
                        if (auth.user!!.isAnonymous) {
                            _languagesMigratedText.postValue(
                                application.getString(R.string.booknet_migration_languages_migrated_format_en_anon)
                            )
                        } else {
                            _languagesMigratedText.postValue(
                                String.format(
                                    application.getString(R.string.booknet_migration_languages_migrated_format_en),
                                    auth.user!!.name
                                )
                            )
                        }
                        _installText.postValue(application.getString(R.string.booknet_migration_install_en))
                        _openText.postValue(application.getString(R.string.booknet_migration_open_en))
                    }
                    "uk" -> {
                        _titleText.postValue(application.getString(R.string.booknet_migration_title_uk))
                        if (auth.user!!.isAnonymous) {
                            _languagesMigratedText.postValue(
                                application.getString(R.string.booknet_migration_languages_migrated_format_uk_anon)
                            )
                        } else {
                            _languagesMigratedText.postValue(
                                String.format(
                                    application.getString(R.string.booknet_migration_languages_migrated_format_uk),
                                    auth.user!!.name
                                )
                            )
                        }
                        _installText.postValue(application.getString(R.string.booknet_migration_install_uk))
                        _openText.postValue(application.getString(R.string.booknet_migration_open_uk))
                    }
                    "es" -> {
                        _titleText.postValue(application.getString(R.string.booknet_migration_title_es))
                        if (auth.user!!.isAnonymous) {
                            _languagesMigratedText.postValue(
                                application.getString(R.string.booknet_migration_languages_migrated_format_es_anon)
                            )
                        } else {
                            _languagesMigratedText.postValue(
                                String.format(
                                    application.getString(R.string.booknet_migration_languages_migrated_format_es),
                                    auth.user!!.name
                                )
                            )
                        }
                        _installText.postValue(application.getString(R.string.booknet_migration_install_es))
                        _openText.postValue(application.getString(R.string.booknet_migration_open_es))
                    }
                    else -> {
                        _titleText.postValue(application.getString(R.string.booknet_migration_title))
                        _languagesMigratedText.postValue(application.getString(R.string.booknet_migration_languages_migrated_anon))
                        _installText.postValue(application.getString(R.string.booknet_migration_install))
                        _openText.postValue(application.getString(R.string.booknet_migration_open))
                    }
                }
            }
        }
    }

    /**
     * Anything other than Result.Success is ignored, so booknetInstalled keeps its previous value,
     * initially false.
     */
    private fun loadIsBooknetInstalled() {
        viewModelScope.launch {
            val isBooknetInstalledResult = loadIsBooknetInstalledUseCase.execute(Unit)
            if (isBooknetInstalledResult !is Result.Success) return@launch
            // postValue is used because the value is set from a coroutine. Observers receive it on
            // a later main-thread pass.
            _booknetInstalled.postValue(isBooknetInstalledResult.data)
        }
    }

    fun openBooknetInstallPage() {
        analyticsHelper.logBooknetMigrationInstallAction()
        // The install action is logged even when booknetApplicationUrl is null. In that case the
        // elvis return leaves the function before any event is set.
        _installUrlEvent.value = Event2(config.booknetApplicationUrl ?: return)
    }

    fun launchBooknetApp() {
        analyticsHelper.logBooknetMigrationLaunchAction()
        // Unlike the install URL, the package name is wrapped without a null check.
        _launchPackageEvent.value = Event2(config.booknetApplicationPackageName)
    }

    fun stayOnSolranex() {
        analyticsHelper.logBooknetMigrationStayAction()
        // Each call wraps Unit in a new Event2, so repeated taps produce distinct events.
        _stayEvent.value = Event2(Unit)
    }

    /**
     * Same logging and event as stayOnSolranex, so either entry point gives identical results.
     */
    fun remainOnSolranex() {
        analyticsHelper.logBooknetMigrationStayAction()
        _stayEvent.value = Event2(Unit)
    }
}
