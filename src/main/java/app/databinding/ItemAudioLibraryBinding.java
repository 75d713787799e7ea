/*
 * Declares the views of one audio library row and the two variables, item and view model, that a
 * concrete binding fills. ItemAudioLibraryBookBinding supplies the setters and the binding logic.
 * inflate inflates item_audio_library_book through ViewDataBinding and returns the binding created
 * for that layout, whose constructor passes the views into this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.audiolibrary.AudioLibraryUiItem;
import com.solranex.ui.audiolibrary.AudioLibraryViewModel;

/**
 * Abstract binding of item_audio_library_book: one audiobook of the audio library with its cover,
 * title, authors, pages and download state, and the menu button.
 */
public abstract class ItemAudioLibraryBinding extends ViewDataBinding {
    public final ImageView coverImage;

    public final TextView titleText;

    public final TextView authorsText;

    public final TextView pagesText;

    public final TextView downloadInfoText;

    public final ImageButton menuButton;

    public final View menuAnchor;

    /**
     * Null until a subclass's setItem runs; getItem returns it as stored.
     */
    protected AudioLibraryUiItem mItem;

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    protected AudioLibraryViewModel mViewModel;

    protected ItemAudioLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage,
            TextView titleText,
            TextView authorsText,
            TextView pagesText,
            TextView downloadInfoText,
            ImageButton menuButton,
            View menuAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.authorsText = authorsText;
        this.pagesText = pagesText;
        this.downloadInfoText = downloadInfoText;
        this.menuButton = menuButton;
        this.menuAnchor = menuAnchor;
    }

    /**
     * Implementations store the item, set a dirty bit and schedule a rebind instead of writing the
     * views at once.
     */
    public abstract void setItem(AudioLibraryUiItem item);

    public AudioLibraryUiItem getItem() {
        return mItem;
    }

    public abstract void setViewModel(AudioLibraryViewModel viewModel);

    public AudioLibraryViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemAudioLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAudioLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, and the generic return types the resulting binding
        // to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_library_book, root, attachToRoot, component);
    }
}
