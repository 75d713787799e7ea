/*
 * Turns clicks in a sign-in error dialog into calls on NoLoginErrorViewModel: the close button
 * calls close and the sign-in button calls signIn. The class extends a base with the same simple
 * name in another package, so that base is named in full. Nothing is observed, and executeBindings
 * only attaches the two numbered callbacks on a full rebind. Each click looks up the current model
 * and does nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.ui.nologinerror.NoLoginErrorViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_no_login_error: the close button closes the dialog and the sign-in button asks for
 * the sign-in, both through NoLoginErrorViewModel.
 */
public class DialogNoLoginErrorBinding extends com.solranex.databinding.DialogNoLoginErrorBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view used here is tagged, so no views are found by id. The three slots are the
        // root, the close button and the sign-in button.
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 dialogModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogNoLoginErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogNoLoginErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (MaterialButton) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 match the close and signIn cases in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 attaches the listeners, so this call from the constructor is what wires
            // both buttons.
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
        if (349 == variableId) {
            setModel((NoLoginErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(NoLoginErrorViewModel dialogModel) {
        // Bit 0x1 is not tested in executeBindings. Example: after setModel the flags are 0x1, 0x1
        // & 0x2 is 0, and the pass does nothing, yet the next click reaches the new model.
        this.dialogModel = dialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NoLoginErrorViewModel dialogModel = this.dialogModel;
        // Case 1 comes from the close button and case 2 from the sign-in button.
        switch (sourceId) {
            case 1: {
                if (dialogModel != null) dialogModel.close();
                break;
            }
            case 2: {
                if (dialogModel != null) dialogModel.signIn();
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
        NoLoginErrorViewModel dialogModel = this.dialogModel;
        // The listeners capture only source ids, so they stay valid across model changes and need
        // setting only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.signInButton.setOnClickListener(mCallback2);
        }
    }
}
