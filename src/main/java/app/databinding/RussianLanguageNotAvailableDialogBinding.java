/*
 * Abstract binding for the dialog_russian_language_not_available layout, exposing its title,
 * message, icon, close and confirm views, its root layout and three guidelines. The view model
 * sits in a protected field that getViewModel reads and that only subclass code writes, through
 * the abstract setViewModel. Instances come from inflate, whose short form supplies the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.booknetmigration.SolranexMigrationDialogViewModel;

/**
 * Binding for the Russian-language-unavailable dialog, driven by a SolranexMigrationDialogViewModel.
 * Every view field is assigned once at construction and never reassigned.
 */
public abstract class RussianLanguageNotAvailableDialogBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageButton closeButton;

  public final ConstraintLayout rootLayout;

  public final Guideline startGuideline;

  public final Guideline topGuideline;

  public final Guideline endGuideline;

  public final MaterialButton confirmButton;

  public final ImageView iconImage;

  public final TextView messageText;

  /**
   * Null until a subclass assigns it; getViewModel returns it unchanged, so callers must allow
   * null.
   */
  protected SolranexMigrationDialogViewModel viewModel;

  /**
   * The binding component, root view and local field count go unchanged to ViewDataBinding; the
   * remaining arguments fill the view fields in the same order.
   */
  protected RussianLanguageNotAvailableDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageButton closeButton,
      ConstraintLayout rootLayout, Guideline startGuideline, Guideline topGuideline,
      Guideline endGuideline, MaterialButton confirmButton, ImageView iconImage,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  public abstract void setViewModel(SolranexMigrationDialogViewModel viewModel);

  public SolranexMigrationDialogViewModel getViewModel() {
      return viewModel;
  }

  public static RussianLanguageNotAvailableDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RussianLanguageNotAvailableDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_russian_language_not_available, root, attachToRoot, component);
  }
}
