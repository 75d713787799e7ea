/*
 * Abstract binding for a single-button dialog layout: it exposes the button view, and a protected
 * DialogVO field is left for subclasses to fill through setDialog.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogButtonAltBinding extends ViewDataBinding {
  public final Button button;

  protected DialogVO dialog;

  protected DialogButtonAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setDialog(DialogVO dialog);
}
