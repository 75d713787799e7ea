/*
 * Makes taps on a dialog's root frame and on its sign-in button both call
 * dismissAndOpenSignInIfNeeded on the current DialogVO. The view model is observed in local slot
 * 0, so its change notifications reach onFieldChange and set dirty bit 1, the same bit setDialog
 * sets. executeBindings acts only on bit 2, the full invalidation, and then just attaches the two
 * click listeners. The view model is read at tap time, so its changes need no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.solranex.viewmodel.viewObject.DialogVO;

public class DialogAdultContentBindingImpl extends DialogAdultContentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout frameLayout;
    /**
     * Source id 1, attached to the root frame.
     */
    private final View.OnClickListener mCallback7;
    /**
     * Source id 2, attached to the sign-in button.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    private long mDirtyFlags = -1L;

    public DialogAdultContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogAdultContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the sign-in button and bindings[0] is the root frame. The local field
        // count of 1 reserves slot 0 for the view model registration.
        super(bindingComponent, root, 1, (Button) bindings[1]);
        this.signInButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        this.mCallback7 = new OnClickListener(this, 1);
        this.mCallback8 = new OnClickListener(this, 2);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onViewModelChanged((DialogVO) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onViewModelChanged(DialogVO viewModel, int fieldId) {
        boolean changed = true;
        // Only a notification with field id 0 sets bit 1 and returns true; any other field id is
        // reported as unchanged and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return changed;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            this.setDialog((DialogVO) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogVO viewModel) {
        // Registering the new view model in slot 0 makes its later change notifications arrive at
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DialogVO viewModel;
        boolean viewModelNotNull = false;
        // Both sources run the same call; with no view model set, a tap on either view does
        // nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }

                if (viewModelNotNull) {
                    viewModel.dismissAndOpenSignInIfNeeded();
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }

                if (viewModelNotNull) {
                    viewModel.dismissAndOpenSignInIfNeeded();
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation. Example: after setDialog alone, dirtyFlags is 1, 1 & 2 is 0, and no view
        // is touched.
        if ((dirtyFlags & 2L) != 0L) {
            this.signInButton.setOnClickListener(this.mCallback8);
            this.frameLayout.setOnClickListener(this.mCallback7);
        }

    }
}
