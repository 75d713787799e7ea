/*
 * Binds one genre row. setGenre puts the genre's name into the single TextView, and a click on
 * that view calls the handler's onGenreClick with the current genre. Setters mark bits in
 * dirtyFlags and request a rebind. executeBindings clears the bits and rewrites the text, while
 * the click listener is attached only on a full pass (bit 0x4).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import callback.ClickListenerImpl;

import com.solranex.model.Genre;

import id.GenreClickListener;

public class GenreItemBinding extends GenreBinding implements ClickListenerImpl.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    // views
    private final TextView nameText;
    // listeners
    private final View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public GenreItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array, and slot 0 holds the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private GenreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        // Replaces the starting -1 with 0x4, so the first pass both attaches the listener and sets
        // the text, because 0x4 is inside the 0x5 mask.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 112 takes a Genre and 163 a GenreClickListener. Any other id returns false.
        if (112 == variableId) {
            setGenre((Genre) variable);
        }
        else if (163 == variableId) {
            setHandler((GenreClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable slots, so no field change ever arrives here.
        return false;
    }

    public void setGenre(Genre Genre) {
        this.genre = Genre;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * The handler bit feeds no view. onClick reads the field at click time, so a new handler
     * takes effect without a pass.
     */
    public void setHandler(GenreClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String genreName = null;
        com.solranex.model.Genre genre = this.genre;

        // 0x5 covers a new genre or a full pass. A null genre leaves genreName null, which clears
        // the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if(genre != null) {
                    genreName = genre.getName();
                }
        }
        // batch binding
        if ((dirtyFlags & 0x4L) != 0) {
                // The listener object never changes, so it is attached only on full passes, not on
                // each genre change.
                this.nameText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, genreName);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel
        GenreClickListener viewModel = this.viewModel;
        // genre
        com.solranex.model.Genre genre = this.genre;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        // Handler and genre are read when the click happens. A null handler drops the click, and a
        // null genre is passed on as null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onGenreClick(genre);
        }
    }
}
