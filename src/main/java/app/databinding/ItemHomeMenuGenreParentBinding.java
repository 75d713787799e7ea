/*
 * Shows a genre's name in a two-view row and sends taps on the name to a GenreMenuItemViewModel.
 * Each setter stores its value in an inherited field, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits and updates the views from those fields. Nothing
 * is observed, so edits inside the same Genre appear only after setGenre is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.model.Genre;
import com.solranex.ui.home.menu.genres.GenreMenuItemViewModel;

import callback.OnClickListener;

/**
 * Binds item_home_menu_genre_parent, a parent genre of the home menu's genre list: the name shows
 * the genre's name and a tap filters the catalog by it.
 */
public class ItemHomeMenuGenreParentBinding extends GenreListBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView nameText;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 genre, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeMenuGenreParentBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has two slots: slot 0 is the root LinearLayout and slot 1 is the name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeMenuGenreParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Source id 1 is the id matched by case 1 in _internalCallbackOnClick; any other id would
        // be ignored there.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks tested in executeBindings, 0x7 for the text and 0x4 for
            // the listener, so this one bit redraws everything.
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
        // 112 and 163 match the ids passed to notifyPropertyChanged in the setters. Any other id
        // returns false, so the variable is left to another binding.
        if (112 == variableId) {
            setGenre((Genre) variable);
        }
        else if (163 == variableId) {
            setHandler((GenreMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGenre(Genre genre) {
        this.genre = genre;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is inside the 0x7 text mask, so a new handler also re-sets the name text. The click
     * itself reads viewModel when it fires.
     */
    public void setHandler(GenreMenuItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both values are read at click time. A null viewModel makes the click do nothing; a null
        // genre is passed on as it is.
        Genre genre = this.genre;
        GenreMenuItemViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.onGenreClick(genre);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Genre genre = this.genre;
        GenreMenuItemViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, genre != null ? genre.getName() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on nameText, not on the root layout, so only taps on the name
            // itself reach the click callback.
            this.nameText.setOnClickListener(mCallback1);
        }
    }
}
