/*
 * Builds ReaderViewModel objects from twenty-five dependencies. They include the Application, use
 * cases for reader data, books, audio, ads, bookmarks and onboarding, several view objects, a
 * CoroutineScope, a Clock and three delegate objects. The constructor and create() store one
 * Provider per dependency. get() resolves every provider and passes the results positionally to
 * newInstance, which calls the ReaderViewModel constructor. All wiring is positional, and two
 * parameters share the SettingsVO type, so argument order is the main thing to keep intact when
 * this class changes. The providers are the only state.
 */
package com.solranex.ui.reader;

import android.app.Application;

import app.audio.availability.GetAudioAvailabilityUseCase;
import audionotice.LoadNewAudioNoticeIfNotShownUseCase;
import app.clock.Clock;
import app.context.ReadAloudController;
import app.impressions2.CreateBookImpressionUseCase;
import onboarding.LoadReadAloudOnboardingCompletedUseCase;

import ads.usecase.IncrementAdViewUseCase;
import ads.usecase.LoadAdsUseCase;
import ads.usecase.SetAdClickedUseCase;

import com.solranex.domain.audio.audiomethod.LoadAudioMethodUseCase;
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksUseCase;
import com.solranex.domain.bookmarks.LoadObservableBookmarkUseCase;
import com.solranex.domain.books.LoadBookUseCase;
import com.solranex.domain.readerdata.LoadReaderDataUseCase;
import com.solranex.domain.rewarders.GetRewarderUseCase;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.shared.domain.books.GetBookDetailsUseCase;
import com.solranex.ui.audioplayercommon.AudioPlayerControls;
import com.solranex.ui.bookcommon.BookPurchaseState;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Although the class name refers to ReaderActivity, the object it produces is a ReaderViewModel.
 * Each get() call constructs a new one.
 */
public final class ReaderActivityViewModel_Factory implements Factory<ReaderViewModel> {
  /**
   * Supplies the Application passed as the first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the LoadReaderDataUseCase, the second argument.
   */
  private final Provider<LoadReaderDataUseCase> loadReaderDataUseCaseProvider;

  /**
   * Supplies the GetBookDetailsUseCase, the third argument.
   */
  private final Provider<GetBookDetailsUseCase> getBookDetailsUseCaseProvider;

  /**
   * Typed GetRewarderUseCase; its value fills the fourth constructor slot, named
   * loadRewardersNumberUseCase there.
   */
  private final Provider<GetRewarderUseCase> loadRewardersNumberUseCaseProvider;

  /**
   * Supplies the CreateBookImpressionUseCase, the fifth argument.
   */
  private final Provider<CreateBookImpressionUseCase> createBookImpressionUseCaseProvider;

  /**
   * Typed LoadAudioMethodUseCase and passed sixth.
   */
  private final Provider<LoadAudioMethodUseCase> loadObservableAudioMethodUseCaseProvider;

  /**
   * Supplies the AuthVO view object, the seventh argument.
   */
  private final Provider<AuthVO> legacyAuthorizationViewObjectProvider;

  /**
   * Typed GetAudioAvailabilityUseCase, passed eighth, right after the authorization view object.
   */
  private final Provider<GetAudioAvailabilityUseCase> loadAudioAvailabilityUseCaseProvider;

  /**
   * Supplies the LoadAdsUseCase, the ninth argument, ahead of the two ad-related use cases below.
   */
  private final Provider<LoadAdsUseCase> loadAdsUseCaseProvider;

  /**
   * Typed IncrementAdViewUseCase. It and the SetAdClickedUseCase provider below are passed tenth
   * and eleventh, after the LoadAdsUseCase.
   */
  private final Provider<IncrementAdViewUseCase> setAdViewedUseCaseProvider;

  private final Provider<SetAdClickedUseCase> setAdClickedUseCaseProvider;

  /**
   * First of two SettingsVO providers; this one is the twelfth argument, while
   * settingsViewObjectProvider fills the twenty-first. Because the types match, swapping the two
   * would still compile, so keep their order in step with the ReaderViewModel constructor.
   */
  private final Provider<SettingsVO> legacySettingsViewObjectProvider;

  /**
   * Supplies NetworkUtils, the thirteenth argument.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Supplies the BookReaderVO view object, the fourteenth argument.
   */
  private final Provider<BookReaderVO> readerViewObjectProvider;

  /**
   * Supplies the CoroutineScope given to the view model, the fifteenth argument.
   */
  private final Provider<CoroutineScope> defaultScopeProvider;

