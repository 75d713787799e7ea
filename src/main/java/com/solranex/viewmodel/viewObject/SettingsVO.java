/*
 * A single settings object that holds the user's library, reader, analytics, rating and
 * content-language preferences and persists them. save() writes every @Expose field as JSON into
 * the default SharedPreferences, keyed by the class name. Both constructors end in setup(), which
 * registers the instance with App, injects the dependencies and starts loading the new-app
 * languages, the new-app URL and the bonus flag into LiveData. setRemoteConfig fills the language
 * list, which isLanguageWithCodeAvailable and getDefaultLanguage consult. Changes to the content
 * language go through setUserContentLanguage, setUserContentLanguageForced or
 * setUserContentLanguageSilently, and navigation requests are posted as ActionRelay actions to the
 * inherited navigator.
 */
package com.solranex.viewmodel.viewObject;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.AppDataProvider;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.model.Language;
import com.solranex.model.RemoteConfig;
import com.solranex.model.Synchronization;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.data.ads.AdsRepository;
import com.solranex.shared.domain.language.RefreshLanguageDependencies;

import com.google.gson.annotations.Expose;

import io.reactivex.SingleObserver;

import kotlin.Unit;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.font.LanguageSpinnerAdapter;
import app.state.Result;
import app.clock.Clock;
import app.config.usecase.GetConditionalStringUseCase;
import app.config.usecase.GetLanguagesUseCase;
import app.config.usecase.GetLogisticsFlagUseCase;
import app.config.usecase.GetSupportedLanguagesUseCase;
import app.di.context.IsBooknetMigratingUseCase;

import bonus.PromoCodeEntity;

import com.solranex.data.prefs.AppPreferences;

import io.reactivex.disposables.Disposable;

import promo.LoadActivePromoCodeUseCase;
import promo.LoadIsAnyBonusExistsUseCase;

import org.threeten.bp.Month;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

@Singleton
public class SettingsVO extends BaseVO {

    /**
     * These are the values librarySortMode takes, and clear() resets the mode to 1, which is
     * SORT_BY_UPDATES.
     */
    public static final int SORT_BY_UPDATES = 1;
    public static final int SORT_BY_ADD_DATE = 2;
    public static final int SORT_BY_LAST_READ = 3;

