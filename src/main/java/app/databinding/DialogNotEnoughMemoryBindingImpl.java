/*
 * Binds the not-enough-memory dialog so that its close button and its action button both call
 * NotEnoughMemoryViewModel.close. The constructor maps nine view slots, creates two callbacks with
 * source ids 1 and 2, and schedules a full rebind. executeBindings attaches those callbacks only
 * on that full rebind. setViewModel just stores the model and requests a pass, and the click
 * handler reads the model at click time, so a model set or replaced later is still used. The view
 * model is never observed, so no change inside it triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.ui.notenoughmemory.NotEnoughMemoryViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_not_enough_memory: the close and action buttons close the dialog through the view
 * model.
 */
public class DialogNotEnoughMemoryBindingImpl extends DialogNotEnoughMemoryBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and placed in slots 3 to 8. Slots 0 to
        // 2, the root and the two buttons, are located without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.title, 3);
        sViewsWithIds.put(com.solranex.R.id.start_guideline, 4);
        sViewsWithIds.put(com.solranex.R.id.top_guideline, 5);
        sViewsWithIds.put(com.solranex.R.id.end_guideline, 6);
        sViewsWithIds.put(com.solranex.R.id.subtitle, 7);
        sViewsWithIds.put(com.solranex.R.id.included_rental_books, 8);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogNotEnoughMemoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogNotEnoughMemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is an included layout. When it is absent, the field gets null instead of a nested
        // binding.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageButton) bindings[1]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (MaterialButton) bindings[2]
                , (AppCompatTextView) bindings[7]
                , bindings[8] != null ? IncludedRentalBooksBinding.bind((View) bindings[8]) : null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the two cases in _internalCallbackOnClick, and both cases call close.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 349 is the id setViewModel announces; any other id returns false.
        if (349 == variableId) {
            setViewModel((NotEnoughMemoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NotEnoughMemoryViewModel viewModel) {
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
        // Read once into a local so the null check and the call use the same reference. With no
        // view model set, either click does nothing.
        NotEnoughMemoryViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.close();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.close();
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
        NotEnoughMemoryViewModel viewModel = this.viewModel;
        // A later setViewModel sets only 0x1, which skips this block. The callbacks already
        // attached keep working because they look up the model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback2);
        }
    }
}