  /**
   * Resolves to a Clock. newInstance receives that Clock in a parameter also called timeProvider,
   * the sixteenth.
   */
  private final Provider<Clock> timeProvider;

  /**
   * Supplies the LoadAndObserveAudioTracksUseCase, the seventeenth argument.
   */
  private final Provider<LoadAndObserveAudioTracksUseCase> loadAndObserveAudioTracksUseCaseProvider;

  /**
   * Supplies the LoadObservableBookmarkUseCase, the eighteenth argument.
   */
  private final Provider<LoadObservableBookmarkUseCase> loadObservableBookmarkUseCaseProvider;

  /**
   * Supplies the LoadNewAudioNoticeIfNotShownUseCase, the nineteenth argument.
   */
  private final Provider<LoadNewAudioNoticeIfNotShownUseCase> loadNewAudioNoticeIfNotShownUseCaseProvider;

  /**
   * Supplies the LoadBookUseCase, the twentieth argument.
   */
  private final Provider<LoadBookUseCase> loadBookUseCaseProvider;

  /**
   * Second SettingsVO provider, passed twenty-first. It is resolved separately from
   * legacySettingsViewObjectProvider, so whether both arguments are the same object depends on how
   * SettingsVO is bound.
   */
  private final Provider<SettingsVO> settingsViewObjectProvider;

  /**
   * Supplies the LoadReadAloudOnboardingCompletedUseCase, the twenty-second argument.
   */
  private final Provider<LoadReadAloudOnboardingCompletedUseCase> loadReadAloudOnboardingCompletedUseCaseProvider;

  /**
   * The last three providers yield AudioPlayerControls, BookPurchaseState and ReadAloudController
   * objects, passed as arguments twenty-three to twenty-five under delegate names.
   */
  private final Provider<AudioPlayerControls> audioPlayerViewModelDelegateProvider;

  private final Provider<BookPurchaseState> pricedBookViewModelDelegateProvider;

  private final Provider<ReadAloudController> readAloudViewModelDelegateProvider;

