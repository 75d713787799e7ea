/*
 * Exposes the notice text and close button of the new-audio dialog and keeps a
 * NewAudioNoticeViewModel for a concrete binding to apply. The static inflate methods build it
 * from R.layout.dialog_new_audio. getViewModel returns the stored model, which is null until
 * setViewModel has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.audionew.NewAudioNoticeViewModel;

/**
 * Abstract binding of dialog_new_audio: the notice that the book now has an audio version, with its
 * text and a close button.
 */
public abstract class NewAudioNoticeBinding extends ViewDataBinding {
    public final TextView noticeText;

    public final ImageButton closeButton;

    protected NewAudioNoticeViewModel mViewModel;

    protected NewAudioNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView noticeText,
            ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(NewAudioNoticeViewModel viewModel);

    public NewAudioNoticeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The default DataBindingUtil component is supplied here, so callers need no component of
     * their own.
     */
    public static NewAudioNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewAudioNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id fixes which layout is inflated. attachToRoot decides whether the result is
        // added to root or only uses root for its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_audio, root, attachToRoot, component);
    }
}
