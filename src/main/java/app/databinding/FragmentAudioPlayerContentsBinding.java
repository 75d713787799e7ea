/*
 * Declares references to a RecyclerView, three guidelines and an included toolbar for the audio
 * player contents layout, plus an AudioPlayerContentsViewModel variable. The static inflate
 * methods pass the layout id to ViewDataBinding.inflateInternal. A generated subclass locates the
 * views, passes them to this constructor and implements setViewModel, which is the path by which
 * the protected field gets its value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.audioplayercontents.AudioPlayerContentsViewModel;

public abstract class FragmentAudioPlayerContentsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * No adapter or layout manager is attached in this class; the code that uses this binding sets
   * them up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DialogToolbarBinding toolbar;

  /**
   * Stays null until setViewModel's implementation or code in this package assigns it, so
   * getViewModel can return null.
   */
  protected AudioPlayerContentsViewModel viewModel;

  protected FragmentAudioPlayerContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, Guideline topGuideline,
      Guideline endGuideline, RecyclerView recyclerView, DialogToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AudioPlayerContentsViewModel viewModel);

  public AudioPlayerContentsViewModel getViewModel() {
      return viewModel;
  }

  @NonNull
  public static FragmentAudioPlayerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form takes an explicit component; the three-argument form above passes
    // DataBindingUtil's default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_player_contents, root, attachToRoot, component);
  }
}
