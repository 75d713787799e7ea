/*
 * Binds a one-button dialog whose button closes it through the bound DialogVO. setDialog stores
 * the dialog, sets bit 0x1 and requests a rebind. executeBindings attaches the shared click
 * callback only on the full-rebind bit 0x2. That is enough because _internalCallbackOnClick reads
 * the current dialog field at click time instead of holding one captured earlier.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

import callback.OnClickListener;

/**
 * Binds dialog_not_available: the button closes the dialog through DialogVO.dismissClick.
 */
public class DialogNotAvailableBindingImpl extends DialogNotAvailableBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    /**
     * A single callback, created once in the constructor and attached once. Swapping the dialog
     * later needs no new listener because the click path reads this.dialog.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 dialog, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the DialogVO is never registered, so onFieldChange has nothing to
        // report and returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Source id 1 pairs with case 1 in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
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
        // Other ids return false, so the caller knows this binding does not hold that variable.
        if (84 == variableId) {
            setDialog((DialogVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(DialogVO dialog) {
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DialogVO dialog = this.dialog;
        switch (sourceId) {
            case 1: {
                // A click before any dialog is set, or after setDialog(null), is ignored instead
                // of throwing.
                if (dialog != null) dialog.dismissClick(callbackArg_0);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogVO dialog = this.dialog;
        // A setDialog alone leaves flags at 0x1 and skips this block. The listener stays the same
        // and reads the new dialog when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
    }
}
