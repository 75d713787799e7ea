/*
 * Connects a DialogVO to a dialog with a positive button, a negative button, a TextView and an
 * enclosing FrameLayout. The positive button and the frame layout call the view object's
 * dismissClick, and the negative button calls its proceedClick. The network state decides
 * visibility: the negative button shows only when connected, the text only when disconnected.
 * Dirty bit 1 marks a new view object or a field-id-0 change, bit 2 a change to property 190, and
 * bit 4 a full rebind. executeBindings attaches listeners again for bits 1 or 4 and recomputes
 * visibility for any of the three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;


public class DialogOfflineToOnlineBindingImpl extends DialogOfflineToOnlineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    private final TextView textView;
    private ProceedClickListener proceedListener;
    private DismissClickListener dismissListener;
    /**
     * Bitmask of pending work: 1 means view object, 2 means property 190, 4 means full rebind. The
     * constructor's invalidateAll replaces the all-bits start value with 4.
     */
    private long mDirtyFlags = -1;

    public DialogOfflineToOnlineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogOfflineToOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] and bindings[2] are the positive and negative buttons, and bindings[1] is
        // the text view. One observable slot holds the DialogVO.
        super(bindingComponent, root, 1, (Button) bindings[3], (Button) bindings[2]);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
     * Field id 0 sets bit 1 and id 190 sets bit 2, so a property-190 change recomputes visibility
     * without touching the listeners. Any other id is ignored and returns false.
     */
    private boolean onChangeDialog(DialogVO DialogVO, int fieldId) {
        if (fieldId != 0) {
            if (fieldId == 190) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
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
        // Observes the new view object at slot 0 in place of any earlier one, so its property
        // changes reach onChangeDialog.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogVO dialogVo2 = this.mDialogVo;
        ProceedClickListener proceedClickListener = null;
        DismissClickListener dismissClickListener = null;
        int negativeButtonVisibility = 0;
        int textViewAndroidVisibility = 0;
        // Mask 7 covers every input. For example, a property-190 change leaves dirty = 2, so 2 & 5
        // = 0 skips the listeners while 2 & 7 = 2 refreshes visibility.
        long dirtyFlags2 = dirtyFlags & 7;
        if (dirtyFlags2 != 0) {
            // Both listener objects are created once and kept in fields; each pass only rebinds
            // them to the current view object.
            if ((dirtyFlags & 5) != 0 && dialogVo2 != null) {
                ProceedClickListener cachedProceedListener = this.proceedListener;
                if (cachedProceedListener == null) {
                    cachedProceedListener = new ProceedClickListener();
                    this.proceedListener = cachedProceedListener;
                }
                proceedClickListener = cachedProceedListener.setDialogVO(dialogVo2);
                DismissClickListener cachedDismissListener = this.dismissListener;
                if (cachedDismissListener == null) {
                    cachedDismissListener = new DismissClickListener();
                    this.dismissListener = cachedDismissListener;
                }
                dismissClickListener = cachedDismissListener.setDialogVO(dialogVo2);
            }
            boolean dialogVoNetworkConnected;
            // A null view object counts as disconnected, which hides the negative button and shows
            // the text.
            if (dialogVo2 != null) {
                dialogVoNetworkConnected = dialogVo2.isNetworkConnected();
            } else {
                dialogVoNetworkConnected = false;
            }
            if (dirtyFlags2 != 0) {
                dirtyFlags |= dialogVoNetworkConnected ? 64 : 32;
            }
            boolean networkDisconnected = !dialogVoNetworkConnected;
            negativeButtonVisibility = dialogVoNetworkConnected ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= networkDisconnected ? 16 : 8;
            }
            textViewAndroidVisibility = networkDisconnected ? View.VISIBLE : View.GONE;
        }
        // This also runs for a null view object, clearing all three click listeners.
        if ((dirtyFlags & 5) != 0) {
            this.positiveButton.setOnClickListener(dismissClickListener);
            this.negativeButton.setOnClickListener(proceedClickListener);
            this.frameLayout.setOnClickListener(dismissClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            app.font.BindingAdapters.setViewVisibility(this.negativeButton, negativeButtonVisibility);
            app.font.BindingAdapters.setViewVisibility(this.textView, textViewAndroidVisibility);
        }
    }

    public static class DismissClickListener implements View.OnClickListener {
        private DialogVO dialogVO;

        public DismissClickListener setDialogVO(DialogVO dialogVO) {
            this.dialogVO = dialogVO;
            // A null view object gives null back, so executeBindings sets no listener rather than
            // this one. ProceedClickListener below follows the same rule.
            return dialogVO == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.dialogVO.dismissClick(arg0);
        }
    }

    public static class ProceedClickListener implements View.OnClickListener {
        private DialogVO dialogVO;

        public ProceedClickListener setDialogVO(DialogVO dialogVO) {
            this.dialogVO = dialogVO;
            return dialogVO == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.dialogVO.proceedClick(arg0);
        }
    }
}
