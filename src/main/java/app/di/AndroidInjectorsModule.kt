/*
 * Gives dagger-android its map from a component's runtime class to an AndroidInjector.Factory.
 * When an activity, service or fragment asks to be injected, DispatchingAndroidInjector looks up
 * that class, asks the factory for a new AndroidInjector and calls inject on the instance. Entries
 * come two ways. The @Binds methods point a class at the factory of a hand-written subcomponent
 * from the module's subcomponents list. The @ContributesAndroidInjector methods have the
 * annotation processor generate both the subcomponent and its entry. None of these methods runs at
 * run time; Dagger only reads their signatures while compiling.
 */
package app.di

import com.solranex.reader.ReaderActivity
import com.solranex.reader.fragment.ReaderBuyFragment
import com.solranex.reader.fragment.ReaderPageFragment
import com.solranex.service.AudioDownloadService
import com.solranex.service.AudioPlayerService
import com.solranex.service.DefaultFirebaseMessagingService
import com.solranex.service.ReadAloudService
import com.solranex.ui.activity.auth.AuthActivity
import com.solranex.ui.activity.splash.SplashActivity
import com.solranex.ui.announcement.AnnouncementFragment
import com.solranex.ui.audiolibrary.AudioLibraryFragment
import com.solranex.ui.audiomethodselection.AudioMethodSelectionDialogFragment
import com.solranex.ui.audionew.NewAudioNoticeDialogFragment
import com.solranex.ui.audionopricing.AudioNoPricingDialog
import com.solranex.ui.audioplayer.AudioPlayerFragment
import com.solranex.ui.audioplayercontents.AudioPlayerContentsFragment
import com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadDialogFragment
import com.solranex.ui.audioplayerlibrarysuggestion.AudioPlayerLibrarySuggestionDialogFragment
import com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseDialog
import com.solranex.ui.audioplayerspeed.AudioPlayerSpeedFragment
import com.solranex.ui.bookauthorthanks.BookAuthorThanksDialog
import com.solranex.ui.bookcontents.ContentsDialogFragment
import com.solranex.ui.bookdetails.ActionsDialogFragment
import com.solranex.ui.bookdetails.BookDetailsFragment
import com.solranex.ui.bookdetails.BookDetailsRemoveReplyDialog
import com.solranex.ui.bookediting.BookEditingDialogFragment
import com.solranex.ui.booknetmigration.BooknetMigrationDialogFragment
import com.solranex.ui.booknetmigration.RussianLanguageNotAvailableDialogFragment
import com.solranex.ui.booknewcomplaint.NewBookComplaintFragment
import com.solranex.ui.booknewreply.NewReplyFragment
import com.solranex.ui.bookpreview2.BookPreviewDialog
import com.solranex.ui.bookrankings.BookRankingsFragment
import com.solranex.ui.bookrewarders.BookRewardersDialogFragment
import com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment
import com.solranex.ui.errorable.ErrorDialogFragment
import com.solranex.ui.hiderentalbookswidget.HideRentalBooksWidgetFragment
import com.solranex.ui.home.menu.HomeMenuFragment
import com.solranex.ui.home.menu.about.AboutFragment
import com.solranex.ui.home.menu.collections.CollectionsFragment
import com.solranex.ui.home.menu.genres.GenresFragment
import com.solranex.ui.library.LibraryFragment
import com.solranex.ui.library.LibraryFragment2
import com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeDialogFragment
import com.solranex.ui.nointerneterror.NoInternetErrorFragment
import com.solranex.ui.nologinerror.NoLoginErrorFragment
import com.solranex.ui.notenoughmemory.NotEnoughMemoryFragment
import com.solranex.ui.onboarding.OnboardingActivity
import com.solranex.ui.onboarding.OnboardingFragment
import com.solranex.ui.onlinebooks.OnlineBooksDialogFactory
import com.solranex.ui.rent.FinishRentDialogFragment
import com.solranex.ui.replynotification.ReplyNotificationDialogFragment
import com.solranex.ui.scoringonboarding.ScoringOnboardingDialogFragment
import com.solranex.ui.scoringpreferences.ScoringPreferencesActivity
import com.solranex.ui.scoringpreferences.ScoringPreferencesFragment
import com.solranex.ui.share.ShareDialogFragment
import com.solranex.ui.updatebaseurl.UpdateBaseUrlDialog
import com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlDialog
import com.solranex.ui.walletfreerecharge.WalletFreeRechargeActivity
import com.solranex.ui.walletfreerecharge.WalletFreeRechargeFragment
import com.solranex.ui.widgets.WidgetsFragment
import com.solranex.view.activity.MainActivity
import com.solranex.view.browser.BrowserFragment
import com.solranex.view.browser.BrowserPurchaseFragment
import com.solranex.view.fragment.MainPageFragment
import language.LanguageFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * The dagger-android injectors: every activity, service and fragment that injects itself through
 * AndroidInjection or AndroidSupportInjection is found here by its class.
 */
