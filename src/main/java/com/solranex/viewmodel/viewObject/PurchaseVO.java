/*
 * Turns purchase choices for one book into actions posted on the navigator inherited from BaseVO.
 * buy, buyTemporaryAccess and reward post code -19 with a URL built from the configured website
 * address and a book id. The two JavaScript-callable methods store a price and call checkWallet.
 * checkWallet fetches the wallet for the book's language and, on the main thread, posts either the
 * book page with ?buy=true or code -239.
 */
package com.solranex.viewmodel.viewObject;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.config.Config;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Wallet;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PurchaseVO extends BaseVO {

    /**
     * Set only by setBook. buy, reward, the no-argument buyTemporaryAccess and checkWallet all
     * dereference it and throw while it is null.
     */
    private Book book;
    private BigDecimal finalPrice;

    @Inject
    protected DataManager dataManager;

    @Inject
    Config config;

    @Inject
    public PurchaseVO() {
        // Fills the @Inject fields when the object is built directly. When PurchaseVO_Factory
        // builds it, the factory writes the same fields again after this returns.
        App.getAppComponent().inject(this);
    }

    public void click(View view) {

    }

    public void buy() {
        // No separator is inserted, so the base must end with a slash. With base B and book id 42
        // the URL is B + "android-buy/buy-book?bookId=42".
        navigator.post(new ActionRelay.Action(-19,
                config.getWebsiteUrl() + "android-buy/buy-book?bookId=" + book.getId()));
    }

    public void buyTemporaryAccess() {
        navigator.post(new ActionRelay.Action(-19,
                config.getWebsiteUrl() + "android-buy/buy-book-tmp-access?bookId=" + book.getId()));

    }

    /**
     * Uses the id it is given instead of reading book, so it works before setBook is called.
     */
    public void buyTemporaryAccess(String id) {
        navigator.post(new ActionRelay.Action(-19,
                config.getWebsiteUrl() + "android-buy/buy-book-tmp-access?bookId=" + id));
    }

    public void reward() {
        navigator.post(new ActionRelay.Action(-19,
                config.getWebsiteUrl() + "android-buy/buy-reward?bookId=" + book.getId()));
    }

    /**
     * Callable from JavaScript in a WebView that has this object attached. Such calls arrive off
     * the main thread, so checkWallet moves the result to the main thread before posting.
     */
    @JavascriptInterface
    public void purchaseTypeSelected(String openType, String id, double price) {
        // new BigDecimal(double) keeps the exact binary value of the double, so a price of 0.1
        // becomes a long decimal slightly above 0.1.
        finalPrice = new BigDecimal(price);
        checkWallet(finalPrice);
    }

    @JavascriptInterface
    public void rewardTypeSelected(String openType, String id, double price) {
        finalPrice = new BigDecimal(price);
        checkWallet(finalPrice);
    }

    public void checkWallet(BigDecimal cost) {
        dataManager
                .getWallet(book.getLanguage())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Wallet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Wallet wallet) {
                        // Three cases send the user to the book page: no wallet, a wallet in
                        // another language, or a balance of zero or less. For a balance of 0,
                        // compareTo returns 0, which takes this branch.
                        if (wallet == null || !wallet.getLang().equals(book.getLanguage()) || wallet.getBalance().compareTo(BigDecimal.ZERO) <= 0) {
                            navigator.post(new ActionRelay.Action(-19, book.getUrl() + "?buy=true"));
                        } else {
                            navigator.post(new ActionRelay.Action(-239));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed wallet request falls back to the same book page as an empty
                        // wallet.
                        navigator.post(new ActionRelay.Action(-19, book.getUrl() + "?buy=true"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void noContentFail(Throwable t) {

    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void clear() {

    }

    /**
     * Setters
     */

    public void setBook(Book book) {
        this.book = book;
    }
}
