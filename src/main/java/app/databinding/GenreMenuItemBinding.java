/*
 * Binds one genre menu row: the genre's name goes into nameView, and a click on the row calls
 * onGenreClick on the GenreMenuItemViewModel handler with the current genre. The two plain
 * variables set dirty bits 0x1 (genre) and 0x2 (handler), and 0x4 marks a full rebind. Nothing is
 * observed, so a renamed genre shows only after setGenre is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solranex.model.Genre;
import com.solranex.ui.home.menu.genres.GenreMenuItemViewModel;
import callback.ClickListenerImpl;

public class GenreMenuItemBinding extends GenreListBinding implements ClickListenerImpl.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final View.OnClickListener clickListener;

    public GenreMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GenreMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local slots, since neither variable is observed; onFieldChange therefore always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. A setHandler call alone (0x2) matches neither mask
                // in executeBindings, since the handler is read only when a click happens.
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
        // 112 and 163 are the ids setGenre and setHandler pass to notifyPropertyChanged; any other
        // id returns false.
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

    public void setGenre(@Nullable Genre Genre) {
        this.genre = Genre;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setHandler(@Nullable GenreMenuItemViewModel Handler) {
        this.viewModel = Handler;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Genre genre = this.genre;
        String genreName = null;

        // 0x5 covers a genre change or a full rebind; a null genre writes a null name, which
        // clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (genre != null) {
                    // read genre.name
                    genreName = genre.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind. The listener reads genre and handler at click time,
            // so it need not be replaced when they change.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, genreName);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Without a handler the click is dropped, and a null genre is passed on as null.
        Genre genre = this.genre;
        GenreMenuItemViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onGenreClick(genre);
        }
    }
}
