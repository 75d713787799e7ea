/*
 * Abstract binding that keeps a Genre and a GenreClickListener in protected fields for subclasses
 * to bind; it declares no setters.
 */
package app.databinding;

import android.view.View;

import com.solranex.model.Genre;
import id.GenreClickListener;

public abstract class GenreBinding extends androidx.databinding.ViewDataBinding {
    protected Genre genre;
    protected GenreClickListener viewModel;

    protected GenreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