    /**
     * Only shouldShowUpdateLanguageDialog reads this field, while save() fetches its own
     * preferences instance.
     */
    private SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());

    @Expose
    private int librarySortMode = SORT_BY_UPDATES;
    @Expose
    private boolean runSynchronizationBackground = true;
    @Expose
    private boolean useVolumeKeys = false;
    @Expose
    private boolean useScreenControl = true;
    @Expose
    private boolean audioUseSdCard = false;
    /**
     * The field is a boxed Boolean, so it can hold null, and getAnalyticsEnabled turns a null into
     * true and stores that back.
     */
    @Expose
    private Boolean analyticsEnabled = true;
    /**
     * badInternet, approximateTimeout and errorsProbability are each changed by a setter that
     * notifies bound views and calls save() immediately.
     */
    @Expose
    private boolean badInternet;
    @Expose
    private int approximateTimeout;
    @Expose
    private int errorsProbability;
    /**
     * индикатор находимся во время чтения книги или нет
     */
    private boolean isInReader;

    /**
     * setRemoteConfig overwrites both public flags, and they are never persisted, so the defaults
     * shown here hold until a config arrives.
     */
    public boolean webViewReplacesMain = true;
    public boolean webViewTextZoomEnabled = false;

    @Inject
    AppDataProvider config;

    @Inject
    IsBooknetMigratingUseCase isBooknetMigratingUseCase;

    /**
     * Converts the clock's now2() instant to a date-time in the device's zone, then checks the
     * hard-coded December and January ranges, whose bounds are strict: the December branch needs
     * day > 20 and the January branch needs day < 13, so the 20th and the 13th fall outside.
     */
    public boolean is2020NewYearHolidays() {
        final LocalDateTime localDateTime = LocalDateTime.ofInstant(getTimeProvider().now2(), ZoneId.systemDefault());
        Timber.d("localDateTime: year=%d, month=%d, day=%d", localDateTime.getYear(), localDateTime.getMonthValue(), localDateTime.getDayOfMonth());
        return (localDateTime.getYear() == 2019 && localDateTime.getMonth() == Month.DECEMBER && localDateTime.getDayOfMonth() > 20) || (localDateTime.getYear() == 2020 && localDateTime.getMonth() == Month.JANUARY && localDateTime.getDayOfMonth() < 13);
    }

    /**
     * Comes only from the remote config, and getIsAppNameIsVisible masks it during the holiday
     * window.
     */
    private boolean isAppNameIsVisible;
    public boolean hasRussianBooks;

    /**
     * Returns false during the holiday window even when the remote config enables the app name.
     */
    public boolean getIsAppNameIsVisible() {
        return isAppNameIsVisible && !is2020NewYearHolidays();
    }

    @Inject
    public AnalyticsHelper analyticsHelper;

    /**
     * Unlike setBadInternet, this setter and the two below it do not call save(), so the new value
     * is written only when a later call runs save().
     */
    public void enableAudioSdCard(final boolean audioUseSdCard) {
        this.audioUseSdCard = audioUseSdCard;
    }

    public void enableScreenControl(final boolean useScreenControl) {
        this.useScreenControl = useScreenControl;
    }

    public void enableVolumeKeysControl(final boolean useVolumeKeys) {
        this.useVolumeKeys = useVolumeKeys;
    }

    /**
     * Pushes the flag to analyticsHelper straight away but does not persist it, and onAttach
     * re-applies the stored value on every attach.
     */
    public void enableAnalytics(final boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
        analyticsHelper.setEnabled(analyticsEnabled);
    }

    public boolean getEnableScreenControl() {
        return useScreenControl;
    }

    public boolean getUseVolumeKeys() {
        return useVolumeKeys;
    }

    public boolean getAudioUseSdCard() {
        return audioUseSdCard;
    }

    public boolean getAnalyticsEnabled() {
        // Treats a missing value as enabled and stores the default back, so later reads skip the
        // null check.
        if (analyticsEnabled == null) analyticsEnabled = true;
        return analyticsEnabled;
    }

    /**
     * The binding notification comes before save(), so bound views update even though the
     * preference write happens asynchronously.
     */
    public void setBadInternet(final boolean badInternet) {
        this.badInternet = badInternet;
        notifyPropertyChanged(30);
        save();
    }

    public void setApproximateTimeout(final int approximateTimeout) {
        this.approximateTimeout = approximateTimeout;
        notifyPropertyChanged(21);
        save();
    }

    public int getApproximateTimeout() {
        return approximateTimeout;
    }

    public void setErrorsProbability(final int errorsProbability) {
        this.errorsProbability = errorsProbability;
        notifyPropertyChanged(100);
        save();
    }

    public int getErrorsProbability() {
        return errorsProbability;
    }

    public boolean isBadInternet() {
        return badInternet;
    }

    private Synchronization synchronization;

    @Expose
    private long lastOnPause;

    @Expose
    private long lastNoticeSettingsReminder;

    @Expose
    private int appRating;

    /**
     * Supplies the value that setAppWasRated logs when a rating is confirmed.
     */
    public int getAppRating() {
        return appRating;
    }

    @Expose
    private boolean appWasRated;

    /**
     * The current content language is the central piece of language state; it stays null until a
     * constructor, setRemoteConfig or one of the setters provides it.
     */
    @Expose
    private com.solranex.model.dto.Language userContentLanguage;

    @Expose
    private com.solranex.model.dto.Language userCountry;

    @Expose
    private boolean contentLangSelected;

    @Inject
    AppPreferences preferenceStorage;

    @Inject
    RefreshLanguageDependencies refreshLanguageDependencies;

    @Inject
    AdsRepository adsRepository;

    @Inject
    GetLanguagesUseCase loadAvailableLanguagesUseCase;

    @Inject
    GetSupportedLanguagesUseCase loadNewAppLanguages;

    @Inject
    GetConditionalStringUseCase loadNewAppUrlUseCase;

    @Inject
    GetLogisticsFlagUseCase loadIsAppNameVisibleInAppBarUseCase;

    @Inject
    LoadActivePromoCodeUseCase loadActivePromoCodeUseCase;

    @Inject
    LoadIsAnyBonusExistsUseCase loadIsAnyBonusExistsUseCase;

    @Inject
    Clock timeProvider;

    /**
     * setRemoteConfig replaces the contents of this list, and until then it is empty, so
     * availability checks fall back to the built-in codes.
     */
    private final List<Language> languages = new ArrayList<>();
    /**
     * loadNewAppLanguages fills this asynchronously from setup(), and readers see an empty list
     * until a Success result arrives.
     */
    private final MutableLiveData<Result<List<? extends Language>>> newAppLanguages = new MutableLiveData<>();
    public final MutableLiveData<Result<String>> newAppUrl = new MutableLiveData<>();
    /**
     * Starts as false, is written only by refreshBonus, and is exposed read-only through
     * isAnyBonusExists.
     */
    private final MutableLiveData<Boolean> isAnyBonusExistsPrivate = new MutableLiveData<>(false);
    public final MutableLiveData<PromoCodeEntity> promocode = new MutableLiveData<>(null);
    public final LiveData<Boolean> isAnyBonusExists = isAnyBonusExistsPrivate;

    private boolean bonusIconVisible = true;

    /**
     * Builds an instance with the field defaults and no stored state.
     */
    public SettingsVO() {
        setup();
    }

    /**
     * Copies only the fields present in the POJO, so audioUseSdCard, badInternet,
     * approximateTimeout and errorsProbability keep their defaults.
     */
    public SettingsVO(final SettingsVOPOJO pojo) {
        this.librarySortMode = pojo.librarySortMode;
        this.lastOnPause = pojo.lastOnPause;
        this.lastNoticeSettingsReminder = pojo.lastNoticeSettingsReminder;
        this.appRating = pojo.appRating;
        this.appWasRated = pojo.appWasRated;
        this.userContentLanguage = pojo.userContentLanguage;
        this.userCountry = pojo.userCountry;
        this.contentLangSelected = pojo.contentLangSelected;
        this.useVolumeKeys = pojo.useVolumeKeys;
        this.useScreenControl = pojo.useScreenControl;
        this.runSynchronizationBackground = pojo.runSynchronizationBackground;
        this.analyticsEnabled = pojo.analyticsEnabled;
        // Has to run before preferenceStorage is used below, because the injection inside setup()
        // is what assigns that field.
        setup();
        if (pojo.userContentLanguage != null) {
            preferenceStorage.setAvatarUrl(pojo.userContentLanguage.getCode());
        }
    }

    /**
     * Order matters: the instance registers with App before injection, and the injected use cases
     * must exist before they are invoked, while errorHelper receives the language, which is still
     * null when the default constructor runs.
     */
    private void setup() {
        App.getInstance().setSettings(this);
        App.getAppComponent().inject(this);

        errorHelper.setUserContentLanguage(getUserContentLanguage());

        loadNewAppLanguages.invoke(Unit.INSTANCE, newAppLanguages);
        loadNewAppUrlUseCase.invoke(Unit.INSTANCE, newAppUrl);
        refreshBonus();
    }

    private List<? extends Language> getLanguages() {
        return languages;
    }

    /**
     * Returns the list only for a Success result; while loading, on error or with no value yet it
     * returns an empty list.
     */
    private List<? extends Language> getNewAppLanguages() {
        Result<List<? extends Language>> res = newAppLanguages.getValue();
        if (res instanceof Result.Success) {
            return ((Result.Success<List<? extends Language>>) res).getData();
        }
        return Collections.emptyList();
    }

    /**
     * Collects the codes into a set so the dialog check below can test membership cheaply, and
     * returns an empty set when no languages have loaded.
     */
    private Set<String> getNewAppLanguagesCodes() {
        Set<String> languagesCodes = new HashSet<>();
        List<? extends Language> newLanguages = getNewAppLanguages();
        for (Language language : newLanguages) {
            languagesCodes.add(language.getCode());
        }
        return languagesCodes;
    }

    /**
     * Returns null unless the URL load finished with Success.
     */
    private String getNewAppUrl() {
        if (newAppUrl.getValue() instanceof Result.Success) {
            return ((Result.Success<String>) newAppUrl.getValue()).getData();
        } else {
            return null;
        }
    }

    private boolean isContentLangSelected() {
        return contentLangSelected;
    }

    /**
     * True only when the current content language exists and its code is exactly "ru"; it chooses
     * the first argument of the -510 action.
     */
    private boolean isStayAllowed() {
        return getUserContentLanguage() != null && getUserContentLanguage().getCode().equals("ru");
    }

    public Clock getTimeProvider() {
        return timeProvider;
    }

    private void setContentLangSelected() {
        this.contentLangSelected = true;
        save();
    }

    /**
     * Reads "show_update_language_dialog" and treats a missing key as true.
     */
    private boolean shouldShowUpdateLanguageDialog() {
        return sharedPreferences.getBoolean("show_update_language_dialog", true);
    }

    private void updateApplicationLanguageIfNeeded(com.solranex.model.dto.Language language) {
        if (language != null) setUserContentLanguage(language);
    }

    public void updateApplicationLanguage(com.solranex.model.dto.Language language) {
        if (language != null) setUserContentLanguage(language);
    }

    /**
     * Converts the code with forLanguageCode and delegates to the overload below.
     */
    public void showUpdateLanguageIfNeededNotificationDialog(final String languageCode) {
        this.showUpdateLanguageIfNeededNotificationDialog(com.solranex.model.dto.Language.forLanguageCode(languageCode));
    }

    /**
     * Asks to show the language change dialog when the given language differs from the current one,
     * or applies the language directly when that dialog is turned off.
     */
    public void showUpdateLanguageIfNeededNotificationDialog(final com.solranex.model.dto.Language newLanguage) {
        com.solranex.model.dto.Language userLanguage = getUserContentLanguage();
        // Without a current language there is nothing to compare against, so the call does
        // nothing.
        if (userLanguage == null) {
            return;
        }
        // Compares the codes case-insensitively, so "EN" against "en" counts as no change; a null
        // newLanguage also does nothing.
        if (newLanguage != null && !newLanguage.getCode().toLowerCase().equals(userLanguage.getCode().toLowerCase())) {
            boolean showUpdateDialog = shouldShowUpdateLanguageDialog();
            if (showUpdateDialog) {
                // Posts the dialog action only when there is no new-app URL, or the target code is
                // not among the new-app codes; for example, with a URL present and "es" among the
                // codes, nothing is posted.
                if (getNewAppUrl() == null || getNewAppUrl().isEmpty() || !getNewAppLanguagesCodes().contains(newLanguage.getCode())) {
                    final ActionRelay.Action action = new ActionRelay.Action(-244);
                    action.extras = new HashMap<>();
                    action.extras.put("current-language", userLanguage.getCode());
                    action.extras.put("target-language", newLanguage.getCode());
                    navigator.post(action);
                }
            } else {
                // When the dialog preference is off, the change goes through
                // setUserContentLanguage, including its availability check.
                updateApplicationLanguageIfNeeded(newLanguage);
            }
        }
    }

    /**
     * Passes through preferenceStorage.observeLanguage.
     */
    public LiveData<String> getCustomBaseUrl() {
        return preferenceStorage.observeLanguage();
    }
    public LiveData<String> getCustomWebsiteUrl() {
        return preferenceStorage.observeAvatarUrl();
    }

    public void openUpdateBaseUrlDialog() {
        final ActionRelay.Action action = new ActionRelay.Action(-1003);
        navigator.post(action);
    }

    public void openUpdateWebsiteUrlDialog() {
        final ActionRelay.Action action = new ActionRelay.Action(-1004);
        navigator.post(action);
    }

    /**
     * Errors are ignored, so the flag keeps its previous value; postValue allows onSuccess to run
     * on any thread, and the disposable is not kept, so the request cannot be cancelled.
     */
    public void refreshBonus() {
        loadIsAnyBonusExistsUseCase.execute().subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                isAnyBonusExistsPrivate.postValue(aBoolean);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Reacts only to the notice_settings view and ignores every other id.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.notice_settings) {
            navigator.post(new ActionRelay.Action(-31));
        }
    }

    /**
     * Does not persist the rating, so call it before setAppWasRated(true), which saves and logs
     * the current getAppRating().
     */
    public void setAppRating(int rating) {
        this.appRating = rating;
        notifyPropertyChanged(20);
    }

    /**
     * Logs the rating only when hasRate is true but saves in both cases.
     */
    void setAppWasRated(final boolean hasRate) {
        this.appWasRated = hasRate;
        if (hasRate) {
            analyticsHelper.logAppRating(getAppRating());
        }
        save();
    }

    public void setInReader(boolean isInReader) {
        this.isInReader = isInReader;
    }

    public boolean isInReader() {
        return isInReader;
    }

    public boolean isAppWasNotRated() {
        return !appWasRated;
    }

    int getLibrarySortMode() {
        return librarySortMode;
    }

    /**
     * Saves and returns true only when the mode actually changes; setting the same value again
     * returns false and writes nothing.
     */
    boolean setLibrarySortMode(final int librarySortMode) {
        if (this.librarySortMode != librarySortMode) {
            this.librarySortMode = librarySortMode;
            save();
            return true;
        }
        return false;
    }

    public boolean isRunSynchronizationBackground() {
        return runSynchronizationBackground;
    }

    /**
     * Does not call save(), so this value is persisted only by a later save().
     */
    public void setRunSynchronizationBackground(final boolean runSynchronizationBackground) {
        this.runSynchronizationBackground = runSynchronizationBackground;
    }

    public void onOpenScoringPreferencesClick() {
        navigator.post(new ActionRelay.Action(-506));
    }

    /**
     * Each call writes the preferences through save().
     */
    public void setLastNoticeSettingsReminder(final long timeInMillis) {
        lastNoticeSettingsReminder = timeInMillis;
        save();
    }

    public void setLastOnPause(final long lastOnPause) {
        this.lastOnPause = lastOnPause;
        save();
    }

    public long getLastOnPause() {
        return lastOnPause;
    }

    long getLastNoticeSettingsReminder() {
        return lastNoticeSettingsReminder;
    }

    public void save() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        sharedPreferences.edit().putString(getClass().getName(), gson.toJson(this)).apply();
    }

    public void setSynchronization(Synchronization synchronization) {
        this.synchronization = synchronization;
    }

    public com.solranex.model.dto.Language getUserContentLanguage() {
        return userContentLanguage;
    }

    public com.solranex.model.dto.Language getUserInterfaceLanguage() {
        return getUserContentLanguage();
    }

    /**
     * Returns the application context of the attached context, or null before any attach.
     */
    public Context getContext() {
        if (context != null) {
            return context.getApplicationContext();
        } else {
            return null;
        }
    }

    /**
     * Skips the availability check and the navigator post done by the other setters, and it runs
     * even when the code is unchanged, restarting synchronization if one is set.
     */
    public void setUserContentLanguageSilently(com.solranex.model.dto.Language language) {
        if (language == null) return;
        this.userContentLanguage = language;
        errorHelper.setUserContentLanguage(language);
        save();
        preferenceStorage.setAvatarUrl(language.getCode());
        refreshLanguageDependencies.invoke(Unit.INSTANCE);
        if (synchronization != null) {
            synchronization.stop();
            synchronization.start("LANGUAGE_CHANGE");
        }
    }

    private void verifyLanguages() {
        if (getUserContentLanguage() == null || (getUserContentLanguage() != null && !isLanguageWithCodeAvailable(getUserContentLanguage().getCode()))) {
            setUserContentLanguageForced(getDefaultLanguage());
        }
    }

    /**
     * Delays the request by 3 seconds when no promo code is known yet and by 0 seconds otherwise;
     * an error clears promocode to null.
     */
    public void checkPromoCode() {
        loadActivePromoCodeUseCase
                .execute()
                .delay(promocode.getValue() != null ? 0 : 3, TimeUnit.SECONDS)
                .subscribe(new SingleObserver<PromoCodeEntity>() {
                    @Override
                    public void onError(final Throwable e) {
                        promocode.postValue(null);
                    }

                    @Override
                    public void onSuccess(final PromoCodeEntity code) {
                        promocode.postValue(code);
                        // Posts -1051 and stores the code through setToken only when it differs
                        // from preferenceStorage.getAvatarUrl().
                        if (code != null && !code.getPromoCode().equals(preferenceStorage.getAvatarUrl())) {
                            navigator.post(new ActionRelay.Action(-1051));
                            preferenceStorage.setToken(code.getPromoCode());
                        }
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                    }
                });
    }

    /**
     * The argument must be non-null, because the log call invokes toString on it. The method acts
     * when there is no current language, when the code differs or when the current code is empty.
     */
    public void setUserContentLanguage(com.solranex.model.dto.Language userContentLanguage) {
        Timber.d("setUserContentLanguage %s", userContentLanguage.toString());
        if (getUserContentLanguage() == null || !getUserContentLanguage().getCode().equals(userContentLanguage.getCode()) || getUserContentLanguage().getCode().isEmpty()) {
            // An unavailable code is replaced by getDefaultLanguage through the forced path; for
            // example, with an empty list, "de" falls back to the device or default language.
            if (!isLanguageWithCodeAvailable(userContentLanguage.getCode())) {
                setUserContentLanguageForced(getDefaultLanguage());
                return;
            }
            // Dependencies are refreshed and the code is stored before the field changes; -51 is
            // posted only when synchronization has been set.
            refreshLanguageDependencies.invoke(Unit.INSTANCE);
            preferenceStorage.setAvatarUrl(userContentLanguage.getCode());
            this.userContentLanguage = userContentLanguage;
            errorHelper.setUserContentLanguage(userContentLanguage);
            save();

            if (synchronization != null) {
                synchronization.stop();
                synchronization.start("LANGUAGE_CHANGE");

                navigator.post(new ActionRelay.Action(-51));
            }
        }
    }

    /**
     * Returns false when the change is rejected. It proceeds when the argument is non-null and its
     * code differs from the current one, or when the current code is empty.
     */
    public boolean setUserContentLanguageForced(com.solranex.model.dto.Language userContentLanguage) {
        if (userContentLanguage != null && (getUserContentLanguage() == null || !getUserContentLanguage().getCode().equals(userContentLanguage.getCode())) || getUserContentLanguage().getCode().isEmpty()) {

            // Since isBooknet() returns true here, during migration only the second branch can
            // fire: a "ru" target posts -510 and is rejected.
            if (isBooknetMigratingUseCase.isMigrating()) {
                if (!isBooknet() && userContentLanguage != null && !userContentLanguage.getCode().equals("ru")) {
                    return false;
                }

                if (isBooknet() && userContentLanguage != null && userContentLanguage.getCode().equals("ru")) {
                    final ActionRelay.Action action = new ActionRelay.Action(isStayAllowed() ? 1 : 0, -510);
                    navigator.post(action);
                    return false;
                }
            }

            // A null argument reaches this point only through the empty-code alternative; it skips
            // the availability check and the stored code, and null is then stored as the language.
            if (userContentLanguage != null) {
                if (!isLanguageWithCodeAvailable(userContentLanguage.getCode())) return false;
                preferenceStorage.setAvatarUrl(userContentLanguage.getCode());
            }
            refreshLanguageDependencies.invoke(Unit.INSTANCE);
            this.userContentLanguage = userContentLanguage;
            errorHelper.setUserContentLanguage(userContentLanguage);
            save();
            if (synchronization != null) {
                synchronization.stop();
                synchronization.start("LANGUAGE_CHANGE");
                navigator.post(new ActionRelay.Action(-307));
            }
        }
        // Also returns true when the language was already current and nothing changed.
        return true;
    }

    private void setUserCountry(com.solranex.model.dto.Language userCountry) {
        this.userCountry = userCountry;
    }

    /**
     * Tries the device language first, then the first remote language, then "en", both looked up
     * through config. For example, with device "de" and an empty list, "de" is not available and
     * the list is empty, so the "en" lookup is used.
     */
    public com.solranex.model.dto.Language getDefaultLanguage() {
        final String language = Locale.getDefault().getLanguage();
        Timber.d("device language is %s", language);
        if (isLanguageWithCodeAvailable(language)) {
            return com.solranex.model.dto.Language.forLanguageCode(language);
        }

        if (getLanguages() != null && !getLanguages().isEmpty()) {
            final String firstLanguage = getLanguages().get(0).getCode();
            return config.getLanguageByCode(firstLanguage);
        }
        return config.getLanguageByCode("en");
    }


    /**
     * Builds a new list on every call, in remote-config order, with each entry made by
     * forLanguageCode; it is empty before a remote config arrives.
     */
    private List<com.solranex.model.dto.Language> getAllContentLanguages() {
        ArrayList<com.solranex.model.dto.Language> localizedLanguages = new ArrayList<>();
        for (Language language : getLanguages()) {
            localizedLanguages.add(com.solranex.model.dto.Language.forLanguageCode(language.getCode()));
        }
        return localizedLanguages;
    }

    /**
     * Uses the interface language, which equals the content language, and falls back to
     * getDefaultLanguage when it is null.
     */
    public Locale getLocale() {
        return new Locale((getUserInterfaceLanguage() != null ? getUserInterfaceLanguage() : getDefaultLanguage()).getCode());
    }

    /**
     * Fills the spinner with the content languages and wires the listener before the final
     * setSelection, so the initial selection goes through the same handler.
     */
    public static void setContentLanguages(AppCompatSpinner spinner, SettingsVO settings) {
        final ArrayAdapter<com.solranex.model.dto.Language> adapter = new LanguageSpinnerAdapter(spinner.getContext(),
                R.layout.item_language_spinner, R.id.text, settings.getAllContentLanguages());
        adapter.setDropDownViewResource(R.layout.item_feed_back_spinner);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Captured when the listener is created and updated only on accepted selections;
            // rejected or redirected picks restore this position.
            int lastKnownPosition = spinner.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing "uk" never changes the language: it reverts the spinner and shows a
                // dialog with a store button.
                if (settings.getAllContentLanguages().get(position).getCode().equals("uk") && view != null) {
                    final Context context = view.getContext();
                    final View dialogView = LayoutInflater.from(spinner.getContext()).inflate(R.layout.dialog_booknet_ua, null, false);
                    // Tries the market: scheme first and falls back to the https store page when
                    // no activity can handle it.
                    dialogView.findViewById(R.id.btnGooglePlay).setOnClickListener(v -> {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.readerapp")));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.readerapp")));
                        }
                    });
                    spinner.setSelection(lastKnownPosition);
                    new AlertDialog.Builder(spinner.getContext())
                            .setTitle("Читайка")
                            .setMessage("Українська версія тепер в окремому додатку")
                            .setView(dialogView)
                            .show();
                    return;
                }
                // When the forced setter rejects the choice, the spinner reverts; when it accepts,
                // the choice is marked as selected, bindings are notified and the position is
                // remembered.
                if (!settings.setUserContentLanguageForced(settings.getAllContentLanguages().get(position))) {
                    spinner.setSelection(lastKnownPosition);
                } else {
                    settings.setContentLangSelected();
                    settings.notifyPropertyChanged(32);
                    lastKnownPosition = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Finds the index with indexOf against a freshly built list, so the match relies on the
        // Language type's equals.
        spinner.setSelection(settings.getAllContentLanguages().indexOf(settings.getUserContentLanguage()));
    }

    /**
     * Builds a Language from the code alone and applies it only when no content language was
     * chosen, or the current one is missing or has an empty code.
     */
    void setUserLanguage(final String languageCode) {
        final com.solranex.model.dto.Language language = new com.solranex.model.dto.Language(languageCode, "", "");
        if (!isContentLangSelected() || getUserContentLanguage() == null || getUserContentLanguage().getCode().isEmpty()) {
            // The flag is set before the forced call, so it stays true even if that call returns
            // false.
            this.setContentLangSelected();
            this.setUserContentLanguageForced(language);
        }
    }

    public boolean isLanguageChangesAllowed() {
        // True only with at least two remote languages, so it is false before a config arrives.
        return getLanguages() != null && getLanguages().size() > 1;
    }

    public boolean isSolranex() {
        return false;
    }

    public boolean isBooknet() {
        return true;
    }

    public boolean isBeta() {
        return errorHelper.isBeta();
    }

    /**
     * Defaults to the lang_version_ru string and replaces it only for "uk" or "es"; any other code
     * keeps the ru text.
     */
    public String getCurrentLangVersionName() {
        String text = App.getInstance().getLocalizedContext().getString(R.string.lang_version_ru);
        if (getUserContentLanguage() != null) {
            switch (getUserContentLanguage().getCode()) {
                case "ru":
                    text = App.getInstance().getLocalizedContext().getString(R.string.lang_version_ru);
                    break;
                case "uk":
                    text = App.getInstance().getLocalizedContext().getString(R.string.lang_version_uk);
                    break;
                case "es":
                    text = App.getInstance().getLocalizedContext().getString(R.string.lang_version_es);
            }
        }
        return text;
    }

    public String getLangStamp() {
        // Joins the content and interface codes, which are the same language, so "en" gives
        // "enen"; a null language throws and is caught, giving "ruru".
        try {
            return getUserContentLanguage().getCode() + getUserInterfaceLanguage().getCode();
        } catch (NullPointerException e) {
            return "ruru";
        }
    }

    /**
     * languageCode must be non-null whenever it matches no listed language, because equals is
     * called on it at the end. isSolranex() is false here, so "ru" counts only when it is in the
     * remote list.
     */
    public boolean isLanguageWithCodeAvailable(final String languageCode) {
        if ("ru".equals(languageCode) && isSolranex()) return true;

        // Example: with a remote list of ru and en, "de" misses this loop and is not en, es or uk
        // below, so the result is false.
        for (Language language : getLanguages()) {
            if (language.getCode().equals(languageCode)) return true;
        }

        // These three codes count as available even with an empty remote list, so "es" returns
        // true before any config arrives.
        if (isBooknet() && (languageCode.equals("en") || languageCode.equals("es") || languageCode.equals("uk"))) {
            return true;
        }
        return false;
    }

    public boolean isScoringEnabled() {
        return true;
    }

    public boolean shouldHideBalance() {
        return false;
    }

    public boolean isBonusIconVisible() {
        return bonusIconVisible;
    }

    @Override
    public void onAttach(Context context, boolean firstAttach) {
        super.onAttach(context, firstAttach);
        // Re-applies the stored analytics flag to the helper on every attach, because loading from
        // the POJO only sets the field.
        enableAnalytics(getAnalyticsEnabled());
    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable throwable) {

    }

    @Override
    protected void clear() {
        // Resets to SORT_BY_UPDATES; it saves only when the mode was different.
        setLibrarySortMode(1);
    }

    /**
     * A null config is ignored entirely. The list is replaced before getDefaultLanguage runs so
     * that availability checks see the new languages, and a default language is chosen only when
     * none is set.
     */
    public void setRemoteConfig(final RemoteConfig remoteConfig) {
        if (remoteConfig != null) {
            languages.clear();
            languages.addAll(remoteConfig.getLanguages());
            if (userContentLanguage == null) {
                setUserContentLanguage(getDefaultLanguage());
            }

            webViewReplacesMain = remoteConfig.getWebViewReplacesMain();
            webViewTextZoomEnabled = remoteConfig.getWebViewTextZoomEnabled();
            isAppNameIsVisible = remoteConfig.getAppNameVisibleInAppBar();
            bonusIconVisible = remoteConfig.getBonusIconVisible();
            // BR._all tells every bound view to re-read this object after the flags change.
            notifyPropertyChanged(BR._all);
        }
    }

    /**
     * A non-static inner type that mirrors the persisted subset that the POJO constructor copies,
     * with the same defaults as the outer fields.
     */
    public class SettingsVOPOJO {
        @Expose
        private int librarySortMode = SORT_BY_UPDATES;
        @Expose
        private long lastOnPause;
        @Expose
        private long lastNoticeSettingsReminder;
        @Expose
        private int appRating;
        @Expose
        private boolean appWasRated;
        @Expose
        private com.solranex.model.dto.Language userContentLanguage;
        @Expose
        private com.solranex.model.dto.Language userCountry;
        @Expose
        private boolean contentLangSelected;
        @Expose
        private boolean runSynchronizationBackground = true;
        @Expose
        private boolean useScreenControl = true;
        @Expose
        private boolean useVolumeKeys = false;
        @Expose
        private Boolean analyticsEnabled = true;
    }
}
