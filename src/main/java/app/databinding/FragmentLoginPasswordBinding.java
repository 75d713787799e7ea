/*
 * Declares the view fields of a sign-in form and an AuthVO slot that a concrete subclass binds.
 * The constructor hands the binding component, root and observable-slot count to ViewDataBinding
 * and stores each view it is given. setVo is left to the subclass, and getVo reads back whatever
 * that subclass stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.viewmodel.viewObject.AuthVO;

/**
 * Abstract binding of fragment_login_password: the sign-in form with login and password fields,
 * their error texts, the progress bar and the back, sign-in and recovery buttons.
 */
public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;

    public final Button loginButton;

    public final TextView recoveryButton;

    public final ImageView ivLogo;

    public final TextInputLayout loginLayout;

    public final TextInputEditText loginEditText;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText passwordField;

    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;

    public final TextView loginErrorText;

    public final TextView passwordErrorText;

    public final TextView tvSignProblem;

    /**
     * Holds the AuthVO for the subclass to fill in setVo. It stays null until then, so getVo
     * returns null before any such call.
     */
    protected AuthVO auth;

    protected FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton backButton,
            Button loginButton,
            TextView recoveryButton,
            ImageView ivLogo,
            TextInputLayout loginLayout,
            TextInputEditText loginEditText,
            TextInputLayout passwordLayout,
            TextInputEditText passwordField,
            ProgressBar progressBar,
            ConstraintLayout rootLayout,
            TextView loginErrorText,
            TextView passwordErrorText,
            TextView tvSignProblem) {
        // The local field count is the number of observable objects the subclass registers, and it
        // is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loginButton = loginButton;
        this.recoveryButton = recoveryButton;
        this.ivLogo = ivLogo;
        this.loginLayout = loginLayout;
        this.loginEditText = loginEditText;
        this.passwordLayout = passwordLayout;
        this.passwordField = passwordField;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.loginErrorText = loginErrorText;
        this.passwordErrorText = passwordErrorText;
        this.tvSignProblem = tvSignProblem;
    }

    /**
     * This method is abstract, so storing the value and any rebind depend entirely on the subclass
     * that implements it.
     */
    public abstract void setVo(AuthVO auth);

    /**
     * Returns the field directly, with no lock and no copy.
     */
    public AuthVO getVo() {
        return auth;
    }
}
