/*
 * Assigns the dependency fields of a Synchronization object from javax.inject Provider objects,
 * following Dagger's MembersInjector contract. The constructor and the static create factory only
 * keep twenty-seven providers, and nothing is fetched from them until injectMembers runs. That
 * method calls get() on each provider in a fixed sequence and passes each result to the matching
 * public static inject method, which writes one field on the instance. Those static methods share
 * no state with the injector, so they can set a single field without one, and each carries an
 * InjectedFieldSignature naming the field it writes.
 */
package com.solranex.model;

import app.audio.availability.RefreshAudioAvailabilitiesUseCase;
import app.impressions2.RefreshReadingImpressionsUseCase;
import com.solranex.domain.audio.audiopurchases.AudioPurchaseListLoader;
import com.solranex.domain.audio.audiotracks.SyncAudioTracksUseCase;
import com.solranex.domain.bookpurchases.LoadPurchasesUseCase;
import com.solranex.domain.books.LoadBooksRxUseCase;
import com.solranex.domain.contents.RefreshReadingNowContentsUseCase;
import com.solranex.domain.libraryrecords.LoadLibraryRecordsRxUseCase;
import com.solranex.domain.rent.RentedBooksProvider;
import com.solranex.shared.domain.bookmarks.RefreshLocalBookmarksNow;
import com.solranex.shared.domain.bookmarks.RefreshRemoteBookmarksNow;
import com.solranex.shared.domain.books.RefreshPurchasedBooksIdsNow;
import com.solranex.shared.domain.catalog.RefreshGenresNow;
import com.solranex.shared.domain.comments.RefreshRemoteCommentsNow;
import com.solranex.shared.domain.discounts.RefreshDiscounts;
import com.solranex.shared.domain.support.RefreshSupportTicketsInRemoteNow;
import com.solranex.shared.domain.widgets.RefreshLastViewedBooksUseCase;
import com.solranex.shared.domain.widgets.RefreshRecommendedLibraryCells;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BookDescriptionVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import audiosessions.RefreshAudioSessionsRxUseCase;

import config.RefreshConfigRxUseCase;

/**
 * Holds one provider per injected field of Synchronization and nothing else, and its fields never
 * change after construction, so one injector can serve any number of Synchronization objects; each
 * injectMembers call runs get() on the providers again.
 */
public final class Synchronization_MembersInjector implements MembersInjector<Synchronization> {
    /**
     * Each field is final and set only by the constructor; its name is the name of the
     * Synchronization field it feeds plus a Provider suffix, not a name derived from its type
     * argument.
     */
    private final Provider<AuthVO> authVOProvider;
    private final Provider<SettingsVO> settingsVOProvider;
    /**
     * DataManager, DiscountManager and ErrorHelper carry no import, so, like Synchronization
     * itself, they resolve to types in com.solranex.model, the package of this class.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SyncVO> syncVOProvider;
    private final Provider<BookDescriptionVO> bookDescriptionVOProvider;
    private final Provider<DiscountManager> discountManagerProvider;
    private final Provider<ErrorHelper> errorHelperProvider;
    private final Provider<RefreshRemoteBookmarksNow> refreshRemoteBookmarksNowProvider;
    private final Provider<RefreshLocalBookmarksNow> refreshLocalBookmarksNowProvider;
    private final Provider<RefreshPurchasedBooksIdsNow> refreshPurchasedBooksIdsNowProvider;
    private final Provider<RefreshRemoteCommentsNow> refreshRemoteCommentsNowProvider;
    private final Provider<RefreshSupportTicketsInRemoteNow> refreshSupportTicketsInRemoteNowProvider;
    private final Provider<RefreshRecommendedLibraryCells> refreshRecommendedLibraryCellsProvider;
    private final Provider<RefreshGenresNow> refreshGenresNowProvider;
    private final Provider<RefreshLastViewedBooksUseCase> lastViewedBooksUseCaseProvider;
    private final Provider<RefreshDiscounts> refreshDiscountsProvider;
    /**
     * From here the type argument and the field name often differ, such as AudioPurchaseListLoader
     * behind loadAudioPurchasesRxUseCaseProvider and RentedBooksProvider behind
     * loadRentedBooksRxUseCaseProvider; Dagger matches dependencies by type, so trace a binding by
     * the type argument, not the name.
     */
    private final Provider<AudioPurchaseListLoader> loadAudioPurchasesRxUseCaseProvider;
    private final Provider<SyncAudioTracksUseCase> refreshTracksRxUseCaseProvider;
    private final Provider<RefreshAudioSessionsRxUseCase> refreshAudioSessionsRxUseCaseProvider;
    private final Provider<RentedBooksProvider> loadRentedBooksRxUseCaseProvider;
    private final Provider<LoadPurchasesUseCase> loadBookPurchasesRxUseCaseProvider;
    private final Provider<RefreshAudioAvailabilitiesUseCase> refreshAudioAvailabilitiesRxUseCaseProvider;
    private final Provider<RefreshReadingImpressionsUseCase> refreshReadingImpressionsRxUseCaseProvider;
    /**
     * RefreshConfigRxUseCase and RefreshAudioSessionsRxUseCase come from the top-level config and
     * audiosessions packages rather than the com.solranex tree, as their imports show.
     */
    private final Provider<RefreshConfigRxUseCase> refreshConfigRxUseCaseProvider;
    private final Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider;
    private final Provider<LoadBooksRxUseCase> loadBooksRxUseCaseProvider;
    private final Provider<RefreshReadingNowContentsUseCase> refreshContentsRxUseCaseProvider;

