/*
 * Dagger module that fills one multibound map of screen models: each @Binds @IntoMap method adds
 * its parameter type as a value under the class named in @ViewModelKey, and Dagger builds that map
 * for whichever component installs this module. The first method binds ViewModelProvider.Factory
 * to ViewModelFactory, so callers asking for the framework interface get that class. The
 * SignInDelegate binding is a plain binding outside the map. Dagger never calls these abstract
 * methods; it reads only their signatures when it generates code.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.context.ReadAloudViewModel
import com.solranex.ui.MainActivityViewModel
import com.solranex.ui.activity.splash.SplashViewModel
import com.solranex.ui.announcement.AnnouncementViewModel
import com.solranex.ui.audiolibrary.AudioLibraryViewModel
import com.solranex.ui.audiomethodselection.AudioMethodSelectionViewModel
import com.solranex.ui.audionew.NewAudioNoticeViewModel
import com.solranex.ui.audionopricing.AudioNoPricingViewModel
import com.solranex.ui.audioplayer.AudioPlayerViewModel
import com.solranex.ui.audioplayercommon.AudioPlayerCommonViewModel
import com.solranex.ui.audioplayercontents.AudioPlayerContentsViewModel
import com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel
import com.solranex.ui.audioplayerlibrarysuggestion.AudioPlayerLibrarySuggestionViewModel
import com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseViewModel
import com.solranex.ui.audioplayerspeed.AudioPlayerSpeedViewModel
import com.solranex.ui.bookauthorthanks.BookAuthorThanksViewModel
import com.solranex.ui.bookcommon.PricedBookViewModel
import com.solranex.ui.bookcontents.BookContentsViewModel
import com.solranex.ui.bookdetails.BookDetailsRemoveReplyViewModel
import com.solranex.ui.bookdetails.BookDetailsViewModel
import com.solranex.ui.bookediting.BookIsEditedViewModel
import com.solranex.ui.booknetmigration.BooknetMigrationDialogViewModel
import com.solranex.ui.booknewcomplaint.BookComplaintViewModel
import com.solranex.ui.booknewreply.NewBookReplyViewModel
import com.solranex.ui.bookpreview2.BookPreviewViewModel
import com.solranex.ui.bookrankings.BookRankingsViewModel
import com.solranex.ui.bookrewarders.BookRewardersViewModel
import com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeViewModel
import com.solranex.ui.browser.BrowserViewModel
import com.solranex.ui.errorable.ErrorDialogViewModel
import com.solranex.ui.hiderentalbookswidget.HideWidgetViewModel
import com.solranex.ui.home.menu.HomeMenuViewModel
import com.solranex.ui.library.LibraryTabViewModel
import com.solranex.ui.library.LibraryViewModel
import com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeViewModel
import com.solranex.ui.onboarding.OnboardingViewModel
import com.solranex.ui.reader.ReaderPurchaseViewModel
import com.solranex.ui.reader.ReaderViewModel
import com.solranex.ui.rent.FinishRentDialogViewModel
import com.solranex.ui.replynotification.ReplyNotificationViewModel
import com.solranex.ui.scoringonboarding.ScoringOnboardingViewModel
import com.solranex.ui.scoringpreferences.ScoringPreferencesViewModel
import com.solranex.ui.share.ShareViewModel
import com.solranex.ui.showcase.ShowcaseViewModel
import com.solranex.ui.updatebaseurl.UpdateBaseUrlViewModel
import com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlViewModel
import com.solranex.ui.walletfreerecharge.WalletFreeRechargeViewModel
import com.solranex.ui.widgets.WidgetViewModel
import com.solranex.view.CatalogViewModel
import com.solranex.ui.notenoughmemory.NotEnoughMemoryViewModel
import com.solranex.ui.nointerneterror.NoInternetErrorViewModel
import com.solranex.ui.nologinerror.NoLoginErrorViewModel
import com.solranex.ui.home.menu.about.AboutMenuViewModel
import com.solranex.ui.onlinebooks.OnlineBooksViewModel
import signin.AuthSignInDelegate
import signin.SignInDelegate
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The ViewModel map that [ViewModelFactory] reads: every screen model the app's screens ask the
 * factory for.
 */
@Module
abstract class ViewModelModule {

