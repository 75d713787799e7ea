/*
 * The constructor maps the three views from the layout and marks everything dirty. setViewModel
 * and the observed property changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then pushes only the dirty values into the views, and the two inverse listeners copy each edit
 * back into the model. mDirtyFlags is read and written only under a lock on this.
 */
package com.solranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hbb20.CountryCodePicker;
import com.solranex.viewmodel.viewObject.AuthVO;

/**
 * Binding of fragment_login_with_password for the legacy LoginPasswordFragment: the phone and
 * password fields edit viewModel.login and viewModel.password both ways, show the login and
 * password errors, and the phone field's hint is the country code pattern. Dirty bits: 0x1
 * viewModel replaced or any property changed, 0x2 loginError, 0x4 passwordError, 0x8 full
 * invalidate.
 */
public class PhoneAuthBinding extends ViewDataBinding {

    /**
     * Places each view at a slot of the array that mapBindings fills; slots 1 to 3 are read in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solranex.R.id.country_picker, 1);
        sViewsWithIds.put(com.solranex.R.id.phone_input, 2);
        sViewsWithIds.put(com.solranex.R.id.password_input, 3);
    }

    public final CountryCodePicker countryPicker;
    public final EditText phoneInput;
    public final EditText passwordInput;

    @Nullable
    protected AuthVO viewModel;

    /**
     * Starts with every bit set. The lock around each access keeps a bit set by one thread from
     * being lost between the read and the clear in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PhoneAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into a four-slot array, using sViewsWithIds to
        // place the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhoneAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the observed viewModel registered in setViewModel.
        super(bindingComponent, root, 1);
        this.countryPicker = (CountryCodePicker) bindings[1];
        this.phoneInput = (EditText) bindings[2];
        this.passwordInput = (EditText) bindings[3];
        root.setTag(null);
        // setRootTag stores this binding on the root view after the layout's own tag is cleared.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all values and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already selects every block in
            // executeBindings: each of the masks 0x9, 0xb and 0xd includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 349 is handled; any other id returns false.
        if (349 == variableId) {
            setViewModel((AuthVO) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AuthVO viewModel) {
        // Registers the model in local slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 re-runs the text, hint and both error blocks, since 0x9, 0xb and 0xd each
            // contain it, but not the watcher block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Nullable
    public AuthVO getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 (all properties) maps to 0x1, 167 to 0x2 and 227 to 0x4. For example, a change
        // of 227 later refreshes only passwordInput's error. Any other id is ignored and returns
        // false.
        long flag = fieldId == 0 ? 0x1L : fieldId == 167 ? 0x2L : fieldId == 227 ? 0x4L : 0;
        if (flag == 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        // Returning true makes the base class schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits flagged while the views are being written
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every setter in this pass sees the same model.
        final AuthVO viewModel = this.viewModel;
        if ((dirtyFlags & 0x9L) != 0) {
            // A null model empties both fields and clears the hint. setText skips the write when
            // the text is unchanged, which keeps the cursor in place.
            TextViewBindingAdapter.setText(phoneInput, viewModel != null ? viewModel.getLogin() : null);
            TextViewBindingAdapter.setText(passwordInput, viewModel != null ? viewModel.getPassword() : null);
            phoneInput.setHint(viewModel != null ? viewModel.getPossibleCountryCode() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb is 0x8, 0x2 and 0x1 together: a full invalidate, a new model or a login
            // error change.
            phoneInput.setError(viewModel != null ? viewModel.getLoginError() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd is 0x8, 0x4 and 0x1 together.
            passwordInput.setError(viewModel != null ? viewModel.getPasswordError() : null);
        }
        // Text watchers are attached once, on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is passed, so each text change calls loginListener.
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, loginListener);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordListener);
        }
    }

    // Inverse binding of viewModel.login
    private final InverseBindingListener loginListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no model the edit is dropped.
            if (viewModel != null) {
                viewModel.setLogin(TextViewBindingAdapter.getTextString(phoneInput));
            }
        }
    };

    // Inverse binding of viewModel.password
    private final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (viewModel != null) {
                // If setPassword raises a change, the rebind writes the same text back, which
                // setText skips.
                viewModel.setPassword(TextViewBindingAdapter.getTextString(passwordInput));
            }
        }
    };
}
