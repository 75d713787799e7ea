/*
 * Base for a list item binding that has no view fields, only two protected variables: a
 * GenreMenuItemViewModel and the Genre it shows.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solranex.model.Genre;
import com.solranex.ui.home.menu.genres.GenreMenuItemViewModel;

public abstract class GenreListBinding extends ViewDataBinding {
    protected GenreMenuItemViewModel viewModel;

    protected Genre genre;

    protected GenreListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
