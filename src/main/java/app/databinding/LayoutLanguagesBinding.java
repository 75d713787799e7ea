/*
 * Binds a layout whose only view is its root LinearLayout, and holds a HomeMenuViewModel for it
 * that no view property reads. setViewModel and invalidateAll set bits in mDirtyFlags under the
 * object lock and then call requestRebind. executeBindings later takes and clears those bits, so
 * hasPendingBindings becomes false once a bind has run. The model reaches the binding either
 * through setViewModel directly or through setVariable with the matching id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.home.menu.HomeMenuViewModel;

/**
 * Binds layout_languages, the languages section of the home menu. The view model is stored for the
 * layout; the section itself has no bound views.
 */
public class LayoutLanguagesBinding extends LanguagesLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables stay null because the layout has no included layouts and no views with ids,
        // so mapBindings finds only the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutLanguagesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, and that slot holds the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutLanguagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This requests the first bind and replaces the initial -1 flags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than or-ed, because a full rebind covers every
            // variable and so any pending 0x1 bit can be dropped.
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
        // setViewModel passes this same id to notifyPropertyChanged. Any other id returns false,
        // which tells the caller that this layout has no such variable.
        if (349 == variableId) {
            setViewModel((HomeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeMenuViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so no observable field is
        // registered and no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs on
            // another thread during the bind keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMenuViewModel viewModel = this.mViewModel;
    }
}
