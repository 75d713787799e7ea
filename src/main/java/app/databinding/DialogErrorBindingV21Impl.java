/*
 * Connects an error dialog's views to an ErrorDialogViewModel. Setting the view model, or a change
 * in one of its three LiveData values, marks a dirty bit and requests a rebind. executeBindings
 * then clears the bits, re-registers the title, text and retriable LiveData under local fields
 * 0–2, and writes their current values to the views. Click listeners are attached only on a full
 * rebind, and each click looks up the current view model when it fires, so replacing the view
 * model needs no listener change.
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
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.solranex.ui.errorable.ErrorDialogViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_error to ErrorDialogViewModel: the title and message follow its LiveData and the
 * retry button shows only when the error can be retried; retry reopens the failed screen through
 * open, and the close and action buttons close the dialog.
 */
public class DialogErrorBindingV21Impl extends DialogErrorBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expression get binding slots 6–9. These come after the
        // root (0) and the five bound views (1–5), which is why mapBindings is sized 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.start_guideline, 6);
        sViewsWithIds.put(com.solranex.R.id.middle_guideline, 7);
        sViewsWithIds.put(com.solranex.R.id.end_guideline, 8);
        sViewsWithIds.put(com.solranex.R.id.divider, 9);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 title, 0x2 text, 0x4 retriable, 0x8 viewModel, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogErrorBindingV21Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogErrorBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three LiveData registrations
        // in executeBindings and the three cases of onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (MaterialButton) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[9]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views; the guidelines and
        // divider are found by id and are not touched here.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.closeButton.setTag(null);
        this.retryButton.setTag(null);
        this.actionButton.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are the close, retry and action buttons, as wired in
        // executeBindings; _internalCallbackOnClick switches on these ids.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Starts with only the full-rebind bit set, so the first pass writes every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // 349 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false as not set.
        if (349 == variableId) {
            setViewModel((ErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ErrorDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(349);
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
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field at click time, so a click before any view model is set, or after it is
        // set to null, does nothing.
        ErrorDialogViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.close();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.open();
                break;
            }
            case 3: {
                if (viewModel != null) viewModel.close();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that lands while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorDialogViewModel viewModel = this.viewModel;
        CharSequence title = null;
        CharSequence text = null;
        Boolean retriable = null;
        LiveData<CharSequence> titleData = viewModel != null ? viewModel.getTitleLiveData() : null;
        // Registering under local id 0 routes this LiveData's changes to onFieldChange case 0;
        // with a null view model the null registration leaves nothing observed in that slot.
        updateLiveDataRegistration(0, titleData);
        if (titleData != null) {
            title = titleData.getValue();
        }
        LiveData<CharSequence> textData = viewModel != null ? viewModel.getTextLiveData() : null;
        updateLiveDataRegistration(1, textData);
        if (textData != null) {
            text = textData.getValue();
        }
        LiveData<Boolean> retriableData = viewModel != null ? viewModel.getRetriableLiveData() : null;
        updateLiveDataRegistration(2, retriableData);
        if (retriableData != null) {
            retriable = retriableData.getValue();
        }
        // The mask 0x1f covers every bit, so any single change rewrites all three views: a
        // retriable change alone (0x4) still resets the title and message from their current
        // values.
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, text);
            // safeUnbox turns a missing retriable value into false, the same as a non-retriable
            // error.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.retryButton, safeUnbox(retriable));
        }
        // Only the full-rebind bit reattaches listeners; the callbacks are fixed objects, so doing
        // this on every pass would change nothing.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.retryButton.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback3);
        }
    }
}
