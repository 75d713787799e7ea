/*
 * Abstract binding that exposes the web view and the failure text as final fields and keeps the
 * bound BrowserVO in mVo. It inflates activity_browser through ViewDataBinding.inflateInternal,
 * using the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.BrowserVO;

/**
 * Abstract binding of activity_browser: the in-app browser page with its web view and the text
 * shown when the page cannot be loaded.
 */
public abstract class ActivityBrowserBinding extends ViewDataBinding {
    public final TextView tvNoContentFail;

    public final WebView webView;

    /**
     * Only read here. Because setVo is abstract, the subclass has to assign this field for getVo
     * to return the bound object.
     */
    protected BrowserVO mVo;

    protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvNoContentFail,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoContentFail = tvNoContentFail;
        this.webView = webView;
    }

    public abstract void setVo(BrowserVO vo);

    public BrowserVO getVo() {
        return mVo;
    }

    /**
     * Takes the component from DataBindingUtil.getDefaultComponent, so callers do not have to pass
     * one.
     */
    public static ActivityBrowserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrowserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
    }
}
