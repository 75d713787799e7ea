/*
 * Binds one entry of the audio player speed list. The item_audio_player_speed_value layout reads
 * three values: the speed item, whether it is selected, and the list's view model. It keeps no
 * view references, so the constructor only forwards its arguments. Each value has an abstract
 * setter and a plain getter that returns the field held here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.audioplayerspeed.AudioPlayerSpeedViewModel;
import com.solranex.ui.audioplayerspeed.AudioSpeedUiItem;

public abstract class AudioPlayerSpeedValueBinding extends ViewDataBinding {
  @Bindable
  protected AudioSpeedUiItem speedItem;

  /**
   * This is a boxed Boolean, so besides true and false it can be null, and it is null until
   * assigned.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected AudioPlayerSpeedViewModel listViewModel;

  protected AudioPlayerSpeedValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpeedItem(@Nullable AudioSpeedUiItem speedItem);

  public AudioSpeedUiItem getSpeedItem() {
      return speedItem;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public Boolean getSelected() {
      return selected;
  }

  public abstract void setListViewModel(@Nullable AudioPlayerSpeedViewModel listViewModel);

  public AudioPlayerSpeedViewModel getListViewModel() {
      return listViewModel;
  }

  @NonNull
  public static AudioPlayerSpeedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPlayerSpeedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Does the inflation with the given component. The three-argument overload calls this one with
    // the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_player_speed_value, parent, attachToParent, component);
  }
}
