/*
 * Binds a contents dialog layout to a listener object and three LiveData values: a loading flag,
 * an empty flag and a title string. Setters and LiveData change callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views tied to them. Bits 0x1, 0x2 and 0x4 mark loading,
 * empty and title, 0x8 marks the listener object, and 0x10 marks a full rebind. A refresh callback
 * and two click callbacks, built in the constructor, route user actions by source id to whatever
 * listener object is current at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public class DialogContentsBindingImpl extends DialogContentsBinding implements callback.LoadingRefreshListener.RefreshCallback, callback.ClickListenerImpl.ClickCallback {
    
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each is stored at the given
        // slot in the array mapBindings returns: the app bar at 5 and the list at 6. The
        // constructor passes both slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @androidx.annotation.NonNull
    private final android.widget.TextView mTitle;
    @androidx.annotation.NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mRefreshLayout;
    @androidx.annotation.Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mRefreshListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCloseClickListener;

    public DialogContentsBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of seven slots, indices 0 to 6, from tagged views and from
        // sViewsWithIds; the private constructor then reads each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local slots, matching slots 0 to 2 used by the LiveData
        // setters and by onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each view taken from the array has its tag cleared once mapping has located it.
        this.previousButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
        this.mRefreshLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshListener = new callback.LoadingRefreshListener(this, 3);
        mBackClickListener = new callback.ClickListenerImpl(this, 1);
        mCloseClickListener = new callback.ClickListenerImpl(this, 2);
        // Schedules a first full bind, so the listeners and all three values are applied without
        // waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single full-rebind
                // bit 0x10, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Dirty flags are read under the same lock the setters use, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves every field unchanged and returns false, telling the
        // caller the variable does not belong to this layout.
        if (163 == variableId) {
            setViewModel((com.solranex.ui.bookcontents.ContentsEventListener) variable);
        }
        else if (251 == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (300 == variableId) {
            setEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (328 == variableId) {
            setTitle((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 from setLoading, 1 from
        // setEmpty and 2 from setTitle. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        // A field id of 0 means the whole LiveData value changed; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1 holds the LiveData given to setEmpty, so this sets the same 0x2 bit
                    // that setEmpty sets, which drives the next button's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solranex.ui.bookcontents.ContentsEventListener viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onHeaderClicked();
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from mBackClickListener and calls close(); source 2 comes from
        // mCloseClickListener and calls onScrollToTop(). Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.solranex.ui.bookcontents.ContentsEventListener viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.solranex.ui.bookcontents.ContentsEventListener viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onScrollToTop();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.solranex.ui.bookcontents.ContentsEventListener ViewModel) {
        // The listener object is not observed, so no registration is made. Bit 0x8 is not tested
        // in executeBindings, because the callbacks read mViewModel at the time of each event.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setLoading(@androidx.annotation.Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Moves the observer in slot 0 to the new LiveData, so its later changes arrive in
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, Loading);
        this.loadingData = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@androidx.annotation.Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Empty) {
        updateLiveDataRegistration(1, Empty);
        this.emptyData = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable androidx.lifecycle.LiveData<java.lang.String> Title) {
        updateLiveDataRegistration(2, Title);
        this.titleData = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bit set by another thread after this
        // point schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingData = this.loadingData;
        androidx.lifecycle.LiveData<java.lang.Boolean> emptyData = this.emptyData;
        androidx.lifecycle.LiveData<java.lang.String> titleData = this.titleData;
        java.lang.String titleText = null;
        boolean showTitle = false;
        boolean loadingDataGetValue = false;
        boolean emptyDataGetValue = false;
        java.lang.String titleDataGetValue = null;
        boolean titleDataGetValueJavaLangObjectNull = false;
        boolean titleDataGetValueIsEmpty = false;
        boolean titleDataGetValueNotEmpty = false;

        // Each mask is one value's bit combined with the full-rebind bit 0x10. For example, after
        // only setTitle the flags are 0x4: the title block runs, while the refresh state, the
        // button visibility and the listeners are left untouched.
        if ((dirtyFlags & 0x11L) != 0) {
                // read loadingData.getValue()
                loadingDataGetValue = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read emptyData.getValue()
                emptyDataGetValue = ViewDataBinding.safeUnbox(emptyData != null ? emptyData.getValue() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {


                if (titleData != null) {
                    // read titleData.getValue()
                    titleDataGetValue = titleData.getValue();
                }


                // read titleData.getValue() != null
                titleDataGetValueJavaLangObjectNull = (titleDataGetValue) != (null);
            // Bits 0x20 and 0x40 are set only inside this pass to record whether the title value
            // was null; 0x40 then gates the isEmpty check below.
            if((dirtyFlags & 0x14L) != 0) {
                if(titleDataGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (titleDataGetValue != null) {
                    // read titleData.getValue().isEmpty()
                    titleDataGetValueIsEmpty = titleDataGetValue.isEmpty();
                }
                // read !titleData.getValue().isEmpty()
                titleDataGetValueNotEmpty = !titleDataGetValueIsEmpty;
        }
        // Only a non-null, non-empty title is shown. A null value skips the 0x40 block and leaves
        // showTitle false. An empty string gives isEmpty true, so showTitle is false. A value such
        // as "Chapter 1" gives showTitle true and is used as is.
        if ((dirtyFlags & 0x14L) != 0) {

                if (titleDataGetValueJavaLangObjectNull) {
                    showTitle = titleDataGetValueNotEmpty;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(showTitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                if (showTitle) {
                    titleText = titleDataGetValue;
                }
                else {
                    // fall back to the default "Contents" title
                    titleText = mTitle.getResources().getString(R.string.Contents);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, titleText);
        }
        // Listeners are attached only on a full rebind, since they are final and never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mRefreshLayout.setOnRefreshListener(mRefreshListener);
            this.nextButton.setOnClickListener(mCloseClickListener);
            this.previousButton.setOnClickListener(mBackClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mRefreshLayout.setRefreshing(loadingDataGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The empty flag is passed straight to the adapter, with null already turned into
            // false by safeUnbox above.
            com.solranex.util.BindingAdaptersKt.setVisibleOrInvisible(this.nextButton, emptyDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
