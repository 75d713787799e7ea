/*
 * Binds a dialog layout with one action button to a DialogVO: the button forwards clicks to
 * proceedClick, and the root frame forwards clicks to dismissClick. setDialog observes the object
 * in slot 0, sets bit 0x1 and requests a rebind. executeBindings runs for that bit or for the
 * full-rebind bit 0x2, fills two reusable listener instances with the current object and attaches
 * them. With a null object, both views receive null listeners.
 */
package app.databinding;

import android.view.View;

public class DialogNotAvailableAnonBindingImpl extends DialogNotAvailableAnonBinding {
    
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRoot;
    @androidx.annotation.Nullable
    private DialogNotAvailableAnonBindingImpl.DialogProceedListener mProceedListener;
    @androidx.annotation.Nullable
    private DialogNotAvailableAnonBindingImpl.DialogDismissListener mDismissListener;

    public DialogNotAvailableAnonBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: index 0 holds the root FrameLayout and index 1 holds the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogNotAvailableAnonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.actionButton.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-rebind bit 0x2 so both listeners are
                // attached on the next pass.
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
        // Field id 0 means the whole object changed; single-property notices return false, since
        // no view reads a property.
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
        // Moves the observer in slot 0 to the new object before storing it, so later notices come
        // from the current dialog.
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
        DialogNotAvailableAnonBindingImpl.DialogProceedListener voProceedClickAndroidViewViewOnClickListener = null;
        DialogNotAvailableAnonBindingImpl.DialogDismissListener voDismissClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the dialog bit and the full-rebind bit, so either one rebuilds both
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vo != null) {
                    // read vo.proceedClick(~)
                    if (mProceedListener == null) {
                        // Each listener is created once and reused; later passes only swap the
                        // object it forwards to.
                        mProceedListener = new DialogNotAvailableAnonBindingImpl.DialogProceedListener();
                    }
                    voProceedClickAndroidViewViewOnClickListener = mProceedListener.setDialog(vo);
                    // read vo.dismissClick(~)
                    if (mDismissListener == null) {
                        mDismissListener = new DialogNotAvailableAnonBindingImpl.DialogDismissListener();
                    }
                    voDismissClickAndroidViewViewOnClickListener = mDismissListener.setDialog(vo);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button and the root get different listeners, so a click on the button proceeds,
            // while a click on the frame outside it dismisses.
            this.actionButton.setOnClickListener(voProceedClickAndroidViewViewOnClickListener);
            this.mRoot.setOnClickListener(voDismissClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DialogDismissListener implements android.view.View.OnClickListener{
        private com.solranex.viewmodel.viewObject.DialogVO value;
        public DialogDismissListener setDialog(com.solranex.viewmodel.viewObject.DialogVO value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass the result directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dismissClick(arg0); 
        }
    }
    public static class DialogProceedListener implements android.view.View.OnClickListener{
        private com.solranex.viewmodel.viewObject.DialogVO value;
        public DialogProceedListener setDialog(com.solranex.viewmodel.viewObject.DialogVO value) {
            this.value = value;
            // Same null rule as the dismiss listener, so a null dialog detaches the proceed action
            // as well.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because a null dialog yields
            // null instead of this instance.
            this.value.proceedClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
