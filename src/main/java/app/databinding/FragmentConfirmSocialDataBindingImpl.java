/*
 * Binds the social sign-up confirmation screen to one RegistrationVO. Its username, email and
 * birthday fill three text inputs, and its rulesAccepted flag drives a checkbox. Its error
 * strings, avatar link and progress flag drive the error labels, the input borders, the avatar
 * image and the progress bar. Setting the registration, or any observed property change, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then reads only the properties whose bits
 * are set and writes only the matching views. Four inverse listeners copy user edits back into the
 * registration, and the sign-up button forwards clicks to its click method.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import callback.ClickListenerImpl;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.RegistrationVO;

public class FragmentConfirmSocialDataBindingImpl extends FragmentConfirmSocialDataBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to binding slots 16 to 19 so mapBindings also captures those views by id.
     * sIncludes is null, so no included layouts are bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 16);
        sViewsWithIds.put(R.id.imageView2, 17);
        sViewsWithIds.put(R.id.tv_confirm_sign_up, 18);
        sViewsWithIds.put(R.id.tv_confirm_desc, 19);
    }
    // views
    private final android.view.View.OnClickListener mCallback26;
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener birthdayEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registration.userBirthday
            //         is registration.setUserBirthday((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(app.databinding.FragmentConfirmSocialDataBindingImpl.this.birthdayEditText);
            // registration != null
            boolean registrationJavaLangObjectNull = false;
            // registration
            com.solranex.viewmodel.viewObject.RegistrationVO registration = app.databinding.FragmentConfirmSocialDataBindingImpl.this.mRegistration;

            // Runs when the user edits the birthday field, through the text watcher installed
            // during a full rebind. The edit is dropped while no registration is bound.
            registrationJavaLangObjectNull = (registration) != (null);
            if (registrationJavaLangObjectNull) {
                registration.setUserBirthday(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the checkbox state into rulesAccepted each time the user toggles it.
     * CompoundButtonBindingAdapter.setListeners installs this during a full rebind, and it does
     * nothing without a registration.
     */
    private androidx.databinding.InverseBindingListener rulesCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registration.rulesAccepted
            //         is registration.setRulesAccepted((boolean) callbackArg_0)
            boolean callbackArg_0 = app.databinding.FragmentConfirmSocialDataBindingImpl.this.rulesCheckBox.isChecked();
            // registration != null
            boolean registrationJavaLangObjectNull = false;
            // registration
            com.solranex.viewmodel.viewObject.RegistrationVO registration = app.databinding.FragmentConfirmSocialDataBindingImpl.this.mRegistration;

            registrationJavaLangObjectNull = (registration) != (null);
            if (registrationJavaLangObjectNull) {
                registration.setRulesAccepted(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the email field: the typed text is stored only when a registration is
     * bound.
     */
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registration.userEmail
            //         is registration.setUserEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(app.databinding.FragmentConfirmSocialDataBindingImpl.this.emailEditText);
            // registration != null
            boolean registrationJavaLangObjectNull = false;
            // registration
            com.solranex.viewmodel.viewObject.RegistrationVO registration = app.databinding.FragmentConfirmSocialDataBindingImpl.this.mRegistration;

            registrationJavaLangObjectNull = (registration) != (null);
            if (registrationJavaLangObjectNull) {
                registration.setUserEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the username field, whose watcher is installed together with the others
     * under bit 0x800.
     */
    private androidx.databinding.InverseBindingListener usernameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registration.username
            //         is registration.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(app.databinding.FragmentConfirmSocialDataBindingImpl.this.usernameEditText);
            // registration != null
            boolean registrationJavaLangObjectNull = false;
            // registration
            com.solranex.viewmodel.viewObject.RegistrationVO registration = app.databinding.FragmentConfirmSocialDataBindingImpl.this.mRegistration;

            registrationJavaLangObjectNull = (registration) != (null);
            if (registrationJavaLangObjectNull) {
                registration.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit layout: 0x1 is the registration object, 0x2 linkUserAvatar, 0x4 nameError, 0x8 username,
     * 0x10 emailError, 0x20 userEmail, 0x40 dateError, 0x80 userBirthday, 0x100 rulesAccepted,
     * 0x200 rulesError, 0x400 progress and 0x800 a full rebind. Every access is under
     * synchronized(this). The field starts at -1, but the constructor's invalidateAll replaces
     * that with 0x800.
     */
    private long mDirtyFlags = -1L;

    public FragmentConfirmSocialDataBindingImpl(DataBindingComponent bindingComponent, View _root) {
        // Captures the 20 views of the layout into an array indexed by binding slot; the private
        // constructor then casts each slot to its typed field.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentConfirmSocialDataBindingImpl(DataBindingComponent bindingComponent, View _root, java.lang.Object[] bindings) {
        // A local field count of 1 means the registration is the only observed object, in slot 0,
        // which matches updateRegistration(0, ...) in setVo.
        super(bindingComponent, _root, 1
            , (TextInputEditText) bindings[9]
            , (AppCompatButton) bindings[14]
            , (AppCompatCheckBox) bindings[11]
            , (TextInputLayout) bindings[8]
            , (ImageView) bindings[17]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[2]
            , (TextInputEditText) bindings[3]
            , (ProgressBar) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
        );
        // Tags are cleared once each view is held in a field, so the layout's binding tags do not
        // stay on the views.
        this.birthdayEditText.setTag(null);
        this.signUpButton.setTag(null);
        this.rulesCheckBox.setTag(null);
        this.birthdayInputLayout.setTag(null);
        this.avatarImageView.setTag(null);
        this.emailInputLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.usernameInputLayout.setTag(null);
        this.usernameEditText.setTag(null);
        this.progressBar.setTag(null);
        this.dateErrorView.setTag(null);
        this.emailErrorView.setTag(null);
        this.nameErrorView.setTag(null);
        this.rulesErrorView.setTag(null);
        this.termsTextView.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback26 = new ClickListenerImpl(this, 1);
        // Schedules the first binding pass, which writes every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x800. Every view mask in executeBindings
                // includes 0x800, so the next pass rewrites everything, including the listeners
                // guarded by 0x800 alone.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 252 is the binding id of the vo variable; any other id is reported as not handled by
        // returning false.
        if (252 == variableId) {
            setVo((com.solranex.viewmodel.viewObject.RegistrationVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(com.solranex.viewmodel.viewObject.RegistrationVO Vo) {
        // Registers the new object in observable slot 0, so its property change notifications
        // reach onFieldChange. Bit 0x1 is part of every registration-driven mask, so every view
        // tied to it is refreshed.
        updateRegistration(0, Vo);
        this.mRegistration = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the vo variable itself changed.
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one; notifications from any other slot return false.
                return onChangeRegistration((com.solranex.viewmodel.viewObject.RegistrationVO) object, fieldId);
        }
        return false;
    }

    // Maps a changed property of the registration object to its dirty flag
    private boolean onChangeRegistration(com.solranex.viewmodel.viewObject.RegistrationVO Registration, int fieldId) {
        // Field id 0 means the whole object reported a change. Bit 0x1 then refreshes every view
        // that reads the registration.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // linkUserAvatar
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // nameError
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // username
        else if (fieldId == 348) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // emailError
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // userEmail
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dateError
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // userBirthday
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // rulesAccepted
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // rulesError
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // progress
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not listed here return false and leave the views untouched.
        return false;
    }


    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // registration
        com.solranex.viewmodel.viewObject.RegistrationVO registration = mRegistration;
        // registration != null
        boolean registrationJavaLangObjectNull = false;

        // Only the sign-up button's listener, source id 1, calls this, so sourceId is not checked.
        // The click is dropped while no registration is bound.
        registrationJavaLangObjectNull = (registration) != (null);
        if (registrationJavaLangObjectNull) {
            registration.click(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the registration once, so the whole pass works on the same object.
        com.solranex.viewmodel.viewObject.RegistrationVO registration = mRegistration;
        boolean registrationRulesErrorHidden = true;
        java.lang.String registrationUserEmail;
        java.lang.String registrationUserBirthday;
        boolean registrationRulesErrorNull;
        boolean registrationNameErrorNull;
        boolean registrationDateErrorNull;
        boolean registrationEmailErrorNull;
        boolean registrationRulesAccepted;
        java.lang.String registrationUsername;
        java.lang.String registrationNameError;
        java.lang.String registrationLinkUserAvatar;
        java.lang.String registrationDateError;
        java.lang.String registrationEmailError;
        java.lang.String registrationRulesError;
        int registrationProgressVisibility;
        // 0xfff covers bits 0x1 through 0x800. When none of them is set, every value keeps its
        // default and all the view writes below are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the property's own bit plus 0x1 and 0x800. For the email text, 0x821 =
            // 0x800 | 0x20 | 0x1, so it is reread on a full rebind, a new registration or a
            // userEmail change, and it is null when no registration is bound.
            registrationUserEmail = (dirtyFlags & 0x821L) != 0 && registration != null ? registration.getUserEmail() : null;
            registrationUserBirthday = (dirtyFlags & 0x881L) != 0 && registration != null ? registration.getUserBirthday() : null;
            if ((dirtyFlags & 0x901L) != 0 && registration != null) {
                registrationRulesAccepted = registration.isRulesAccepted();
            } else {
                registrationRulesAccepted = false;
            }
            if ((dirtyFlags & 0x809L) != 0 && registration != null) {
                registrationUsername = registration.getUsername();
            } else {
                registrationUsername = null;
            }
            // For each error string, bits above 0xfff record in this local copy whether the string
            // was null. Here 0x800000000 means a null rules error and 0x400000000 a non-null one.
            // These bits never reach mDirtyFlags.
            if ((dirtyFlags & 0xa01L) != 0) {
                if (registration != null) {
                    registrationRulesError = registration.getRulesError();
                } else {
                    registrationRulesError = null;
                }
                registrationRulesErrorNull = registrationRulesError == null;
                if (registrationRulesErrorNull) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            } else {
                registrationRulesError = null;
                registrationRulesErrorNull = false;
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (registration != null) {
                    registrationNameError = registration.getNameError();
                } else {
                    registrationNameError = null;
                }
                registrationNameErrorNull = registrationNameError == null;
                if (registrationNameErrorNull) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            } else {
                registrationNameError = null;
                registrationNameErrorNull = false;
            }
            if ((dirtyFlags & 0x803L) != 0 && registration != null) {
                registrationLinkUserAvatar = registration.getLinkUserAvatar();
            } else {
                registrationLinkUserAvatar = null;
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (registration != null) {
                    registrationDateError = registration.getDateError();
                } else {
                    registrationDateError = null;
                }
                registrationDateErrorNull = registrationDateError == null;
                if (registrationDateErrorNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            } else {
                registrationDateError = null;
                registrationDateErrorNull = false;
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (registration != null) {
                    registrationEmailError = registration.getEmailError();
                } else {
                    registrationEmailError = null;
                }
                registrationEmailErrorNull = registrationEmailError == null;
                if (registrationEmailErrorNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                registrationEmailError = null;
                registrationEmailErrorNull = false;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                boolean registrationProgress;
                if (registration != null) {
                    registrationProgress = registration.isProgress();
                } else {
                    registrationProgress = false;
                }
                // True shows the progress bar with View.VISIBLE; false, or no registration, hides
                // it with View.GONE.
                dirtyFlags |= registrationProgress ? 0x800000L : 0x400000L;
                // read registration.progress ? View.VISIBLE : View.GONE
                registrationProgressVisibility = registrationProgress ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // This 0 is never applied, because the progress bar write is guarded by the same
                // 0xc01 mask.
                registrationProgressVisibility = 0;
            }
        } else {
            registrationProgressVisibility = 0;
            registrationUserEmail = null;
            registrationUserBirthday = null;
            registrationRulesAccepted = false;
            registrationDateError = null;
            registrationEmailError = null;
            registrationRulesError = null;
            registrationNameError = null;
            registrationRulesErrorNull = false;
            registrationNameErrorNull = false;
            registrationDateErrorNull = false;
            registrationEmailErrorNull = false;
            registrationUsername = null;
            registrationLinkUserAvatar = null;
        }
        // an error text that is present but empty counts as no error
        boolean registrationEmailErrorEmpty = (dirtyFlags & 0x1000L) != 0 && (registrationEmailError != null ? registrationEmailError.length() : 0) == 0;
        // The non-null bit must be set for the length check to count. A null error leaves these
        // flags false here and is handled through its null flag further down.
        boolean registrationDateErrorEmpty = (dirtyFlags & 0x4000000L) != 0 && (registrationDateError != null ? registrationDateError.length() : 0) == 0;
        boolean registrationNameErrorEmpty = (dirtyFlags & 0x1000000L) != 0 && (registrationNameError != null ? registrationNameError.length() : 0) == 0;
        boolean registrationRulesErrorEmpty = (dirtyFlags & 0x400000000L) != 0 && (registrationRulesError != null ? registrationRulesError.length() : 0) == 0;
        // Default input border, used for the username field when it has no error.
        int inputBackground = R.drawable.bg_input_radius_border;
        android.graphics.drawable.Drawable registrationEmailBackground;
        int registrationEmailErrorVisibility;
        if ((dirtyFlags & 0x811L) != 0) {
            // A null error is treated like an empty one. Example: emailError null or "" hides the
            // email error label and keeps bg_input_radius_border, while "Bad email" shows the
            // label and switches to bg_pink_radius_border.
            if (registrationEmailErrorNull) {
                registrationEmailErrorEmpty = true;
            }
            if (registrationEmailErrorEmpty) {
                dirtyFlags |= 0x80000L | 0x80000000L;
            } else {
                dirtyFlags |= 0x40000L | 0x40000000L;
            }
            registrationEmailErrorVisibility = registrationEmailErrorEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            Context context = emailInputLayout.getContext();
            registrationEmailBackground = registrationEmailErrorEmpty ? AppCompatResources.getDrawable(context, R.drawable.bg_input_radius_border)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_pink_radius_border);
        } else {
            registrationEmailBackground = null;
            registrationEmailErrorVisibility = 0;
        }
        android.graphics.drawable.Drawable registrationNameBackground;
        int registrationNameErrorVisibility;
        if ((dirtyFlags & 0x805L) != 0) {
            // The username field follows the same rule. A null or empty nameError gives View.GONE
            // and inputBackground; any text gives View.VISIBLE and the pink border.
            if (registrationNameErrorNull) {
                registrationNameErrorEmpty = true;
            }
            if (registrationNameErrorEmpty) {
                dirtyFlags |= 0x20000L | 0x200000000L;
            } else {
                dirtyFlags |= 0x10000L | 0x100000000L;
            }
            registrationNameErrorVisibility = registrationNameErrorEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            registrationNameBackground = AppCompatResources.getDrawable(usernameInputLayout.getContext(),
                    !registrationNameErrorEmpty ? R.drawable.bg_pink_radius_border : inputBackground);
        } else {
            registrationNameBackground = null;
            registrationNameErrorVisibility = 0;
        }
        int registrationDateErrorVisibility;
        android.graphics.drawable.Drawable registrationDateBackground;
        if ((dirtyFlags & 0x841L) != 0) {
            // The birthday field follows the same rule, driven by dateError and applied to the
            // birthday input layout.
            if (registrationDateErrorNull) {
                registrationDateErrorEmpty = true;
            }
            if (registrationDateErrorEmpty) {
                dirtyFlags |= 0x8000L | 0x200000L;
            } else {
                dirtyFlags |= 0x4000L | 0x100000L;
            }
            registrationDateErrorVisibility = registrationDateErrorEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            registrationDateBackground = AppCompatResources.getDrawable(birthdayInputLayout.getContext(),
                    registrationDateErrorEmpty ? R.drawable.bg_input_radius_border : R.drawable.bg_pink_radius_border);
        } else {
            registrationDateErrorVisibility = 0;
            registrationDateBackground = null;
        }
        int registrationRulesErrorVisibility;
        if ((dirtyFlags & 0xa01L) != 0) {
            // The rules error uses a separate flag that starts as hidden. A null rulesError stays
            // hidden, and a non-null one is hidden only when empty. Example: null or "" gives
            // View.GONE, while "Accept the rules" gives View.VISIBLE. Unlike the other errors, no
            // border is changed.
            if (!registrationRulesErrorNull) {
                registrationRulesErrorHidden = registrationRulesErrorEmpty;
            }
            dirtyFlags |= registrationRulesErrorHidden ? 0x20000000L : 0x10000000L;
            registrationRulesErrorVisibility = registrationRulesErrorHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            registrationRulesErrorVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x881L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // A value the inverse listener has just stored therefore does not get written back
            // into the field while the user types.
            TextViewBindingAdapter.setText(this.birthdayEditText, registrationUserBirthday);
        }
        // Guarded by bit 0x800 alone, so the text watchers, checkbox listener, sign-up click
        // handler and terms text are set only on a full rebind, never on a property change.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.birthdayEditText, null, null, null, birthdayEditTextandroidTextAttrChanged);
            this.signUpButton.setOnClickListener(mCallback26);
            CompoundButtonBindingAdapter.setListeners(this.rulesCheckBox, null, rulesCheckBoxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.usernameEditText, null, null, null, usernameEditTextandroidTextAttrChanged);
            TextView termsView = this.termsTextView;
            app.font.BindingAdapters.setHtmlText(termsView, termsView.getResources().getString(R.string.sign_up_terms));
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // The checkbox follows rulesAccepted and is unchecked when no registration is bound.
            CompoundButtonBindingAdapter.setChecked(this.rulesCheckBox, registrationRulesAccepted);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            ViewBindingAdapter.setBackground(this.birthdayInputLayout, registrationDateBackground);
            TextViewBindingAdapter.setText(this.dateErrorView, registrationDateError);
            this.dateErrorView.setVisibility(registrationDateErrorVisibility);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // The avatar link, null without a registration, goes to the static
            // RegistrationVO.setProfilePhoto adapter.
            RegistrationVO.setProfilePhoto(this.avatarImageView, registrationLinkUserAvatar);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            ViewBindingAdapter.setBackground(this.emailInputLayout, registrationEmailBackground);
            TextViewBindingAdapter.setText(this.emailErrorView, registrationEmailError);
            this.emailErrorView.setVisibility(registrationEmailErrorVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, registrationUserEmail);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            ViewBindingAdapter.setBackground(this.usernameInputLayout, registrationNameBackground);
            TextViewBindingAdapter.setText(this.nameErrorView, registrationNameError);
            this.nameErrorView.setVisibility(registrationNameErrorVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.usernameEditText, registrationUsername);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.progressBar.setVisibility(registrationProgressVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // Both text and visibility are set, so a cleared rules error both empties the label
            // and hides it.
            TextViewBindingAdapter.setText(this.rulesErrorView, registrationRulesError);
            this.rulesErrorView.setVisibility(registrationRulesErrorVisibility);
        }
    }
}
