/*
 * Binds an AuthVO to a login form of three sign-in buttons and a progress bar. setAuth and
 * onFieldChange only record dirty bits under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and rewrites just the views whose mask they
 * hit. Slot 0 is the single observed field, so property changes on the current auth arrive through
 * onFieldChange.
 */
package com.solranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;

/**
 * Binding of fragment_login for the legacy LoginFragment. The three sign-in buttons hand their
 * network id to auth.loginClick, and the progress bar shows while auth is loading. Dirty bits: 0x1
 * auth replaced or any property changed, 0x2 loading, 0x4 full invalidate.
 */
public class AuthFormBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solranex.R.id.btn_auth_booknet, 1);
        sViewsWithIds.put(com.solranex.R.id.btn_auth_fb, 2);
        sViewsWithIds.put(com.solranex.R.id.btn_auth_google, 3);
        sViewsWithIds.put(com.solranex.R.id.pb_progress, 4);
    }

    public final AppCompatButton booknetButton;
    public final AppCompatButton facebookButton;
    public final AppCompatButton googleButton;
    public final ProgressBar progressBar;

    @Nullable
    protected AuthVO auth;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the bits with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AuthFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at index 0 and the four id-mapped views at the
        // indexes registered above, which the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AuthFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.booknetButton = (AppCompatButton) bindings[1];
        this.facebookButton = (AppCompatButton) bindings[2];
        this.googleButton = (AppCompatButton) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x4 lies in both masks of executeBindings, so the next
            // pass rewrites every view.
            mDirtyFlags = 0x4L;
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
        if (24 == variableId) {
            setAuth((AuthVO) variable);
            return true;
        }
        return false;
    }

    public void setAuth(@Nullable AuthVO auth) {
        // Moves observation of slot 0 from the previous auth to this one, and a null auth leaves
        // nothing observed.
        updateRegistration(0, auth);
        this.auth = auth;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public AuthVO getAuth() {
        return auth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // any property, or loading
        if (fieldId == 0 || fieldId == 165) {
            synchronized (this) {
                // A property-wide change (fieldId 0) sets 0x1, which rewrites the progress bar and
                // the buttons. A loading change sets 0x2, which only hits mask 0x7, so the click
                // listeners are left as they are.
                mDirtyFlags |= fieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AuthVO auth = this.auth;
        if ((dirtyFlags & 0x7L) != 0) {
            boolean loading = auth != null && auth.isLoading();
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            bindClick(booknetButton, auth, AuthVO.SOLRANEX);
            bindClick(facebookButton, auth, AuthVO.FACEBOOK);
            bindClick(googleButton, auth, AuthVO.GOOGLE);
        }
    }

    private static void bindClick(View button, @Nullable AuthVO auth, String socialNetworkId) {
        // The lambda captures this auth, so a new auth reaches the buttons only through the 0x1
        // rebind that setAuth requests, and a null auth removes the click.
        button.setOnClickListener(auth == null ? null : v -> auth.loginClick(socialNetworkId));
    }
}
