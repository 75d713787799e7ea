/*
 * Binds an AudioLargeDownloadViewModel to a dialog with play, proceed, retry and close controls
 * and a wifi-only checkbox. setViewModel and changes of the view model's askForLargeDownload
 * LiveData each set a bit in mDirtyFlags. executeBindings reads and clears those bits,
 * re-registers the LiveData as local field 0 and copies its value into the checkbox. Each
 * clickable view has its own ClickListenerImpl, whose source id picks the branch in onClick. Every
 * branch calls the view model only when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;

public class DialogAudioLargeDownloadBindingImpl extends DialogAudioLargeDownloadBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 6 to 11 of the bindings array are filled by view id through this map: the divider,
     * guidelines, title and caption.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.solranex.R.id.title_divider, 6);
        viewIdMap.put(com.solranex.R.id.guideline_start, 7);
        viewIdMap.put(com.solranex.R.id.guideline_end, 8);
        viewIdMap.put(com.solranex.R.id.guideline_toolbar_bottom, 9);
        viewIdMap.put(com.solranex.R.id.title, 10);
        viewIdMap.put(com.solranex.R.id.caption, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener retryListener;
    private final android.view.View.OnClickListener playListener;
    private final android.view.View.OnClickListener proceedListener;
    private final android.view.View.OnClickListener wifiOnlyListener;
    private final android.view.View.OnClickListener closeButtonListener;

    public DialogAudioLargeDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a twelve-slot array that the private constructor unpacks by fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    private DialogAudioLargeDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observed slot used by
        // updateLiveDataRegistration(0, ...). The toolbar slot is wrapped with
        // DialogToolbarBinding.bind only when it is present; otherwise null is passed.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , bindings[6] != null ? DialogToolbarBinding.bind((android.view.View) bindings[6]) : null
            );
        // Clears the tags mapBindings used to find the bound views.
        this.retryButton.setTag(null);
        this.playButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.proceedText.setTag(null);
        this.wifiOnlyCheckBox.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // Source ids are 1 for play, 2 for proceed, 3 for retry, 4 for the checkbox and 5 for
        // close, matching the cases in onClick.
        this.closeButtonListener = new ClickListenerImpl(this, 5);
        this.retryListener = new ClickListenerImpl(this, 3);
        this.wifiOnlyListener = new ClickListenerImpl(this, 4);
        this.playListener = new ClickListenerImpl(this, 1);
        this.proceedListener = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x4, replacing the all-ones initial value; the first
            // executeBindings still enters every block, because the 0x7 masks include 0x4.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel notifies is accepted; any other id returns false and
        // leaves the binding untouched.
        if (349 == variableId) {
            setViewModel((com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; no other index is observed,
        // so any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // A true result tells the base class the change concerns this binding, so a rebind follows
        // with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
            // Cases 1, 3 and 5 call close(), and case 2 calls proceedAndClose(); when no view
            // model is set, every click does nothing.
            switch(sourceId) {
        case 1: {
            com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.close();
            }
            break;
        }
        case 2: {
            com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.proceedAndClose();
            }
            break;
        }
        case 5: {
            com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The clicked view here is the close button, so the dialog is closed.
                viewModel.close();
            }
            break;
        }
        case 3: {
            com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.close();
            }
            break;
        }
        case 4: {
            com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The view passed in is the clicked wifiOnlyCheckBox. A CompoundButton toggles
                // before its click listener runs, so isChecked is already the new state sent to
                // setAskForLargeDownload.
                android.widget.CompoundButton checkBox = (android.widget.CheckBox) callbackArg_0;
                if (checkBox != null) {
                    viewModel.setAskForLargeDownload(checkBox.isChecked());
                }
            }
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
        boolean allowLargeDownloads = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllowLargeDownloads = null;
        com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAllowLargeDownloadsGetValue = null;

        // 0x7 covers all three bits. A new view model (0x2) needs the LiveData fetched and
        // registered again, a LiveData change (0x1) needs only its current value, and a full
        // rebind (0x4) needs both.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelAllowLargeDownloads = viewModel.getAskForLargeDownload();
                }
                // Called even when the LiveData is null, so local field 0 always tracks the
                // current view model's LiveData or nothing.
                updateLiveDataRegistration(0, viewModelAllowLargeDownloads);

                if (viewModelAllowLargeDownloads != null) {
                    viewModelAllowLargeDownloadsGetValue = viewModelAllowLargeDownloads.getValue();
                }

                // safeUnbox turns a null value, from an empty LiveData or a missing view model,
                // into false, so the checkbox is then shown unchecked.
                allowLargeDownloads = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowLargeDownloadsGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener objects last for the binding's lifetime, so they are attached only
            // on a full rebind.
            this.retryButton.setOnClickListener(this.retryListener);
            this.playButton.setOnClickListener(this.playListener);
            this.proceedText.setOnClickListener(this.proceedListener);
            this.wifiOnlyCheckBox.setOnClickListener(this.wifiOnlyListener);
            this.closeButton.setOnClickListener(this.closeButtonListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wifiOnlyCheckBox, allowLargeDownloads);
        }
    }
    /* dirty flags:
        0x1L: viewModel.askForLargeDownload
        0x2L: viewModel
        0x4L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
