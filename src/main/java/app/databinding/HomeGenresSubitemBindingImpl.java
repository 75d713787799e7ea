/*
 * Binds a single TextView, which is also the layout root, to a genre. It shows the genre's name
 * and reports a click on it, with the current genre, to a GenreClickListener handler. The setters
 * mark bits 0x1 (genre) and 0x2 (handler), invalidateAll marks 0x4, and only genre changes and
 * full rebinds touch the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solranex.model.Genre;
import id.GenreClickListener;
import callback.ClickListenerImpl;

public class HomeGenresSubitemBindingImpl extends HomeGenresSubitemBinding implements ClickListenerImpl.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final View.OnClickListener clickListener;

    public HomeGenresSubitemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeGenresSubitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.nameView = (TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 installs the click listener and sets the text; a later setGenre (0x1) only
                // updates the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 and 163 match the notifyPropertyChanged ids of setGenre and setHandler; any other id
        // returns false.
        if (112 == variableId) {
            setGenre((Genre) variable);
        }
        else if (163 == variableId) {
            setHandler((GenreClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGenre(@Nullable Genre Genre) {
        this.genre = Genre;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setHandler(@Nullable GenreClickListener Handler) {
        this.viewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The genre is not observed, so a new name shows only after setGenre is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Genre genre = this.genre;
        String genreName = null;

        // For example, after setGenre alone the flags are 0x1, which matches 0x5 but not 0x4, so
        // only the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                if (genre != null) {
                    // read genre.name
                    genreName = genre.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, genreName);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Read at click time, so the handler sees the genre bound at that moment; with no handler
        // set, the click does nothing.
        Genre genre = this.genre;
        GenreClickListener viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onGenreClick(genre);
        }
    }
}
