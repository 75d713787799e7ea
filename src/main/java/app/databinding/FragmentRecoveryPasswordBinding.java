/*
 * Keeps the login EditText and the bound AuthVO in step through the data binding runtime.
 * setAuthVO registers the VO as observed local field 0 and sets bit 0x1, onFieldChange sets the
 * same bit on later property changes, and invalidateAll sets 0x2. Each executeBindings pass copies
 * and clears the flags under the lock, writes the login into the field when either bit is set, and
 * installs the text watcher only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;

/**
 * Binds fragment_recovery_password: the login field shows AuthVO's login and writes every edit back
 * to it. The buttons' listeners are set by the fragment.
 */
public class FragmentRecoveryPasswordBinding extends com.solranex.databinding.FragmentRecoveryPasswordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 2 to 4 are mapped by id here; slots 0 and 1 come from the layout's binding
        // tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.back_button, 2);
        sViewsWithIds.put(com.solranex.R.id.help_button, 3);
        sViewsWithIds.put(com.solranex.R.id.btn_send_recovery, 4);
    }

    private final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 authVO, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecoveryPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of view slots, indexes 0 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRecoveryPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the AuthVO, at index 0.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (EditText) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginInput.setTag(null);
        setRootTag(root);
        // Starting with a full rebind makes the first pass both fill the field and install the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 178 is the id of the authVO variable, the same id passed to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (178 == variableId) {
            setAuthVO((AuthVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuthVO(AuthVO authVO) {
        updateRegistration(0, authVO);
        this.mAuthVO = authVO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change of an observed field, or of the whole object, marks its bit dirty.
        switch (localFieldId) {
            // fieldId is not checked, so a change to any AuthVO property rewrites the field, not
            // only a login change.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthVO authVO = this.mAuthVO;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null VO passes null text. Example: flags 0x1 rewrite the text but leave the
            // watcher alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginInput, authVO != null ? authVO.getLogin() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The lambda reads mAuthVO when an edit happens, so it writes to whichever VO is bound
            // at that moment, and it does nothing while none is.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginInput, null, null, null, () -> { com.solranex.viewmodel.viewObject.AuthVO current = mAuthVO; if (current != null) current.setLogin(String.valueOf(loginInput.getText())); });
        }
    }
}
