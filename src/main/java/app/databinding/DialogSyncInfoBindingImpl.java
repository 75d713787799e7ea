/*
 * Binds the sync-info dialog to a SyncVO. setViewModel observes the object in slot 0, and each
 * field notification it raises sets one dirty bit in onChangeViewModel. The next scheduled pass of
 * executeBindings copies and clears those bits under the lock, re-reads only the getters whose
 * groups are dirty, and then writes the results to the views: the network icon and label, the
 * status row visibility, the status icon, text and colour, the click listeners, and the sync
 * button's enabled state and alpha. The two nested listener classes are created on first use and
 * re-pointed at the current view model on each view-model or full rebind, so each clickable view
 * keeps one listener object. Every read and write of mDirtyFlags goes through synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.SyncVO;

/**
 * The base constructor receives the sync button, the status frame, the three touch catchers and
 * the two text views. This class keeps the other five views privately and writes them only from
 * executeBindings.
 */
public class DialogSyncInfoBindingImpl extends DialogSyncInfoBinding {

    /**
     * No included layouts, so mapBindings has no sub-bindings to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The touch catchers have ids but no binding expressions, so this table is how mapBindings
        // finds them and puts them into slots 9, 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touchCatcher, 9);
        sViewsWithIds.put(R.id.touchCatcher1, 10);
        sViewsWithIds.put(R.id.touchCatcher2, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    /**
     * These are tagged views that only this class updates: the sync icon from slot 2, the status
     * row from slot 4, the status icon from slot 6 and the status text from slot 7.
     */
    @NonNull
    private final android.widget.ImageView mSyncIcon;
    @NonNull
    private final android.widget.LinearLayout mSyncStatusLayout;
    @NonNull
    private final android.widget.ImageView mStatusIcon;
    @NonNull
    private final android.widget.TextView mStatusText;
    // listeners
    @Nullable
    private SyncStartClickListener mStartListener;
    /**
     * Like mStartListener, this listener stays null until the first rebind with a non-null view
     * model, and is then reused on later passes through withViewModel.
     */
    @Nullable
    private DialogSyncInfoBindingImpl.SyncDialogClickListener mDialogListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 12-slot array and passes it to the private constructor, which
     * casts each slot.
     */
    public DialogSyncInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: indexes 0 to 8 are the tagged views, and 9 to 11 are the touch catchers from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the layout declares for it, so a layout whose view at
     * that slot has another type fails here with ClassCastException.
     */
    private DialogSyncInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the SyncVO itself.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[8]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        // Clears the binding tags once the views are mapped. setRootTag then marks the root so
        // DataBindingUtil.getBinding(root) can find this binding.
        this.syncButton.setTag(null);
        mRoot = (android.widget.LinearLayout) bindings[0];
        mRoot.setTag(null);
        this.mSyncIcon = (android.widget.ImageView) bindings[2];
        this.mSyncIcon.setTag(null);
        this.mSyncStatusLayout = (android.widget.LinearLayout) bindings[4];
        this.mSyncStatusLayout.setTag(null);
        this.mStatusIcon = (android.widget.ImageView) bindings[6];
        this.mStatusIcon.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[7];
        this.mStatusText.setTag(null);
        this.statusContainer.setTag(null);
        this.networkStateView.setTag(null);
        this.lastSyncDateView.setTag(null);
        setRootTag(root);
        // This sets only the full-refresh bit 0x100. Every group mask in executeBindings includes
        // 0x100, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits rather than ORing them in, because 0x100 alone
            // already covers every group.
            mDirtyFlags = 0x100L;
        }
        // Schedules a pass of executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting, whether it is the full refresh, the view model or one
            // of the field bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 316 is accepted. Other ids return false.
        if (316 == variableId) {
            // The cast throws ClassCastException for an object that is not a SyncVO. Null is
            // accepted and clears the view model.
            setViewModel((SyncVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SyncVO ViewModel) {
        // Observes the SyncVO in slot 0 so its field notifications reach onChangeViewModel. Null
        // stops observing the previous one.
        updateRegistration(0, ViewModel);
        // The new object is stored before the bit is set, so the scheduled pass reads it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 316 changed, then schedules the pass that
        // applies bit 0x1.
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, registered in setViewModel. Returning false for any
        // other slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SyncVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SyncVO ViewModel, int fieldId) {
        // fieldId 0 sets the view-model bit, which every mask includes, so it refreshes every
        // view. Each other listed id refreshes one group, and unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that changes during the pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null view model produces: colour 0, false flags, and null
        // strings, drawables and listeners.
        int viewModelSyncStatusNameColor = 0;
        boolean viewModelDialogOpen = false;
        java.lang.String viewModelLastUpdateString = null;
        boolean viewModelNetworkState = false;
        // A local copy, so the whole pass works with one view model even if setViewModel replaces
        // the field meanwhile.
        SyncVO viewModel = this.viewModel;
        java.lang.String networkStateString = null;
        android.graphics.drawable.Drawable dialogIcon = null;
        java.lang.String viewModelDialogMsgFormatMGStringDialogSyncLastDateViewModelLastUpdateString = null;
        DialogSyncInfoBindingImpl.SyncStartClickListener viewModelStartSyncAndroidViewViewAndroidViewViewViewModelStartSyncAndroidViewView = null;
        boolean viewModelDialogProgress = false;
        java.lang.String syncStatusName = null;
        int dialogOpenViewModelDialogOpenVISIBLEViewGONEViewGONE = 0;
        DialogSyncInfoBindingImpl.SyncDialogClickListener viewModelDialogClickAndroidViewViewAndroidViewViewViewModelDialogClickAndroidViewView = null;
        boolean viewModelDialogEnabled = false;
        float viewModelPositiveBtnEnabledViewModelPositiveBtnEnabled11Float10Float1 = 0;
        android.graphics.drawable.Drawable dialogSwitchDialogIconDialogIconViewMGDrawableFalseInt0Int1 = null;

        // Bit layout: 0x1 is the view model and 0x100 the full refresh. Bits 0x2 to 0x80 follow
        // the field ids in onChangeViewModel: 191, 152, 153, 85, 317, 318, 134. Each group is
        // re-read on its own bit plus 0x1 and 0x100. For example, the progress state uses 0x181 =
        // 0x100 | 0x80 | 0x1.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The format still runs when the view model is null, with a null argument for the date
            // text.
            if ((dirtyFlags & 0x109L) != 0) {

                    // read viewModel != null ? viewModel.getLastUpdateString() : null
                    viewModelLastUpdateString = ((viewModel) != (null)) ? viewModel.getLastUpdateString() : null;


                    // read String.format(@string/dialog_sync_last_date, viewModel.getLastUpdateString())
                    viewModelDialogMsgFormatMGStringDialogSyncLastDateViewModelLastUpdateString = String.format(lastSyncDateView.getResources().getString(R.string.dialog_sync_last_date), viewModelLastUpdateString);
            }

            if ((dirtyFlags & 0x103L) != 0) {

                    // read viewModel.getNetworkState()
                    viewModelNetworkState = ((viewModel) != (null)) ? viewModel.getNetworkState() : false;
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelNetworkState) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // online or offline icon and label
                    dialogSwitchDialogIconDialogIconViewMGDrawableFalseInt0Int1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mSyncIcon.getContext(), viewModelNetworkState ? R.drawable.ic_sync_online_24dp : R.drawable.ic_sync_offline_24dp);
                    // A null view model reads as false, so both the icon and the label take the
                    // offline resources.
                    networkStateString = networkStateView.getResources().getString(viewModelNetworkState ? R.string.dialog_sync_online : R.string.dialog_sync_offline);
            }
            // Without a view model the colour is 0, which setTextColor takes as a fully
            // transparent ARGB value.
            if ((dirtyFlags & 0x141L) != 0) {

                    // read viewModel != null ? viewModel.getSyncStatusNameColor() : 0
                    viewModelSyncStatusNameColor = ((viewModel) != (null)) ? viewModel.getSyncStatusNameColor() : 0;
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    // read viewModel != null ? viewModel.getSyncStatusName() : null
                    syncStatusName = ((viewModel) != (null)) ? viewModel.getSyncStatusName() : null;
            }
            if ((dirtyFlags & 0x101L) != 0) {

                // With no view model both listener locals stay null, and the calls below detach
                // the click handlers.
                if (viewModel != null) {
                        // read viewModel::startSync
                        DialogSyncInfoBindingImpl.SyncStartClickListener viewModelStartSyncAndroidViewViewAndroidViewViewViewModelStartSyncAndroidViewView_1 = (mStartListener == null) ? (mStartListener = new DialogSyncInfoBindingImpl.SyncStartClickListener()) : mStartListener;
                        // withViewModel returns this same listener here because viewModel is
                        // non-null.
                        viewModelStartSyncAndroidViewViewAndroidViewViewViewModelStartSyncAndroidViewView = viewModelStartSyncAndroidViewViewAndroidViewViewViewModelStartSyncAndroidViewView_1.withViewModel(viewModel);
                        // read viewModel::dialogClick

                        viewModelDialogClickAndroidViewViewAndroidViewViewViewModelDialogClickAndroidViewView = (mDialogListener == null) ? (mDialogListener = new SyncDialogClickListener()) : mDialogListener;
                        viewModelDialogClickAndroidViewViewAndroidViewViewViewModelDialogClickAndroidViewView = viewModelDialogClickAndroidViewViewAndroidViewViewViewModelDialogClickAndroidViewView.withViewModel(viewModel);
                }
            }
            // The row is shown only when getLastUpdate() is above zero. For example, 0, a negative
            // value or a null view model all give GONE.
            if ((dirtyFlags & 0x105L) != 0) {

                    // read viewModel.getLastUpdate() > 0
                    viewModelDialogOpen = (((viewModel) != (null)) ? viewModel.getLastUpdate() : 0L) > 0L;
                if((dirtyFlags & 0x105L) != 0) {
                    if(viewModelDialogOpen) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.getLastUpdate() > 0 ? View.VISIBLE : View.GONE
                    dialogOpenViewModelDialogOpenVISIBLEViewGONEViewGONE = ((viewModelDialogOpen) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x111L) != 0) {

                // With no view model dialogIcon stays null and is passed on to the image adapter
                // as null.
                if (viewModel != null) {
                    // read viewModel.getDialogIcon()
                    dialogIcon = viewModel.getDialogIcon();
                }
            }
            // While in progress, the button is disabled and drawn at alpha 0.5. Otherwise it is
            // enabled at 1.0. A null view model counts as not in progress.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.isInProgress()
                    viewModelDialogProgress = ((viewModel) != (null)) ? viewModel.isInProgress() : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelDialogProgress) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read !viewModel.isInProgress()
                    viewModelDialogEnabled = !viewModelDialogProgress;

                    // read !viewModel.isInProgress() ? 1.0f : 0.5f
                    viewModelPositiveBtnEnabledViewModelPositiveBtnEnabled11Float10Float1 = (viewModelDialogEnabled) ? (1.0f) : (0.5f);
            }
        }
        // Writes start here. Each one is guarded by the same mask as its read above, so a view is
        // touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x103L) != 0) {

            // The sync icon goes through SyncVO's static bindSrcCompat, not through a framework
            // adapter as the other images do.
            SyncVO.bindSrcCompat(this.mSyncIcon, dialogSwitchDialogIconDialogIconViewMGDrawableFalseInt0Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkStateView, networkStateString);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.mSyncStatusLayout.setVisibility(dialogOpenViewModelDialogOpenVISIBLEViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The status icon can be set to null, which happens when the view model is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mStatusIcon, dialogIcon);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, syncStatusName);
        }

        if ((dirtyFlags & 0x101L) != 0) {

            this.syncButton.setOnClickListener(viewModelStartSyncAndroidViewViewAndroidViewViewViewModelStartSyncAndroidViewView);
            this.statusContainer.setOnClickListener(viewModelDialogClickAndroidViewViewAndroidViewViewViewModelDialogClickAndroidViewView);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.syncButton.setEnabled(viewModelDialogEnabled);
            // View.setAlpha exists only from API 11, so on older platforms only the enabled state
            // changes.
            if(getBuildSdkInt() >= 11) {

                    this.syncButton.setAlpha(viewModelPositiveBtnEnabledViewModelPositiveBtnEnabled11Float10Float1);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mStatusText.setTextColor(viewModelSyncStatusNameColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSyncDateView, viewModelDialogMsgFormatMGStringDialogSyncLastDateViewModelLastUpdateString);
        }
    }
    // Listener Stub Implementations
    public static class SyncStartClickListener implements android.view.View.OnClickListener {
        /**
         * Replaced on each view-model or full rebind. onClick forwards to whichever view model was
         * last given.
         */
        private SyncVO mViewModel;

        public SyncStartClickListener withViewModel(SyncVO viewModel) {
            mViewModel = viewModel;
            // Returns null for a null view model, so the caller sets no listener at all.
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged to startSync.
            mViewModel.startSync(arg0); 
        }
    }
    /**
     * Follows the same pattern as SyncStartClickListener, forwarding clicks on statusContainer to
     * dialogClick.
     */
    public static class SyncDialogClickListener implements android.view.View.OnClickListener {
        private SyncVO mViewModel;

        public SyncDialogClickListener withViewModel(SyncVO viewModel) {
            mViewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.dialogClick(arg0); 
        }
    }
}