    /**
     * Stores each provider without calling it or checking it for null, so constructing the
     * injector never triggers a dependency lookup; a null provider shows up only later, as a
     * NullPointerException when injectMembers calls get() on it. The parameters are positional and
     * must stay in the same order as in create. Every Provider here has a distinct type argument,
     * so swapping two arguments fails to compile rather than silently crossing two fields.
     */
    public Synchronization_MembersInjector(Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider, Provider<DataManager> dataManagerProvider, Provider<SyncVO> syncVOProvider, Provider<BookDescriptionVO> bookDescriptionVOProvider, Provider<DiscountManager> discountManagerProvider, Provider<ErrorHelper> errorHelperProvider, Provider<RefreshRemoteBookmarksNow> refreshRemoteBookmarksNowProvider, Provider<RefreshLocalBookmarksNow> refreshLocalBookmarksNowProvider, Provider<RefreshPurchasedBooksIdsNow> refreshPurchasedBooksIdsNowProvider, Provider<RefreshRemoteCommentsNow> refreshRemoteCommentsNowProvider, Provider<RefreshSupportTicketsInRemoteNow> refreshSupportTicketsInRemoteNowProvider, Provider<RefreshRecommendedLibraryCells> refreshRecommendedLibraryCellsProvider, Provider<RefreshGenresNow> refreshGenresNowProvider, Provider<RefreshLastViewedBooksUseCase> lastViewedBooksUseCaseProvider, Provider<RefreshDiscounts> refreshDiscountsProvider, Provider<AudioPurchaseListLoader> loadAudioPurchasesRxUseCaseProvider, Provider<SyncAudioTracksUseCase> refreshTracksRxUseCaseProvider, Provider<RefreshAudioSessionsRxUseCase> refreshAudioSessionsRxUseCaseProvider, Provider<RentedBooksProvider> loadRentedBooksRxUseCaseProvider, Provider<LoadPurchasesUseCase> loadBookPurchasesRxUseCaseProvider, Provider<RefreshAudioAvailabilitiesUseCase> refreshAudioAvailabilitiesRxUseCaseProvider, Provider<RefreshReadingImpressionsUseCase> refreshReadingImpressionsRxUseCaseProvider, Provider<RefreshConfigRxUseCase> refreshConfigRxUseCaseProvider, Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider, Provider<LoadBooksRxUseCase> loadBooksRxUseCaseProvider, Provider<RefreshReadingNowContentsUseCase> refreshContentsRxUseCaseProvider) {
        // Assignments follow parameter order, which is also the order in which injectMembers later
        // calls the providers.
        this.authVOProvider = authVOProvider;
        this.settingsVOProvider = settingsVOProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.syncVOProvider = syncVOProvider;
        this.bookDescriptionVOProvider = bookDescriptionVOProvider;
        this.discountManagerProvider = discountManagerProvider;
        this.errorHelperProvider = errorHelperProvider;
        this.refreshRemoteBookmarksNowProvider = refreshRemoteBookmarksNowProvider;
        this.refreshLocalBookmarksNowProvider = refreshLocalBookmarksNowProvider;
        this.refreshPurchasedBooksIdsNowProvider = refreshPurchasedBooksIdsNowProvider;
        this.refreshRemoteCommentsNowProvider = refreshRemoteCommentsNowProvider;
        this.refreshSupportTicketsInRemoteNowProvider = refreshSupportTicketsInRemoteNowProvider;
        this.refreshRecommendedLibraryCellsProvider = refreshRecommendedLibraryCellsProvider;
        this.refreshGenresNowProvider = refreshGenresNowProvider;
        this.lastViewedBooksUseCaseProvider = lastViewedBooksUseCaseProvider;
        this.refreshDiscountsProvider = refreshDiscountsProvider;
        this.loadAudioPurchasesRxUseCaseProvider = loadAudioPurchasesRxUseCaseProvider;
        this.refreshTracksRxUseCaseProvider = refreshTracksRxUseCaseProvider;
        this.refreshAudioSessionsRxUseCaseProvider = refreshAudioSessionsRxUseCaseProvider;
        this.loadRentedBooksRxUseCaseProvider = loadRentedBooksRxUseCaseProvider;
        this.loadBookPurchasesRxUseCaseProvider = loadBookPurchasesRxUseCaseProvider;
        this.refreshAudioAvailabilitiesRxUseCaseProvider = refreshAudioAvailabilitiesRxUseCaseProvider;
        this.refreshReadingImpressionsRxUseCaseProvider = refreshReadingImpressionsRxUseCaseProvider;
        this.refreshConfigRxUseCaseProvider = refreshConfigRxUseCaseProvider;
        this.loadLibraryRecordsRxUseCaseProvider = loadLibraryRecordsRxUseCaseProvider;
        this.loadBooksRxUseCaseProvider = loadBooksRxUseCaseProvider;
        this.refreshContentsRxUseCaseProvider = refreshContentsRxUseCaseProvider;
    }

