/*
 * Binds a DialogVO to a dialog whose root FrameLayout and single button both call the VO's
 * dismissClick. setDialog, or setVariable with id 84, stores the VO, registers it for change
 * notification and marks it dirty. executeBindings then attaches one reusable
 * DismissClickListener, pointed at that VO, to both views. Dirty bit 0x1 stands for the VO and 0x2
 * for a full invalidation, and both are read and cleared together under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogAdNoRewardBindingImpl extends DialogAdNoRewardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private DialogAdNoRewardBindingImpl.DismissClickListener mVoDismissClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2, so
     * hasPendingBindings reports true from construction on.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mboundView0;

    public DialogAdNoRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Expects two bound views: index 0 is the root FrameLayout and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private DialogAdNoRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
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
    public void setDialog(com.solranex.viewmodel.viewObject.DialogVO Dialog) {
        // Slot 0 is the only observable slot, since the superclass gets a count of 1; registering
        // a new VO here replaces the registration on the previous one.
        updateRegistration(0, Dialog);
        this.dialog = Dialog;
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
                return onVoChanged((com.solranex.viewmodel.viewObject.DialogVO) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the VO dirty; a change reported for any other property id returns
     * false and requests no rebind.
     */
    private boolean onVoChanged(com.solranex.viewmodel.viewObject.DialogVO Vo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setDialog that runs during this
        // pass sets a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solranex.viewmodel.viewObject.DialogVO vo = dialog;
        DialogAdNoRewardBindingImpl.DismissClickListener voDismissClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2 and after setDialog they are 0x1, and
        // either one matches 0x3; with a null VO the listener stays null and both views have their
        // click listener cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vo != null) {
                    // read vo.dismissClick(view)
                    voDismissClickAndroidViewViewOnClickListener = (mVoDismissClickAndroidViewViewOnClickListener == null) ? (mVoDismissClickAndroidViewViewOnClickListener = new DialogAdNoRewardBindingImpl.DismissClickListener()) : mVoDismissClickAndroidViewViewOnClickListener;
                    voDismissClickAndroidViewViewOnClickListener = voDismissClickAndroidViewViewOnClickListener.withVo(vo);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(voDismissClickAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(voDismissClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DismissClickListener implements android.view.View.OnClickListener{
        private com.solranex.viewmodel.viewObject.DialogVO vo;
        /**
         * Returns null for a null VO so the result can go straight to setOnClickListener; the same
         * instance is reused and only its VO is replaced.
         */
        public DismissClickListener withVo(com.solranex.viewmodel.viewObject.DialogVO vo) {
            this.vo = vo;
            return this.vo == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed because this listener is attached only after withVo has
            // returned it for a non-null VO.
            this.vo.dismissClick(arg0); 
        }
    }
}
