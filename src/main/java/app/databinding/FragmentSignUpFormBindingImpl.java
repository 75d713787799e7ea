/*
 * Binds a registration view object to a sign-up form in both directions; the form holds paired
 * input fields and error layouts, a rules checkbox, terms text and a submit button. Each observed
 * registration property sets its own bit in dirtyFlags. executeBindings takes and clears that
 * mask, calls only the getters whose masks overlap it, and rewrites only the matching views. User
 * edits flow back through the InverseBindingListener fields into the registration's setters, and
 * clicks on the submit button or the birthday field end in registration.click. Text watchers, the
 * checkbox listener and the terms text are attached only on the full rebind started by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.RegistrationVO;

public class FragmentSignUpFormBindingImpl extends FragmentSignUpFormBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with no binding expression are located by id; the numbers are their slots in the array
     * that mapBindings fills, which is why the constructor reads the title from slot 17 and the
     * country picker from slot 18.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sign_up_form_title, 17);
        viewIds.put(R.id.ccp, 18);
    }

    /**
     * Created lazily on the first pass that sees bit 0x1 or 0x8000 with a non-null registration,
     * then rebound to each new registration instead of being recreated.
     */
    private ClickHandler registrationClickHandler;
    /**
     * These three views are held here rather than in the base class, so the constructor assigns
     * them itself from slots 13, 14 and 15.
     */
    private final AppCompatCheckBox rulesCheckBox;
    private final TextView termsView;
    private final TextView rulesErrorView;
    // one bit per observed property of the registration, 0x8000 requests a full rebind
    private long dirtyFlags = -1L;

    public FragmentSignUpFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    /**
     * Each recognised field id sets its own bit and returns true. Field id 0, a change of the
     * whole object, sets 0x1, which every read mask in executeBindings includes, so all values are
     * read again. Unknown ids return false and leave the mask unchanged.
     */
    private boolean onChangeVo(RegistrationVO vo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // nameError
        else if (fieldId == 182) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // username
        else if (fieldId == 348) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // emailError
        else if (fieldId == 96) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // userEmail
        else if (fieldId == 342) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // passwordError
        else if (fieldId == 227) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        // userPassword
        else if (fieldId == 344) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        // passwordConfirmationError
        else if (fieldId == 226) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        // userPasswordConfirmation
        else if (fieldId == 345) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        // dateError
        else if (fieldId == 81) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        // userBirthday
        else if (fieldId == 341) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        // phoneError
        else if (fieldId == 230) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        // userPhone
        else if (fieldId == 346) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // rulesAccepted
        else if (fieldId == 270) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        // rulesError
        else if (fieldId == 271) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the mask is enough here because 0x8000 is part of every mask
            // executeBindings tests, so this bit alone forces every read and every write,
            // including the listener setup done only on full rebinds.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is observed, namely the registration registered in setRegistration; any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVo((RegistrationVO) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the layout has no such
        // variable.
        if (252 == variableId) {
            setRegistration((RegistrationVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setRegistration(RegistrationVO Registration) {
        // Registering under local id 0 moves observation to the new object, so its later property
        // changes reach onFieldChange. The 0x1 bit set below makes the next pass re-read every
        // property and rebind the click handler and focus listeners.
        updateRegistration(0, Registration);
        this.registration = Registration;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // registration != null
        boolean registrationJavaLangObjectNull = false;
        // registration
        RegistrationVO registration = this.registration;

        registrationJavaLangObjectNull = (registration) != (null);
        // With no registration bound the click is dropped; sourceId is not consulted, since the
        // only listener created with this callback uses id 1.
        if (registrationJavaLangObjectNull) {

            // registration.click
            registration.click(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock before any getter runs, so a property
        // change fired during the pass sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationVO registration = this.registration;
        ClickHandler registrationClick = null;
        String registrationPasswordConfirmationError = null;
        String registrationPasswordError = null;
        String registrationUserPasswordConfirmation = null;
        String registrationUserBirthday = null;
        String registrationPhoneError = null;
        String registrationUsername = null;
        String registrationRulesError = null;
        String registrationNameError = null;
        String registrationUserPhone = null;
        String registrationDateError = null;
        String registrationEmailError = null;
        String registrationUserPassword = null;
        String registrationUserEmail = null;
        boolean registrationRulesAccepted = false;

        // 0xffff covers every bit in use, so an empty mask skips all reads, and the locals keep
        // their null or false defaults.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Every inner mask is 0x8000 plus 0x1 plus one property bit. For example, a username
            // change sets 0x4, which meets 0x8005 but no other mask, so only getUsername is called
            // and only usernameInput is rewritten further down.
            if ((dirtyFlags & 0x8011L) != 0) {
                    if (registration != null) {
                        // read registration.userEmail
                        registrationUserEmail = registration.getUserEmail();
                    }
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                    if (registration != null) {
                        // read registration.passwordConfirmationError
                        registrationPasswordConfirmationError = registration.getPasswordConfirmationError();
                    }
            }
            // The handler is reused across passes. This branch runs only with a non-null
            // registration, so a null registration leaves registrationClick null, and the birthday
            // field's click listener is then cleared.
            if ((dirtyFlags & 0x8001L) != 0) {
                    if (registration != null) {
                        // read registration::click
                        if (this.registrationClickHandler == null) {
                            this.registrationClickHandler = new ClickHandler();
                        }
                        registrationClick = this.registrationClickHandler.bind(registration);
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                    if (registration != null) {
                        // read registration.passwordError
                        registrationPasswordError = registration.getPasswordError();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                    if (registration != null) {
                        // read registration.userPasswordConfirmation
                        registrationUserPasswordConfirmation = registration.getUserPasswordConfirmation();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                    if (registration != null) {
                        // read registration.userBirthday
                        registrationUserBirthday = registration.getUserBirthday();
                    }
            }
            // The rules properties use the high bits: rulesAccepted is 0x2000, hence 0xa001;
            // rulesError is 0x4000, hence 0xc001; userPhone is 0x1000, hence 0x9001.
            if ((dirtyFlags & 0xa001L) != 0) {
                    if (registration != null) {
                        // read registration.rulesAccepted
                        registrationRulesAccepted = registration.isRulesAccepted();
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                    if (registration != null) {
                        // read registration.phoneError
                        registrationPhoneError = registration.getPhoneError();
                    }
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                    if (registration != null) {
                        // read registration.username
                        registrationUsername = registration.getUsername();
                    }
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (registration != null) {
                        // read registration.rulesError
                        registrationRulesError = registration.getRulesError();
                    }
            }
            if ((dirtyFlags & 0x8003L) != 0) {
                    if (registration != null) {
                        // read registration.nameError
                        registrationNameError = registration.getNameError();
                    }
            }
            if ((dirtyFlags & 0x9001L) != 0) {
                    if (registration != null) {
                        // read registration.userPhone
                        registrationUserPhone = registration.getUserPhone();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                    if (registration != null) {
                        // read registration.dateError
                        registrationDateError = registration.getDateError();
                    }
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                    if (registration != null) {
                        // read registration.emailError
                        registrationEmailError = registration.getEmailError();
                    }
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                    if (registration != null) {
                        // read registration.userPassword
                        registrationUserPassword = registration.getUserPassword();
                    }
            }
        }
        // Listeners tied to which registration is bound are redone only when the object itself is
        // replaced or on a full rebind, never on a single property change.
        if ((dirtyFlags & 0x8001L) != 0) {

            this.birthdayInput.setOnClickListener(registrationClick);
            com.solranex.viewmodel.viewObject.RegistrationVO.setFocusListener(this.birthdayInput, registration);
            com.solranex.viewmodel.viewObject.RegistrationVO.setFocusListener(this.emailInput, registration);
            com.solranex.viewmodel.viewObject.RegistrationVO.setFocusListener(this.usernameInput, registration);
            com.solranex.viewmodel.viewObject.RegistrationVO.setFocusListener(this.passwordConfirmationInput, registration);
            com.solranex.viewmodel.viewObject.RegistrationVO.setFocusListener(this.passwordInput, registration);
            com.solranex.viewmodel.viewObject.RegistrationVO.setFocusListener(this.phoneInput, registration);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayInput, registrationUserBirthday);
        }
        // Attached once per full rebind. The watchers and the checkbox listener read the
        // registration field at the moment they fire, so replacing the registration does not
        // require attaching them again.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdayInput, null, null, null, birthdayListener);
            // The submit button uses the ClickListenerImpl built in the constructor, which calls
            // back into onClick, while the birthday field uses the ClickHandler bound above; both
            // paths end in registration.click.
            this.submitButton.setOnClickListener(this.clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rulesCheckBox, null, rulesListener);
            app.font.BindingAdapters.setHtmlText(this.termsView, this.termsView.getResources().getString(R.string.sign_up_terms));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmationInput, null, null, null, passwordConfirmationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            // Every error layout is fed through setErrorText, and every input through setText,
            // each guarded by the mask pairing its property bit with 0x1 and 0x8000.
            app.font.BindingAdapters.setErrorText(this.birthdayLayout, registrationDateError);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            app.font.BindingAdapters.setErrorText(this.emailLayout, registrationEmailError);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, registrationUserEmail);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rulesCheckBox, registrationRulesAccepted);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rulesErrorView, registrationRulesError);
        }
        if ((dirtyFlags & 0x8003L) != 0) {

            app.font.BindingAdapters.setErrorText(this.nameLayout, registrationNameError);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, registrationUsername);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            app.font.BindingAdapters.setErrorText(this.passwordConfirmationLayout, registrationPasswordConfirmationError);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmationInput, registrationUserPasswordConfirmation);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            app.font.BindingAdapters.setErrorText(this.passwordLayout, registrationPasswordError);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, registrationUserPassword);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            app.font.BindingAdapters.setErrorText(this.phoneLayout, registrationPhoneError);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, registrationUserPhone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private FragmentSignUpFormBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observable slot, used for the registration. Each cast picks the tag
        // slot holding a view, so the argument order must match the base class constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[10]
            , (Button) bindings[16]
            , (CountryCodePicker) bindings[18]
            , (TextInputLayout) bindings[9]
            , (FrameLayout) bindings[0]
            , (TextInputLayout) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (TextInputLayout) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (TextInputLayout) bindings[7]
            , (AppCompatEditText) bindings[8]
            , (TextInputLayout) bindings[5]
            , (AppCompatEditText) bindings[6]
            , (TextInputLayout) bindings[11]
            , (AppCompatEditText) bindings[12]
            , (TextView) bindings[17]
            );
        this.birthdayInput.setTag(null);
        this.submitButton.setTag(null);
        this.birthdayLayout.setTag(null);
        this.container.setTag(null);
        this.emailLayout.setTag(null);
        this.emailInput.setTag(null);
        this.rulesCheckBox = (AppCompatCheckBox) bindings[13];
        this.rulesCheckBox.setTag(null);
        this.termsView = (TextView) bindings[14];
        this.termsView.setTag(null);
        this.rulesErrorView = (TextView) bindings[15];
        this.rulesErrorView.setTag(null);
        this.nameLayout.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordConfirmationLayout.setTag(null);
        this.passwordConfirmationInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.phoneInput.setTag(null);

        setRootTag(root);
        // Assigned before invalidateAll, so the listener exists before the full-rebind pass that
        // attaches it to the submit button; source id 1 is handed back to onClick, which ignores
        // it.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    private final android.view.View.OnClickListener clickListener;
    /**
     * Each inverse listener is passed to setTextWatcher as its text-changed callback, with the
     * other callbacks null. It reads the view's current value and pushes it into the matching
     * registration setter. With no registration bound, the typed value is not stored anywhere.
     */
    private InverseBindingListener birthdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString gives the field's content as a String, so the birthday goes to the
            // registration as plain text, just as it was shown.
            String registrationUserBirthday = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSignUpFormBindingImpl.this.birthdayInput);
            RegistrationVO registration = FragmentSignUpFormBindingImpl.this.registration;
            if (registration != null) {
                registration.setUserBirthday(registrationUserBirthday);
            }
        }
    };
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String registrationUserEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSignUpFormBindingImpl.this.emailInput);
            RegistrationVO registration = FragmentSignUpFormBindingImpl.this.registration;
            if (registration != null) {
                registration.setUserEmail(registrationUserEmail);
            }
        }
    };
    private InverseBindingListener rulesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The checkbox is read through its checked state and handed to setRulesAccepted as a
            // boolean.
            boolean registrationRulesAccepted = FragmentSignUpFormBindingImpl.this.rulesCheckBox.isChecked();
            RegistrationVO registration = FragmentSignUpFormBindingImpl.this.registration;
            if (registration != null) {
                registration.setRulesAccepted(registrationRulesAccepted);
            }
        }
    };
    private InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String registrationUsername = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSignUpFormBindingImpl.this.usernameInput);
            RegistrationVO registration = FragmentSignUpFormBindingImpl.this.registration;
            if (registration != null) {
                registration.setUsername(registrationUsername);
            }
        }
    };
    private InverseBindingListener passwordConfirmationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String registrationUserPasswordConfirmation = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSignUpFormBindingImpl.this.passwordConfirmationInput);
            RegistrationVO registration = FragmentSignUpFormBindingImpl.this.registration;
            if (registration != null) {
                registration.setUserPasswordConfirmation(registrationUserPasswordConfirmation);
            }
        }
    };
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String registrationUserPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSignUpFormBindingImpl.this.passwordInput);
            RegistrationVO registration = FragmentSignUpFormBindingImpl.this.registration;
            if (registration != null) {
                registration.setUserPassword(registrationUserPassword);
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String registrationUserPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSignUpFormBindingImpl.this.phoneInput);
            RegistrationVO registration = FragmentSignUpFormBindingImpl.this.registration;
            if (registration != null) {
                registration.setUserPhone(registrationUserPhone);
            }
        }
    };
    /**
     * Holds one registration at a time; bind swaps the target, so the same instance follows
     * whichever registration was bound last.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private RegistrationVO vo;
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on bind having received a non-null registration, since only then is this
            // handler handed out as a listener.
            vo.click(arg0);
        }
        public ClickHandler bind(RegistrationVO vo) {
            this.vo = vo;
            // Returning null for a null registration means no listener is installed that would
            // call click on null.
            return (vo == null) ? null : this;
        }
    }
}
