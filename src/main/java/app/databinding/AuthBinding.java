/*
 * Connects an AuthVO to a layout holding a login button, a cancel button and an enclosing
 * FrameLayout, and sends clicks on all three to the view object's dialogClick. Setting the view
 * object, or a change on it reported with field id 0, sets dirty bit 1. invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock and, when either is set, gives every
 * view the same cached AuthClickListener bound to the current view object. A null view object
 * leaves all three views without a click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;

public class AuthBinding extends DialogLogOutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    /**
     * Pending-work bitmask: 1 means the view object changed, 2 means a full rebind. It starts with
     * every bit set, and the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private AuthClickListener mOldListener;

    public AuthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] are the login and cancel buttons. The 1 gives the base class
        // one observable slot, the one setAuthVo registers at index 0.
        super(bindingComponent, root, 1, (Button) bindings[1], (Button) bindings[2]);
        this.loginButton.setTag(null);
        this.cancelButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot reports no change and no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAuth((AuthVO) object, fieldId);
    }

    private boolean onChangeAuth(AuthVO authVO, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (168 != variableId) {
            return false;
        }
        setAuthVo((AuthVO) variable);
        return true;
    }

    @Override
    public void setAuthVo(AuthVO authVo) {
        // Moves observation to the new object at slot 0, so its later changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, authVo);
        this.mAuthVo = authVo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags2;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuthClickListener loginButtonandroidViewViewOnClickListener = null;
        AuthVO authVO = this.mAuthVo;
        // Mask 3 covers both bits. For example, a setAuthVo call alone leaves 1, and 1 & 3 = 1, so
        // the listeners are rebound.
        long j = mDirtyFlags2 & 3;
        if (j != 0 && authVO != null) {
            // The listener object is created once and kept, and each pass only points it at the
            // current view object.
            AuthClickListener cachedListener = this.mOldListener;
            if (cachedListener == null) {
                cachedListener = new AuthClickListener();
                this.mOldListener = cachedListener;
            }
            loginButtonandroidViewViewOnClickListener = cachedListener.setAuthVO(authVO);
        }
        if (j != 0) {
            this.loginButton.setOnClickListener(loginButtonandroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(loginButtonandroidViewViewOnClickListener);
            this.frameLayout.setOnClickListener(loginButtonandroidViewViewOnClickListener);
        }
    }

    public static class AuthClickListener implements View.OnClickListener {
        private AuthVO authVO;

        public AuthClickListener setAuthVO(AuthVO authVO) {
            this.authVO = authVO;
            // Returning null for a null view object makes executeBindings set no click listener
            // rather than this one.
            return authVO == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.authVO.dialogClick(arg0);
        }
    }
}
