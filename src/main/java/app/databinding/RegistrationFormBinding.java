package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.viewmodel.viewObject.RegistrationVO;

/**
 * Base for the registration form. The error icons and error texts here are separate views from the
 * input layouts they describe.
 */
public abstract class RegistrationFormBinding extends ViewDataBinding {
    @Bindable
    protected RegistrationVO vo;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatCheckBox agreementCheckBox;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final ImageView emailErrorIcon;

    @NonNull
    public final ImageView passwordErrorIcon;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    @NonNull
    public final TextInputEditText confirmPasswordEditText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emailErrorText;

    @NonNull
    public final TextView passwordErrorText;

    @NonNull
    public final TextView confirmPasswordErrorText;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView loginLink;

    @NonNull
    public final TextView termsText;

    /**
     * There are nineteen views, and many share a type: three TextInputLayouts, three
     * TextInputEditTexts and seven TextViews. A misordered subclass call compiles and binds the
     * wrong view, so keep this order in sync with the subclass.
     */
    protected RegistrationFormBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextInputEditText emailEditText,
            final AppCompatButton submitButton, final AppCompatCheckBox agreementCheckBox,
            final TextInputLayout emailLayout, final ImageView emailErrorIcon,
            final ImageView passwordErrorIcon, final TextInputLayout passwordLayout,
            final TextInputEditText passwordEditText, final TextInputLayout confirmPasswordLayout,
            final TextInputEditText confirmPasswordEditText, final ProgressBar progressBar,
            final ConstraintLayout rootLayout, final TextView titleText,
            final TextView emailErrorText, final TextView passwordErrorText,
            final TextView confirmPasswordErrorText, final TextView agreementText,
            final TextView loginLink, final TextView termsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.submitButton = submitButton;
        this.agreementCheckBox = agreementCheckBox;
        this.emailLayout = emailLayout;
        this.emailErrorIcon = emailErrorIcon;
        this.passwordErrorIcon = passwordErrorIcon;
        this.passwordLayout = passwordLayout;
        this.passwordEditText = passwordEditText;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.emailErrorText = emailErrorText;
        this.passwordErrorText = passwordErrorText;
        this.confirmPasswordErrorText = confirmPasswordErrorText;
        this.agreementText = agreementText;
        this.loginLink = loginLink;
        this.termsText = termsText;
    }

    /**
     * Null is accepted and clears the form's bound state in the subclass.
     */
    public abstract void setVo(@Nullable final RegistrationVO vo);
}
