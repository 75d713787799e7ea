/*
 * Base for a sub-item binding with no view fields; its two protected variables are a
 * GenreClickListener, stored under the name viewModel, and a Genre.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solranex.model.Genre;

import id.GenreClickListener;

public abstract class HomeGenresSubitemBinding extends ViewDataBinding {
    protected GenreClickListener viewModel;

    protected Genre genre;

    protected HomeGenresSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
