/*
 * Binds the dialog that edits a website URL: an input field inside a TextInputLayout, a hint, an
 * error text, save and close buttons, and a nested DialogToolbarBinding. The
 * UpdateWebsiteUrlViewModel passed to setViewModel is what the layout's expressions read. inflate
 * loads dialog_update_website_url and returns a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.R;
import com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlViewModel;

public abstract class UpdateWebsiteUrlDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * urlInput is the field the user types into. urlInputLayout is the Material wrapper around it,
   * separate from the standalone hintText and errorText views.
   */
  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final TextInputLayout urlInputLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final DialogToolbarBinding toolbar;

  @Bindable
  protected UpdateWebsiteUrlViewModel mViewModel;

  /**
   * The eleven arguments after _localFieldCount map one to one, in order, onto the final fields.
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected UpdateWebsiteUrlDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title, AppCompatImageButton closeButton,
      TextInputEditText urlInput, AppCompatTextView hintText, TextInputLayout urlInputLayout,
      Guideline startGuideline, Guideline centerGuideline, Guideline endGuideline,
      MaterialButton saveButton, AppCompatTextView errorText, DialogToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.closeButton = closeButton;
    this.urlInput = urlInput;
    this.hintText = hintText;
    this.urlInputLayout = urlInputLayout;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.saveButton = saveButton;
    this.errorText = errorText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UpdateWebsiteUrlViewModel viewModel);

  public UpdateWebsiteUrlViewModel getViewModel() {
      // Returns mViewModel as stored here, which is null before any assignment.
      return mViewModel;
  }

  @NonNull
  public static UpdateWebsiteUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateWebsiteUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overload that does the inflation. parent supplies layout parameters even when
    // attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_website_url, parent, attachToParent, component);
  }
}
