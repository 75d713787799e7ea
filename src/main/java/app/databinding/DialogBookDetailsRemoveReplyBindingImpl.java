/*
 * Binds a confirmation dialog to its view model. While the view model's removing LiveData holds
 * true, only the progress indicator is shown; otherwise the title, message, divider, cancel button
 * and confirm button are shown. setViewModel, the LiveData observer and invalidateAll set bits in
 * dirtyFlags, and executeBindings reads and clears those bits under the same lock. Clicks pass
 * from the three OnClickListener instances, by source id, through _internalCallbackOnClick to
 * close or confirmRemoving on whichever view model is set when the click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solranex.ui.bookdetails.BookDetailsRemoveReplyViewModel;

import callback.OnClickListener;

public class DialogBookDetailsRemoveReplyBindingImpl extends DialogBookDetailsRemoveReplyBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout root;

    private final CircularProgressIndicator progress;

    private final View.OnClickListener startListener;

    private final View.OnClickListener endListener;

    private final View.OnClickListener toolbarListener;

    /**
     * Bit 0x1 means the removing LiveData changed, 0x2 means a view model was set, and 0x4 means a
     * full rebind. Starting at -1 sets every bit, so hasPendingBindings reports true until the
     * constructor's invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // The guidelines are found by id and go into slots 8 to 10 of the 11-slot array that
        // mapBindings fills; the constructor reads them back from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.guideline_start, 8);
        sViewsWithIds.put(com.solranex.R.id.guideline_end, 9);
        sViewsWithIds.put(com.solranex.R.id.guideline_toolbar_bottom, 10);
    }

    public DialogBookDetailsRemoveReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 sets the LiveData bit; any other id is ignored and returns false, so it
     * requests no rebind.
     */
    private boolean onDataChanged(LiveData<Boolean> data, int fieldId) {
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
            // This assigns rather than ORs, dropping any pending bits, because 0x4 alone already
            // makes executeBindings redo every step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onDataChanged((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 349 is accepted; any other id returns false, so the caller knows it was
        // not applied.
        if (349 == variableId) {
            setViewModel((BookDetailsRemoveReplyViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // These source ids match the ones given to the listeners in the constructor: 1 is the
        // toolbar close button, 2 the confirm button and 3 the cancel button. The view model is
        // read at click time, so a click with no view model set does nothing.
        switch (sourceId) {
            case 1: {
                final BookDetailsRemoveReplyViewModel viewModel = this.mViewModel;
                final boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNull = (viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNull) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                final BookDetailsRemoveReplyViewModel viewModel = this.mViewModel;
                final boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNull = (viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNull) {
                    viewModel.confirmRemoving();
                }
                break;
            }
            case 3: {
                final BookDetailsRemoveReplyViewModel viewModel = this.mViewModel;
                final boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNull = (viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNull) {
                    viewModel.close();
                }
                break;
            }
    }
    }

    @Override
    public void setViewModel(BookDetailsRemoveReplyViewModel viewModel) {
        // The LiveData is not registered here; executeBindings fetches and registers it on the
        // rebind requested below.
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean nonLoading = false;
        boolean loading = false;


        Boolean androidxDatabindingViewDataBindingSafeUnboxVmRemoving = false;
        LiveData<Boolean> removing = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // rebind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookDetailsRemoveReplyViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                removing = viewModel.getRemoving();
            }
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData, or drops it when there is no view model and removing stays null.
            updateLiveDataRegistration(0, removing);


            // A null LiveData or a null value unboxes to false. For example, a value of true gives
            // loading true and nonLoading false, so the progress indicator shows and every other
            // view is gone; a value of null or false gives the reverse.
            loading = ViewDataBinding.safeUnbox(removing != null ? removing.getValue() : null);
            androidxDatabindingViewDataBindingSafeUnboxVmRemoving = !(ViewDataBinding.safeUnbox(loading));
            nonLoading = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmRemoving);
        }
        // Listeners are attached only on a full rebind. They never need replacing, because they
        // look up the view model at click time.
        if ((dirtyFlags & 0x4L) != 0) {


            this.cancelButton.setOnClickListener(this.endListener);
            this.closeButton.setOnClickListener(this.toolbarListener);
            this.confirmButton.setOnClickListener(this.startListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {


            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.cancelButton, nonLoading);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.titleText, nonLoading);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.progress, loading);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.confirmButton, nonLoading);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.messageText, nonLoading);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.dividerView, nonLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private DialogBookDetailsRemoveReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.google.android.material.button.MaterialButton) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageButton) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[10], (com.google.android.material.button.MaterialButton) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (View) bindings[3]);
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progress = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7];
        this.progress.setTag(null);
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // These ids must stay in step with the cases in _internalCallbackOnClick.
        startListener = new OnClickListener(this, 2);
        endListener = new OnClickListener(this, 3);
        toolbarListener = new OnClickListener(this, 1);
        // This makes the first executeBindings attach the listeners and set visibility.
        invalidateAll();
    }
}
