/*
 * Wires the add and dismiss buttons of this dialog layout to a DialogVO. The constructor builds
 * two click callbacks with source ids 1 and 2, then forces a full rebind through invalidateAll so
 * that executeBindings attaches them. Later clicks land in _internalCallbackOnClick, which maps id
 * 1 to proceedClick and id 2 to dismissClick on the DialogVO set at that moment. setDialog just
 * stores the value and flags bit 0x1, so swapping the DialogVO needs no re-attach.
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
 * Binds dialog_add_to_library: the add button (id add_to_library) goes to DialogVO.proceedClick,
 * which adds the dialog's book to the library, and the dismiss button closes the dialog.
 */
public class DialogAddToLibraryBindingImpl extends DialogAddToLibraryBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 dialog, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogAddToLibraryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots. Slot 0 is the root FrameLayout, slot 1 the add button and slot 2 the
        // dismiss button, and this order must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogAddToLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no DialogVO property is observed and onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addButton.setTag(null);
        this.dismissButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the cases in _internalCallbackOnClick: mCallback1 ends in
        // proceedClick and mCallback2 in dismissClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This sets bit 0x2, so the first executeBindings attaches both callbacks.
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
        // 84 is also the id that setDialog notifies. Any other id returns false and leaves mDialog
        // unchanged.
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
        this.mDialog = dialog;
        synchronized(this) {
            // executeBindings never tests 0x1. The bit only makes hasPendingBindings report work
            // until the next pass clears it.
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
        // Reading the field once means the null check and the call use the same DialogVO. A source
        // id other than 1 or 2 matches no case and does nothing.
        DialogVO dialog = this.mDialog;
        switch (sourceId) {
            case 1: {
                if (dialog != null) dialog.proceedClick(callbackArg_0);
                break;
            }
            case 2: {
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
            // Read and cleared under the lock, so a change that arrives during the pass sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        DialogVO dialog = this.mDialog;
        // After invalidateAll, dirtyFlags is 0x2 and both listeners are set. After setDialog alone
        // it is 0x1, and 0x1 & 0x2 is 0, so no listener is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addButton.setOnClickListener(mCallback1);
            this.dismissButton.setOnClickListener(mCallback2);
        }
    }
}
