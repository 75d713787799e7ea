/*
 * Fills one audio library row from an AudioLibraryUiItem. setItem and setViewModel store their
 * value, set a dirty bit and schedule a rebind. executeBindings then takes and clears the bits
 * under the lock and, if any bit is set, writes the cover URL, title, authors, pages and download
 * info of the current item. A null item clears every text and passes a null cover URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.audiolibrary.AudioLibraryUiItem;
import com.solranex.ui.audiolibrary.AudioLibraryViewModel;

/**
 * Binds item_audio_library_book: the cover, title, authors, pages and download info of the item.
 * The menu button's listener is set by the adapter.
 */
public class ItemAudioLibraryBookBinding extends ItemAudioLibraryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.menu_button, 6);
        // The menu button and anchor are found by id at slots 6 and 7; slots 1 to 5 are found by
        // their layout tags.
        sViewsWithIds.put(com.solranex.R.id.menu_anchor, 7);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 item, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemAudioLibraryBookBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the five bound views and the two views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAudioLibraryBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageButton) bindings[6]
                , (View) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the tagged views have their tags cleared; the menu button and anchor were matched
        // by id and are left alone.
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.authorsText.setTag(null);
        this.pagesText.setTag(null);
        this.downloadInfoText.setTag(null);
        setRootTag(root);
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
        // 351 is the item and 349 the view model; any other id returns false.
        if (351 == variableId) {
            setItem((AudioLibraryUiItem) variable);
        }
        else if (349 == variableId) {
            setViewModel((AudioLibraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(AudioLibraryUiItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AudioLibraryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared together, so a bit that a setter sets mid-pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioLibraryUiItem item = this.mItem;
        AudioLibraryViewModel viewModel = this.mViewModel;
        // 0x7 covers item, view model and full rebind, so a change of the view model alone also
        // rewrites all five views from the current item.
        if ((dirtyFlags & 0x7L) != 0) {
            com.solranex.util.BindingAdaptersKt.loadProfileImage(this.coverImage, item != null ? item.getCoverUrl() : null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item != null ? item.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorsText, item != null ? item.getAuthors() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pagesText, item != null ? item.getPages() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadInfoText, item != null ? item.getDownloadInfo() : null);
        }
    }
}
