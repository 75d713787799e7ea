/*
 * Binds a swipe-refresh layout that wraps a recycler view to a loading LiveData and a library
 * actions object. The loading LiveData is observed under local id 0, so each new value sets bit
 * 0x1 and requests a rebind; executeBindings then reads the value and drives the refresh spinner.
 * A pull to refresh returns through the listener built in the constructor to
 * _internalCallbackOnRefresh, which asks the actions object to load more. The refresh listener is
 * attached only on the full rebind started by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.LoadingRefreshListener;
import com.solranex.R;
import com.solranex.ui.library.LibraryActions;

public class LoadingRecyclerBinding extends LibraryTabBinding implements LoadingRefreshListener.RefreshCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 1);
    }

    private final SwipeRefreshLayout refreshLayout;
    /**
     * -1 marks every bit until the constructor's invalidateAll sets 0x4; bit 0x1 tracks loading,
     * and 0x2 tracks the actions object.
     */
    private long dirtyFlags = -1L;

    public LoadingRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    /**
     * Field id 0 means the LiveData emitted a new value, which sets 0x1; any other id is ignored
     * and returns false.
     */
    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the two known variable ids are accepted; anything else returns false without
        // touching the binding.
        if (163 == variableId) {
            setViewModel((LibraryActions) variable);
        }
        else if (251 == variableId) {
            setLoading((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        LibraryActions viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A refresh gesture with no actions object set is dropped without effect.
        if (viewModelJavaLangObjectNull) {

            viewModel.onLoadMore();
        }
    }
    @Override
    public void setViewModel(LibraryActions ViewModel) {
        // Unlike setLoading, this setter registers nothing for observation, so later changes
        // inside the actions object never mark the binding dirty.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setLoading(LiveData<Boolean> Loading) {
        // Observing under local id 0 replaces any earlier LiveData, and its value changes then
        // arrive in onFieldChange case 0.
        updateLiveDataRegistration(0, Loading);
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loadingObjectLoadingIsRefreshing = false;
        LiveData<Boolean> loading = this.loading;
        Boolean loadingObjectLoadingGetValue = null;

        // 0x5 is the loading bit plus the full-rebind bit. A null LiveData or a null value unboxes
        // to false, which hides the spinner.
        if ((dirtyFlags & 0x5L) != 0) {

                if (loading != null) {
                    // read loading.getValue()
                    loadingObjectLoadingGetValue = loading.getValue();
                }

            loadingObjectLoadingIsRefreshing = ViewDataBinding.safeUnbox(loadingObjectLoadingGetValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.refreshLayout.setRefreshing(loadingObjectLoadingIsRefreshing);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is set only on a full rebind.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private LoadingRecyclerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves the single observable slot, the one setLoading fills with the loading
        // LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnRefresh, which does not look at it.
        this.refreshListener = new LoadingRefreshListener(this, 1);
        invalidateAll();
    }

    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

}
