/*
 * Exposes every view of the audio player screen as a final field and carries the
 * AudioPlayerViewModel bound to it. inflate loads fragment_audio_player through the data binding
 * library and returns the binding. The constructor only copies the views it receives into the
 * matching fields, and setViewModel is left abstract for a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.solranex.ui.audioplayer.AudioPlayerViewModel;
import com.solranex.widget.AudioDownloadButton;
import com.solranex.widget.HighlighterView;

public abstract class AudioPlayerBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageButton playButton;

    public final ImageView cover;

    public final AudioDownloadButton downloadButton;

    public final ImageButton nextButton;

    public final FrameLayout container;

    /**
     * The five Guideline fields (start, end, top, bottom, center) are ConstraintLayout helpers
     * that only position other views and are never drawn.
     */
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final Guideline centerGuideline;

    public final ImageButton rewindButton;

    public final ImageButton forwardButton;

    public final ImageButton speedButton;

    public final HighlighterView highlighter;

    public final Slider slider;

    public final ImageButton previousButton;

    public final TextView timeText;

    public final ImageButton menu;

    /**
     * Protected so a subclass can reach it; getViewModel reads it back as is, so it is null before
     * any assignment.
     */
    protected AudioPlayerViewModel mViewModel;

    /**
     * Several parameters share a type (nine ImageButtons, five Guidelines, three TextViews), so
     * swapping two arguments still compiles but binds the wrong view to a field; the argument
     * order must match this list exactly.
     */
    protected AudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, ImageButton playButton, ImageView cover,
            AudioDownloadButton downloadButton, ImageButton nextButton, FrameLayout container,
            Guideline startGuideline, Guideline endGuideline, Guideline topGuideline,
            Guideline bottomGuideline, Guideline centerGuideline, ImageButton rewindButton,
            ImageButton forwardButton, ImageButton speedButton, HighlighterView highlighter,
            Slider slider, ImageButton previousButton, TextView timeText, ImageButton menu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.playButton = playButton;
        this.cover = cover;
        this.downloadButton = downloadButton;
        this.nextButton = nextButton;
        this.container = container;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.speedButton = speedButton;
        this.highlighter = highlighter;
        this.slider = slider;
        this.previousButton = previousButton;
        this.timeText = timeText;
        this.menu = menu;
    }

    public abstract void setViewModel(AudioPlayerViewModel viewModel);

    public AudioPlayerViewModel getViewModel() {
        return mViewModel;
    }

    public static AudioPlayerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the three-argument inflate forwards here with
     * DataBindingUtil's default component.
     */
    @Deprecated
    public static AudioPlayerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.solranex.R.layout.fragment_audio_player, root, attachToRoot, component);
    }
}
