/*
 * Connects the hide-rental-books-widget dialog to a HideWidgetViewModel through click handling
 * alone: no view shows view-model data and nothing is observed. The three buttons get fixed
 * callbacks on the full rebind, and each click reads the current view model. Setting a new view
 * model therefore only marks a dirty bit and needs no view update. The rental-books list comes in
 * as an included layout binding built from its own root view.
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
import com.solranex.ui.hiderentalbookswidget.HideWidgetViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_hide_rental_books_widget: the hide button hides the rental-books widget through
 * HideWidgetViewModel.hideWidget, and the close and show buttons close the dialog.
 */
public class DialogHideRentalBooksWidgetBindingImpl extends DialogHideRentalBooksWidgetBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views, including the included layout's root at 9, get slots 4–9 after the root
        // and the three bound buttons, so mapBindings is sized 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.title, 4);
        sViewsWithIds.put(com.solranex.R.id.top_guideline, 5);
        sViewsWithIds.put(com.solranex.R.id.middle_guideline, 6);
        sViewsWithIds.put(com.solranex.R.id.bottom_guideline, 7);
        sViewsWithIds.put(com.solranex.R.id.empty_text, 8);
        sViewsWithIds.put(com.solranex.R.id.included_rental_books, 9);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogHideRentalBooksWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogHideRentalBooksWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        // bindings[9] is wrapped with IncludedRentalBooksBinding.bind only when the included view
        // was found; otherwise the field is null.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageButton) bindings[1]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (AppCompatTextView) bindings[8]
                , bindings[9] != null ? IncludedRentalBooksBinding.bind((View) bindings[9]) : null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root and the three buttons have their binding tags cleared; the id-only views,
        // such as the title and empty text, are left alone.
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.hideButton.setTag(null);
        this.showButton.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are the close, hide and show buttons, as wired in executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // The first pass has only the full-rebind bit, which is what attaches the listeners.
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
        // 349 is the id setViewModel reports through notifyPropertyChanged; other ids return
        // false.
        if (349 == variableId) {
            setViewModel((HideWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HideWidgetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time; a click with no view model set does nothing.
        HideWidgetViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.close();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.hideWidget();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HideWidgetViewModel viewModel = this.mViewModel;
        // Only the full-rebind bit does work here. A pass caused by setViewModel alone (0x1)
        // changes no view, since the callbacks read the view model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.hideButton.setOnClickListener(mCallback2);
            this.showButton.setOnClickListener(mCallback3);
        }
    }
}
