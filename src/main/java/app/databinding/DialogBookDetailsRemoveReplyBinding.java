/*
 * Gives typed access to the views of a remove-reply dialog layout and to the view model bound to
 * it. Subclasses receive the inflated views through the protected constructor and implement
 * setViewModel. getViewModel only returns mViewModel, and nothing here assigns that field. Callers
 * get an instance through inflate, whose three-argument form forwards to the four-argument one
 * with the default binding component.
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
import com.solranex.ui.bookdetails.BookDetailsRemoveReplyViewModel;

public abstract class DialogBookDetailsRemoveReplyBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final AppCompatTextView titleText;

  public final AppCompatImageButton closeButton;

  public final Guideline startGuideline;

  public final Guideline topGuideline;

  public final Guideline endGuideline;

  public final MaterialButton confirmButton;

  public final AppCompatTextView messageText;

  public final View dividerView;

  /**
   * Stays null until subclass code assigns it; getViewModel hands it back unchanged, so callers
   * must allow null.
   */
  protected BookDetailsRemoveReplyViewModel mViewModel;

  /**
   * Stores each view argument once in its final field; the binding component, root view and local
   * field count go unchanged to ViewDataBinding.
   */
  protected DialogBookDetailsRemoveReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, AppCompatTextView titleText,
      AppCompatImageButton closeButton, Guideline startGuideline, Guideline topGuideline,
      Guideline endGuideline, MaterialButton confirmButton, AppCompatTextView messageText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(BookDetailsRemoveReplyViewModel mViewModel);

  public BookDetailsRemoveReplyViewModel getViewModel() {
      return mViewModel;
  }

  public static DialogBookDetailsRemoveReplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookDetailsRemoveReplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the dialog layout resource and returns its binding; with attachToRoot true the
    // inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_book_details_remove_reply, root, attachToRoot, component);
  }
}
