package com.solranex.view.browser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.LinkHandler;
import com.solranex.config.Config;
import com.solranex.model.api.util.WebLinksProcessor;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BrowserVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import javax.inject.Inject;

/**
 * WebView client of the in-app browser. Site pages load in the view and report their progress,
 * title and failures to BrowserVO; links of other sites and links the app opens itself go out
 * through the ActionRelay. In the purchase browser the site's close page ends the purchase.
 */
public class BrowserClient extends WebViewClient {

    @Inject AuthVO authVO;
    @Inject ActionRelay navigator;
    @Inject BrowserVO browserVO;
    @Inject SettingsVO settingsVO;
    @Inject Config config;
    @Inject AnalyticsHelper analyticsHelper;

    private final WebView webView;
    private boolean purchaseBrowser;
    private NavigationListener navigationListener;

    public interface NavigationListener {
        void onPurchaseDone(Boolean hasDeepLink);

        void onRetry();

        void onClose();
    }

    public BrowserClient(WebView webView) {
        this.webView = webView;
        App.getAppComponent().injectBrowserClient(this);
    }

    public void setPurchaseBrowser(boolean purchaseBrowser) {
        this.purchaseBrowser = purchaseBrowser;
    }

    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    /**
     * A site URL goes through the site's sign-in by token for a signed-in user.
     */
    public String prepareUrl(String url) {
        return new WebLinksProcessor(url).whenSolranexAddCredentials().toString();
    }

    public void loadUrlCompat(WebView view, String url) {
        view.loadUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

    /**
     * True when the URL is handled outside the view.
     */
    private boolean handleUrl(String url) {
        if (purchaseBrowser && WebLinksProcessor.Companion.isPaymentAction(url)) {
            browserVO.setPurchaseFinished(true);
            if (navigationListener != null) {
                // The close page names the page to go on to in its "url" parameter, if any.
                navigationListener.onPurchaseDone(Uri.parse(url).getQueryParameter("url") != null);
                navigationListener.onClose();
            }
            return true;
        }
        if (!new WebLinksProcessor(config.getWebsiteUrl()).isSolranexLink(url)) {
            navigator.post(new ActionRelay.Action(-522, url));
            return true;
        }
        if (new LinkHandler().isInAppLink(url)) {
            navigator.post(new ActionRelay.Action(-19, url));
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        browserVO.setProgress(true);
        browserVO.setNoContentFailMessage(null);
        browserVO.setCurrentNavigationTag(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        browserVO.setProgress(false);
        browserVO.setActualUrl(url);
        browserVO.setTitle(view.getTitle());
        browserVO.setLastLoadedPage(System.currentTimeMillis());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only a failed page, not one of its images or scripts, shows the retry screen.
        if (request.isForMainFrame()) {
            browserVO.setProgress(false);
            browserVO.setNoContentFailMessage(String.valueOf(error.getDescription()));
        }
    }
}
