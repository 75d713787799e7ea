/*
 * Turns clicks in a network error dialog into calls on NoInternetErrorViewModel: the close button
 * calls close and the retry button calls retry. The class extends a base with the same simple name
 * in another package, so that base must be named in full. Nothing is observed, so executeBindings
 * only attaches the two numbered callbacks on a full rebind. Each click reads the current model
 * and does nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.ui.nointerneterror.NoInternetErrorViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_network_error: the close button closes the dialog and the retry button asks for a
 * retry, both through NoInternetErrorViewModel.
 */
public class DialogNetworkErrorBinding extends com.solranex.databinding.DialogNetworkErrorBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 8 are views found only by id. Slots 0 to 2 are the root, the close button and
        // the retry button, which gives 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.title, 3);
        sViewsWithIds.put(com.solranex.R.id.dialog_outer_guideline_bottom, 4);
        sViewsWithIds.put(com.solranex.R.id.dialog_outer_guideline_end, 5);
        sViewsWithIds.put(com.solranex.R.id.dialog_outer_guideline_start, 6);
        sViewsWithIds.put(com.solranex.R.id.message, 7);
        sViewsWithIds.put(com.solranex.R.id.separator, 8);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 dialogModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogNetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogNetworkErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots, which is why onFieldChange always returns false. The
        // separator slot is passed as a plain View.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageButton) bindings[1]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (MaterialButton) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 match the close and retry cases in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 attaches the listeners, so this call, made once from the constructor,
            // is what wires both buttons.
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
            setModel((NoInternetErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(NoInternetErrorViewModel dialogModel) {
        // Bit 0x1 is not tested in executeBindings, so a new model causes no view work. Example:
        // setModel leaves flags at 0x1, and 0x1 & 0x2 is 0, so the pass does nothing, yet the next
        // click still reaches the new model.
        this.dialogModel = dialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is never a field change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NoInternetErrorViewModel dialogModel = this.dialogModel;
        // Case 1 comes from the close button and case 2 from the retry button.
        switch (sourceId) {
            case 1: {
                if (dialogModel != null) dialogModel.close();
                break;
            }
            case 2: {
                if (dialogModel != null) dialogModel.retry();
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
        NoInternetErrorViewModel dialogModel = this.dialogModel;
        // The listeners capture only source ids, not the model, so they do not need to be
        // reattached when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.retryButton.setOnClickListener(mCallback2);
        }
    }
}
