/*
 * Shows a purchase page in a WebView inside the drawer activity. onCreate injects the
 * dependencies. onCreateView builds the view model, binds BrowserVO and SettingsVO, registers
 * closeBrowser as the purchase-browser callback on BrowserVO, and loads the URL from the
 * arguments. onResume and onPause attach and detach BrowserVO, and they add and remove purchaseVO
 * as the page's "AndroidListener" object. The BrowserClient set up in loadPurchaseUrl reports
 * retries and closes back to this fragment, and canGoBack and goBack let the host send the back
 * key into the WebView's history.
 */
package com.solranex.view.browser;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.ui.activity.BaseActivity;
import app.databinding.FragmentBrowserBinding;
import base.BaseDialogFragment;

import com.solranex.R;
import com.solranex.ui.browser.BrowserViewModel;
import com.solranex.viewmodel.viewObject.BrowserVO;
import com.solranex.viewmodel.viewObject.PurchaseVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.android.support.AndroidSupportInjection;

import drawer.DrawerActivity;

import javax.inject.Inject;

import logging.Logger;

public class BrowserPurchaseFragment extends BaseDialogFragment {
    protected FragmentBrowserBinding binding;
    @Inject
    protected BrowserVO browserVO;
    @Inject
    protected SettingsVO settingsVO;
    @Inject
    protected PurchaseVO purchaseVO;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private BrowserViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before onCreateView, which needs
        // viewModelFactory to be set.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so the same BrowserViewModel comes back when
        // the view is re-created while the fragment lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BrowserViewModel.class);

        // Cloning the inflater with this wrapper applies R.style.AppTheme2 to the layout whatever
        // theme the activity uses.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(requireActivity(), R.style.AppTheme2);
        binding = DataBindingUtil.inflate(inflater.cloneInContext(contextThemeWrapper), R.layout.fragment_browser, container, false);
        View root = binding.getRoot();