@Module(
    subcomponents = [
        app.di.AudioDownloadServiceSubcomponent::class,
        app.di.AudioPlayerServiceSubcomponent::class,
        app.di.AuthActivitySubcomponent::class,
        app.di.FirebaseMessagingServiceSubcomponent::class,
        app.di.MainActivitySubcomponent::class,
        app.di.OnboardingActivitySubcomponent::class,
        app.di.ReadAloudServiceSubcomponent::class,
        app.di.ReaderActivitySubcomponent::class,
        app.di.ScoringPreferencesSubcomponent::class,
        app.di.SplashSubcomponent::class,
        app.di.WalletFreeRechargeSubcomponent::class,
        com.solranex.ui.bookauthorthanks.BookAuthorThanksSubcomponent::class,
        com.solranex.ui.bookcontents.ContentsFragmentSubcomponent::class,
        com.solranex.ui.bookdetails.BookDetailsActivitySubcomponent::class,
        com.solranex.ui.bookdetails.BookDetailsViewSubcomponent::class,
        com.solranex.ui.bookdetails.DetailsFragmentSubcomponent::class,
        com.solranex.ui.library.LibraryActivitySubcomponent::class,
        com.solranex.ui.library.LibraryFragmentSubcomponent::class,
        com.solranex.ui.onboarding.OnboardingSubcomponent::class,
        com.solranex.ui.scoringpreferences.ScoringPreferencesSubcomponent::class,
        com.solranex.ui.share.ShareSubcomponent::class,
        com.solranex.ui.updatebaseurl.UpdateBaseUrlSubcomponent::class,
        com.solranex.ui.walletfreerecharge.WalletFreeRechargeSubcomponent::class
    ]
)
abstract class AndroidInjectorsModule {

    // Keys are matched against the exact runtime class, so a subclass of SplashActivity would need
    // an entry of its own; with no entry, inject throws IllegalArgumentException. Each inject call
    // asks this factory for a new subcomponent, so objects unscoped inside it are not shared
    // between two launches of the activity.
    @Binds
    @IntoMap
    @ClassKey(SplashActivity::class)
    abstract fun bindSplashActivityInjectorFactory(factory: app.di.SplashSubcomponent.SplashSubcomponentFactory): AndroidInjector.Factory<*>

