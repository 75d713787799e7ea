/*
 * Declares the web view field and the authorsInfo variable of the authors-info layout;
 * FragmentAuthorsInfoBindingImpl implements setAuthorsInfo, which stores into mAuthorsInfo, the
 * field getAuthorsInfo returns without observing it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthorsInfoVO;

/**
 * Abstract binding of fragment_authors_info: the "info for authors" page shown in a web view.
 */
public abstract class FragmentAuthorsInfoBinding extends ViewDataBinding {
    public final WebView webView;

    protected AuthorsInfoVO mAuthorsInfo;

    protected FragmentAuthorsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setAuthorsInfo(AuthorsInfoVO authorsInfo);

    public AuthorsInfoVO getAuthorsInfo() {
        return mAuthorsInfo;
    }
}
