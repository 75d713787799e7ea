/*
 * Binds a login and password form to an AuthVO. Property changes of the observed object set bits
 * in a dirty mask, and executeBindings later reads the object and writes login and password text,
 * error texts, error-dependent backgrounds and progress-bar visibility into the views. setVo,
 * onChangeAuth, invalidateAll and executeBindings share the mask under the binding's lock, and
 * executeBindings snapshots and clears it. Two inverse listeners, attached on a full rebind, copy
 * typed text back into the AuthVO. The views themselves are held by the superclass, which receives
 * them from the array that mapBindings builds.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.viewmodel.viewObject.AuthVO;


public class AuthFormBinding extends FragmentLoginPasswordBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 8 to 12 of the bindings array. Slots 0 to 7 are views the layout tags
     * for binding, and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solranex.R.id.iv_logo, 8);
        sViewsWithIds.put(com.solranex.R.id.btn_back, 9);
        sViewsWithIds.put(com.solranex.R.id.btn_login_enter, 10);
        sViewsWithIds.put(com.solranex.R.id.tv_sign_problem, 11);
        sViewsWithIds.put(com.solranex.R.id.btn_recovery_account, 12);
    }

    /**
     * Bits: 0x1 whole AuthVO, 0x2 loginError, 0x4 passwordError, 0x8 loading, 0x10 full rebind;
     * higher bits are set only on the local copy in executeBindings. The field starts as all ones,
     * but the constructor's invalidateAll replaces it with 0x10 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public AuthFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot index 12 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AuthFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the AuthVO, registered as local field
        // 0 in setVo. Instance field initializers such as loginListener run right after this call
        // returns, so both listeners exist before invalidateAll below.
        super(bindingComponent, root, 1,
            (AppCompatImageButton) bindings[9],
            (Button) bindings[10],
            (TextView) bindings[12],
            (ImageView) bindings[8],
            (TextInputLayout) bindings[1],
            (TextInputEditText) bindings[2],
            (TextInputLayout) bindings[4],
            (TextInputEditText) bindings[5],
            (ProgressBar) bindings[7],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[3],
            (TextView) bindings[6],
            (TextView) bindings[11]
        );
        // Clears the tags that mapBindings used to locate these views; setRootTag then ties root
        // to this binding.
        this.loginLayout.setTag(null);
        this.loginEditText.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordField.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.loginErrorText.setTag(null);
        this.passwordErrorText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass also attaches the text watchers, which
        // happens only when bit 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 falls inside every mask tested in
                // executeBindings (0x10, 0x11, 0x13, 0x15, 0x19), so any pending smaller bits are
                // already covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, means a binding pass has yet to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the AuthVO registered in setVo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuth((AuthVO) variable, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id of the AuthVO into its dirty bit and returns true so that a rebind
     * follows. Ids with no bit here, including any for login or password, return false and leave
     * the views alone. Field id 0 means that all properties changed.
     */
    private boolean onChangeAuth(AuthVO Auth, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // loginError
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // passwordError
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // loading
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the variable id for the AuthVO; setVo also passes it to notifyPropertyChanged.
        if (24 == variableId) {
            setVo((AuthVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable AuthVO Auth) {
        // Registers the new object as local field 0, so its later property changes reach
        // onChangeAuth.
        updateRegistration(0, Auth);
        this.auth = Auth;
        synchronized(this) {
            // Bit 0x1 lies in every tested mask except the plain 0x10 check. A new AuthVO
            // therefore refreshes all values but does not re-attach the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives while the views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthVO Auth = this.auth;
        String authPassword = null;
        String authLogin = null;
        String authPasswordError = null;
        String authLoginError = null;
        boolean passwordErrorIsNull = false;
        boolean loginErrorIsNull = false;
        int progressBarVisibility = 0;

        // 0x1f is the union of the five state bits. With none of them set, every value keeps its
        // default and none of the view updates below run.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The text fields follow only a whole-object change or a full rebind; no bit
                // exists for a single login or password change.
                if ((dirtyFlags & 0x11L) != 0 && Auth != null) {
                    // read Auth.password
                    authPassword = Auth.getPassword();
                    // read Auth.login
                    authLogin = Auth.getLogin();
                }

                if ((dirtyFlags & 0x15L) != 0) {

                        if (Auth != null) {
                            // read Auth.passwordError
                            authPasswordError = Auth.getPasswordError();
                        }

                    // The null outcome is kept in passwordErrorIsNull and recorded in the local
                    // copy as 0x100 or 0x80. Bit 0x80 gates the length check further down.
                    passwordErrorIsNull = authPasswordError == null;
                    if(passwordErrorIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    // Loading defaults to false when no AuthVO is bound, which hides the progress
                    // bar.
                    boolean authLoading = false;

                        if (Auth != null) {
                            // read Auth.loading
                            authLoading = Auth.isLoading();
                        }
                    if(authLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    // the progress bar is shown only while loading
                    progressBarVisibility = authLoading ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x13L) != 0) {

                        if (Auth != null) {
                            // read Auth.loginError
                            authLoginError = Auth.getLoginError();
                        }

                    loginErrorIsNull = authLoginError == null;
                    if(loginErrorIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        // True only for a non-null, zero-length error. For "" bit 0x200 is set and the length is
        // 0, giving true; for "Wrong login" the length is 11, giving false. A null error leaves
        // this false here and is handled through loginErrorIsNull below.
        boolean loginErrorIsEmpty = (dirtyFlags & 0x200L) != 0
                && ((authLoginError != null) ? authLoginError.length() : 0) == 0;
        boolean passwordErrorIsEmpty = (dirtyFlags & 0x80L) != 0
                && ((authPasswordError != null) ? authPasswordError.length() : 0) == 0;

        // A null or empty password error hides the error text and uses the normal border; any
        // other text shows it with the pink border. With no AuthVO the error reads as null, so the
        // normal state shows.
        int passwordErrorVisibility = 0;
        Drawable passwordBackground = null;
        if ((dirtyFlags & 0x15L) != 0) {
            if (passwordErrorIsNull) {
                passwordErrorIsEmpty = true;
            }
            if(passwordErrorIsEmpty) {
                    dirtyFlags |= 0x40L | 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x20000L;
            }
            passwordErrorVisibility = passwordErrorIsEmpty ? View.GONE : View.VISIBLE;
            passwordBackground = passwordErrorIsEmpty
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.passwordLayout.getContext(), com.solranex.R.drawable.bg_input_radius_border)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.passwordLayout.getContext(), com.solranex.R.drawable.bg_pink_radius_border);
        }

        int loginErrorVisibility = 0;
        Drawable loginBackground = null;
        // The login error follows the same rule, applied to loginLayout and loginErrorText.
        if ((dirtyFlags & 0x13L) != 0) {
            if (loginErrorIsNull) {
                loginErrorIsEmpty = true;
            }
            if(loginErrorIsEmpty) {
                    dirtyFlags |= 0x4000L | 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L | 0x8000L;
            }
            loginErrorVisibility = loginErrorIsEmpty ? View.GONE : View.VISIBLE;
            loginBackground = loginErrorIsEmpty
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loginLayout.getContext(), com.solranex.R.drawable.bg_input_radius_border)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loginLayout.getContext(), com.solranex.R.drawable.bg_pink_radius_border);
        }

        // Views are written in groups keyed to their source bits. An unrelated change such as
        // loading (0x8) therefore touches only the progress bar.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loginLayout, loginBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginErrorText, authLoginError);
            this.loginErrorText.setVisibility(loginErrorVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEditText, authLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, authPassword);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only during a full rebind (0x10), not on every data change.
            // The last argument is the change listener that runs the inverse binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEditText, null, null, null, loginListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.passwordLayout, passwordBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordErrorText, authPasswordError);
            this.passwordErrorText.setVisibility(passwordErrorVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    // Inverse binding of Auth.login
    private InverseBindingListener loginListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text and writes it into whichever AuthVO is bound at
            // that moment; with none bound, the text is dropped.
            String AuthLogin = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEditText);
            AuthVO Authjava2Elvisnullcheck = auth;
            if (Authjava2Elvisnullcheck != null) {
                Authjava2Elvisnullcheck.setLogin(AuthLogin);
            }
        }
    };
    // Inverse binding of Auth.password
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like loginListener, for passwordField and setPassword.
            String AuthPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
            AuthVO Authjava2Elvisnullcheck = auth;
            if (Authjava2Elvisnullcheck != null) {
                Authjava2Elvisnullcheck.setPassword(AuthPassword);
            }
        }
    };
}
