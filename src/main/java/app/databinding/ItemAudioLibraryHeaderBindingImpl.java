/*
 * Keeps the header text in step with two LiveData values of the AudioLibraryViewModel.
 * executeBindings reads downloadedBooksText and hasDownloadedBooks from the current view model and
 * registers each in its own observed slot. It then sets the text and its visibility. When either
 * LiveData changes, onFieldChange marks its bit and a rebind follows. After setViewModel, the next
 * pass moves both registrations to the new view model's LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.ui.audiolibrary.AudioLibraryViewModel;

/**
 * Binds item_audio_library_header: the text about downloaded audiobooks, shown only when there are
 * some.
 */
public class ItemAudioLibraryHeaderBindingImpl extends ItemAudioLibraryHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are found by id: the root and the text view are both located through their
        // layout tags.
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 downloadedBooksText, 0x2 hasDownloadedBooks, 0x4 viewModel, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemAudioLibraryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAudioLibraryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 and 1, which updateLiveDataRegistration fills in executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.downloadedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (349 == variableId) {
            setViewModel((AudioLibraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AudioLibraryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change of an observed field, or of the whole object, marks its bit dirty.
        switch (localFieldId) {
            // Slot 0 is the downloaded-books text and slot 1 the has-downloaded flag, matching the
            // registration indices in executeBindings.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioLibraryViewModel viewModel = this.mViewModel;
        String downloadedBooksText = null;
        Boolean hasDownloadedBooks = null;
        // The LiveData are read on every pass, whatever the dirty bits, so the registrations
        // always follow the current view model; a null view model registers null and drops the
        // earlier observer in that slot.
        LiveData<String> downloadedBooksTextData = viewModel != null ? viewModel.getDownloadedBooksText() : null;
        // LiveData changes reach onFieldChange only while a lifecycle owner is set on the binding;
        // without one, the values refresh only on setter or invalidateAll passes.
        updateLiveDataRegistration(0, downloadedBooksTextData);
        if (downloadedBooksTextData != null) {
            downloadedBooksText = downloadedBooksTextData.getValue();
        }
        LiveData<Boolean> hasDownloadedBooksData = viewModel != null ? viewModel.getHasDownloadedBooks() : null;
        updateLiveDataRegistration(1, hasDownloadedBooksData);
        if (hasDownloadedBooksData != null) {
            hasDownloadedBooks = hasDownloadedBooksData.getValue();
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadedText, downloadedBooksText);
            // safeUnbox turns a null flag into false, so a missing view model or a LiveData with
            // no value yet passes false.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.downloadedText, safeUnbox(hasDownloadedBooks));
        }
    }
}
