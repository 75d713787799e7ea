/*
 * Holds the two buttons of a log-out dialog, loginButton and cancelButton, and an AuthVO field
 * with an abstract setAuthVo for a concrete subclass; the constructor stores only the buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;

public abstract class DialogLogOutBinding extends ViewDataBinding {
    public final Button loginButton;

    public final Button cancelButton;

    protected AuthVO mAuthVo;

    protected DialogLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setAuthVo(AuthVO authVo);
}