    /**
     * Static factory that returns the injector through the MembersInjector interface; it passes
     * its arguments straight to the constructor in the same order and caches nothing, so each call
     * yields a separate injector holding the same provider references.
     */
    public static MembersInjector<Synchronization> create(Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider, Provider<DataManager> dataManagerProvider, Provider<SyncVO> syncVOProvider, Provider<BookDescriptionVO> bookDescriptionVOProvider, Provider<DiscountManager> discountManagerProvider, Provider<ErrorHelper> errorHelperProvider, Provider<RefreshRemoteBookmarksNow> refreshRemoteBookmarksNowProvider, Provider<RefreshLocalBookmarksNow> refreshLocalBookmarksNowProvider, Provider<RefreshPurchasedBooksIdsNow> refreshPurchasedBooksIdsNowProvider, Provider<RefreshRemoteCommentsNow> refreshRemoteCommentsNowProvider, Provider<RefreshSupportTicketsInRemoteNow> refreshSupportTicketsInRemoteNowProvider, Provider<RefreshRecommendedLibraryCells> refreshRecommendedLibraryCellsProvider, Provider<RefreshGenresNow> refreshGenresNowProvider, Provider<RefreshLastViewedBooksUseCase> lastViewedBooksUseCaseProvider, Provider<RefreshDiscounts> refreshDiscountsProvider, Provider<AudioPurchaseListLoader> loadAudioPurchasesRxUseCaseProvider, Provider<SyncAudioTracksUseCase> refreshTracksRxUseCaseProvider, Provider<RefreshAudioSessionsRxUseCase> refreshAudioSessionsRxUseCaseProvider, Provider<RentedBooksProvider> loadRentedBooksRxUseCaseProvider, Provider<LoadPurchasesUseCase> loadBookPurchasesRxUseCaseProvider, Provider<RefreshAudioAvailabilitiesUseCase> refreshAudioAvailabilitiesRxUseCaseProvider, Provider<RefreshReadingImpressionsUseCase> refreshReadingImpressionsRxUseCaseProvider, Provider<RefreshConfigRxUseCase> refreshConfigRxUseCaseProvider, Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider, Provider<LoadBooksRxUseCase> loadBooksRxUseCaseProvider, Provider<RefreshReadingNowContentsUseCase> refreshContentsRxUseCaseProvider) {
        return new Synchronization_MembersInjector(authVOProvider, settingsVOProvider, dataManagerProvider, syncVOProvider, bookDescriptionVOProvider, discountManagerProvider, errorHelperProvider, refreshRemoteBookmarksNowProvider, refreshLocalBookmarksNowProvider, refreshPurchasedBooksIdsNowProvider, refreshRemoteCommentsNowProvider, refreshSupportTicketsInRemoteNowProvider, refreshRecommendedLibraryCellsProvider, refreshGenresNowProvider, lastViewedBooksUseCaseProvider, refreshDiscountsProvider, loadAudioPurchasesRxUseCaseProvider, refreshTracksRxUseCaseProvider, refreshAudioSessionsRxUseCaseProvider, loadRentedBooksRxUseCaseProvider, loadBookPurchasesRxUseCaseProvider, refreshAudioAvailabilitiesRxUseCaseProvider, refreshReadingImpressionsRxUseCaseProvider, refreshConfigRxUseCaseProvider, loadLibraryRecordsRxUseCaseProvider, loadBooksRxUseCaseProvider, refreshContentsRxUseCaseProvider);
    }

