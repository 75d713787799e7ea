/*
 * Binds an error dialog to an observable DialogVO. The error text follows the vo's errorBody, and
 * one DialogDismissListener is set on both the dismiss button and the root container, so a tap on
 * either calls the vo's dismissClick. setDialog registers the vo in observer slot 0, and
 * onVoFieldChange turns its property changes into dirty bits. executeBindings snapshots and clears
 * those bits under synchronized(this) and applies only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public class DialogComplexErrorBindingImpl extends DialogComplexErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id, so all three views are found through the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView errorText;
    // listeners
    private DialogDismissListener dismissListener;

    public DialogComplexErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root container, 1 the error text, and 2 the dismiss button handed to
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogComplexErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            );
        this.dismissButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.errorText = (TextView) bindings[1];
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 vo set or all its properties changed, 0x2 errorBody and 0x4
                // full invalidate. dirtyFlags starts as -1 until this assignment replaces it.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the dialog variable id. Other ids return false.
        if (84 == variableId) {
            setDialog((DialogVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogVO Vo) {
        // Moves observer slot 0 to the new vo, so only its property changes cause a rebind. Null
        // empties the slot.
        this.updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoFieldChange((DialogVO) object, fieldId);
        }
        return false;
    }
    private boolean onVoFieldChange(DialogVO Vo, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all of the vo's properties changed, so it is handled like a new vo.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // errorBody
            case 99: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Other vo properties do not affect this layout and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String voErrorBody = null;
        com.solranex.viewmodel.viewObject.DialogVO vo = mVo;
        DialogDismissListener voDismissListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The listener depends only on which vo is set. A change to errorBody alone, flags
            // 0x2, skips this block and leaves the current listener in place.
            if ((dirtyFlags & 0x5L) != 0) {
                if (vo != null) {
                    // The listener instance is created once and reused. setDialog returns null for
                    // a null vo, and that null removes the click handlers below.
                    voDismissListener = ((dismissListener == null) ? (dismissListener = new DialogDismissListener()) : dismissListener).setDialog(vo);
                }
            }
            // The text is re-read on any dirty bit, since 0x7 covers all three.
            if (vo != null) {
                // read vo.errorBody
                voErrorBody = vo.getErrorBody();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.dismissButton.setOnClickListener(voDismissListener);
            // The same listener on the root container means a tap on the container, not only on
            // the button, dismisses the dialog.
            this.container.setOnClickListener(voDismissListener);
        }
        // With a null vo the text is set to null, which clears the message.
        if ((dirtyFlags & 0x7L) != 0) {
                // read vo.errorBody
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, voErrorBody);
        }
    }
    // Listener Stub Implementations
    public static class DialogDismissListener implements android.view.View.OnClickListener{
        private com.solranex.viewmodel.viewObject.DialogVO dialogVo;
        public DialogDismissListener setDialog(com.solranex.viewmodel.viewObject.DialogVO dialogVo) {
            this.dialogVo = dialogVo;
            // Returning null for a null vo keeps a listener with no DialogVO from being installed.
            return (dialogVo == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the vo's dismiss handler.
            this.dialogVo.dismissClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
}
