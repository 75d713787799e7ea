/*
 * Connects a dialog's close and confirm buttons to a view model through two OnClickListener
 * instances, which report a source id to _internalCallbackOnClick; that method then calls the
 * matching view model method. Nothing is observed, so no data change ever triggers a rebind.
 * executeBindings only attaches the two listeners, on the full rebind that invalidateAll requests.
 * The view model is looked up when a click arrives, so setViewModel takes effect without any
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.booknetmigration.SolranexMigrationDialogViewModel;

import callback.OnClickListener;

public class MigrationDialogBinding extends RussianLanguageNotAvailableDialogBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener startListener;

    private final View.OnClickListener endListener;

    /**
     * Bits: 0x1 means the view model was set, 0x2 a full rebind. Only 0x2 is acted on in executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views found by id fill slots 3 to 8 of the nine-slot array from mapBindings, and the
        // constructor passes them to the superclass from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guide_actions, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(com.solranex.R.id.title, 7);
        sViewsWithIds.put(R.id.body, 8);
    }

    public MigrationDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 349 is accepted; any other id returns false.
        if (349 == variableId) {
            setViewModel((SolranexMigrationDialogViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // If no view model is set, either click is ignored.
        switch (sourceId) {
            case 1: {
                final SolranexMigrationDialogViewModel viewModel = this.viewModel;
                final boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNull = (viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNull) {
                    viewModel.closeScreen();
                }
                break;
            }
            case 2: {
                final SolranexMigrationDialogViewModel viewModel = this.viewModel;
                final boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNull = (viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNull) {
                    viewModel.openSolranexApp();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(SolranexMigrationDialogViewModel viewModel) {
        // The 0x1 bit set here keeps hasPendingBindings true until the next pass, which clears the
        // bit without touching any view.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits set during this pass
            // schedule another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setViewModel alone the flags are 0x1, this test fails and the listeners
        // stay as they were; after invalidateAll the flags are 0x2 and both listeners are
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {


            this.closeButton.setOnClickListener(this.startListener);
            this.confirmButton.setOnClickListener(this.endListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private MigrationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange never observing anything.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8], (android.widget.ImageButton) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[3], (com.google.android.material.button.MaterialButton) bindings[2], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7]);
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Source ids must match the cases in _internalCallbackOnClick: 1 goes to close, 2 to confirm.
        startListener = new OnClickListener(this, 1);
        endListener = new OnClickListener(this, 2);
        invalidateAll();
    }
}
