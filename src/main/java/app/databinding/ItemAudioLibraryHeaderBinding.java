/*
 * Declares the downloaded-audiobooks text view and the view model variable of the audio library
 * header. inflate builds the header by inflating item_audio_library_header through
 * ViewDataBinding, which returns the binding created for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.audiolibrary.AudioLibraryViewModel;

/**
 * Abstract binding of item_audio_library_header: the line about the audiobooks downloaded to the
 * device.
 */
public abstract class ItemAudioLibraryHeaderBinding extends ViewDataBinding {
    public final TextView downloadedText;

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    protected AudioLibraryViewModel mViewModel;

    protected ItemAudioLibraryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView downloadedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadedText = downloadedText;
    }

    public abstract void setViewModel(AudioLibraryViewModel viewModel);

    public AudioLibraryViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemAudioLibraryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAudioLibraryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_library_header, root, attachToRoot, component);
    }
}
