/*
 * Declares the binding for the audio library screen, which exposes one RecyclerView and an
 * AudioLibraryViewModel slot that a concrete subclass sets through setViewModel. The inflate
 * overloads load R.layout.fragment_audio_library, and the shorter one uses the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.audiolibrary.AudioLibraryViewModel;

public abstract class FragmentAudioLibraryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected AudioLibraryViewModel viewModel;

    protected FragmentAudioLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(AudioLibraryViewModel viewModel);

    /**
     * Null until viewModel is assigned.
     */
    public AudioLibraryViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated

    public static FragmentAudioLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {

        // Inflates the layout and returns its binding, attaching it to parent only when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_library, parent, attachToParent, component);
    }

    public static FragmentAudioLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
