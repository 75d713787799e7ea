/*
 * Holds the views of a registration form as public final fields that the constructor assigns once,
 * together with the RegistrationVO that subclasses supply through setRegistration. A subclass
 * passes the mapped views in the constructor's fixed parameter order, along with the number of
 * observed local fields, which goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.solranex.viewmodel.viewObject.RegistrationVO;

/**
 * Registration form. Each input is held both as its edit field and as its TextInputLayout where
 * one exists. The value object is set through the abstract setRegistration.
 */
public abstract class FragmentSignUpFormBinding extends ViewDataBinding {
    /**
     * These view references are set only in the constructor, so callers can read them but never
     * reassign them.
     */
    public final AppCompatEditText birthdayInput;
    public final Button submitButton;
    public final CountryCodePicker countryCodePicker;
    public final TextInputLayout birthdayLayout;
    public final FrameLayout container;
    public final TextInputLayout emailLayout;
    public final AppCompatEditText emailInput;
    public final TextInputLayout nameLayout;
    public final AppCompatEditText usernameInput;
    public final TextInputLayout passwordConfirmationLayout;
    public final AppCompatEditText passwordConfirmationInput;
    public final TextInputLayout passwordLayout;
    public final AppCompatEditText passwordInput;
    public final TextInputLayout phoneLayout;
    public final AppCompatEditText phoneInput;
    public final TextView signUpFormTitle;
    /**
     * This stays null until setRegistration runs. It is protected so that binding code in
     * subclasses can read it.
     */
    protected RegistrationVO registration;

    /**
     * Six AppCompatEditText and six TextInputLayout parameters share types, so a swapped argument
     * compiles silently; keep this exact order.
     */
    protected FragmentSignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText birthdayInput, Button submitButton, CountryCodePicker countryCodePicker,
        TextInputLayout birthdayLayout, FrameLayout container,
        TextInputLayout emailLayout, AppCompatEditText emailInput, TextInputLayout nameLayout,
        AppCompatEditText usernameInput, TextInputLayout passwordConfirmationLayout,
        AppCompatEditText passwordConfirmationInput, TextInputLayout passwordLayout,
        AppCompatEditText passwordInput, TextInputLayout phoneLayout,
        AppCompatEditText phoneInput, TextView signUpFormTitle) {
        // _localFieldCount is the number of observable slots that ViewDataBinding reserves for
        // this binding. The view fields are assigned only after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayInput = birthdayInput;
        this.submitButton = submitButton;
        this.countryCodePicker = countryCodePicker;
        this.birthdayLayout = birthdayLayout;
        this.container = container;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.nameLayout = nameLayout;
        this.usernameInput = usernameInput;
        this.passwordConfirmationLayout = passwordConfirmationLayout;
        this.passwordConfirmationInput = passwordConfirmationInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.signUpFormTitle = signUpFormTitle;
    }

    /**
     * This is abstract, so each implementation decides how the new object is stored and observed.
     * Callers give the form its data through this method.
     */
    public abstract void setRegistration(RegistrationVO registration);
}
