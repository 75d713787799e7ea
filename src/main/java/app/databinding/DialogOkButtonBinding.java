/*
 * Wires a DialogVO to a FrameLayout that holds one button, so tapping the button or anywhere on
 * the root calls the dialog's dismissClick with the tapped view. The DialogVO is observed as local
 * field 0. setDialog, its change events and invalidateAll set dirtyFlags, and executeBindings
 * rebinds one reused DialogClickListener to the current dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public class DialogOkButtonBinding extends DialogButtonAltBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout root;

    private DialogClickListener listener;

    /**
     * Bit 0x1 means the dialog was set or changed, and 0x2 means a full rebind. Starting at -1
     * keeps hasPendingBindings true until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogOkButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onDataChanged(DialogVO data, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and requests no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onDataChanged((DialogVO) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (84 == variableId) {
            setDialog((DialogVO) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(DialogVO dialog) {
        updateRegistration(0, dialog);
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        DialogClickListener listenerBDialogDismissClickValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogVO dialog = this.dialog;
        // Either bit rebuilds the listener value; a null dialog leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (dialog != null) {
                if (listener == null) {
                    listener = new DialogClickListener();
                }
                listenerBDialogDismissClickValue = listener.bind(dialog);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {


            // The same value goes to both views. A null value removes the click listener from
            // both, so with no dialog neither the button nor the background reacts.
            this.button.setOnClickListener(listenerBDialogDismissClickValue);
            this.root.setOnClickListener(listenerBDialogDismissClickValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private DialogOkButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.Button) bindings[1]);
        this.button.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static class DialogClickListener implements View.OnClickListener {
        private DialogVO dialog;

        /**
         * One listener is reused across dialogs by rebinding it; the return is null when no dialog
         * is held.
         */
        public DialogClickListener bind(DialogVO dialog) {
            this.dialog = dialog;
            return (this.dialog == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            dialog.dismissClick(arg0);
        }
    }
}
