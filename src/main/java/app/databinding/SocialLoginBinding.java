/*
 * Binding base for a social login layout whose only exposed view is the Facebook SDK LoginButton.
 * The social network value object goes in through the abstract setSocialNetwork and is held in
 * mSocialNetwork.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.solranex.viewmodel.viewObject.SocialNetworkVO;

public abstract class SocialLoginBinding extends ViewDataBinding {
    public final LoginButton loginButton;
    protected SocialNetworkVO mSocialNetwork;

    /**
     * The constructor parameter is named button, but the value is stored in the public loginButton
     * field.
     */
    protected SocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoginButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = button;
    }

    public abstract void setSocialNetwork(SocialNetworkVO socialNetwork);
}
