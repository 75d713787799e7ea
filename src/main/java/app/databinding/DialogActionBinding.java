/*
 * Holds the confirm button of a dialog action layout and a DialogVO for its expressions. No
 * setter, getter or inflate method is declared, so instances come from DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogActionBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @Bindable
  protected DialogVO mDialog;

  protected DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }
}