    /**
     * The annotation value must be the fully qualified name of the field the method writes, and
     * has to be kept in step if that field on Synchronization is renamed or moved.
     */
    @InjectedFieldSignature("com.solranex.model.Synchronization.authVO")
    public static void injectAuthVO(Synchronization instance, AuthVO authVO) {
        // A plain field write, which compiles only while the field is non-private and non-final;
        // it replaces any earlier value without a null check, so passing null clears the field.
        instance.authVO = authVO;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.bookDescriptionVO")
    public static void injectBookDescriptionVO(Synchronization instance, BookDescriptionVO bookDescriptionVO) {
        instance.bookDescriptionVO = bookDescriptionVO;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.dataManager")
    public static void injectDataManager(Synchronization instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.discountManager")
    public static void injectDiscountManager(Synchronization instance, DiscountManager discountManager) {
        instance.discountManager = discountManager;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.errorHelper")
    public static void injectErrorHelper(Synchronization instance, ErrorHelper errorHelper) {
        instance.errorHelper = errorHelper;
    }

    /**
     * Writes lastViewedBooksUseCase, a RefreshLastViewedBooksUseCase; it is the only field here
     * whose type begins with Refresh while its name does not.
     */
    @InjectedFieldSignature("com.solranex.model.Synchronization.lastViewedBooksUseCase")
    public static void injectLastViewedBooksUseCase(Synchronization instance, RefreshLastViewedBooksUseCase lastViewedBooksUseCase) {
        instance.lastViewedBooksUseCase = lastViewedBooksUseCase;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.loadAudioPurchasesRxUseCase")
    public static void injectLoadAudioPurchasesRxUseCase(Synchronization instance, AudioPurchaseListLoader loadAudioPurchasesRxUseCase) {
        // The parameter type is AudioPurchaseListLoader even though the field is named
        // loadAudioPurchasesRxUseCase, so the Synchronization field must be declared with that
        // type or a supertype of it for this assignment to compile.
        instance.loadAudioPurchasesRxUseCase = loadAudioPurchasesRxUseCase;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.loadBookPurchasesRxUseCase")
    public static void injectLoadBookPurchasesRxUseCase(Synchronization instance,
            LoadPurchasesUseCase loadBookPurchasesRxUseCase) {
        // Same kind of name-to-type mismatch: a LoadPurchasesUseCase goes into
        // loadBookPurchasesRxUseCase, so that field's declared type must accept
        // LoadPurchasesUseCase.
        instance.loadBookPurchasesRxUseCase = loadBookPurchasesRxUseCase;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.loadBooksRxUseCase")
    public static void injectLoadBooksRxUseCase(Synchronization instance,
            LoadBooksRxUseCase loadBooksRxUseCase) {
        instance.loadBooksRxUseCase = loadBooksRxUseCase;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.loadLibraryRecordsRxUseCase")
    public static void injectLoadLibraryRecordsRxUseCase(Synchronization instance, LoadLibraryRecordsRxUseCase loadLibraryRecordsRxUseCase) {
        instance.loadLibraryRecordsRxUseCase = loadLibraryRecordsRxUseCase;
    }

    /**
     * RentedBooksProvider here is an ordinary dependency type from com.solranex.domain.rent, not a
     * javax.inject Provider, so the value is stored as it is and this method calls nothing on it.
     */
    @InjectedFieldSignature("com.solranex.model.Synchronization.loadRentedBooksRxUseCase")
    public static void injectLoadRentedBooksRxUseCase(Synchronization instance, RentedBooksProvider loadRentedBooksRxUseCase) {
        instance.loadRentedBooksRxUseCase = loadRentedBooksRxUseCase;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshAudioAvailabilitiesRxUseCase")
    public static void injectRefreshAudioAvailabilitiesRxUseCase(Synchronization instance,
            RefreshAudioAvailabilitiesUseCase refreshAudioAvailabilitiesRxUseCase) {
        instance.refreshAudioAvailabilitiesRxUseCase = refreshAudioAvailabilitiesRxUseCase;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshAudioSessionsRxUseCase")
    public static void injectRefreshAudioSessionsRxUseCase(Synchronization instance, RefreshAudioSessionsRxUseCase refreshAudioSessionsRxUseCase) {
        instance.refreshAudioSessionsRxUseCase = refreshAudioSessionsRxUseCase;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshConfigRxUseCase")
    public static void injectRefreshConfigRxUseCase(Synchronization instance, RefreshConfigRxUseCase refreshConfigRxUseCase) {
        instance.refreshConfigRxUseCase = refreshConfigRxUseCase;
    }

    /**
     * A RefreshReadingNowContentsUseCase goes into the field named refreshContentsRxUseCase; that
     * shorter name is the one the annotation string and the injector's provider field use.
     */
    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshContentsRxUseCase")
    public static void injectRefreshContentsRxUseCase(Synchronization instance,
            RefreshReadingNowContentsUseCase refreshContentsRxUseCase) {
        instance.refreshContentsRxUseCase = refreshContentsRxUseCase;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshDiscounts")
    public static void injectRefreshDiscounts(Synchronization instance, RefreshDiscounts refreshDiscounts) {
        instance.refreshDiscounts = refreshDiscounts;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshGenresNow")
    public static void injectRefreshGenresNow(Synchronization instance, RefreshGenresNow refreshGenresNow) {
        instance.refreshGenresNow = refreshGenresNow;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshLocalBookmarksNow")
    public static void injectRefreshLocalBookmarksNow(Synchronization instance,
            RefreshLocalBookmarksNow refreshLocalBookmarksNow) {
        instance.refreshLocalBookmarksNow = refreshLocalBookmarksNow;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshPurchasedBooksIdsNow")
    public static void injectRefreshPurchasedBooksIdsNow(Synchronization instance,
            RefreshPurchasedBooksIdsNow refreshPurchasedBooksIdsNow) {
        instance.refreshPurchasedBooksIdsNow = refreshPurchasedBooksIdsNow;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshReadingImpressionsRxUseCase")
    public static void injectRefreshReadingImpressionsRxUseCase(Synchronization instance,
            RefreshReadingImpressionsUseCase refreshReadingImpressionsRxUseCase) {
        instance.refreshReadingImpressionsRxUseCase = refreshReadingImpressionsRxUseCase;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshRecommendedLibraryCells")
    public static void injectRefreshRecommendedLibraryCells(Synchronization instance,
            RefreshRecommendedLibraryCells refreshRecommendedLibraryCells) {
        instance.refreshRecommendedLibraryCells = refreshRecommendedLibraryCells;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshRemoteBookmarksNow")
    public static void injectRefreshRemoteBookmarksNow(Synchronization instance,
            RefreshRemoteBookmarksNow refreshRemoteBookmarksNow) {
        instance.refreshRemoteBookmarksNow = refreshRemoteBookmarksNow;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshRemoteCommentsNow")
    public static void injectRefreshRemoteCommentsNow(Synchronization instance,
            RefreshRemoteCommentsNow refreshRemoteCommentsNow) {
        instance.refreshRemoteCommentsNow = refreshRemoteCommentsNow;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshSupportTicketsInRemoteNow")
    public static void injectRefreshSupportTicketsInRemoteNow(Synchronization instance,
            RefreshSupportTicketsInRemoteNow refreshSupportTicketsInRemoteNow) {
        instance.refreshSupportTicketsInRemoteNow = refreshSupportTicketsInRemoteNow;
    }

    /**
     * A SyncAudioTracksUseCase goes into refreshTracksRxUseCase; as with the other mismatched
     * names, the annotation and method name follow the field, not the type.
     */
    @InjectedFieldSignature("com.solranex.model.Synchronization.refreshTracksRxUseCase")
    public static void injectRefreshTracksRxUseCase(Synchronization instance, SyncAudioTracksUseCase refreshTracksRxUseCase) {
        instance.refreshTracksRxUseCase = refreshTracksRxUseCase;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.settingsVO")
    public static void injectSettingsVO(Synchronization instance, SettingsVO settingsVO) {
        instance.settingsVO = settingsVO;
    }

    @InjectedFieldSignature("com.solranex.model.Synchronization.syncVO")
    public static void injectSyncVO(Synchronization instance, SyncVO syncVO) {
        // Last of the static setters, which are sorted by field name; that order has no bearing on
        // the order in which injectMembers calls them.
        instance.syncVO = syncVO;
    }

    /**
     * Fills every injected field of the given instance. A null instance throws
     * NullPointerException at the first field write, after authVOProvider.get() has already run.
     */
    @Override
    public void injectMembers(Synchronization instance) {
        // Providers are called one at a time in constructor order, and each value is assigned
        // before the next get() runs. If a get() throws, the fields set before it keep their new
        // values and the rest keep whatever they held, leaving the instance partly injected.
        // Whether get() returns a fresh or a shared object is decided by each provider's binding,
        // and calling injectMembers again repeats every get() and overwrites all fields.
        injectAuthVO(instance, authVOProvider.get());
        injectSettingsVO(instance, settingsVOProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
        injectSyncVO(instance, syncVOProvider.get());
        injectBookDescriptionVO(instance, bookDescriptionVOProvider.get());
        injectDiscountManager(instance, discountManagerProvider.get());
        injectErrorHelper(instance, errorHelperProvider.get());
        // get() takes no arguments and receives nothing from the instance, so reordering these
        // lines changes only the order in which providers are called, which matters only where a
        // provider's get() has side effects.
        injectRefreshRemoteBookmarksNow(instance, refreshRemoteBookmarksNowProvider.get());
        injectRefreshLocalBookmarksNow(instance, refreshLocalBookmarksNowProvider.get());
        injectRefreshPurchasedBooksIdsNow(instance, refreshPurchasedBooksIdsNowProvider.get());
        injectRefreshRemoteCommentsNow(instance, refreshRemoteCommentsNowProvider.get());
        injectRefreshSupportTicketsInRemoteNow(instance, refreshSupportTicketsInRemoteNowProvider.get());
        injectRefreshRecommendedLibraryCells(instance, refreshRecommendedLibraryCellsProvider.get());
        injectRefreshGenresNow(instance, refreshGenresNowProvider.get());
        injectLastViewedBooksUseCase(instance, lastViewedBooksUseCaseProvider.get());
        injectRefreshDiscounts(instance, refreshDiscountsProvider.get());
        // The audio purchase, track, session and rented-book dependencies go through the static
        // setter named after the target field rather than after the dependency type.
        injectLoadAudioPurchasesRxUseCase(instance, loadAudioPurchasesRxUseCaseProvider.get());
        injectRefreshTracksRxUseCase(instance, refreshTracksRxUseCaseProvider.get());
        injectRefreshAudioSessionsRxUseCase(instance, refreshAudioSessionsRxUseCaseProvider.get());
        injectLoadRentedBooksRxUseCase(instance, loadRentedBooksRxUseCaseProvider.get());
        injectLoadBookPurchasesRxUseCase(instance, loadBookPurchasesRxUseCaseProvider.get());
        injectRefreshAudioAvailabilitiesRxUseCase(instance, refreshAudioAvailabilitiesRxUseCaseProvider.get());
        injectRefreshReadingImpressionsRxUseCase(instance, refreshReadingImpressionsRxUseCaseProvider.get());
        injectRefreshConfigRxUseCase(instance, refreshConfigRxUseCaseProvider.get());
        injectLoadLibraryRecordsRxUseCase(instance, loadLibraryRecordsRxUseCaseProvider.get());
        injectLoadBooksRxUseCase(instance, loadBooksRxUseCaseProvider.get());
        // Final write; once injectMembers returns normally, all twenty-seven fields fed by the
        // constructor's providers have been assigned exactly once during this call.
        injectRefreshContentsRxUseCase(instance, refreshContentsRxUseCaseProvider.get());
    }
}
