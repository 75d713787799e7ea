/*
 * Holds the state behind an in-app WebView screen (URLs, title, load progress, a no-content
 * failure message and purchase flags) and reports changes to observers through
 * notifyPropertyChanged. The static setWebPage configures a WebView and decides whether to reload
 * it or load a new URL, reading needToReload and the purchase flag from this object. The
 * WebChromeClient it installs feeds progress back through setProgressValue. onAttach flags a
 * reload when the last loaded page is stale, retryableRetry re-announces the current URL, and
 * setCurrentNavigationTag maps a URL onto a DrawerVO tag.
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.solranex.App;
import com.solranex.model.ErrorHelper;
import com.solranex.model.api.util.WebLinksProcessor;
import com.solranex.view.browser.BrowserClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import retry.Retryable;

@Singleton
public class BrowserVO extends BaseVO implements Retryable {

    /**
     * Set by onAttach once the page is stale and cleared by setWebPage, which then reloads instead
     * of loading a URL; it stays set while the WebView has no URL yet.
     */
    public boolean needToReload;

    @Inject
    public BrowserVO() {
        // Asks the application component to inject this instance; when built through
        // BrowserVO_Factory, the factory assigns the fields again after this constructor returns,
        // so the factory's values are the ones kept.
        App.getAppComponent().inject(this);
    }

    /**
     * Reload takes priority: if needToReload is set and the WebView already shows a page, the flag
     * is cleared and the page reloaded. A non-null url that differs from the WebView's current URL
     * gets a fresh client setup and load, while a null url or the same url just reloads.
     */
    public static void setWebPage(final WebView wv, final String url, final BrowserVO vo, final SettingsVO settingsVO) {
        if (vo.needToReload && wv.getUrl() != null) {
            vo.needToReload = false;
            wv.reload();
            return;
        }
        if (url != null && (wv.getUrl() == null || !wv.getUrl().equals(url))) {
            wv.getSettings().setJavaScriptEnabled(true);
            // A new BrowserClient is created for each new URL, and it receives the view object's
            // purchase flag as it stands at this moment.
            final BrowserClient webViewClient = new BrowserClient(wv);
            webViewClient.setPurchaseBrowser(vo.isPurchaseBrowser());
            wv.setWebViewClient(webViewClient);
            wv.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    vo.setProgressValue(newProgress);
                }
            });

            // Swap an outdated token in the URL for the user's current temporary token
            final Uri uri = Uri.parse(url);
            final String tokenQueryParameter = uri.getQueryParameter("token");
            String loadUrlWithTemporaryToken = url;
            // Example: a url ending in ?token=abc, with the user's temporary token xyz, becomes
            // ?token=xyz; with no token parameter, no logged-in user, or an equal token, the URL
            // is left unchanged.
            if (tokenQueryParameter != null && vo.authVO.getUser() != null && !tokenQueryParameter.equals(vo.authVO.getUser().getTemporary_token()))
                loadUrlWithTemporaryToken = url.replace("token=" + tokenQueryParameter, "token=" + vo.authVO.getUser().getTemporary_token());


            // prepareUrl runs after the token swap, so it works on the updated URL.
            loadUrlWithTemporaryToken = webViewClient.prepareUrl(loadUrlWithTemporaryToken);

            // From API level 23 (M) the WebView loads the URL itself; older versions go through
            // the client's loadUrlCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                wv.loadUrl(loadUrlWithTemporaryToken);
            } else {
                webViewClient.loadUrlCompat(wv, loadUrlWithTemporaryToken);
            }
        } else {
            wv.reload();
        }
    }

    private String currentUrl;
    private String actualUrl;
    private String title;
    private boolean isProgress;
    private int progressValue;
    private boolean isPurchaseBrowser;
    private long lastLoadedPage;
    private PurchaseCallback callback;
    boolean isPurchaseFinished;

    private String noContentFail;

    @Override
    protected void clear() {
    }

    @Override
    protected void noContentFail(Throwable t) {
    }

    @Override
    protected void noContent() {
    }

    @Override
    public String getErrorMessage() {
        return null;
    }


    public void setActualUrl(String actualUrl) {
        this.actualUrl = actualUrl;
    }

    public String getActualUrl() {
        return actualUrl;
    }

    @Override
    public void onAttach(Context context, boolean restored) {
        super.onAttach(context, restored);
        // Example: with lastLoadedPage set 25 000 ms ago, the 20 000 ms limit is exceeded and a
        // reload is flagged; a lastLoadedPage of 0 means no page was recorded and never triggers.
        // The notification uses the same property id as setCurrentUrl.
        if (actualUrl != null && lastLoadedPage != 0 && System.currentTimeMillis() - lastLoadedPage > 20 * 1000) {
            needToReload = true;
            notifyPropertyChanged(79);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Inject
    protected DrawerVO drawerVO;

    @Override
    public boolean isRetryableFailed() {
        return this.isNoContentFail();
    }

    @Override
    public void retryableRetry(View view) {
        // Setting the URL to its own value only fires the change notification, which lets
        // observers load it again.
        this.setCurrentUrl(getCurrentUrl());
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public ErrorHelper getErrorHelper() {
        return errorHelper;
    }

    public void setLastLoadedPage(long lastLoadedPage) {
        this.lastLoadedPage = lastLoadedPage;
    }

    public void setCurrentNavigationTag(String url) {
        // The checks run in order and the first match wins, so a URL matching both a contest check
        // and the blog check gets the contest tag. A user-id match needs a non-zero id equal to
        // the logged-in user's id, and any unmatched URL resets the tag to 0.
        if (WebLinksProcessor.Companion.isContestsAction(url) || WebLinksProcessor.Companion.isContestLink(url)) {
            drawerVO.setCurrentNavigateTag(-52);
        } else if (WebLinksProcessor.Companion.isBlogsAction(url)) {
            drawerVO.setCurrentNavigateTag(-53);
        } else if (WebLinksProcessor.Companion.getUserId(url) != 0 && authVO.getUser() != null && WebLinksProcessor.Companion.getUserId(url) == authVO.getUser().getId()) {
            drawerVO.setCurrentNavigateTag(-54);
        } else if (WebLinksProcessor.Companion.isWalletAction(url)) {
            drawerVO.setCurrentNavigateTag(-55);
        } else if (WebLinksProcessor.Companion.isSubscribersAction(url)) {
            drawerVO.setCurrentNavigateTag(-56);
        } else if (WebLinksProcessor.Companion.isPurchasedBooksAction(url)) {
            drawerVO.setCurrentNavigateTag(-57);
        } else {
            drawerVO.setCurrentNavigateTag(0);
        }
    }

    public String getTitle() {
        return title;
    }

    public boolean isProgress() {
        return isProgress;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public boolean isPurchaseBrowser() {
        return isPurchaseBrowser;
    }

    public boolean isPurchaseFinished() {
        return isPurchaseFinished;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
        notifyPropertyChanged(79);
    }

    public void setNoContentFailMessage(String message) {
        noContentFail = message;
        notifyPropertyChanged(201);
    }

    public String noContentFailMessage() {
        return noContentFail;
    }

    public boolean isNoContentFail() {
        // A null message means there is no failure; any non-null message makes isRetryableFailed
        // return true.
        return noContentFail != null;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(328);
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
        notifyPropertyChanged(239);
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        notifyPropertyChanged(240);
    }

    public void setPurchaseBrowser(boolean purchaseBrowser, PurchaseCallback callback) {
        isPurchaseBrowser = purchaseBrowser;
        this.callback = callback;
    }


    public void setPurchaseBrowser(boolean purchaseBrowser) {
        isPurchaseBrowser = purchaseBrowser;
    }

    public void setPurchaseFinished(boolean purchaseFinished) {
        this.isPurchaseFinished = purchaseFinished;
        // The callback runs only when the flag is set to true and a callback was registered
        // through the two-argument setPurchaseBrowser; the one-argument overload keeps any earlier
        // callback.
        if (callback != null && purchaseFinished) {
            callback.onPurchaseFinished();
        }
    }

    public interface PurchaseCallback {

        void onPurchaseFinished();
    }

    @Inject
    public AuthVO authVO;

    @Inject
    protected SettingsVO settingsVO;

}
