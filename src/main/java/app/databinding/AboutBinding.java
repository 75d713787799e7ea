/*
 * Abstract base binding for a screen with one WebView and a bindable AboutVO. The binding logic
 * comes from whatever subclass implements setVo.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AboutVO;

public abstract class AboutBinding extends ViewDataBinding {
    @Bindable
    protected AboutVO vo;

    @NonNull
    public final WebView webView;

    protected AboutBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * vo stays null until an implementation of this setter stores a value, since the constructor
     * never assigns it.
     */
    public abstract void setVo(@Nullable final AboutVO vo);
}
