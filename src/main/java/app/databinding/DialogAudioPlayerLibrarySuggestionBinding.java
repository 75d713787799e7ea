/*
 * Declares the binding for the audio library suggestion dialog layout. It exposes the confirm,
 * close and cancel buttons as public fields and holds an AudioPlayerLibrarySuggestionViewModel
 * that getViewModel reads back, while setViewModel is left to a subclass. The static inflate
 * methods build an instance from R.layout.dialog_audio_library_suggestion.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.audioplayerlibrarysuggestion.AudioPlayerLibrarySuggestionViewModel;

public abstract class DialogAudioPlayerLibrarySuggestionBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final AppCompatImageButton closeButton;

  public final MaterialButton cancelButton;

  /**
   * Read by getViewModel, which returns null until something assigns this field.
   */
  protected AudioPlayerLibrarySuggestionViewModel dialogModel;

  protected DialogAudioPlayerLibrarySuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirmButton, AppCompatTextView libraryInfoLabelView,
      AppCompatImageButton closeButton, Guideline dialogOuterGuidelineBottom,
      Guideline dialogOuterGuidelineEnd, Guideline dialogOuterGuidelineStart,
      MaterialButton cancelButton, AppCompatTextView messageView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(AudioPlayerLibrarySuggestionViewModel model);

  public AudioPlayerLibrarySuggestionViewModel getViewModel() {
    return dialogModel;
  }

  public static DialogAudioPlayerLibrarySuggestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioPlayerLibrarySuggestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding for it. The cast holds only if
    // that binding's class extends this one; otherwise it throws ClassCastException.
    return (DialogAudioPlayerLibrarySuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_library_suggestion, root, attachToRoot, component);
  }
}
