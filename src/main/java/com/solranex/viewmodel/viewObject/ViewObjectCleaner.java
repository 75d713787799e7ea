/*
 * Resets shared view objects at two levels. restartSession clears the per-session objects and the
 * pool of last opened contents. clear does that too, and also resets about, settings, sync and
 * reader settings state and the book description's discount manager.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.viewmodel.viewObject.main_page.MainPageVO;

import javax.inject.Inject;

public class ViewObjectCleaner {
    @Inject
    DrawerVO drawerVO;
    @Inject
    LibraryVO libraryVO;
    @Inject
    DialogVO dialogVO;
    @Inject
    SyncVO syncVO;
    @Inject
    MainPageVO mainPageVO;
    @Inject
    AgreementVO agreementVO;
    @Inject
    BookDescriptionVO bookDescriptionVO;
    @Inject
    NoticeVO noticeVO;
    @Inject
    SearchVO searchVO;
    @Inject
    AboutVO aboutVO;
    @Inject
    SettingsVO settingsVO;
    @Inject
    ReaderSettingsVO readerSettingsVO;
    @Inject
    FeedBackVO feedBackVO;
    @Inject
    DataManager dataManager;
    @Inject
    BookReaderVO bookReaderVO;
    @Inject
    WalletVO walletVO;

    /**
     * Every view object and the data manager come from the app component when the cleaner is
     * built.
     */
    public ViewObjectCleaner() {
        App.getAppComponent().inject(this);
    }

    /**
     * restartSession runs first, so bookDescriptionVO.clear happens before its discount manager is
     * cleared; syncVO.clear also stops the running synchronization.
     */
    public void clear(){
        restartSession();
        aboutVO.clear();
        settingsVO.clear();
        syncVO.clear();
        readerSettingsVO.clear();
        bookDescriptionVO.discountManager.clear();
    }

    public void restartSession(){
        agreementVO.clear();
        bookDescriptionVO.clear();
        dialogVO.clear();
        drawerVO.clear();
        feedBackVO.clear();
        libraryVO.clear();
        noticeVO.clear();
        searchVO.clear();
        mainPageVO.clear();
        bookReaderVO.clear();
        walletVO.clear();
        dataManager.getLastOpenContentsPool().clear();
    }
}
