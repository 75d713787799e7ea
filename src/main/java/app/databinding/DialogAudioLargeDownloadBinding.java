/*
 * Declares the views and the view-model slot of the large-download dialog layout, along with
 * static methods that inflate it. Every view field is final and is set once in the constructor
 * from views that a subclass has already located, and the subclass implements setViewModel. The
 * three-argument inflate supplies DataBindingUtil's default component to the four-argument form.
 * That form calls ViewDataBinding.inflateInternal with R.layout.dialog_audio_large_download and
 * returns the binding for the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.solranex.R;
import com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel;

/**
 * Abstract binding of dialog_audio_large_download: asks before a large audio download, with a
 * "Wi-Fi only" check box and the buttons that play, proceed, retry or close.
 */
public abstract class DialogAudioLargeDownloadBinding extends ViewDataBinding {
    public final MaterialButton playButton;

    public final AppCompatTextView caption;

    public final AppCompatImageButton closeButton;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineToolbarBottom;

    public final MaterialButton retryButton;

    /**
     * In the subclass shown, its checked state follows the view model's askForLargeDownload
     * LiveData, and its clicks write the new state back.
     */
    public final MaterialCheckBox wifiOnlyCheckBox;

    public final TextView proceedText;

    public final AppCompatTextView title;

    /**
     * This can be null, because the subclass shown passes null when slot 6 holds no view.
     */
    public final DialogToolbarBinding toolbar;

    /**
     * Set only through a subclass's setViewModel. Until then getViewModel returns null.
     */
    protected AudioLargeDownloadViewModel mViewModel;

    protected DialogAudioLargeDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton playButton,
            AppCompatTextView caption,
            AppCompatImageButton closeButton,
            Guideline guidelineEnd,
            Guideline guidelineStart,
            Guideline guidelineToolbarBottom,
            MaterialButton retryButton,
            MaterialCheckBox wifiOnlyCheckBox,
            TextView proceedText,
            AppCompatTextView title,
            DialogToolbarBinding toolbar) {
        // _localFieldCount tells the base class how many observable slots the subclass uses. The
        // subclass shown passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.caption = caption;
        this.closeButton = closeButton;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineToolbarBottom = guidelineToolbarBottom;
        this.retryButton = retryButton;
        this.wifiOnlyCheckBox = wifiOnlyCheckBox;
        this.proceedText = proceedText;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AudioLargeDownloadViewModel viewModel);

    public AudioLargeDownloadViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    public static DialogAudioLargeDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAudioLargeDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // component is passed through untyped, and the cast to this binding type happens through
        // inflateInternal's generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_large_download, root, attachToRoot, component);
    }
}
