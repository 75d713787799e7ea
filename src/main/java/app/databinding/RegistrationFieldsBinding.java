/*
 * Abstract base binding for a registration step: back and next buttons, a container for fields,
 * and a password input with its layout, plus a bindable RegistrationVO. It declares no setter,
 * getter or inflate factory.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solranex.viewmodel.viewObject.RegistrationVO;

public abstract class RegistrationFieldsBinding extends ViewDataBinding {
    /**
     * Protected, with no accessor in this class; null until a subclass assigns it.
     */
    @Bindable
    protected RegistrationVO registrationVo;

    @NonNull
    public final Button backButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final FrameLayout fieldsContainer;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final AppCompatEditText passwordField;

    /**
     * backButton and nextButton share a type, so the compiler does not check their argument order.
     */
    protected RegistrationFieldsBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final Button backButton, final Button nextButton,
            final FrameLayout fieldsContainer, final TextInputLayout passwordLayout,
            final AppCompatEditText passwordField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.fieldsContainer = fieldsContainer;
        this.passwordLayout = passwordLayout;
        this.passwordField = passwordField;
    }
}
