/*
 * Binds one button's clicks to a DialogVO, so tapping the button calls the dialog object's
 * dismissClick with the clicked view. The DialogVO is observed as local field 0. Its change
 * events, setDialog and invalidateAll set dirtyFlags, and executeBindings then rebinds a single
 * reused DismissClickListener to the current dialog, or clears the button's listener when no
 * dialog is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public class DialogFullDiskBindingImpl extends DialogFullDiskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout root;

    private DismissClickListener listener;

    /**
     * Bit 0x1 means the dialog was set or changed, and 0x2 means a full rebind. Starting at -1
     * keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DialogFullDiskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onDataChanged(DialogVO data, int fieldId) {

        switch (fieldId) {
            case 0:
            synchronized(this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
            default:
            return false;
        }
    }

    public void invalidateAll() {
    synchronized(this)
    {
        dirtyFlags = 0x2L;
    }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId)
    {
        case 0:
        return onDataChanged((DialogVO) object , fieldId);
    }
        return false;
    }

    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;

        if (84 == variableId) {
        setDialog((DialogVO) object);
        }
    else
        {
            variableSet = false;
    }
        return variableSet;
    }

    @Override
    public void setDialog(DialogVO dialog) {
    // Registering before assigning lets change events from the new DialogVO mark the binding
    // dirty, and the previously registered one stops being observed.
    updateRegistration(0, dialog);
        this.dialog = dialog;
    synchronized(this)
    {
        dirtyFlags |= 0x1L;
    }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        DismissClickListener listenerBDialogDismissClickValue = null;
    synchronized(this)
    {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        DialogVO dialog = this.dialog;
        // Both bits lead to the same work, so a dialog change and a full rebind behave alike. One
        // listener instance is reused and rebound; with a null dialog the value stays null, and
        // the button's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                        if (dialog != null) {
                if (listener == null) {
                    listener = new DismissClickListener();
                }
                listenerBDialogDismissClickValue = listener.bind(dialog);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {


            this.button.setOnClickListener(listenerBDialogDismissClickValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this)
    {
        return dirtyFlags != 0;
    }
    }

    private DialogFullDiskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.Button) bindings[1]);
        this.button.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public static class DismissClickListener implements View.OnClickListener{
        private DialogVO dialog;

        /**
         * Returns itself only while a dialog is held and null otherwise; setOnClickListener treats
         * null as removing the listener.
         */
        public DismissClickListener bind(DialogVO dialog){
            this.dialog = dialog;
            return (this.dialog == null) ? null : this;
        }

        @Override
        public void onClick(View arg0){
            this.dialog.dismissClick(arg0);
        }
    }
}
