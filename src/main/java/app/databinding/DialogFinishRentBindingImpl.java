/*
 * Connects the finish-rent dialog to two variables: FinishRentCallbacks receives the button
 * clicks, and FinishRentDialogViewModel supplies the finishing state as LiveData. Either setter
 * marks its dirty bit and requests a rebind. executeBindings reads the state LiveData and
 * registers it as local field 0, so later changes come back through onFieldChange, then updates
 * the progress bar and both buttons. The listeners are attached on the full rebind and look up the
 * callbacks at click time, so the callbacks may be set before or after the state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.ui.rent.FinishRentCallbacks;
import com.solranex.ui.rent.FinishRentDialogViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_finish_rent: the confirm and cancel buttons go to FinishRentCallbacks, and while the
 * rent is being finished the progress bar shows and both buttons are disabled.
 */
public class DialogFinishRentBindingImpl extends DialogFinishRentBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view in this layout is bound, so no id-only views need slots and mapBindings needs
        // five, indices 0–4.
        sViewsWithIds = null;
    }

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 finishing, 0x2 rentViewModel, 0x4 rentStateViewModel, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogFinishRentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFinishRentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the rent-finished LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Source id 1 is the confirm button and 2 the cancel button, as wired in executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The first pass runs with the full-rebind bit, writing the state and attaching both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 349 sets the callbacks and 70 the state view model, the same ids the two setters report
        // through notifyPropertyChanged; other ids return false.
        if (349 == variableId) {
            setViewModel((FinishRentCallbacks) variable);
        }
        else if (70 == variableId) {
            setViewState((FinishRentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FinishRentCallbacks rentViewModel) {
        this.rentViewModel = rentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setViewState(FinishRentDialogViewModel rentStateViewModel) {
        this.rentStateViewModel = rentStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change of an observed field, or of the whole object, marks its bit dirty.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FinishRentCallbacks rentViewModel = this.rentViewModel;
        FinishRentDialogViewModel rentStateViewModel = this.rentStateViewModel;
        switch (sourceId) {
            case 1: {
                // Reads the callbacks at click time; a null callbacks object makes the click a
                // no-op.
                if (rentViewModel != null) rentViewModel.confirmRent();
                break;
            }
            case 2: {
                if (rentViewModel != null) rentViewModel.cancelRent();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinishRentCallbacks rentViewModel = this.rentViewModel;
        FinishRentDialogViewModel rentStateViewModel = this.rentStateViewModel;
        Boolean finishing = null;
        // With no state view model the LiveData is null, so finishing stays null and unboxes to
        // false below.
        LiveData<Boolean> finishingData = rentStateViewModel != null ? rentStateViewModel.getRentFinished() : null;
        // Re-registering on every pass moves observation to the new LiveData when the state view
        // model is replaced.
        updateLiveDataRegistration(0, finishingData);
        if (finishingData != null) {
            finishing = finishingData.getValue();
        }
        // Mask 0xf takes any bit. For example, finishing true passes true to setVisibleOrGone for
        // the progress bar and disables both buttons. False or null passes false and leaves both
        // buttons enabled.
        if ((dirtyFlags & 0xfL) != 0) {
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.progressBar, safeUnbox(finishing));
            this.confirmButton.setEnabled(!safeUnbox(finishing));
            this.cancelButton.setEnabled(!safeUnbox(finishing));
        }
        // Only the full rebind reattaches listeners, since the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
    }
}
