/*
 * Connects the catalog screen layout to a SearchVO and a CatalogVO. Each setter stores its object,
 * observes it in a numbered slot (search 0, catalog 1) and sets a dirty bit, and a whole-object
 * change on an observed object sets the same bit through onFieldChange. executeBindings copies and
 * clears the bits, pushes the catalog into the list and the search filters into each spinner, and
 * attaches the fab's click listener only on a full rebind. A fab click comes back through
 * _internalCallbackOnClick, which hands the clicked view to the search object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solranex.viewmodel.viewObject.CatalogVO;
import com.solranex.viewmodel.viewObject.SearchVO;

import callback.OnClickListener;

/**
 * Binds fragment_catalog to CatalogVO and SearchVO: the list shows the catalog's books, the three
 * spinners (ids spinnerSort, spinnerSortPeriod, spinnerType) offer SearchVO's filters, and the
 * button opens the search filters.
 */
public class FragmentCatalogBinding extends CatalogSearchBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The seven ids fill slots 2 to 8; slot 0 is the root and slot 1, the fab, is found by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.recycler_view, 2);
        sViewsWithIds.put(com.solranex.R.id.spinnerSort, 3);
        sViewsWithIds.put(com.solranex.R.id.spinnerSortPeriod, 4);
        sViewsWithIds.put(com.solranex.R.id.spinnerType, 5);
        sViewsWithIds.put(com.solranex.R.id.toolbar_layout, 6);
        sViewsWithIds.put(com.solranex.R.id.title, 7);
        sViewsWithIds.put(com.solranex.R.id.count, 8);
    }

    private final CoordinatorLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 search, 0x2 catalog, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentCatalogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCatalogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (FloatingActionButton) bindings[1]
                , (RecyclerView) bindings[2]
                , (AppCompatSpinner) bindings[3]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatSpinner) bindings[5]
                , (CollapsingToolbarLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fab.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick switches on; the listener itself is
        // attached in executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (276 == variableId) {
            setSearch((SearchVO) variable);
        }
        else if (57 == variableId) {
            setCatalog((CatalogVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearch(SearchVO search) {
        // Moving to a new SearchVO drops the observer on the old one, so the old object's later
        // changes no longer mark this binding dirty.
        updateRegistration(0, search);
        this.search = search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    public void setCatalog(CatalogVO catalog) {
        updateRegistration(1, catalog);
        this.catalog = catalog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole object (BR._all) marks its bit dirty: the list and the
        // spinners bind the objects themselves, and a spinner's pick notifies single properties.
        if (fieldId != com.solranex.BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true lets the base class schedule the rebind.
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are copied to locals first so the null check and the call use one reference; with
        // no SearchVO set, the click does nothing.
        SearchVO search = this.search;
        CatalogVO catalog = this.catalog;
        switch (sourceId) {
            case 1: {
                if (search != null) search.openSearchFilters(callbackArg_0);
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
        SearchVO search = this.search;
        CatalogVO catalog = this.catalog;
        // 0x7 covers every bit, so any change reruns all four calls: for example setCatalog sets
        // 0x2, 0x2 & 0x7 is nonzero, and the spinners are refilled along with the list.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null catalog or search skips its calls, so those views keep what they last showed.
            if (catalog != null) com.solranex.viewmodel.viewObject.CatalogVO.setListData(this.recyclerView, catalog, catalog.getNeedScrollTop());
            if (search != null) com.solranex.viewmodel.viewObject.SearchVO.filterEntries(this.firstSpinner, search);
            if (search != null) com.solranex.viewmodel.viewObject.SearchVO.filterEntries(this.secondSpinner, search);
            if (search != null) com.solranex.viewmodel.viewObject.SearchVO.filterEntries(this.thirdSpinner, search);
        }
        // The listener object never changes, so it is set only on a full rebind: after setCatalog
        // alone, 0x2 & 0x4 is 0 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fab.setOnClickListener(mCallback1);
        }
    }
}