    // The parameter's type is the subcomponent's nested Factory; @Binds only widens it to
    // AndroidInjector.Factory<*>, so the map hands out what Dagger builds for that subcomponent.
    @Binds
    @IntoMap
    @ClassKey(AuthActivity::class)
    abstract fun bindAuthActivityInjectorFactory(factory: app.di.AuthActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(MainActivity::class)
    abstract fun bindMainActivityInjectorFactory(factory: app.di.MainActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(OnboardingActivity::class)
    abstract fun bindOnboardingActivityInjectorFactory(factory: app.di.OnboardingActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ReaderActivity::class)
    abstract fun bindReaderActivityInjectorFactory(factory: app.di.ReaderActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    // Two types named ScoringPreferencesSubcomponent are listed, one in this package and one in
    // ui.scoringpreferences. This activity entry uses this package's factory, while the fragment
    // entry further down uses the other. Only the fully qualified names keep them apart, which is
    // why they are spelled out in full.
    @Binds
    @IntoMap
    @ClassKey(ScoringPreferencesActivity::class)
    abstract fun bindScoringPreferencesActivityInjectorFactory(factory: app.di.ScoringPreferencesSubcomponent.ScoringPreferencesSubcomponentFactory): AndroidInjector.Factory<*>

    // Same split as above: this package's WalletFreeRechargeSubcomponent serves the activity, and
    // the ui.walletfreerecharge one serves the fragment keyed further down.
    @Binds
    @IntoMap
    @ClassKey(WalletFreeRechargeActivity::class)
    abstract fun bindWalletFreeRechargeActivityInjectorFactory(factory: app.di.WalletFreeRechargeSubcomponent.WalletFreeRechargeSubcomponentFactory): AndroidInjector.Factory<*>

    // Services use the same map as activities. AndroidInjection.inject for a service reaches the
    // injector through the Application, which must implement HasAndroidInjector. The service's
    // injected fields stay unset until that call runs, so it has to happen before the service
    // reads any of them.
    @Binds
    @IntoMap
    @ClassKey(AudioPlayerService::class)
    abstract fun bindAudioPlayerServiceInjectorFactory(factory: app.di.AudioPlayerServiceSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ReadAloudService::class)
    abstract fun bindReadAloudServiceInjectorFactory(factory: app.di.ReadAloudServiceSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(AudioDownloadService::class)
    abstract fun bindAudioDownloadServiceInjectorFactory(factory: app.di.AudioDownloadServiceSubcomponent.Factory): AndroidInjector.Factory<*>

    // The system creates this service itself when a message or token update arrives, so its
    // dependencies reach it through this entry after creation. The key names the concrete
    // DefaultFirebaseMessagingService, not its Firebase base class.
    @Binds
    @IntoMap
    @ClassKey(DefaultFirebaseMessagingService::class)
    abstract fun bindDefaultFirebaseMessagingServiceInjectorFactory(factory: app.di.FirebaseMessagingServiceSubcomponent.Factory): AndroidInjector.Factory<*>

    // Fragment keys are looked up by AndroidSupportInjection. It walks up through parent
    // fragments, then the host activity, then the Application, and uses the first that implements
    // HasAndroidInjector. Only that injector is asked, so this entry serves the fragment only when
    // it sits in that injector's map; otherwise inject throws IllegalArgumentException.
    @Binds
    @IntoMap
    @ClassKey(BookDetailsFragment::class)
    abstract fun bindBookDetailsFragmentInjectorFactory(factory: com.solranex.ui.bookdetails.BookDetailsActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    // The factory is stored as AndroidInjector.Factory<*>, so the compiler does not check that the
    // subcomponent it builds can inject the keyed class; DispatchingAndroidInjector casts it when
    // inject runs. When changing either side, keep the subcomponent's type argument a supertype of
    // the key.
    @Binds
    @IntoMap
    @ClassKey(ActionsDialogFragment::class)
    abstract fun bindActionsDialogFragmentInjectorFactory(factory: com.solranex.ui.bookdetails.BookDetailsViewSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(BookDetailsRemoveReplyDialog::class)
    abstract fun bindBookDetailsRemoveReplyDialogInjectorFactory(factory: com.solranex.ui.bookdetails.DetailsFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ContentsDialogFragment::class)
    abstract fun bindContentsDialogFragmentInjectorFactory(factory: com.solranex.ui.bookcontents.ContentsFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    // Dialogs are keyed like any fragment: the dialog's own class must match the key, not the
    // class of whatever shows it.
    @Binds
    @IntoMap
    @ClassKey(BookAuthorThanksDialog::class)
    abstract fun bindBookAuthorThanksDialogInjectorFactory(factory: com.solranex.ui.bookauthorthanks.BookAuthorThanksSubcomponent.BookAuthorThanksSubcomponentFactory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ShareDialogFragment::class)
    abstract fun bindShareDialogFragmentInjectorFactory(factory: com.solranex.ui.share.ShareSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(UpdateBaseUrlDialog::class)
    abstract fun bindUpdateBaseUrlDialogInjectorFactory(factory: com.solranex.ui.updatebaseurl.UpdateBaseUrlSubcomponent.Factory): AndroidInjector.Factory<*>

    // OnboardingFragment and OnboardingActivity use different subcomponents: this one from
    // ui.onboarding, the activity's from this package. Bindings installed in one are therefore not
    // visible in the other.
    @Binds
    @IntoMap
    @ClassKey(OnboardingFragment::class)
    abstract fun bindOnboardingFragmentInjectorFactory(factory: com.solranex.ui.onboarding.OnboardingSubcomponent.OnboardingSubcomponentFactory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(LibraryFragment::class)
    abstract fun bindLibraryFragmentInjectorFactory(factory: com.solranex.ui.library.LibraryFragmentSubcomponent.LibraryFragmentSubcomponentFactory): AndroidInjector.Factory<*>

    // LibraryFragment and LibraryFragment2 are separate keys with separate factories. Because
    // lookup is by exact class, each needs its own entry even where the classes are related.
    @Binds
    @IntoMap
    @ClassKey(LibraryFragment2::class)
    abstract fun bindLibraryFragment2InjectorFactory(factory: com.solranex.ui.library.LibraryActivitySubcomponent.LibraryActivitySubcomponentFactory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ScoringPreferencesFragment::class)
    abstract fun bindScoringPreferencesFragmentInjectorFactory(factory: com.solranex.ui.scoringpreferences.ScoringPreferencesSubcomponent.ScoringPreferencesSubcomponentFactory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(WalletFreeRechargeFragment::class)
    abstract fun bindWalletFreeRechargeFragmentInjectorFactory(factory: com.solranex.ui.walletfreerecharge.WalletFreeRechargeSubcomponent.WalletFreeRechargeSubcomponentFactory): AndroidInjector.Factory<*>

    // Each @ContributesAndroidInjector makes the processor generate a subcomponent plus an
    // @IntoMap entry keyed by the return type, so these land in the same map as the hand-written
    // entries above. With no modules argument, the generated subcomponent sees only the parent's
    // bindings. Declaring a class here that also has a @ClassKey entry above gives a duplicate map
    // key and fails to compile.
    @ContributesAndroidInjector
    abstract fun contributeBrowserFragment(): BrowserFragment

    @ContributesAndroidInjector
    abstract fun contributeBrowserPurchaseFragment(): BrowserPurchaseFragment

    // No scope annotation is given here, so the generated subcomponent is unscoped. Each injection
    // of MainPageFragment gets fresh instances of anything not scoped in an ancestor component.
    @ContributesAndroidInjector
    abstract fun contributeMainPageFragment(): MainPageFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeMenuFragment(): HomeMenuFragment

    @ContributesAndroidInjector
    abstract fun contributeWidgetsFragment(): WidgetsFragment

    @ContributesAndroidInjector
    abstract fun contributeAnnouncementFragment(): AnnouncementFragment

    @ContributesAndroidInjector
    abstract fun contributeAudioLibraryFragment(): AudioLibraryFragment

    // The audio screens below each get a generated subcomponent of their own; they share objects
    // only through bindings scoped in the parent graph.
    @ContributesAndroidInjector
    abstract fun contributeAudioPlayerFragment(): AudioPlayerFragment

    @ContributesAndroidInjector
    abstract fun contributeAudioPlayerSpeedFragment(): AudioPlayerSpeedFragment

    @ContributesAndroidInjector
    abstract fun contributeAudioMethodSelectionDialogFragment(): AudioMethodSelectionDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeNewAudioNoticeDialogFragment(): NewAudioNoticeDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeAudioNoPricingDialog(): AudioNoPricingDialog

    @ContributesAndroidInjector
    abstract fun contributeAudioLargeDownloadDialogFragment(): AudioLargeDownloadDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeAudioPlayerLibrarySuggestionDialogFragment(): AudioPlayerLibrarySuggestionDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeAudioPlayerPurchaseDialog(): AudioPlayerPurchaseDialog

    @ContributesAndroidInjector
    abstract fun contributeNewBookComplaintFragment(): NewBookComplaintFragment

    @ContributesAndroidInjector
    abstract fun contributeBookRewardersDialogFragment(): BookRewardersDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeBookRewardsAfterLikeFragment(): BookRewardsAfterLikeFragment

    @ContributesAndroidInjector
    abstract fun contributeErrorDialogFragment(): ErrorDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeHideRentalBooksWidgetFragment(): HideRentalBooksWidgetFragment

    @ContributesAndroidInjector
    abstract fun contributeLoyaltyDiscountNoticeDialogFragment(): LoyaltyDiscountNoticeDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeFinishRentDialogFragment(): FinishRentDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeReplyNotificationDialogFragment(): ReplyNotificationDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeScoringOnboardingDialogFragment(): ScoringOnboardingDialogFragment

    // The reader's page and buy fragments are registered here rather than inside
    // ReaderActivitySubcomponent. Whether they are found depends on which injector the upward walk
    // from the fragment reaches first.
    @ContributesAndroidInjector
    abstract fun contributeReaderBuyFragment(): ReaderBuyFragment

    @ContributesAndroidInjector
    abstract fun contributeReaderPageFragment(): ReaderPageFragment

    @ContributesAndroidInjector
    abstract fun contributeBookPreviewDialog(): BookPreviewDialog

    @ContributesAndroidInjector
    abstract fun contributeUpdateWebsiteUrlDialog(): UpdateWebsiteUrlDialog

    @ContributesAndroidInjector
    abstract fun contributeBooknetMigrationDialogFragment(): BooknetMigrationDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeRussianLanguageNotAvailableDialogFragment(): RussianLanguageNotAvailableDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeNoInternetErrorFragment(): NoInternetErrorFragment

    @ContributesAndroidInjector
    abstract fun contributeNoLoginErrorFragment(): NoLoginErrorFragment

    @ContributesAndroidInjector
    abstract fun contributeNotEnoughMemoryFragment(): NotEnoughMemoryFragment

    @ContributesAndroidInjector
    abstract fun contributeAboutFragment(): AboutFragment

    @ContributesAndroidInjector
    abstract fun contributeGenresFragment(): GenresFragment

    @ContributesAndroidInjector
    abstract fun contributeCollectionsFragment(): CollectionsFragment

    // LanguageFragment lives outside the packages of the other screens but is registered the same
    // way; the key is its class object, so its package plays no part.
    @ContributesAndroidInjector
    abstract fun contributeLanguageFragment(): LanguageFragment

    @ContributesAndroidInjector
    abstract fun contributeAudioPlayerContentsFragment(): AudioPlayerContentsFragment

    @ContributesAndroidInjector
    abstract fun contributeNewReplyFragment(): NewReplyFragment

    @ContributesAndroidInjector
    abstract fun contributeBookRankingsFragment(): BookRankingsFragment

    @ContributesAndroidInjector
    abstract fun contributeBookEditingDialogFragment(): BookEditingDialogFragment

    // The return type becomes the map key, so an OnlineBooksDialogFactory instance is what must
    // call inject; an instance of any other class would need an entry of its own.
    @ContributesAndroidInjector
    abstract fun contributeOnlineBooksDialogFactory(): OnlineBooksDialogFactory
}
