/*
 * Binds a book-editing dialog layout to a BookIsEditedViewModel. The constructor maps the layout's
 * views into a nine-slot array, passes the typed views to the base class and builds two click
 * callbacks, then invalidateAll schedules the first bind. Setting the view model only marks a
 * dirty bit and requests a rebind. executeBindings attaches the callbacks on a full rebind, and
 * each click comes back through onClick, which reads the model current at that moment.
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

import callback.ClickListenerImpl;
import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.bookediting.BookIsEditedViewModel;

public class DialogBookEditingBindingV21Impl extends DialogBookEditingBinding implements ClickListenerImpl.ClickCallback {

    /**
     * There are no included layouts; sViewsWithIds gives views that have ids but no expressions
     * their slots 3 to 8 in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_toolbar_bottom, 5);
        sViewsWithIds.put(com.solranex.R.id.title, 6);
        sViewsWithIds.put(R.id.title_divider, 7);
        sViewsWithIds.put(R.id.caption, 8);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; starting at -1 leaves every bit
     * dirty until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;

    public DialogBookEditingBindingV21Impl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in 0, the two bound buttons in 1 and 2, and the six id-only views
        // in 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBookEditingBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageButton) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (Guideline) bindings[5]
            , (MaterialButton) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[7]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListenerImpl(this, 2);
        // Source id 1 belongs to the close button and id 2 to the action button; onClick tells the
        // callbacks apart by these ids.
        mCallback5 = new ClickListenerImpl(this, 1);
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (349 == variableId) {
            setViewModel((BookIsEditedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BookIsEditedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests only bit 0x2, so a new model binds
            // nothing new; clicks still reach it because onClick reads mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered and no field change ever asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback5);
            this.actionButton.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The model is read once per click; if none is set, either button does nothing.
        BookIsEditedViewModel viewModel = mViewModel;

        // Both source ids call close, so the close and action buttons behave alike.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
        }
    }
}
