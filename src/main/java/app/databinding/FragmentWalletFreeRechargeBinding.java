/*
 * Keeps the recharge button's enabled state in step with a boolean LiveData from the view model,
 * and sends its clicks to a handler that is set separately. Setters and LiveData callbacks only
 * mark dirty bits under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and writes the views. The click listener is attached once, on a full rebind,
 * and reads the handler only at click time, so a handler set later still receives clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.ui.walletfreerecharge.WalletFreeRechargeViewModel;

import callback.OnClickListener;

/**
 * Binds fragment_wallet_free_recharge: the recharge button goes to the handler's onRechargeClick
 * and is enabled once the reader's id is known.
 */
public class FragmentWalletFreeRechargeBinding extends WalletFreeRechargeFragmentBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 userIdReady, 0x2 handler, 0x4 viewModel, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentWalletFreeRechargeBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: index 0 is the root FrameLayout and index 1 is the recharge button.
        // There are no includes and no views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentWalletFreeRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed LiveData.
        super(bindingComponent, root, 1
                , (Button) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rechargeButton.setTag(null);
        setRootTag(root);
        // Source id 1 is the recharge button, and _internalCallbackOnClick switches on it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which also replaces the initial -1. Bit 0x8 alone is enough
            // because every check in executeBindings includes it.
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
        // 163 and 349 are generated variable ids. Both take the same view model type, one as the
        // click handler and one as the data source. Any other id returns false.
        if (163 == variableId) {
            bindViewModel((WalletFreeRechargeViewModel) variable);
        }
        else if (349 == variableId) {
            setViewModel((WalletFreeRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindViewModel(WalletFreeRechargeViewModel handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setViewModel(WalletFreeRechargeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change of an observed field, or of the whole object, marks its bit dirty.
        switch (localFieldId) {
            // Slot 0 is the user-id LiveData registered in executeBindings. Returning true makes
            // the base class schedule a rebind.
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
        WalletFreeRechargeViewModel handler = this.mHandler;
        WalletFreeRechargeViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            case 1: {
                // With a null handler the click does nothing.
                if (handler != null) handler.onRechargeClick();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being written sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletFreeRechargeViewModel handler = this.mHandler;
        WalletFreeRechargeViewModel viewModel = this.mViewModel;
        Boolean userIdReady = null;
        LiveData<Boolean> userIdReadyData = viewModel != null ? viewModel.getUserIdLiveData() : null;
        // Registering on every pass moves the observer to the current view model's LiveData, or
        // drops it when the view model is null.
        updateLiveDataRegistration(0, userIdReadyData);
        if (userIdReadyData != null) {
            userIdReady = userIdReadyData.getValue();
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any dirty bit refreshes the enabled state. safeUnbox turns a null value into false,
            // and so does a missing view model, so the button stays disabled until the LiveData
            // holds true.
            this.rechargeButton.setEnabled(safeUnbox(userIdReady));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, which includes the first pass after construction.
            this.rechargeButton.setOnClickListener(mCallback1);
        }
    }
}
