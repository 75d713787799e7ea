/*
 * Wires a dialog's close button and root layout to dismiss through a DialogVO. setDialogVo
 * observes the DialogVO in slot 0 and marks bit 0x1. executeBindings then builds or reuses one
 * DismissClickListener bound to that DialogVO and sets it on both views, or sets null on both when
 * no DialogVO is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solranex.viewmodel.viewObject.DialogVO;

public class DialogAdRewardedBindingImpl extends DialogAdRewardedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Reused between rebinds
    private DismissClickListener cachedDismissClickListener;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public DialogAdRewardedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout, 1 the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogAdRewardedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 marks a new or changed DialogVO; the 0x3 mask in
                // executeBindings covers both.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setDialogVo((DialogVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogVo(@Nullable DialogVO DialogVO) {
        // updateRegistration swaps the observed object in slot 0, so change notifications from the
        // DialogVO then reach onFieldChange.
        updateRegistration(0, DialogVO);
        this.mDialogVo = DialogVO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialog((DialogVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialog(DialogVO Dialog, int fieldId) {
        // Only fieldId 0, a whole-object change notification, marks the dialog dirty; changes to
        // single properties are ignored, since nothing here reads them.
        if (fieldId == 0) {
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
        DismissClickListener dismissClickListener = null;
        DialogVO dialogVo = this.mDialogVo;

        // With a null DialogVO the listener stays null, so the next block clears both click
        // listeners rather than leaving them bound to an old dialog.
        if ((dirtyFlags & 0x3L) != 0 && dialogVo != null) {
            DismissClickListener listener = this.cachedDismissClickListener;
            if (listener == null) {
                listener = new DismissClickListener();
                this.cachedDismissClickListener = listener;
            }
            dismissClickListener = listener.withDialog(dialogVo);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(dismissClickListener);
            // The button and the root share one listener, so a tap on either calls dismissClick.
            this.rootLayout.setOnClickListener(dismissClickListener);
        }
    }

    public static class DismissClickListener implements View.OnClickListener {
        private DialogVO dialog;

        public DismissClickListener withDialog(DialogVO value) {
            this.dialog = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // dialog is set by withDialog before the listener is attached, and executeBindings
            // attaches it only for a non-null DialogVO.
            this.dialog.dismissClick(view);
        }
    }
}
