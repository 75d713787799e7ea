/*
 * Declares a binding for a dialog with a single okButton and a protected DialogVO field for
 * subclasses to fill.
 */
package com.solranex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class OkDialogBinding extends ViewDataBinding {
  public final Button okButton;

  protected DialogVO dialog;

  protected OkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }
}
