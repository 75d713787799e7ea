/*
 * Holds the audio player sheet of the included audio-bar layout and the MainActivityViewModel
 * bound as navigation. The subclass's setNavigation stores it in mNavigation, which getNavigation
 * returns, so it is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.MainActivityViewModel;

/**
 * Abstract binding of include_audio_bar: the sheet of the main screen that holds the audio player.
 */
public abstract class IncludeAudioBarBinding extends ViewDataBinding {
    public final FrameLayout audioPlayerSheet;

    protected MainActivityViewModel mNavigation;

    protected IncludeAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout audioPlayerSheet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayerSheet = audioPlayerSheet;
    }

    public abstract void setNavigation(MainActivityViewModel navigation);

    public MainActivityViewModel getNavigation() {
        return mNavigation;
    }
}
