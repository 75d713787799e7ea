/*
 * Declares references to the views of a personal-information step in a book complaint flow: first
 * name, last name and email fields, each with its own label, together with next and submit
 * buttons, a back button, a title, a footer label and an included toolbar. The static inflate
 * methods pass the layout id to ViewDataBinding.inflateInternal. A generated subclass locates each
 * view, passes them to this constructor in a fixed order and implements setViewModel to bind a
 * BookComplaintViewModel. getViewModel reads back whatever that implementation stored in the
 * protected field.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.R;
import com.solranex.ui.booknewcomplaint.BookComplaintViewModel;

public abstract class FragmentNewBookComplaintPersonalInfoBinding extends ViewDataBinding {
  /**
   * One of two MaterialButtons in this layout; submitButton is the other, and this class attaches
   * no behaviour to either.
   */
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Each of the three inputs comes as a trio: this TextInputEditText holding the typed text, a
   * TextInputLayout wrapping it and a separate AppCompatTextView label.
   */
  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final AppCompatTextView firstNameLabel;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final AppCompatTextView lastNameLabel;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView footerLabel;

  /**
   * Binding of an included toolbar layout, reached through this nested object rather than as flat
   * fields.
   */
  @NonNull
  public final DialogToolbarBinding toolbar;

  /**
   * Nothing in this class writes it, so getViewModel returns null until setViewModel's
   * implementation or code in this package assigns it.
   */
  protected BookComplaintViewModel viewModel;

  /**
   * The eighteen views are matched by position, so the order of the parameters must match the
   * order in which the subclass passes them.
   */
  protected FragmentNewBookComplaintPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton nextButton, AppCompatTextView titleView,
      AppCompatImageButton backButton, TextInputEditText firstNameInput,
      AppCompatTextView firstNameLabel, TextInputLayout firstNameLayout, Guideline startGuideline,
      Guideline topGuideline, Guideline endGuideline, TextInputEditText lastNameInput,
      AppCompatTextView lastNameLabel, TextInputLayout lastNameLayout, TextInputEditText emailInput,
      AppCompatTextView emailLabel, TextInputLayout emailLayout, MaterialButton submitButton,
      AppCompatTextView footerLabel, DialogToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.titleView = titleView;
    this.backButton = backButton;
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.firstNameLayout = firstNameLayout;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.lastNameInput = lastNameInput;
    this.lastNameLabel = lastNameLabel;
    this.lastNameLayout = lastNameLayout;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.submitButton = submitButton;
    this.footerLabel = footerLabel;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BookComplaintViewModel viewModel);

  public BookComplaintViewModel getViewModel() {
      return viewModel;
  }

  @NonNull
  public static FragmentNewBookComplaintPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBookComplaintPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; when root is null there is
    // nothing to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_book_complaint_personal_info, root, attachToRoot, component);
  }
}
