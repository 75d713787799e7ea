/*
 * Binds the rewarders screen: the close button calls the model's close, and the progress bar
 * follows the loading LiveData. setModel and setLoading store their values, set bits 0x2 and 0x4
 * and request a rebind. executeBindings registers the current loading LiveData as observed field 0
 * on each pass, so a new value reported through onFieldChange sets bit 0x1 and leads to another
 * pass. Visibility is recomputed when any bit is dirty, while the click listener is attached only
 * on the full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.ui.bookrewarders.BookRewardersViewModel;

import callback.OnClickListener;

/**
 * Binds fragment_book_rewarders: the close button closes through the view model and the progress
 * bar shows while the loading LiveData is true; the list gets its adapter from the fragment.
 */
public class FragmentBookRewardersBindingImpl extends FragmentBookRewardersBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at slot 3; the close button and progress bar fill slots 1
        // and 2.
        sViewsWithIds.put(com.solranex.R.id.rewarders_list, 3);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 loadingValue, 0x2 model, 0x4 loading, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentBookRewardersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBookRewardersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for the
        // loading LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (ImageButton) bindings[1]
                , (ProgressBar) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Source id 1 marks clicks from the close button in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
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
        // Id 349 routes to setModel and 40 to setLoading; any other id returns false.
        if (349 == variableId) {
            setModel((BookRewardersViewModel) variable);
        }
        else if (40 == variableId) {
            setLoading((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(BookRewardersViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setLoading(LiveData<Boolean> loading) {
        // The new LiveData is not observed yet; registration happens in the next executeBindings.
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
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
        BookRewardersViewModel model = this.mModel;
        LiveData<Boolean> loading = this.mLoading;
        switch (sourceId) {
            case 1: {
                // With no model set, a click on the close button does nothing.
                if (model != null) model.close();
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
        BookRewardersViewModel model = this.mModel;
        LiveData<Boolean> loading = this.mLoading;
        Boolean loadingValue = null;
        LiveData<Boolean> loadingValueData = loading;
        // Registering on each pass swaps observation from any earlier LiveData to the current one,
        // and null only drops the earlier one; updates arrive only once the binding has a
        // lifecycle owner.
        updateLiveDataRegistration(0, loadingValueData);
        if (loadingValueData != null) {
            loadingValue = loadingValueData.getValue();
        }
        // Mask 0xf covers all four bits, so even a model-only change (0x2) recomputes visibility
        // from the current loading value.
        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null Boolean into false, so with no LiveData or no value yet,
            // false is passed.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.progressBar, safeUnbox(loadingValue));
        }
        // Only the full-rebind bit attaches the listener, since the callback reads mModel when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
    }
}
