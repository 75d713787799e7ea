/*
 * Binds one onboarding page. Three strings (title, description and button text) feed the
 * fragment_onboarding_page layout, while illustration, titleText and descriptionText are the views
 * exposed here. Each string has an abstract setter and a getter that returns the field held here.
 * No view reference exists for a button, so code reaches buttonText only through getButtonText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public abstract class OnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView illustration;

  /**
   * A Space view takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * All three strings start null. If a page never has its setters called, the getters return null.
   */
  @Bindable
  protected String title;

  @Bindable
  protected String description;

  @Bindable
  protected String buttonText;

  protected OnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, ImageView illustration, Space spacer,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.illustration = illustration;
    this.spacer = spacer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
      return title;
  }

  public abstract void setDescription(@Nullable String description);

  public String getDescription() {
      return description;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  public String getButtonText() {
      return buttonText;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each call inflates a new view tree, so one binding instance is needed per page.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_page, parent, attachToParent, component);
  }
}
