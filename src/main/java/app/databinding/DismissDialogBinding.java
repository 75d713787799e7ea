/*
 * Connects a DialogVO to a one-button dialog whose action button and enclosing FrameLayout both
 * call the view object's dismissClick. Dirty bit 1 marks a new view object, or a field-id-0 change
 * on it, and bit 2 marks a full rebind. For either bit, executeBindings gives both views the same
 * cached DismissOnlyClickListener bound to the current view object, or null when none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public class DismissDialogBinding extends DialogOneButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    private DismissOnlyClickListener dismissListener;
    private long mDirtyFlags = -1L;

    public DismissDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DismissDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the action button and bindings[0] is the root FrameLayout. One observable
        // slot holds the DialogVO.
        super(bindingComponent, root, 1, (Button) bindings[1]);
        this.actionButton.setTag(null);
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
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDialog((DialogVO) object, fieldId);
    }

    /**
     * Only field id 0 marks a change. Any property-specific id returns false, since nothing here
     * reads single properties.
     */
    private boolean onChangeDialog(DialogVO dialogVO, int fieldId) {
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
        if (84 != variableId) {
            return false;
        }
        setDialogVo((DialogVO) variable);
        return true;
    }

    @Override
    public void setDialogVo(DialogVO DialogVO) {
        // Observes the new view object at slot 0 in place of any earlier one before the field is
        // replaced.
        updateRegistration(0, DialogVO);
        this.mDialogVo = DialogVO;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags2;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DismissOnlyClickListener framelayoutandroidViewViewOnClickListener = null;
        DialogVO dialogVO2 = this.mDialogVo;
        // Mask 3 covers both bits. For example, right after construction the flags are 2, so 2 & 3
        // = 2 and the listeners are attached on the first pass.
        long j = mDirtyFlags2 & 3;
        if (j != 0 && dialogVO2 != null) {
            DismissOnlyClickListener cachedListener = this.dismissListener;
            if (cachedListener == null) {
                cachedListener = new DismissOnlyClickListener();
                this.dismissListener = cachedListener;
            }
            framelayoutandroidViewViewOnClickListener = cachedListener.setDialogVO(dialogVO2);
        }
        // This also runs when the view object is null, so both views lose their click listener.
        if (j != 0) {
            this.actionButton.setOnClickListener(framelayoutandroidViewViewOnClickListener);
            this.frameLayout.setOnClickListener(framelayoutandroidViewViewOnClickListener);
        }
    }

    public static class DismissOnlyClickListener implements View.OnClickListener {
        private DialogVO dialogVO;

        public DismissOnlyClickListener setDialogVO(DialogVO dialogVO) {
            this.dialogVO = dialogVO;
            return dialogVO == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.dialogVO.dismissClick(arg0);
        }
    }
}
