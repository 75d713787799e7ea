/*
 * Routes the two buttons of the language-update dialog to a PromoCodeCallback. Each button gets
 * its own callback object with a distinct id, and both ids land in one switch that reads the
 * current callback at click time. setViewModel only stores the callback and requests a rebind. The
 * listeners are attached on the full pass started by invalidateAll in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import promocode.PromoCodeCallback;

/**
 * Binds dialog_should_update_language: the positive button goes to the callback's onActionClicked
 * and the negative one to onDismissed.
 */
public class DialogShouldUpdateLanguageBindingImpl extends DialogShouldUpdateLanguageBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The message text view has no binding tag, so it is found by id and given slot 3, after
        // the two tagged buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.message, 3);
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogShouldUpdateLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogShouldUpdateLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the message at slot 3 comes first, then the
        // positive and negative buttons at slots 1 and 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (Button) bindings[1]
                , (Button) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        setRootTag(root);
        // Id 1 is the positive button and id 2 the negative one in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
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

    /**
     * Accepts only variable id 349, the id setViewModel announces. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (349 == variableId) {
            setViewModel((PromoCodeCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PromoCodeCallback viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PromoCodeCallback viewModel = this.viewModel;
        // A click before any callback is set, or after it has been set to null, does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.onActionClicked();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.onDismissed();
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
        PromoCodeCallback viewModel = this.viewModel;
        // Only the full-rebind bit attaches the listeners. Replacing the callback (bit 0x1) needs
        // no reattachment, because each click reads this.viewModel afresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.positiveButton.setOnClickListener(mCallback1);
            this.negativeButton.setOnClickListener(mCallback2);
        }
    }
}
