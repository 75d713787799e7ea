/*
 * Abstract binding base for the fragment_scoring_preferences layout. It exposes an image button,
 * four images and four text views as public fields, and holds a presenter and a view model as
 * @Bindable variables whose setters a subclass implements. The static inflate methods inflate that
 * layout through ViewDataBinding.inflateInternal and return the binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.scoringpreferences.ScoringPreferencesListener;
import com.solranex.ui.scoringpreferences.ScoringPreferencesViewModel;

public abstract class ScoringPreferencesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView descriptionView;

  @Bindable
  protected ScoringPreferencesListener presenter;

  @Bindable
  protected ScoringPreferencesViewModel viewModel;

  /**
   * All nine views come already located from the layout. The constructor only stores them and
   * passes the component, root and local field count to ViewDataBinding.
   */
  protected ScoringPreferencesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton actionButton, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, TextView titleView,
      TextView subtitleView, TextView valueView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.descriptionView = descriptionView;
  }

  public abstract void setPresenter(@Nullable ScoringPreferencesListener presenter);

  /**
   * Returns the protected field directly; it is null until something assigns it, and nothing in
   * this class does.
   */
  public ScoringPreferencesListener getPresenter() {
      return presenter;
  }

  public abstract void setViewModel(@Nullable ScoringPreferencesViewModel viewModel);

  public ScoringPreferencesViewModel getViewModel() {
      return viewModel;
  }

  @NonNull
  public static ScoringPreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoringPreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, the inflated view is
    // not added to root.
    return (ScoringPreferencesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scoring_preferences, root, attachToRoot, component);
  }
}
