/*
 * Binds a one-button dialog layout to a DialogVO, so that both the root frame and the OK button
 * forward clicks to the view object's dismissClick. setDialog registers the object for change
 * notices in slot 0, sets bit 0x1 and requests a rebind. executeBindings then creates or reuses
 * one listener for the current object and attaches it to both views. Bit 0x2 marks a full rebind.
 */
package app.databinding;

import android.view.View;

public class DialogDismissBinding extends DialogButtonBinding {
    
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRoot;
    @androidx.annotation.Nullable
    private DialogDismissBinding.DismissListener mDismissListener;

    public DialogDismissBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots are filled: index 0 is the root FrameLayout and index 1 is the OK button, both
        // read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogDismissBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.okButton.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2, which the 0x3 mask in
                // executeBindings includes.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setDialog((com.solranex.viewmodel.viewObject.DialogVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVo((com.solranex.viewmodel.viewObject.DialogVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(com.solranex.viewmodel.viewObject.DialogVO Vo, int fieldId) {
        // Field id 0 means the whole object changed. A change to a single property returns false,
        // because no view here reads a property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@androidx.annotation.Nullable com.solranex.viewmodel.viewObject.DialogVO Dialog) {
        // Moves the observer in slot 0 to the new object, so its change notices arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Dialog);
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solranex.viewmodel.viewObject.DialogVO vo = mDialog;
        DismissListener voDismissClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dialog leaves the listener null, so both views receive a null click
                // listener and no longer forward clicks.
                if (vo != null) {
                    // read vo.dismissClick(~)
                    if (mDismissListener == null) {
                        // One listener instance is created on first use and kept; later passes
                        // only swap the object it forwards to.
                        mDismissListener = new DismissListener();
                    }
                    voDismissClickAndroidViewViewOnClickListener = mDismissListener.setDialog(vo);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mRoot.setOnClickListener(voDismissClickAndroidViewViewOnClickListener);
            this.okButton.setOnClickListener(voDismissClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DismissListener implements android.view.View.OnClickListener{
        private com.solranex.viewmodel.viewObject.DialogVO value;
        public DismissListener setDialog(com.solranex.viewmodel.viewObject.DialogVO value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setDialog returns null
            // instead of this for null input.
            this.value.dismissClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
