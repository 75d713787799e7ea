/*
 * Declares the four views and the AuthVO variable of a data-binding class for the password
 * recovery screen; a concrete subclass implements setAuthVO and the binding of these views. Unlike
 * the other binding bases here, it offers no inflate methods.
 */
package com.solranex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;

/**
 * Abstract binding of fragment_recovery_password: the login field of the password recovery with the
 * back, help and login buttons.
 */
public abstract class FragmentRecoveryPasswordBinding extends ViewDataBinding {
    public final ImageButton backButton;

    public final Button helpButton;

    public final Button loginButton;

    public final EditText loginInput;

    /**
     * Backs getAuthVO; nothing in this class writes it, so it stays null until a subclass stores a
     * value.
     */
    protected AuthVO mAuthVO;

    protected FragmentRecoveryPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton,
            Button helpButton,
            Button loginButton,
            EditText loginInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.loginButton = loginButton;
        this.loginInput = loginInput;
    }

    /**
     * Left to the concrete binding; getAuthVO returns only what that implementation puts in
     * mAuthVO.
     */
    public abstract void setAuthVO(AuthVO authVO);

    public AuthVO getAuthVO() {
        return mAuthVO;
    }
}
