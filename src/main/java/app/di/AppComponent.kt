/*
 * Defines the application-wide Dagger component. Its builder takes the Application, and Dagger
 * checks and assembles the object graph from the listed modules at compile time. The generated
 * DaggerAppComponent then serves the single-argument methods, each of which fills the @Inject
 * fields and methods of an object created outside Dagger, such as models, view objects, fragments,
 * dialogs, views and network interceptors. Many types have two entry points, a named injectX
 * method and an inject overload; Dagger emits the same injection for both. Nothing can be injected
 * until build() has returned a component, and objects injected through different component
 * instances do not share @Singleton bindings.
 */
package app.di

import com.solranex.App
import com.solranex.LinkHandler
import com.solranex.lifecycle.AppLifecycleListener
import com.solranex.model.DataManager
import com.solranex.model.Model
import com.solranex.model.ModelUser
import com.solranex.model.Synchronization
import com.solranex.model.api.util.SolranexInterceptorAuth
import com.solranex.model.api.util.OfflineModeInterceptor
import com.solranex.model.api.util.WebLinksProcessor
import com.solranex.model.notifications.NotificationsManager
import com.solranex.model.storage.ChaptersStorage
import com.solranex.reader.fragment.ReaderMenuFragment
import com.solranex.reader.view.AdvertisementFrame
import com.solranex.reader.view.MyHorizontalWebView
import com.solranex.reader.view.MyVerticalNewWebView
import com.solranex.reader.viewObject.AdvertProviderVO
import com.solranex.reader.viewObject.BookAdvertWidgetVO
import com.solranex.reader.viewObject.BookReaderVO
import com.solranex.reader.viewObject.ReaderPageVO
import com.solranex.ui.fragment.auth.confirm.ConfirmSocialDataFragment
import com.solranex.ui.fragment.auth.login.LoginFragment
import com.solranex.ui.fragment.auth.password.LoginPasswordFragment
import com.solranex.ui.fragment.auth.recovery.RecoveryPasswordFragment
import com.solranex.ui.fragment.auth.send.SendMailFragment
import com.solranex.view.activity.BrowserActivity
import com.solranex.view.activity.DeepLinkActivity
import com.solranex.view.browser.BrowserClient
import com.solranex.view.fragment.AboutAppFragment
import com.solranex.view.fragment.AgreementFragment
import com.solranex.view.fragment.AuthorsInfoFragment
import com.solranex.view.fragment.CatalogFragment
import com.solranex.view.fragment.FeedBackFragment
import com.solranex.view.fragment.FiltersFragment
import com.solranex.view.fragment.NoticeFragment
import com.solranex.view.fragment.NoticeSettingsFragment
import com.solranex.view.fragment.PrivacyPolicyFragment
import com.solranex.view.fragment.ReadersInfoFragment
import com.solranex.view.fragment.SettingsFragment
import com.solranex.view.fragment.SignUpFormFragment
import com.solranex.view.fragment.SmsCodeFragment
import com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragment
import com.solranex.view.fragment.dialog.AdultDialogFragment
import com.solranex.view.fragment.dialog.AdvClosedDialogFragment
import com.solranex.view.fragment.dialog.AdvLoadingDialogFragment
import com.solranex.view.fragment.dialog.AdvLoadingFailedDialogFragment
import com.solranex.view.fragment.dialog.AdvRewardDialogFragment
import com.solranex.view.fragment.dialog.BookBlockedDialogFragment
import com.solranex.view.fragment.dialog.BookDetailsBuyTemporaryAccessDialogFragment
import com.solranex.view.fragment.dialog.ChildDialogFragment
import com.solranex.view.fragment.dialog.CommentLangErrorDialogFragment
import com.solranex.view.fragment.dialog.ComplexErrorDialogFragment
import com.solranex.view.fragment.dialog.CongratulationFragment
import com.solranex.view.fragment.dialog.FacebookDialogFragment
import com.solranex.view.fragment.dialog.FullDiskDialogFragment
import com.solranex.view.fragment.dialog.InternetDialogFragment
import com.solranex.view.fragment.dialog.LogOutDialogFragment
import com.solranex.view.fragment.dialog.NotFoundDialogFragment
import com.solranex.view.fragment.dialog.NoticeDetailsDialogFragment
import com.solranex.view.fragment.dialog.NoticeSettingsReminderFragment
import com.solranex.view.fragment.dialog.NoticeTypeDialogFragment
import com.solranex.view.fragment.dialog.OfflineDialogFragment
import com.solranex.view.fragment.dialog.OnlineDialogFragment
import com.solranex.view.fragment.dialog.OnlyForSignedDialogFragment
import com.solranex.view.fragment.dialog.PublishingDialogFragment
import com.solranex.view.fragment.dialog.RateUsDialogFragment
import com.solranex.view.fragment.dialog.RedirectDialogFragment
import com.solranex.view.fragment.dialog.ServerUnavailableDialogFragment
import com.solranex.view.fragment.dialog.ShouldUpdateLanguageDialogFragment
import com.solranex.view.fragment.dialog.UnavailableAnonDialogFragment
import com.solranex.view.fragment.dialog.UnavailableDialogFragment
import com.solranex.view.fragment.dialog.UpdateDialogFragment
import com.solranex.view.fragment.dialog.UserBlockedDialogFragment
import com.solranex.viewmodel.viewObject.AboutVO
import com.solranex.viewmodel.viewObject.AgreementVO
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.viewmodel.viewObject.AuthorsInfoVO
import com.solranex.viewmodel.viewObject.BaseVO
import com.solranex.viewmodel.viewObject.BookDescriptionBase
import com.solranex.viewmodel.viewObject.BookItemVO
import com.solranex.viewmodel.viewObject.BrowserVO
import com.solranex.viewmodel.viewObject.CatalogVO
import com.solranex.viewmodel.viewObject.DialogVO
import com.solranex.viewmodel.viewObject.DrawerVO
import com.solranex.viewmodel.viewObject.FeedBackBetaVO
import com.solranex.viewmodel.viewObject.FeedBackVO
import com.solranex.viewmodel.viewObject.LibraryBookItemVO
import com.solranex.viewmodel.viewObject.LibraryVO
import com.solranex.viewmodel.viewObject.NoticeItemVO
import com.solranex.viewmodel.viewObject.NoticeSettingsVO
import com.solranex.viewmodel.viewObject.NoticeVO
import com.solranex.viewmodel.viewObject.PrivacyPolicyVO
import com.solranex.viewmodel.viewObject.PurchaseVO
import com.solranex.viewmodel.viewObject.ReadersInfoVO
import com.solranex.viewmodel.viewObject.RegistrationVO
import com.solranex.viewmodel.viewObject.SearchVO
import com.solranex.viewmodel.viewObject.SettingsVO
import com.solranex.viewmodel.viewObject.SocialNetworkVO
import com.solranex.viewmodel.viewObject.SyncVO
import com.solranex.viewmodel.viewObject.ViewObjectCleaner
import com.solranex.viewmodel.viewObject.WalletVO
import com.solranex.viewmodel.viewObject.comments.CommentItemVO
import com.solranex.viewmodel.viewObject.comments.CommentSendVO
import com.solranex.viewmodel.viewObject.comments.CommentedAuthorVO
import com.solranex.viewmodel.viewObject.comments.CommentedBlogVO
import com.solranex.viewmodel.viewObject.comments.CommentedBookVO
import com.solranex.viewmodel.viewObject.comments.CommentedContestVO
import com.solranex.viewmodel.viewObject.comments.CommentsMainVO
import com.solranex.viewmodel.viewObject.comments.CommentsParentsVO
import com.solranex.viewmodel.viewObject.main_page.MainPageVO
import com.solranex.viewmodel.viewObject.main_page.ShowcaseVO
import com.solranex.viewmodel.viewObject.main_page.WidgetVO
import app.font.CollectionsAdapter
import app.font.GenreAdapter
import app.transform.MeWriterMarker
import app.transform.MyCommentsToItems
import app.auth.navigation.AuthNavigator
import app.auth.navigation.EventRouter
import app.auth.navigation.NavigationHandler
import app.ui.activity.BaseActivity
import base.BaseDialogFragment
import com.solranex.reader.advert.RecommendationLoader
import app.widget.SpanUtils

