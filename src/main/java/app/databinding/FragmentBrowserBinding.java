/*
 * Binding base for a browser screen: a WebView, a loading animation, title, subtitle and message
 * texts, and a nested error-state binding. Three inputs, the browser and settings value objects
 * and the browser view model, are passed to abstract setters and held in protected fields for a
 * subclass to use.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solranex.ui.browser.BrowserViewModel;
import com.solranex.viewmodel.viewObject.BrowserVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
    /**
     * errorState is itself a binding, so the views of that nested layout are reached through it
     * rather than as fields of this class.
     */
    public final PromoCodeBinding errorState;
    public final LottieAnimationView loadingAnimation;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView messageView;
    public final WebView webView;
    protected BrowserVO mBrowser;
    protected SettingsVO mSettings;
    protected BrowserViewModel mBrowserViewModel;

    /**
     * The arguments come in animation, title, subtitle, message, error state, web view order,
     * unlike the field order above.
     */
    protected FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView loadingAnimation, TextView titleView, TextView subtitleView,
        TextView messageView, PromoCodeBinding errorState, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
        this.errorState = errorState;
        this.webView = webView;
    }

    public abstract void setBrowser(BrowserVO browser);

    public abstract void setSettings(SettingsVO settings);

    public abstract void setBrowserViewModel(BrowserViewModel browserViewModel);
}
