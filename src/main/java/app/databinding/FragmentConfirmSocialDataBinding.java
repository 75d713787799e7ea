/*
 * Declares the views of the social sign-up confirmation form and the RegistrationVO bound to it.
 * The subclass passes each view, in a fixed order, to the constructor, which stores it in a public
 * final field so callers reach views directly. The bound object is read back through getVo, while
 * setting it is left to the subclass's setVo.
 */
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
 * Base for the form that confirms the data a social network gave for sign-up. The error texts
 * here are separate views from the input layouts they describe.
 */
public abstract class FragmentConfirmSocialDataBinding extends ViewDataBinding {
    /**
     * Protected and never assigned in this class; getVo returns whatever a subclass last stored,
     * or null before any.
     */
    @Bindable
    protected RegistrationVO mRegistration;

    @NonNull
    public final TextInputEditText birthdayEditText;

    @NonNull
    public final AppCompatButton signUpButton;

    @NonNull
    public final AppCompatCheckBox rulesCheckBox;

    @NonNull
    public final TextInputLayout birthdayInputLayout;

    @NonNull
    public final ImageView birthdayButton;

    @NonNull
    public final ImageView avatarImageView;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputLayout usernameInputLayout;

    @NonNull
    public final TextInputEditText usernameEditText;

    /**
     * progressBar is exposed like the other views; nothing in this class shows or hides it.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView confirmDescText;

    @NonNull
    public final TextView confirmSignUpText;

    /**
     * The four error fields are TextViews, not input layouts, so an error shown in them is
     * separate from any error set on a TextInputLayout.
     */
    @NonNull
    public final TextView dateErrorView;

    @NonNull
    public final TextView emailErrorView;

    @NonNull
    public final TextView nameErrorView;

    @NonNull
    public final TextView rulesErrorView;

    @NonNull
    public final TextView termsTextView;

    /**
     * There are nineteen views, and many share a type: three TextInputLayouts, three
     * TextInputEditTexts and seven TextViews. A misordered subclass call compiles and binds the
     * wrong view, so keep this order in sync with the subclass.
     */
    protected FragmentConfirmSocialDataBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextInputEditText birthdayEditText,
            final AppCompatButton signUpButton, final AppCompatCheckBox rulesCheckBox,
            final TextInputLayout birthdayInputLayout, final ImageView birthdayButton,
            final ImageView avatarImageView, final TextInputLayout emailInputLayout,
            final TextInputEditText emailEditText, final TextInputLayout usernameInputLayout,
            final TextInputEditText usernameEditText, final ProgressBar progressBar,
            final ConstraintLayout rootContainer, final TextView confirmDescText,
            final TextView confirmSignUpText, final TextView dateErrorView,
            final TextView emailErrorView, final TextView nameErrorView,
            final TextView rulesErrorView, final TextView termsTextView) {
        // The local field count tells the base class how many observed objects the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments only; no argument is checked, so a null passed here stays null despite
        // @NonNull.
        this.birthdayEditText = birthdayEditText;
        this.signUpButton = signUpButton;
        this.rulesCheckBox = rulesCheckBox;
        this.birthdayInputLayout = birthdayInputLayout;
        this.birthdayButton = birthdayButton;
        this.avatarImageView = avatarImageView;
        this.emailInputLayout = emailInputLayout;
        this.emailEditText = emailEditText;
        this.usernameInputLayout = usernameInputLayout;
        this.usernameEditText = usernameEditText;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
        this.confirmDescText = confirmDescText;
        this.confirmSignUpText = confirmSignUpText;
        this.dateErrorView = dateErrorView;
        this.emailErrorView = emailErrorView;
        this.nameErrorView = nameErrorView;
        this.rulesErrorView = rulesErrorView;
        this.termsTextView = termsTextView;
    }

    /**
     * Null is accepted and clears the form's bound state in the subclass.
     */
    public abstract void setVo(@Nullable final RegistrationVO vo);

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are shared with
     * the binding.
     */
    @Nullable
    public RegistrationVO getVo() {
        return mRegistration;
    }
}
