/*
 * Forwards Material slider changes to AudioPlayerFragment.dispatchSliderValueChanged, passing the
 * held fragment along with the slider, the value and fromUser.
 */
package com.solranex.ui.audioplayer;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

public final class AudioPlayerSliderListener implements BaseOnChangeListener {
  public final AudioPlayerFragment playerFragment;

  public AudioPlayerSliderListener(AudioPlayerFragment playerFragment) {
    this.playerFragment = playerFragment;
  }

  @Override
  public final void onValueChange(Object slider, float value, boolean fromUser) {
    // The cast throws ClassCastException if this listener is attached to anything that is not a
    // Slider.
    onSliderValueChanged((Slider) slider, value, fromUser);
  }

  public final void onSliderValueChanged(Slider slider, float value, boolean fromUser) {
    AudioPlayerFragment.dispatchSliderValueChanged(playerFragment, slider, value, fromUser);
  }
}