  /**
   * Stores all twenty-five providers without resolving any, so building the factory creates none
   * of the dependencies.
   */
  public ReaderActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadReaderDataUseCase> loadReaderDataUseCaseProvider,
      Provider<GetBookDetailsUseCase> getBookDetailsUseCaseProvider,
      Provider<GetRewarderUseCase> loadRewardersNumberUseCaseProvider,
      Provider<CreateBookImpressionUseCase> createBookImpressionUseCaseProvider,
      Provider<LoadAudioMethodUseCase> loadObservableAudioMethodUseCaseProvider,
      Provider<AuthVO> legacyAuthorizationViewObjectProvider,
      Provider<GetAudioAvailabilityUseCase> loadAudioAvailabilityUseCaseProvider,
      Provider<LoadAdsUseCase> loadAdsUseCaseProvider,
      Provider<IncrementAdViewUseCase> setAdViewedUseCaseProvider,
      Provider<SetAdClickedUseCase> setAdClickedUseCaseProvider,
      Provider<SettingsVO> legacySettingsViewObjectProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<BookReaderVO> readerViewObjectProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<Clock> timeProvider,
      Provider<LoadAndObserveAudioTracksUseCase> loadAndObserveAudioTracksUseCaseProvider,
      Provider<LoadObservableBookmarkUseCase> loadObservableBookmarkUseCaseProvider,
      Provider<LoadNewAudioNoticeIfNotShownUseCase> loadNewAudioNoticeIfNotShownUseCaseProvider,
      Provider<LoadBookUseCase> loadBookUseCaseProvider,
      Provider<SettingsVO> settingsViewObjectProvider,
      Provider<LoadReadAloudOnboardingCompletedUseCase> loadReadAloudOnboardingCompletedUseCaseProvider,
      Provider<AudioPlayerControls> audioPlayerViewModelDelegateProvider,
      Provider<BookPurchaseState> pricedBookViewModelDelegateProvider,
      Provider<ReadAloudController> readAloudViewModelDelegateProvider) {
    // Assignments follow the parameter order. Each field is final, so a factory's providers are
    // fixed for its lifetime.
    this.applicationProvider = applicationProvider;
    this.loadReaderDataUseCaseProvider = loadReaderDataUseCaseProvider;
    this.getBookDetailsUseCaseProvider = getBookDetailsUseCaseProvider;
    this.loadRewardersNumberUseCaseProvider = loadRewardersNumberUseCaseProvider;
    this.createBookImpressionUseCaseProvider = createBookImpressionUseCaseProvider;
    this.loadObservableAudioMethodUseCaseProvider = loadObservableAudioMethodUseCaseProvider;
    this.legacyAuthorizationViewObjectProvider = legacyAuthorizationViewObjectProvider;
    this.loadAudioAvailabilityUseCaseProvider = loadAudioAvailabilityUseCaseProvider;
    this.loadAdsUseCaseProvider = loadAdsUseCaseProvider;
    this.setAdViewedUseCaseProvider = setAdViewedUseCaseProvider;
    this.setAdClickedUseCaseProvider = setAdClickedUseCaseProvider;
    this.legacySettingsViewObjectProvider = legacySettingsViewObjectProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.readerViewObjectProvider = readerViewObjectProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.timeProvider = timeProvider;
    this.loadAndObserveAudioTracksUseCaseProvider = loadAndObserveAudioTracksUseCaseProvider;
    this.loadObservableBookmarkUseCaseProvider = loadObservableBookmarkUseCaseProvider;
    this.loadNewAudioNoticeIfNotShownUseCaseProvider = loadNewAudioNoticeIfNotShownUseCaseProvider;
    this.loadBookUseCaseProvider = loadBookUseCaseProvider;
    this.settingsViewObjectProvider = settingsViewObjectProvider;
    this.loadReadAloudOnboardingCompletedUseCaseProvider = loadReadAloudOnboardingCompletedUseCaseProvider;
    this.audioPlayerViewModelDelegateProvider = audioPlayerViewModelDelegateProvider;
    this.pricedBookViewModelDelegateProvider = pricedBookViewModelDelegateProvider;
    this.readAloudViewModelDelegateProvider = readAloudViewModelDelegateProvider;
  }

  @Override
  public ReaderViewModel get() {
    // Resolves every provider once, in constructor order, on each call. A provider that throws
    // stops the call before any ReaderViewModel is built, and the providers after it are not
    // asked.
    return newInstance(applicationProvider.get(), loadReaderDataUseCaseProvider.get(), getBookDetailsUseCaseProvider.get(), loadRewardersNumberUseCaseProvider.get(), createBookImpressionUseCaseProvider.get(), loadObservableAudioMethodUseCaseProvider.get(), legacyAuthorizationViewObjectProvider.get(), loadAudioAvailabilityUseCaseProvider.get(), loadAdsUseCaseProvider.get(), setAdViewedUseCaseProvider.get(), setAdClickedUseCaseProvider.get(), legacySettingsViewObjectProvider.get(), networkUtilsProvider.get(), readerViewObjectProvider.get(), defaultScopeProvider.get(), timeProvider.get(), loadAndObserveAudioTracksUseCaseProvider.get(), loadObservableBookmarkUseCaseProvider.get(), loadNewAudioNoticeIfNotShownUseCaseProvider.get(), loadBookUseCaseProvider.get(), settingsViewObjectProvider.get(), loadReadAloudOnboardingCompletedUseCaseProvider.get(), audioPlayerViewModelDelegateProvider.get(), pricedBookViewModelDelegateProvider.get(), readAloudViewModelDelegateProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter list; keep the two in step when adding
   * or reordering a dependency.
   */
  public static ReaderActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadReaderDataUseCase> loadReaderDataUseCaseProvider,
      Provider<GetBookDetailsUseCase> getBookDetailsUseCaseProvider,
      Provider<GetRewarderUseCase> loadRewardersNumberUseCaseProvider,
      Provider<CreateBookImpressionUseCase> createBookImpressionUseCaseProvider,
      Provider<LoadAudioMethodUseCase> loadObservableAudioMethodUseCaseProvider,
      Provider<AuthVO> legacyAuthorizationViewObjectProvider,
      Provider<GetAudioAvailabilityUseCase> loadAudioAvailabilityUseCaseProvider,
      Provider<LoadAdsUseCase> loadAdsUseCaseProvider,
      Provider<IncrementAdViewUseCase> setAdViewedUseCaseProvider,
      Provider<SetAdClickedUseCase> setAdClickedUseCaseProvider,
      Provider<SettingsVO> legacySettingsViewObjectProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<BookReaderVO> readerViewObjectProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<Clock> timeProvider,
      Provider<LoadAndObserveAudioTracksUseCase> loadAndObserveAudioTracksUseCaseProvider,
      Provider<LoadObservableBookmarkUseCase> loadObservableBookmarkUseCaseProvider,
      Provider<LoadNewAudioNoticeIfNotShownUseCase> loadNewAudioNoticeIfNotShownUseCaseProvider,
      Provider<LoadBookUseCase> loadBookUseCaseProvider,
      Provider<SettingsVO> settingsViewObjectProvider,
      Provider<LoadReadAloudOnboardingCompletedUseCase> loadReadAloudOnboardingCompletedUseCaseProvider,
      Provider<AudioPlayerControls> audioPlayerViewModelDelegateProvider,
      Provider<BookPurchaseState> pricedBookViewModelDelegateProvider,
      Provider<ReadAloudController> readAloudViewModelDelegateProvider) {
    // Passes the providers straight through in declaration order; nothing is resolved here.
    return new ReaderActivityViewModel_Factory(applicationProvider, loadReaderDataUseCaseProvider, getBookDetailsUseCaseProvider, loadRewardersNumberUseCaseProvider, createBookImpressionUseCaseProvider, loadObservableAudioMethodUseCaseProvider, legacyAuthorizationViewObjectProvider, loadAudioAvailabilityUseCaseProvider, loadAdsUseCaseProvider, setAdViewedUseCaseProvider, setAdClickedUseCaseProvider, legacySettingsViewObjectProvider, networkUtilsProvider, readerViewObjectProvider, defaultScopeProvider, timeProvider, loadAndObserveAudioTracksUseCaseProvider, loadObservableBookmarkUseCaseProvider, loadNewAudioNoticeIfNotShownUseCaseProvider, loadBookUseCaseProvider, settingsViewObjectProvider, loadReadAloudOnboardingCompletedUseCaseProvider, audioPlayerViewModelDelegateProvider, pricedBookViewModelDelegateProvider, readAloudViewModelDelegateProvider);
  }

  /**
   * Takes already resolved dependencies and forwards them unchanged in the same order. The two
   * SettingsVO parameters, twelfth and twenty-first, are the positions where a mix-up would not be
   * caught at compile time.
   */
  public static ReaderViewModel newInstance(Application application,
      LoadReaderDataUseCase loadReaderDataUseCase, GetBookDetailsUseCase getBookDetailsUseCase,
      GetRewarderUseCase loadRewardersNumberUseCase,
      CreateBookImpressionUseCase createBookImpressionUseCase,
      LoadAudioMethodUseCase loadObservableAudioMethodUseCase,
      AuthVO legacyAuthorizationViewObject,
      GetAudioAvailabilityUseCase loadAudioAvailabilityUseCase, LoadAdsUseCase loadAdsUseCase,
      IncrementAdViewUseCase setAdViewedUseCase, SetAdClickedUseCase setAdClickedUseCase,
      SettingsVO legacySettingsViewObject, NetworkUtils networkUtils,
      BookReaderVO readerViewObject, CoroutineScope defaultScope, Clock timeProvider,
      LoadAndObserveAudioTracksUseCase loadAndObserveAudioTracksUseCase,
      LoadObservableBookmarkUseCase loadObservableBookmarkUseCase,
      LoadNewAudioNoticeIfNotShownUseCase loadNewAudioNoticeIfNotShownUseCase,
      LoadBookUseCase loadBookUseCase, SettingsVO settingsViewObject,
      LoadReadAloudOnboardingCompletedUseCase loadReadAloudOnboardingCompletedUseCase,
      AudioPlayerControls audioPlayerViewModelDelegate,
      BookPurchaseState pricedBookViewModelDelegate,
      ReadAloudController readAloudViewModelDelegate) {
    return new ReaderViewModel(application, loadReaderDataUseCase, getBookDetailsUseCase, loadRewardersNumberUseCase, createBookImpressionUseCase, loadObservableAudioMethodUseCase, legacyAuthorizationViewObject, loadAudioAvailabilityUseCase, loadAdsUseCase, setAdViewedUseCase, setAdClickedUseCase, legacySettingsViewObject, networkUtils, readerViewObject, defaultScope, timeProvider, loadAndObserveAudioTracksUseCase, loadObservableBookmarkUseCase, loadNewAudioNoticeIfNotShownUseCase, loadBookUseCase, settingsViewObject, loadReadAloudOnboardingCompletedUseCase, audioPlayerViewModelDelegate, pricedBookViewModelDelegate, readAloudViewModelDelegate);
  }
}
