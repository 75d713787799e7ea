/*
 * Binds an online-to-offline dialog layout to a DialogVO, so the dismiss button and the
 * surrounding container call the view model's dismiss handler and the proceed button calls its
 * proceed handler. setDialog registers the DialogVO as observable slot 0 and sets dirty bit 0x1,
 * while invalidateAll sets 0x2. On either bit, executeBindings rebinds the two cached listener
 * objects to the current view model and attaches them, or detaches all three listeners when the
 * view model is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public class DialogOnlineToOfflineBindingImpl extends DialogOnlineToOfflineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view has an id without a binding expression, so mapBindings fills only the three
        // tagged slots.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mContainer;
    // listeners
    @Nullable
    private DialogOnlineToOfflineBindingImpl.ButtonsProceedListener mProceedListener;
    /**
     * Both listeners are created lazily on the first rebind that has a view model, then reused
     * with only their target changing.
     */
    @Nullable
    private DialogOnlineToOfflineBindingImpl.ButtonsDismissListener mDismissListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogOnlineToOfflineBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogOnlineToOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the dismiss button, 2 the proceed button and 0 the container; the argument 1
        // reserves one observable slot for the DialogVO.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                );
        this.dismissButton.setTag(null);
        this.proceedButton.setTag(null);
        mContainer = (android.widget.FrameLayout) bindings[0];
        mContainer.setTag(null);
        setRootTag(root);
        // The first executeBindings then sees bit 0x2 and runs even if no dialog has been set, in
        // which case it leaves all three listeners null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setDialog((DialogVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogVO ViewModel) {
        // Swaps the observed object in slot 0, so changes on the new DialogVO come back through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        // Example: after invalidateAll's 0x2 has been consumed, setting a dialog leaves 0x1, and
        // 0x1 & 0x3 is non-zero, so the next pass rebinds the listeners.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DialogVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DialogVO ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and resetting the flags under the lock lets a change that arrives mid-pass set
        // new bits for another pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogVO viewModel = this.viewModel;
        ButtonsProceedListener viewModelProceedClickAndroidViewViewAndroidViewViewViewModelProceedClickAndroidViewView = null;
        ButtonsDismissListener viewModelDismissClickAndroidViewViewViewAndroidViewViewModelDismissClickAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model skips this block, so the three setOnClickListener calls below
                // receive null.
                if (viewModel != null) {
                    // read viewModel::proceedClick
                    ButtonsProceedListener viewModelProceedClickAndroidViewViewAndroidViewViewViewModelProceedClickAndroidViewView_1 = (mProceedListener == null) ? (mProceedListener = new ButtonsProceedListener()) : mProceedListener;
                    viewModelProceedClickAndroidViewViewAndroidViewViewViewModelProceedClickAndroidViewView = viewModelProceedClickAndroidViewViewAndroidViewViewViewModelProceedClickAndroidViewView_1.withViewModel(viewModel);
                    // read viewModel::dismissClick

                    viewModelDismissClickAndroidViewViewViewAndroidViewViewModelDismissClickAndroidViewView = (mDismissListener == null) ? (mDismissListener = new ButtonsDismissListener()) : mDismissListener;
                    viewModelDismissClickAndroidViewViewViewAndroidViewViewModelDismissClickAndroidViewView = viewModelDismissClickAndroidViewViewViewAndroidViewViewModelDismissClickAndroidViewView.withViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dismissButton.setOnClickListener(viewModelDismissClickAndroidViewViewViewAndroidViewViewModelDismissClickAndroidViewView);
            this.proceedButton.setOnClickListener(viewModelProceedClickAndroidViewViewAndroidViewViewViewModelProceedClickAndroidViewView);
            // The container also gets the dismiss listener, so a click on the container itself
            // acts like the dismiss button.
            this.mContainer.setOnClickListener(viewModelDismissClickAndroidViewViewViewAndroidViewViewModelDismissClickAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class ButtonsProceedListener implements android.view.View.OnClickListener {
        private DialogVO mViewModel;

        public ButtonsProceedListener withViewModel(DialogVO viewModel) {
            mViewModel = viewModel;
            // A null argument yields null, so no listener is attached without a view model to
            // call.
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.proceedClick(arg0); 
        }
    }
    public static class ButtonsDismissListener implements android.view.View.OnClickListener {
        private DialogVO mViewModel;

        public ButtonsDismissListener withViewModel(DialogVO viewModel) {
            mViewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the DialogVO last passed to withViewModel.
            mViewModel.dismissClick(arg0); 
        }
    }
}
