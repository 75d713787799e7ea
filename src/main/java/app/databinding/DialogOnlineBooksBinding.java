/*
 * Declares typed view references and an OnlineBooksViewModel variable for the online books dialog
 * layout: a title, a close button, a description, one action button and an included toolbar,
 * placed against three guidelines. The static inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal. The generated subclass hands each located view to this
 * constructor and implements setViewModel, which is what fills the protected viewModel field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.onlinebooks.OnlineBooksViewModel;

public abstract class DialogOnlineBooksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView descriptionView;

  /**
   * Binding of an included toolbar layout; its views are reached through this nested object.
   */
  @NonNull
  public final DialogToolbarBinding toolbar;

  /**
   * Nothing in this class writes it, so getViewModel returns null until setViewModel's
   * implementation or code in this package assigns it.
   */
  protected OnlineBooksViewModel viewModel;

  /**
   * Arguments are matched to fields by position, so reordering the parameters requires the same
   * change in the calling subclass.
   */
  protected DialogOnlineBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageButton closeButton, Guideline startGuideline,
      Guideline topGuideline, Guideline endGuideline, MaterialButton actionButton,
      AppCompatTextView descriptionView, DialogToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OnlineBooksViewModel viewModel);

  public OnlineBooksViewModel getViewModel() {
      return viewModel;
  }

  @NonNull
  public static DialogOnlineBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlineBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; when root is null there is
    // nothing to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_online_books, root, attachToRoot, component);
  }
}