        // Without arguments the layout is inflated but nothing is bound and no page loads. Both
        // factory methods always set arguments.
        if (getArguments() != null) {
            // URL falls back to a fixed default. The view model gets raw_url when it is present
            // and the same URL otherwise. For example, newInstance(u) leads to setUrl(u) and the
            // WebView loads u, while newInstanceWithRawUrl(u, r) leads to setUrl(r) but the
            // WebView still loads u.
            String url = getArguments().getString("URL", "https://reader.example/");
            viewModel.setUrl(getArguments().getString("raw_url", url));
            // This must come before loadPurchaseUrl, because that method reads isPurchaseBrowser
            // back from BrowserVO to configure the client.
            browserVO.setPurchaseBrowser(true, () -> {
                closeBrowser();
            });
            binding.setBrowser(browserVO);
            binding.setSettings(settingsVO);

            browserVO.setCurrentUrl(url);

            // Forward title changes to the activity
            browserVO.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int propertyId) {
                    // Only property id 328 triggers the update. getActivity is checked because the
                    // callback can fire after the fragment has left its activity, and the cast
                    // requires the host to be a DrawerActivity.
                    if (propertyId == 328) {
                        if (getActivity() != null) {
                            ((DrawerActivity) getActivity()).setTitle(browserVO.getTitle());
                        }
                    }
                }
            });

            // The WebView loads the URL argument, not raw_url.
            loadPurchaseUrl(binding.getRoot().findViewById(R.id.wvBrowser), url);

        }

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        browserVO.onDetach();
        // The JavaScript object exists only between onResume and onPause, so purchaseVO receives
        // page calls only while this fragment is resumed.
        binding.webView.removeJavascriptInterface("AndroidListener");
    }

    @Override
    public void onResume() {
        super.onResume();
        // BrowserVO is attached with null and false on every resume, paired with the detach in
        // onPause.
        browserVO.onAttach(null, false);
        // This uses the same name that onPause removes. Methods that purchaseVO exposes become
        // callable from page scripts as AndroidListener.
        binding.webView.addJavascriptInterface(purchaseVO, "AndroidListener");
    }

    /**
     * Only URL is put in the arguments, so onCreateView passes that same URL to the view model.
     */
    public static BrowserPurchaseFragment newInstance(String url) {
        BrowserPurchaseFragment browserPurchaseFragment = new BrowserPurchaseFragment();

        Bundle args = new Bundle();
        args.putString("URL", url);
        browserPurchaseFragment.setArguments(args);

        return browserPurchaseFragment;
    }

    public static BrowserPurchaseFragment newInstanceWithRawUrl(String url, String originalUrl) {
        BrowserPurchaseFragment browserPurchaseFragment = new BrowserPurchaseFragment();

        Bundle args = new Bundle();
        args.putString("URL", url);
        args.putString("raw_url", originalUrl);
        browserPurchaseFragment.setArguments(args);

        return browserPurchaseFragment;
    }

    /**
     * Returns the fully qualified class name, which callers can use as this fragment's tag.
     */
    public static String getFragmentTag() {
        return BrowserPurchaseFragment.class.getName();
    }

    private void loadPurchaseUrl(WebView webView, String url) {
        // There are three cases. A pending reload flag with a page already loaded clears the flag
        // and reloads. A null URL, or the page already showing the same URL, just reloads.
        // Anything else configures the WebView and loads the URL fresh, so Uri.parse below never
        // sees null. For example, with needToReload false and the WebView showing u, a call with u
        // takes the second case.
        if (browserVO.needToReload && webView.getUrl() != null) {
            browserVO.needToReload = false;
            webView.reload();
        } else if (url == null || (webView.getUrl() != null && webView.getUrl().equals(url))) {
            webView.reload();
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(false);

            // Text zoom is fixed at 100 percent unless the user setting allows zoom.
            if (!settingsVO.webViewTextZoomEnabled) {
                webView.getSettings().setTextZoom(100);
            }

            // A new BrowserClient is built only on this path, and the reload cases keep whatever
            // client the WebView already has.
            BrowserClient browserClient = new BrowserClient(webView);
            browserClient.setPurchaseBrowser(browserVO.isPurchaseBrowser());
            browserClient.setNavigationListener(new BrowserClient.NavigationListener() {
                @Override
                public void onPurchaseDone(Boolean hasDeepLink) {
                }

                @Override
                public void onRetry() {
                    // A retry re-runs the view model's URL handling instead of reloading the
                    // WebView.
                    if (viewModel != null) {
                        viewModel.handleUrl();
                    }
                }

                @Override
                public void onClose() {
                    // popBackStack is asynchronous, so the count and entry read next still include
                    // the entry just popped, which makes count - 2 the entry below this fragment.
                    // For example, entries [book-details, purchase] give count 2 and index 0,
                    // which is book-details, so both are popped.
                    FragmentManager fm = getFragmentManager();
                    if (fm != null) {
                        fm.popBackStack();

                        if (fm.getBackStackEntryCount() > 1) {
                            // Also pop the book details entry when it lies right below
                            String fragmentTag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 2).getName();
                            if (fragmentTag != null) {
                                if (fragmentTag.equals("book-details")) {
                                    fm.popBackStack();
                                }
                            }
                        }
                    }
                }
            });

            webView.setWebViewClient(browserClient);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    Logger.log("onConsoleMessage %s", consoleMessage.message());
                    return super.onConsoleMessage(consoleMessage);
                }

                @Override
                public void onProgressChanged(WebView browser, int newProgress) {
                    super.onProgressChanged(browser, newProgress);
                    browserVO.setProgressValue(newProgress);
                }
            });
            Uri uri = Uri.parse(url);
            String token = uri.getQueryParameter("token");
            // A token in the URL that differs from the current user's temporary token is replaced
            // in the string. For example, token=abc with a stored token xyz becomes token=xyz. A
            // URL with no token query parameter is left unchanged.
            if(token != null && !token.equals(browserVO.authVO.getUser().getTemporary_token())){
                url = url.replace("token="+token, "token="+browserVO.authVO.getUser().getTemporary_token());
            }
            // prepareUrl runs after the token swap, so it sees the updated URL.
            url = browserClient.prepareUrl(url);
            // API 23 and above load directly, and older versions go through the client's compat
            // loader.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                webView.loadUrl(url);
            } else {
                browserClient.loadUrlCompat(webView, url);
            }
        }
    }

    private void closeBrowser() {
        // closeBrowser does not remove the fragment. It re-runs URL handling and, when the host is
        // a BaseActivity, asks that activity to check purchases.
        viewModel.handleUrl();

        if(getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).checkPurchases();
        }
    }

    public boolean canGoBack() {
        // Returns false once the purchase is finished, even if the WebView has history, so the
        // host handles back itself. It also returns false before the view exists.
        boolean needRedirect = browserVO.isPurchaseFinished();
        return binding != null && binding.webView.canGoBack() && !needRedirect;
    }

    public void goBack() {
        // Does nothing when there is no binding or no history to go back to.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
    }
}
