/*
 * Abstract binding for a full-disk dialog layout holding one button view; the protected dialog
 * field is left for subclasses to set through the abstract setDialog.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogFullDiskBinding extends ViewDataBinding {
  public final Button button;

  protected DialogVO dialog;

  protected DialogFullDiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setDialog(DialogVO dialog);
}
