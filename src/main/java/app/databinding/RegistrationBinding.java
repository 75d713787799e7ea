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
public abstract class RegistrationBinding extends ViewDataBinding {
    public final AppCompatEditText editPassword1;
    public final Button buttonRegister;
    public final CountryCodePicker carrierPicker;
    public final TextInputLayout carrierView;
    public final FrameLayout confidentialityLayout;
    public final TextInputLayout confidentialityView;
    public final AppCompatEditText emailEdit;
    public final TextInputLayout emailLayout;
    public final AppCompatEditText firstNameEdit;
    public final TextInputLayout firstNameView;
    public final AppCompatEditText lastNameEdit;
    public final TextInputLayout lastNameView;
    public final AppCompatEditText editPassword2;
    public final TextInputLayout passwordView;
    public final AppCompatEditText randomBookShelfId;
    public final TextView randomBookText;
    protected RegistrationVO mRegistration;

    /**
     * Six AppCompatEditText and six TextInputLayout parameters share types, so a swapped argument
     * compiles silently. editPassword1 comes first and editPassword2 comes later; keep this exact
     * order.
     */
    protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText editPassword1, Button buttonRegister, CountryCodePicker carrierPicker,
        TextInputLayout carrierView, FrameLayout confidentialityLayout,
        TextInputLayout confidentialityView, AppCompatEditText emailEdit, TextInputLayout emailLayout,
        AppCompatEditText firstNameEdit, TextInputLayout firstNameView,
        AppCompatEditText lastNameEdit, TextInputLayout lastNameView,
        AppCompatEditText editPassword2, TextInputLayout passwordView,
        AppCompatEditText randomBookShelfId, TextView randomBookText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPassword1 = editPassword1;
        this.buttonRegister = buttonRegister;
        this.carrierPicker = carrierPicker;
        this.carrierView = carrierView;
        this.confidentialityLayout = confidentialityLayout;
        this.confidentialityView = confidentialityView;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.firstNameEdit = firstNameEdit;
        this.firstNameView = firstNameView;
        this.lastNameEdit = lastNameEdit;
        this.lastNameView = lastNameView;
        this.editPassword2 = editPassword2;
        this.passwordView = passwordView;
        this.randomBookShelfId = randomBookShelfId;
        this.randomBookText = randomBookText;
    }

    public abstract void setRegistration(RegistrationVO registration);
}
