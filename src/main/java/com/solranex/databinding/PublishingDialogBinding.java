/*
 * Declares a binding for a dialog with an okButton. A subclass implements setDialog, and getDialog
 * returns the protected DialogVO field.
 */
package com.solranex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class PublishingDialogBinding extends ViewDataBinding {
  public final Button okButton;

  protected DialogVO dialog;

  protected PublishingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  public abstract void setDialog(DialogVO dialog);

  /**
   * Returns whatever the field holds, or null before anything assigns it.
   */
  public DialogVO getDialog() {
      return dialog;
  }
}
