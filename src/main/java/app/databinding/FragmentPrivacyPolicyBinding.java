/*
 * Binding base for a privacy-policy screen: it exposes the single WebView and takes the policy
 * value object through the abstract setPrivacyPolicy, which is held in mPrivacyPolicy.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.PrivacyPolicyVO;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
    public final WebView policyWebView;
    protected PrivacyPolicyVO mPrivacyPolicy;

    protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView policyWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.policyWebView = policyWebView;
    }

    public abstract void setPrivacyPolicy(PrivacyPolicyVO privacyPolicy);
}
