/*
 * Binds a book-rankings screen. A LiveData<Boolean> drives the swipe-refresh spinner, while the
 * close button and the pull-to-refresh gesture call close and onRetry on an event listener.
 * Setters and LiveData changes set bits in a lock-guarded dirty mask. executeBindings snapshots
 * and clears that mask, attaches the listeners on a full rebind and updates the refreshing state
 * when the data is dirty. The two listener objects are built with this binding as their callback,
 * and the callbacks onClick and _internalCallbackOnRefresh read the event listener at call time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solranex.R;
import com.solranex.ui.bookrankings.BookRankingsEventListener;
import callback.ClickListenerImpl;
import callback.LoadingRefreshListener;

public class BookRankingsBinding extends FragmentBookRankingsBinding implements ClickListenerImpl.ClickCallback, LoadingRefreshListener.RefreshCallback  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * app_bar and list are found by id into slots 3 and 4. Slots 0 to 2 (root, close button, swipe
     * layout) are located by tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.app_bar, 3);
        viewsWithIds.put(R.id.list, 4);
    }

    /**
     * Bits: 0x1 data LiveData, 0x2 event listener, 0x4 full rebind. The field starts as all ones
     * and is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Both listeners are created once in the constructor and reused on every full rebind.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public BookRankingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private BookRankingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field: the LiveData, registered as field 0 in setData.
        super(bindingComponent, view, 1
                , (ConstraintLayout) bindings[3]
                , (ImageButton) bindings[1]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[2]
                );

        this.closeButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.swipeRefreshLayout.setTag(null);
        setRootTag(view);

        // Built before invalidateAll, so they are set when the first pass attaches them. The ids 1
        // and 2 are passed along, but neither callback here reads sourceId.
        this.clickListener = new ClickListenerImpl(this, 1);
        this.refreshListener = new LoadingRefreshListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // 0x4 lies in both masks tested in executeBindings (0x4 and 0x5), so a full pass both
            // rewires the listeners and refreshes the spinner.
            mDirtyFlags = 4;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change of the observed LiveData (field id 0) sets bit 0x1 and returns true so that a
     * rebind follows.
     */
    private boolean onChangeData(LiveData<Boolean> Data, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 163 is the event listener and 251 is the LiveData. Any other id is
        // rejected with false.
        if (163 == variableId) {
            setViewModel((BookRankingsEventListener) variable);
        }
        else if (251 == variableId) {
            setData((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookRankingsEventListener viewModel) {
        // The listener is not registered for observation. Changing it needs no view update,
        // because the callbacks read viewModel when they fire.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable LiveData<Boolean> Data) {
        // Observes the LiveData as local field 0, so its value changes come back through
        // onChangeData.
        updateLiveDataRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDataValueCFalseCTrue = false;
        LiveData<Boolean> Data = this.data;
        Boolean dataValue = null;

        // 0x5 covers a data change or a full rebind. safeUnbox turns a null value, from a missing
        // LiveData or one with no value yet, into false, which stops the spinner.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Data != null) {
                    // read Data.value
                    dataValue = Data.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.value)
                androidxDatabindingViewDataBindingSafeUnboxDataValueCFalseCTrue = ViewDataBinding.safeUnbox(dataValue);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind (0x4).
            this.closeButton.setOnClickListener(clickListener);
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxDataValueCFalseCTrue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // A refresh gesture with no event listener bound does nothing.
        BookRankingsEventListener viewModelJava2Elvisnullcheck = viewModel;
        if (viewModelJava2Elvisnullcheck != null) {
            // viewModel.onRetry()
            viewModelJava2Elvisnullcheck.onRetry();
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Calls close on the current event listener, if one is bound; sourceId and the clicked
        // view are ignored.
        BookRankingsEventListener viewModelJava2Elvisnullcheck = viewModel;
        if (viewModelJava2Elvisnullcheck != null) {
            // viewModel.close()
            viewModelJava2Elvisnullcheck.close();
        }
    }
}
