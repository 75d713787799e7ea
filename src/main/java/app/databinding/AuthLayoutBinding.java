/*
 * References the container, the row of buttons and the message text of an auth layout, and holds
 * an AuthVO for the layout's expressions. No setter, getter or inflate method is declared here, so
 * mAuth is reachable only from subclasses, and instances come from DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;

public abstract class AuthLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected AuthVO mAuth;

  protected AuthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout buttonsLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.buttonsLayout = buttonsLayout;
    this.messageText = messageText;
  }
}
