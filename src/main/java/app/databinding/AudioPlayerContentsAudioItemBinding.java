/*
 * Declares the binding for one audio row in an audio player contents list. It holds the play
 * button, the title, subtitle and duration views, and two bindable variables: the row's
 * AudioContentsItem and the AudioPlayerContentsViewModel that handles its actions. Subclasses
 * implement the two setters, while the getters return the protected fields as they stand. inflate
 * creates the row from item_audio_player_contents_audio, using the default binding component
 * unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.audioplayercontents.AudioContentsItem;
import com.solranex.ui.audioplayercontents.AudioPlayerContentsViewModel;
import com.solranex.widget.CheckedBoldTextView;

public abstract class AudioPlayerContentsAudioItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton playButton;

    @NonNull
    public final CheckedBoldTextView titleText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final CheckedBoldTextView subtitleText;

    /**
     * getContentsViewModel returns this field exactly as it was last stored.
     */
    @Bindable
    protected AudioContentsItem contentsViewModel;

    @Bindable
    protected AudioPlayerContentsViewModel playerHandler;

    /**
     * _localFieldCount tells the base class how many observer slots the subclass uses. The four
     * views come from the subclass's mapped bindings array in this order.
     */
    protected AudioPlayerContentsAudioItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageButton playButton, CheckedBoldTextView titleText,
        TextView durationText, CheckedBoldTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.titleText = titleText;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
    }

    public abstract void setContentsViewModel(@Nullable AudioContentsItem contentsViewModel);

    public AudioContentsItem getContentsViewModel() {
        return contentsViewModel;
    }

    public abstract void setPlayerHandler(@Nullable AudioPlayerContentsViewModel playerHandler);

    public AudioPlayerContentsViewModel getPlayerHandler() {
        return playerHandler;
    }

    @NonNull
    public static AudioPlayerContentsAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the process-wide default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioPlayerContentsAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // The cast relies on item_audio_player_contents_audio binding to a subclass of this type.
        return (AudioPlayerContentsAudioItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_player_contents_audio, parent, attachToParent, _bindingComponent);
    }
}
