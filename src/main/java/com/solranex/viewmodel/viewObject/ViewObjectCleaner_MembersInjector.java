/*
 * Fills the sixteen injected fields of a ViewObjectCleaner from a matching set of javax.inject
 * Providers, following the Dagger MembersInjector contract. The constructor, or the static create
 * method, stores one provider per field. injectMembers then calls each provider's get() once and
 * hands the result to a static per-field setter. The static setters can also be called on their
 * own to set a single field without any provider. Most targets come from this package or its
 * main_page subpackage, plus a DataManager from the model package and two view objects from the
 * reader package.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.model.DataManager;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.viewmodel.viewObject.main_page.MainPageVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ViewObjectCleaner_MembersInjector implements MembersInjector<ViewObjectCleaner> {
  /**
   * One provider per target field, held for the injector's lifetime. Whether get() yields a shared
   * or a fresh object depends on the binding behind each provider, not on this class.
   */
  private final Provider<AboutVO> aboutVOProvider;

  private final Provider<AgreementVO> agreementVOProvider;

  private final Provider<BookDescriptionVO> bookDescriptionVOProvider;

  private final Provider<DialogVO> dialogVOProvider;

  private final Provider<DrawerVO> drawerVOProvider;

  private final Provider<FeedBackVO> feedBackVOProvider;

  private final Provider<LibraryVO> libraryVOProvider;

  private final Provider<NoticeVO> noticeVOProvider;

  private final Provider<SearchVO> searchVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<SyncVO> syncVOProvider;

  private final Provider<MainPageVO> mainPageVOProvider;

  private final Provider<WalletVO> walletVOProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<BookReaderVO> bookReaderVOProvider;

  private final Provider<ReaderSettingsVO> readerSettingsVOProvider;

  /**
   * Stores the providers as given without calling any of them, so no dependency is built until
   * injectMembers runs.
   */
  public ViewObjectCleaner_MembersInjector(Provider<AboutVO> aboutVOProvider,
      Provider<AgreementVO> agreementVOProvider,
      Provider<BookDescriptionVO> bookDescriptionVOProvider, Provider<DialogVO> dialogVOProvider,
      Provider<DrawerVO> drawerVOProvider, Provider<FeedBackVO> feedBackVOProvider,
      Provider<LibraryVO> libraryVOProvider, Provider<NoticeVO> noticeVOProvider,
      Provider<SearchVO> searchVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SyncVO> syncVOProvider, Provider<MainPageVO> mainPageVOProvider,
      Provider<WalletVO> walletVOProvider, Provider<DataManager> dataManagerProvider,
      Provider<BookReaderVO> bookReaderVOProvider,
      Provider<ReaderSettingsVO> readerSettingsVOProvider) {
    this.aboutVOProvider = aboutVOProvider;
    this.agreementVOProvider = agreementVOProvider;
    this.bookDescriptionVOProvider = bookDescriptionVOProvider;
    this.dialogVOProvider = dialogVOProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.feedBackVOProvider = feedBackVOProvider;
    this.libraryVOProvider = libraryVOProvider;
    this.noticeVOProvider = noticeVOProvider;
    this.searchVOProvider = searchVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.syncVOProvider = syncVOProvider;
    this.mainPageVOProvider = mainPageVOProvider;
    this.walletVOProvider = walletVOProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.bookReaderVOProvider = bookReaderVOProvider;
    this.readerSettingsVOProvider = readerSettingsVOProvider;
  }

  /**
   * Static entry point that forwards all sixteen providers to the constructor in the same order.
   * It returns the MembersInjector interface type, so callers need not refer to this concrete
   * class.
   */
  public static MembersInjector<ViewObjectCleaner> create(
      Provider<AboutVO> aboutVOProvider, Provider<AgreementVO> agreementVOProvider,
      Provider<BookDescriptionVO> bookDescriptionVOProvider, Provider<DialogVO> dialogVOProvider,
      Provider<DrawerVO> drawerVOProvider, Provider<FeedBackVO> feedBackVOProvider,
      Provider<LibraryVO> libraryVOProvider, Provider<NoticeVO> noticeVOProvider,
      Provider<SearchVO> searchVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SyncVO> syncVOProvider, Provider<MainPageVO> mainPageVOProvider,
      Provider<WalletVO> walletVOProvider, Provider<DataManager> dataManagerProvider,
      Provider<BookReaderVO> bookReaderVOProvider,
      Provider<ReaderSettingsVO> readerSettingsVOProvider) {
    return new ViewObjectCleaner_MembersInjector(aboutVOProvider, agreementVOProvider, bookDescriptionVOProvider, dialogVOProvider, drawerVOProvider, feedBackVOProvider, libraryVOProvider, noticeVOProvider, searchVOProvider, settingsVOProvider, syncVOProvider, mainPageVOProvider, walletVOProvider, dataManagerProvider, bookReaderVOProvider, readerSettingsVOProvider);
  }

  /**
   * Resolves and assigns the fields in a fixed order, from aboutVO through readerSettingsVO,
   * calling each provider's get() exactly once per call. If a get() throws, the fields before it
   * are already set and the later ones keep their old values, so a failed call can leave the
   * instance partly injected. Calling this twice on one instance overwrites every field with new
   * get() results.
   */
  @Override
  public void injectMembers(ViewObjectCleaner instance) {
    injectAboutVO(instance, aboutVOProvider.get());
    injectAgreementVO(instance, agreementVOProvider.get());
    injectBookDescriptionVO(instance, bookDescriptionVOProvider.get());
    injectDialogVO(instance, dialogVOProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectFeedBackVO(instance, feedBackVOProvider.get());
    injectLibraryVO(instance, libraryVOProvider.get());
    injectNoticeVO(instance, noticeVOProvider.get());
    injectSearchVO(instance, searchVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectSyncVO(instance, syncVOProvider.get());
    injectMainPageVO(instance, mainPageVOProvider.get());
    injectWalletVO(instance, walletVOProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectBookReaderVO(instance, bookReaderVOProvider.get());
    injectReaderSettingsVO(instance, readerSettingsVOProvider.get());
  }

  /**
   * Writes the field directly, so ViewObjectCleaner.aboutVO must be visible from this package. The
   * annotation records which field the setter targets, and the same pattern holds for every static
   * setter below.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.aboutVO")
  public static void injectAboutVO(ViewObjectCleaner instance, AboutVO aboutVO) {
    instance.aboutVO = aboutVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.agreementVO")
  public static void injectAgreementVO(ViewObjectCleaner instance, AgreementVO agreementVO) {
    instance.agreementVO = agreementVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.bookDescriptionVO")
  public static void injectBookDescriptionVO(ViewObjectCleaner instance,
      BookDescriptionVO bookDescriptionVO) {
    instance.bookDescriptionVO = bookDescriptionVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.dialogVO")
  public static void injectDialogVO(ViewObjectCleaner instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.drawerVO")
  public static void injectDrawerVO(ViewObjectCleaner instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.feedBackVO")
  public static void injectFeedBackVO(ViewObjectCleaner instance, FeedBackVO feedBackVO) {
    instance.feedBackVO = feedBackVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.libraryVO")
  public static void injectLibraryVO(ViewObjectCleaner instance, LibraryVO libraryVO) {
    instance.libraryVO = libraryVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.noticeVO")
  public static void injectNoticeVO(ViewObjectCleaner instance, NoticeVO noticeVO) {
    instance.noticeVO = noticeVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.searchVO")
  public static void injectSearchVO(ViewObjectCleaner instance, SearchVO searchVO) {
    instance.searchVO = searchVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.settingsVO")
  public static void injectSettingsVO(ViewObjectCleaner instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.syncVO")
  public static void injectSyncVO(ViewObjectCleaner instance, SyncVO syncVO) {
    instance.syncVO = syncVO;
  }

  /**
   * MainPageVO is the one target taken from the main_page subpackage. Its setter otherwise works
   * like its siblings, storing the argument as is with no null check.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.mainPageVO")
  public static void injectMainPageVO(ViewObjectCleaner instance, MainPageVO mainPageVO) {
    instance.mainPageVO = mainPageVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.walletVO")
  public static void injectWalletVO(ViewObjectCleaner instance, WalletVO walletVO) {
    instance.walletVO = walletVO;
  }

  /**
   * DataManager is the only target from the model package rather than a view-object package. It is
   * set in the same pass as the others, so it reaches ViewObjectCleaner no earlier than they do.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.dataManager")
  public static void injectDataManager(ViewObjectCleaner instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * BookReaderVO and ReaderSettingsVO come from the reader package's viewObject subpackage. Their
   * setters work like the rest and replace any value already in the field.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.bookReaderVO")
  public static void injectBookReaderVO(ViewObjectCleaner instance, BookReaderVO bookReaderVO) {
    instance.bookReaderVO = bookReaderVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ViewObjectCleaner.readerSettingsVO")
  public static void injectReaderSettingsVO(ViewObjectCleaner instance,
      ReaderSettingsVO readerSettingsVO) {
    instance.readerSettingsVO = readerSettingsVO;
  }
}
