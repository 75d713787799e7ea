/*
 * Declares the playback speed list layout's RecyclerView and the view model variable, and inflates
 * that layout. setListViewModel is abstract, so a subclass must store the value in viewModel.
 * getListViewModel only reads that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.audioplayerspeed.AudioPlayerSpeedViewModel;

/**
 * Abstract binding of fragment_audio_player_playback_speed: the list of playback speeds.
 */
public abstract class AudioSpeedListBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Stays null until a subclass's setListViewModel assigns it, so getListViewModel may return
     * null.
     */
    protected AudioPlayerSpeedViewModel viewModel;

    protected AudioSpeedListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setListViewModel(AudioPlayerSpeedViewModel viewModel);

    public AudioPlayerSpeedViewModel getListViewModel() {
        return viewModel;
    }

    public static AudioSpeedListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioSpeedListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated view is attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_player_playback_speed, root, attachToRoot, component);
    }
}