import android.app.Application
import app.catalog.ApiModule
import app.modules.AnalyticsModule
import app.modules.ApplicationModule
import app.modules.DiscountModule
import app.modules.ReaderSettingsModule
import app.modules.SettingsModule
import com.solranex.di.providers.SharedDataModule
import com.solranex.shared.data.ads.AdsModule
import com.solranex.ui.errorable.ErrorableModule
import com.solranex.ui.scoringcommon.ScoringModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AndroidInjectorsModule::class,
        AppModule::class,
        ApplicationModule::class,
        AnalyticsModule::class,
        SettingsModule::class,
        ReaderSettingsModule::class,
        DiscountModule::class,
        CoroutineDispatchersModule::class,
        DownloadModule::class,
        ApiModule::class,
        SharedDataModule::class,
        ErrorableModule::class,
        ScoringModule::class,
        AdsModule::class,
        app.books.BooksModule::class,
        app.bookmarks.BookmarksModule::class,
        app.comments.data.CommentsModule::class,
        app.datasource.SupportModule::class,
        app.discount.DiscountsModule::class,
        app.library.LibraryModule::class,
        app.library.widget.WidgetsModule::class,
        ViewModelModule::class,
        WorkerModule::class
    ]
)
interface AppComponent {

    /**
     * Dagger generates the implementation; DaggerAppComponent.builder() returns it, and
     * application() must be called before build().
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the instance under the exact type Application only; Dagger does not bind it as
         * Context or any other supertype, so the Context parameters in DownloadModule need their
         * own binding in a listed module.
         */
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * The generated builder throws IllegalStateException if application() was not called
         * first, and calling build() twice yields two components with separate singletons.
         */
        fun build(): AppComponent
    }

    /** Models */

    fun injectModel(target: Model)

    /**
     * ModelUser, like Model, DataManager, NotificationsManager and Synchronization, also has an
     * inject overload further down; both forms perform the same injection.
     */
    fun injectModelUser(target: ModelUser)

    fun injectDataManager(target: DataManager)

    fun injectNotificationsManager(target: NotificationsManager)

    fun injectSynchronization(target: Synchronization)

    /** API */

    fun injectSolranexInterceptorAuth(target: SolranexInterceptorAuth)
    /**
     * AuthInterceptor is a nested class, so injecting the enclosing SolranexInterceptorAuth does not
     * fill its fields. It needs its own method.
     */
    fun injectAuthInterceptor(target: SolranexInterceptorAuth.AuthInterceptor)
    /**
     * OfflineModeInterceptor has only this named method. An inject(this) call inside it would not
     * reach this method: Kotlin would pick an overload for a supertype if one exists, filling only
     * that supertype's members, or fail to compile.
     */
    fun injectOfflineModeInterceptor(target: OfflineModeInterceptor)

    fun injectWebLinksProcessor(target: WebLinksProcessor)

    /** Other */

    fun injectMyCommentsToItems(target: MyCommentsToItems)
    fun injectMeWriterMarker(target: MeWriterMarker)

    fun injectBaseVO(target: BaseVO)

    fun injectAuthVO(target: AuthVO)

    fun injectSocialNetworkVO(target: SocialNetworkVO)

    /**
     * This is the class in com.solranex.ui.fragment.auth.confirm;
     * com.solranex.view.fragment.SocialDataConfirmFragment near the end is a separate type with
     * its own overload.
     */
    fun injectConfirmSocialDataFragment(target: ConfirmSocialDataFragment)

    fun injectRegistrationVO(target: RegistrationVO)

    fun injectPrivacyPolicyVO(target: PrivacyPolicyVO)

    fun injectNavigationHandler(target: NavigationHandler)

    fun injectApp(target: App)

    /**
     * Takes the imported com.solranex.ui.fragment.auth.password class. The
     * com.solranex.view.fragment class with the same simple name is injected only through its
     * fully qualified overload near the end, and the two are not interchangeable.
     */
    fun injectLoginPasswordFragment(target: LoginPasswordFragment)

    fun injectRecoveryPasswordFragment(target: RecoveryPasswordFragment)

    fun injectSignUpFormFragment(target: SignUpFormFragment)

    fun injectSendMailFragment(target: SendMailFragment)

    fun injectBaseActivity(target: BaseActivity)

    /**
     * The auth-package LoginFragment; its same-named counterpart in com.solranex.view.fragment has
     * its own overload near the end.
     */
    fun injectLoginFragment(target: LoginFragment)

    fun injectCatalogVO(target: CatalogVO)

    fun injectAdvertProviderVO(target: AdvertProviderVO)

    fun injectCatalogFragment(target: CatalogFragment)

    fun injectFiltersFragment(target: FiltersFragment)

    fun injectDialogVO(target: DialogVO)

    fun injectAuthNavigator(target: AuthNavigator)

    fun injectEventRouter(target: EventRouter)

    fun injectCongratulationFragment(target: CongratulationFragment)

    fun injectNoticeDetailsDialogFragment(target: NoticeDetailsDialogFragment)

    fun injectServerUnavailableDialogFragment(target: ServerUnavailableDialogFragment)

    fun injectShouldUpdateLanguageDialogFragment(target: ShouldUpdateLanguageDialogFragment)

    fun injectFullDiskDialogFragment(target: FullDiskDialogFragment)

    fun injectNotFoundDialogFragment(target: NotFoundDialogFragment)

    fun injectLogOutDialogFragment(target: LogOutDialogFragment)

    fun injectComplexErrorDialogFragment(target: ComplexErrorDialogFragment)

    fun injectUnavailableAnonDialogFragment(target: UnavailableAnonDialogFragment)

    fun injectUpdateDialogFragment(target: UpdateDialogFragment)

    fun injectChildDialogFragment(target: ChildDialogFragment)

    fun injectUnavailableDialogFragment(target: UnavailableDialogFragment)

    fun injectAdultDialogFragment(target: AdultDialogFragment)

    fun injectOnlyForSignedDialogFragment(target: OnlyForSignedDialogFragment)

    fun injectOfflineDialogFragment(target: OfflineDialogFragment)

    fun injectOnlineDialogFragment(target: OnlineDialogFragment)

    fun injectPublishingDialogFragment(target: PublishingDialogFragment)

    fun injectInternetDialogFragment(target: InternetDialogFragment)

    fun injectCommentLangErrorDialogFragment(target: CommentLangErrorDialogFragment)

    fun injectRedirectDialogFragment(target: RedirectDialogFragment)

    fun injectAddToLibrarySuggestionDialogFragment(target: AddToLibrarySuggestionDialogFragment)

    fun injectAdvLoadingDialogFragment(target: AdvLoadingDialogFragment)

    fun injectAdvLoadingFailedDialogFragment(target: AdvLoadingFailedDialogFragment)

    fun injectSmsCodeFragment(target: SmsCodeFragment)

    fun injectBookAdvertWidgetVO(target: BookAdvertWidgetVO)

    /**
     * Fills only the members declared by BaseDialogFragment and its supertypes, whichever subclass
     * instance is passed.
     */
    fun injectBaseDialogFragment(target: BaseDialogFragment)

    fun injectAdvRewardDialogFragment(target: AdvRewardDialogFragment)

    fun injectAdvClosedDialogFragment(target: AdvClosedDialogFragment)

    /**
     * Targets the nested Span type only, and each Span instance needs its own call; injecting one
     * span leaves the others untouched.
     */
    fun injectSpan(target: SpanUtils.Span)

    fun injectRateUsDialogFragment(target: RateUsDialogFragment)

    fun injectUserBlockedDialogFragment(target: UserBlockedDialogFragment)

    fun injectBookBlockedDialogFragment(target: BookBlockedDialogFragment)

    fun injectBookDetailsBuyTemporaryAccessDialogFragment(target: BookDetailsBuyTemporaryAccessDialogFragment)

    fun injectAdvertisementFrame(target: AdvertisementFrame)

    fun injectMainPageVO(target: MainPageVO)

    fun injectShowcaseVO(target: ShowcaseVO)

    fun injectWidgetVO(target: WidgetVO)

    fun injectBookItemVO(target: BookItemVO)

    fun injectLibraryVO(target: LibraryVO)

    fun injectLibraryBookItemVO(target: LibraryBookItemVO)

    fun injectSearchVO(target: SearchVO)

    fun injectWalletVO(target: WalletVO)

    fun injectPurchaseVO(target: PurchaseVO)

    fun injectFeedBackVO(target: FeedBackVO)

    fun injectAgreementFragment(target: AgreementFragment)

    fun injectAgreementVO(target: AgreementVO)

    fun injectPrivacyPolicyFragment(target: PrivacyPolicyFragment)

    /**
     * Dagger decides what this fills from the parameter type, RecommendationLoader, and not from
     * the method name. The inject overload for com.solranex.reader.advert.RecommendationLoader
     * further down is the same type written fully qualified.
     */
    fun injectAdvertWidgetHelper(target: RecommendationLoader)

    fun injectNoticeVO(target: NoticeVO)

    fun injectNoticeItemVO(target: NoticeItemVO)

    fun injectNoticeFragment(target: NoticeFragment)

    fun injectNoticeSettingsVO(target: NoticeSettingsVO)

    fun injectNoticeSettingsFragment(target: NoticeSettingsFragment)

    fun injectNoticeTypeDialogFragment(target: NoticeTypeDialogFragment)

    fun injectNoticeSettingsReminderFragment(target: NoticeSettingsReminderFragment)

    fun injectAppLifecycleListener(target: AppLifecycleListener)

    fun injectAboutVO(target: AboutVO)

    fun injectAboutAppFragment(target: AboutAppFragment)

    fun injectAuthorsInfoVO(target: AuthorsInfoVO)

    fun injectAuthorsInfoFragment(target: AuthorsInfoFragment)

    fun injectReadersInfoVO(target: ReadersInfoVO)

    fun injectReadersInfoFragment(target: ReadersInfoFragment)

    fun injectBookReaderVO(target: BookReaderVO)

    fun injectReaderPageVO(target: ReaderPageVO)

    fun injectReaderMenuFragment(target: ReaderMenuFragment)

    /**
     * MyVerticalNewWebView can be injected here or through injectMembers below, but it has no
     * inject overload, whereas MyHorizontalWebView has both forms.
     */
    fun injectMyVerticalNewWebView(target: MyVerticalNewWebView)

    fun injectMyHorizontalWebView(target: MyHorizontalWebView)

    fun injectChaptersStorage(target: ChaptersStorage)

    fun injectDrawerVO(target: DrawerVO)

    fun injectCommentSendVO(target: CommentSendVO)

    fun injectCommentedAuthorVO(target: CommentedAuthorVO)

    fun injectCommentedBlogVO(target: CommentedBlogVO)

    fun injectCommentedContestVO(target: CommentedContestVO)

    fun injectCommentedBookVO(target: CommentedBookVO)

    fun injectCommentItemVO(target: CommentItemVO)

    fun injectCommentsMainVO(target: CommentsMainVO)

    fun injectCommentsParentsVO(target: CommentsParentsVO)

    fun injectBrowserVO(target: BrowserVO)

    fun injectSettingsVO(target: SettingsVO)

    fun injectSettingsFragment(target: SettingsFragment)

    fun injectSyncVO(target: SyncVO)

    fun injectFeedBackFragment(target: FeedBackFragment)

    fun injectFeedBackBetaVO(target: FeedBackBetaVO)

    fun injectViewObjectCleaner(target: ViewObjectCleaner)

    fun injectBookDescriptionBase (target: BookDescriptionBase)

    /**
     * GenreAdapter and CollectionsAdapter have only these named methods, so each adapter instance
     * must call its own method explicitly.
     */
    fun injectGenreAdapter (target: GenreAdapter)
    fun injectCollectionsAdapter (target: CollectionsAdapter)

    fun injectBrowserActivity (target: BrowserActivity)
    fun injectBrowserClient (target: BrowserClient)

    fun injectDeepLinkActivity(target: DeepLinkActivity)
    fun injectLinkHandler (target: LinkHandler)

    /**
     * The form the callers use: each object that injects itself calls inject(this), and the
     * overload is picked by the static type of this.
     */
    fun inject(target: Model)
    fun inject(target: ModelUser)
    fun inject(target: DataManager)
    fun inject(target: NotificationsManager)
    fun inject(target: Synchronization)
    fun inject(target: WebLinksProcessor)
    fun inject(target: ChaptersStorage)
    fun inject(target: LinkHandler)
    fun inject(target: AppLifecycleListener)
    /**
     * Inside BaseActivity's own code, this has the static type BaseActivity even when the running
     * activity is a subclass. So inject(this) lands here and fills only BaseActivity's members and
     * those of its supertypes.
     */
    fun inject(target: BaseActivity)
    fun inject(target: NavigationHandler)
    fun inject(target: EventRouter)
    fun inject(target: BaseDialogFragment)
    /**
     * LoginResponseHandler is not imported and has no named injectX method, so this fully
     * qualified overload is its only entry point.
     */
    fun inject(target: com.solranex.navigation.LoginResponseHandler)
    fun inject(target: ConfirmSocialDataFragment)
    fun inject(target: LoginFragment)
    fun inject(target: LoginPasswordFragment)
    fun inject(target: ReaderMenuFragment)
    /**
     * ReaderWidgetsFragment likewise is reachable only through this fully qualified overload.
     */
    fun inject(target: com.solranex.reader.fragment.ReaderWidgetsFragment)
    /**
     * Because this is named injectMembers, inject(this) from an AdvertProviderVO cannot reach it;
     * Kotlin would choose an applicable overload for a supertype or report an error.
     */
    fun injectMembers(target: AdvertProviderVO)
    fun inject(target: BookAdvertWidgetVO)
    fun inject(target: BookReaderVO)
    fun inject(target: ReaderPageVO)
    fun inject(target: AdvertisementFrame)
    fun injectMembers(target: MyVerticalNewWebView)
    fun inject(target: MyHorizontalWebView)
    fun inject(target: com.solranex.reader.advert.ClickableLinks.UrlClickableSpan)
    fun inject(target: com.solranex.reader.advert.RecommendationLoader)
    fun inject(target: BaseVO)
    fun inject(target: AboutVO)
    fun inject(target: AgreementVO)
    fun inject(target: AuthVO)
    fun inject(target: AuthorsInfoVO)
    fun inject(target: BookDescriptionBase)
    fun inject(target: BookItemVO)
    fun inject(target: BrowserVO)
    fun inject(target: DrawerVO)
    fun inject(target: FeedBackBetaVO)
    fun inject(target: FeedBackVO)
    fun inject(target: LibraryBookItemVO)
    fun inject(target: LibraryVO)
    fun inject(target: NoticeItemVO)
    fun inject(target: NoticeSettingsVO)
    fun inject(target: NoticeVO)
    fun inject(target: PrivacyPolicyVO)
    fun inject(target: PurchaseVO)
    fun inject(target: ReadersInfoVO)
    fun inject(target: RegistrationVO)
    fun inject(target: SearchVO)
    fun inject(target: SettingsVO)
    fun inject(target: SocialNetworkVO)
    fun inject(target: SyncVO)
    fun inject(target: ViewObjectCleaner)
    fun inject(target: WalletVO)
    fun inject(target: CommentItemVO)
    fun inject(target: CommentSendVO)
    fun inject(target: CommentedAuthorVO)
    fun inject(target: CommentedBlogVO)
    fun inject(target: CommentedBookVO)
    fun inject(target: CommentedContestVO)
    fun inject(target: CommentsMainVO)
    fun inject(target: CommentsParentsVO)
    fun inject(target: MainPageVO)
    fun inject(target: ShowcaseVO)
    fun inject(target: WidgetVO)
    fun inject(target: AddToLibrarySuggestionDialogFragment)
    fun inject(target: AdultDialogFragment)
    fun inject(target: AdvClosedDialogFragment)
    fun inject(target: AdvLoadingDialogFragment)
    fun inject(target: AdvLoadingFailedDialogFragment)
    fun inject(target: AdvRewardDialogFragment)
    fun inject(target: BookBlockedDialogFragment)
    fun inject(target: BookDetailsBuyTemporaryAccessDialogFragment)
    fun inject(target: ChildDialogFragment)
    fun inject(target: CommentLangErrorDialogFragment)
    fun inject(target: ComplexErrorDialogFragment)
    fun inject(target: CongratulationFragment)
    /**
     * FacebookDialogFragment is imported but injected only through this overload; it has no named
     * counterpart.
     */
    fun inject(target: FacebookDialogFragment)
    fun inject(target: FullDiskDialogFragment)
    fun inject(target: InternetDialogFragment)
    fun inject(target: LogOutDialogFragment)
    fun inject(target: NotFoundDialogFragment)
    fun inject(target: NoticeDetailsDialogFragment)
    fun inject(target: NoticeSettingsReminderFragment)
    fun inject(target: NoticeTypeDialogFragment)
    fun inject(target: OfflineDialogFragment)
    fun inject(target: OnlineDialogFragment)
    fun inject(target: OnlyForSignedDialogFragment)
    fun inject(target: PublishingDialogFragment)
    fun inject(target: RateUsDialogFragment)
    fun inject(target: RedirectDialogFragment)
    fun inject(target: ServerUnavailableDialogFragment)
    fun inject(target: ShouldUpdateLanguageDialogFragment)
    fun inject(target: UnavailableAnonDialogFragment)
    fun inject(target: UnavailableDialogFragment)
    fun inject(target: UpdateDialogFragment)
    fun inject(target: UserBlockedDialogFragment)
    /**
     * When the static type at the call site is BaseScreenFragment, this overload fills only
     * BaseScreenFragment's members and those of its supertypes, even if the runtime class declares
     * more.
     */
    fun inject(target: com.solranex.view.fragment.BaseScreenFragment)
    fun inject(target: AboutAppFragment)
    fun inject(target: AgreementFragment)
    fun inject(target: AuthorsInfoFragment)
    fun inject(target: CatalogFragment)
    fun inject(target: FeedBackFragment)
    fun inject(target: FiltersFragment)
    /**
     * These two overloads take the com.solranex.view.fragment classes, not the imported auth
     * fragments with the same simple names. The full qualification keeps them distinct from
     * inject(LoginFragment) and inject(LoginPasswordFragment) above; with the same parameter types
     * the overloads would clash and fail to compile.
     */
    fun inject(target: com.solranex.view.fragment.LoginFragment)
    fun inject(target: com.solranex.view.fragment.LoginPasswordFragment)
    fun inject(target: NoticeFragment)
    fun inject(target: NoticeSettingsFragment)
    fun inject(target: PrivacyPolicyFragment)
    fun inject(target: ReadersInfoFragment)
    fun inject(target: SettingsFragment)
    fun inject(target: SignUpFormFragment)
    fun inject(target: com.solranex.view.fragment.SignUpFragment)
    fun inject(target: SmsCodeFragment)
    fun inject(target: com.solranex.view.fragment.SocialDataConfirmFragment)
    /**
     * StartupFragment, like SocialDataConfirmFragment and SignUpFragment, is injected only through
     * its fully qualified inject overload.
     */
    fun inject(target: com.solranex.view.fragment.StartupFragment)
}