    /**
     * A plain binding with no map annotation, so it supplies the graph's single
     * ViewModelProvider.Factory; a second binding of that type in the same component would fail as
     * a duplicate at compile time.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    /**
     * The key must name the same class as the parameter; keying this entry with
     * MainActivityViewModel instead would be a duplicate map key, which Dagger rejects at compile
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    /**
     * ReadAloudViewModel lives in app.context rather than a ui package; the key is the class
     * object, so its package does not affect lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReadAloudViewModel::class)
    abstract fun bindReadAloudViewModel(viewModel: ReadAloudViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AnnouncementViewModel::class)
    abstract fun bindAnnouncementViewModel(viewModel: AnnouncementViewModel): ViewModel

    /**
     * The order of entries in this module has no effect, because the map is keyed by class, not by
     * position.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AudioLibraryViewModel::class)
    abstract fun bindAudioLibraryViewModel(viewModel: AudioLibraryViewModel): ViewModel

    /**
     * Dagger also offers this map with Provider values, so a consumer of that form creates a model
     * only when it asks for its key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AudioMethodSelectionViewModel::class)
    abstract fun bindAudioMethodSelectionViewModel(viewModel: AudioMethodSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewAudioNoticeViewModel::class)
    abstract fun bindNewAudioNoticeViewModel(viewModel: NewAudioNoticeViewModel): ViewModel

    /**
     * The parameter type is the implementation, and the return type, ViewModel, is the map's value
     * type; Dagger checks that the first is a subtype of the second.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AudioNoPricingViewModel::class)
    abstract fun bindAudioNoPricingViewModel(viewModel: AudioNoPricingViewModel): ViewModel

    /**
     * The audio player models that follow are each keyed by their own class, so sharing a name
     * prefix links nothing between them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AudioPlayerViewModel::class)
    abstract fun bindAudioPlayerViewModel(viewModel: AudioPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AudioPlayerCommonViewModel::class)
    abstract fun bindAudioPlayerCommonViewModel(viewModel: AudioPlayerCommonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AudioPlayerContentsViewModel::class)
    abstract fun bindAudioPlayerContentsViewModel(viewModel: AudioPlayerContentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AudioLargeDownloadViewModel::class)
    abstract fun bindAudioLargeDownloadViewModel(viewModel: AudioLargeDownloadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AudioPlayerLibrarySuggestionViewModel::class)
    abstract fun bindAudioPlayerLibrarySuggestionViewModel(viewModel: AudioPlayerLibrarySuggestionViewModel): ViewModel

    /**
     * Deleting an entry still compiles even if some code looks up this class, because map lookups
     * happen only at run time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AudioPlayerPurchaseViewModel::class)
    abstract fun bindAudioPlayerPurchaseViewModel(viewModel: AudioPlayerPurchaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AudioPlayerSpeedViewModel::class)
    abstract fun bindAudioPlayerSpeedViewModel(viewModel: AudioPlayerSpeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookAuthorThanksViewModel::class)
    abstract fun bindBookAuthorThanksViewModel(viewModel: BookAuthorThanksViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PricedBookViewModel::class)
    abstract fun bindPricedBookViewModel(viewModel: PricedBookViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookContentsViewModel::class)
    abstract fun bindBookContentsViewModel(viewModel: BookContentsViewModel): ViewModel

    /**
     * BookDetailsRemoveReplyViewModel and BookDetailsViewModel share a package but not a key, so
     * each gets its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookDetailsRemoveReplyViewModel::class)
    abstract fun bindBookDetailsRemoveReplyViewModel(viewModel: BookDetailsRemoveReplyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookDetailsViewModel::class)
    abstract fun bindBookDetailsViewModel(viewModel: BookDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BooknetMigrationDialogViewModel::class)
    abstract fun bindBooknetMigrationDialogViewModel(viewModel: BooknetMigrationDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewBookReplyViewModel::class)
    abstract fun bindNewBookReplyViewModel(viewModel: NewBookReplyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookPreviewViewModel::class)
    abstract fun bindBookPreviewViewModel(viewModel: BookPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookRankingsViewModel::class)
    abstract fun bindBookRankingsViewModel(viewModel: BookRankingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookRewardersViewModel::class)
    abstract fun bindBookRewardersViewModel(viewModel: BookRewardersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookRewardsAfterLikeViewModel::class)
    abstract fun bindBookRewardsAfterLikeViewModel(viewModel: BookRewardsAfterLikeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowserViewModel::class)
    abstract fun bindBrowserViewModel(viewModel: BrowserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ErrorDialogViewModel::class)
    abstract fun bindErrorDialogViewModel(viewModel: ErrorDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HideWidgetViewModel::class)
    abstract fun bindHideWidgetViewModel(viewModel: HideWidgetViewModel): ViewModel

    /**
     * These two models from the library package are keyed apart in the same way as the book
     * details pair above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LibraryTabViewModel::class)
    abstract fun bindLibraryTabViewModel(viewModel: LibraryTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LibraryViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: LibraryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyDiscountNoticeViewModel::class)
    abstract fun bindLoyaltyDiscountNoticeViewModel(viewModel: LoyaltyDiscountNoticeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun bindOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel

    /**
     * The reader package likewise contributes two entries, one per class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReaderPurchaseViewModel::class)
    abstract fun bindReaderPurchaseViewModel(viewModel: ReaderPurchaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReaderViewModel::class)
    abstract fun bindReaderViewModel(viewModel: ReaderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FinishRentDialogViewModel::class)
    abstract fun bindFinishRentDialogViewModel(viewModel: FinishRentDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReplyNotificationViewModel::class)
    abstract fun bindReplyNotificationViewModel(viewModel: ReplyNotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScoringOnboardingViewModel::class)
    abstract fun bindScoringOnboardingViewModel(viewModel: ScoringOnboardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScoringPreferencesViewModel::class)
    abstract fun bindScoringPreferencesViewModel(viewModel: ScoringPreferencesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShareViewModel::class)
    abstract fun bindShareViewModel(viewModel: ShareViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShowcaseViewModel::class)
    abstract fun bindShowcaseViewModel(viewModel: ShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateBaseUrlViewModel::class)
    abstract fun bindUpdateBaseUrlViewModel(viewModel: UpdateBaseUrlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateWebsiteUrlViewModel::class)
    abstract fun bindUpdateWebsiteUrlViewModel(viewModel: UpdateWebsiteUrlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletFreeRechargeViewModel::class)
    abstract fun bindWalletFreeRechargeViewModel(viewModel: WalletFreeRechargeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WidgetViewModel::class)
    abstract fun bindWidgetViewModel(viewModel: WidgetViewModel): ViewModel

    /**
     * CatalogViewModel is imported from com.solranex.view, outside the ui packages; only its class
     * matters for the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CatalogViewModel::class)
    abstract fun bindCatalogViewModel(viewModel: CatalogViewModel): ViewModel

    /**
     * These three models are independent entries, and each needs a constructor that Dagger can
     * satisfy from this component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotEnoughMemoryViewModel::class)
    abstract fun bindNotEnoughMemoryViewModel(viewModel: NotEnoughMemoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NoInternetErrorViewModel::class)
    abstract fun bindNoInternetErrorViewModel(viewModel: NoInternetErrorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NoLoginErrorViewModel::class)
    abstract fun bindNoLoginErrorViewModel(viewModel: NoLoginErrorViewModel): ViewModel

    /**
     * AboutMenuViewModel and HomeMenuViewModel below come from the same menu package tree but are
     * keyed separately.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AboutMenuViewModel::class)
    abstract fun bindAboutMenuViewModel(viewModel: AboutMenuViewModel): ViewModel

    /**
     * The SignInDelegate binding that follows is not a map entry; anything that injects
     * SignInDelegate receives AuthSignInDelegate.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeMenuViewModel::class)
    abstract fun bindHomeMenuViewModel(viewModel: HomeMenuViewModel): ViewModel

    /** The home menu signs in through the legacy AuthVO. */
    @Binds
    abstract fun bindSignInDelegate(delegate: AuthSignInDelegate): SignInDelegate

    /**
     * These last three entries sit after the delegate binding but join the same map as every entry
     * above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookComplaintViewModel::class)
    abstract fun bindBookComplaintViewModel(viewModel: BookComplaintViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookIsEditedViewModel::class)
    abstract fun bindBookIsEditedViewModel(viewModel: BookIsEditedViewModel): ViewModel

    /**
     * To add a screen model, copy this three-annotation method and put the new class in both the
     * key and the parameter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnlineBooksViewModel::class)
    abstract fun bindOnlineBooksViewModel(viewModel: OnlineBooksViewModel): ViewModel
}
