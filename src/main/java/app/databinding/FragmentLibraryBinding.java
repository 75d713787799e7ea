/*
 * Maps the library screen's views into inherited fields and forwards a LibraryActions view model
 * to the included rental-books binding, which is held as toolbar. setViewModel stores the actions,
 * marks bit 0x2 and requests a rebind. executeBindings hands the actions to the included binding
 * when bit 0x2 or the full-rebind bit 0x4 is set, then runs that binding's own pending work in the
 * same pass. Invalidation, pending checks and the lifecycle owner are each passed on to the
 * included binding, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.solranex.ui.library.LibraryActions;

/**
 * Binds fragment_library: the tabs and pages of the library, the rental-books row on top, which
 * gets the same library actions, and the promo-code banner.
 */
public class FragmentLibraryBinding extends LibraryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included rental-books binding is stored in slot 4 of the seven mapped slots.
        sIncludes.setIncludes(6, new String[] {"item_library_rental_books"}, new int[] {4}, new int[] {com.solranex.R.layout.item_library_rental_books});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.add_button, 1);
        sViewsWithIds.put(com.solranex.R.id.tab_layout, 2);
        sViewsWithIds.put(com.solranex.R.id.pager, 3);
        sViewsWithIds.put(com.solranex.R.id.view_promo_code, 5);
    }

    private final CoordinatorLayout mboundView0;
    /**
     * Dirty bits: 0x1 toolbar, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentLibraryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLibraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is declared, and onFieldChange maps it to bit 0x1.
        // bindings[5] is wrapped with PromoCodeBinding.bind only when that view was found;
        // otherwise the field gets null.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[1]
                , (ItemLibraryRentalBooksBinding) bindings[4]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
                , bindings[5] != null ? PromoCodeBinding.bind((View) bindings[5]) : null);
        // Ties the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, because this binding's flags do not cover its
        // views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 349 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id is reported as not set.
        if (349 == variableId) {
            setViewModel((LibraryActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LibraryActions viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibraryActions viewModel = this.mViewModel;
        // 0x6 combines the view-model bit 0x2 and the full-rebind bit 0x4. When bit 0x1 is set
        // alone, nothing is passed to the included binding here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        // Runs the included binding's pending bindings in this pass, even when none of this
        // binding's bits is set.
        executeBindingsOn(toolbar);
    }
}
