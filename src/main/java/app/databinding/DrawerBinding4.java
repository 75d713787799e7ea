/*
 * Abstract binding base exposing a RelativeLayout as drawerLayout and a @Bindable DrawerVO whose
 * setter a subclass implements; the constructor only passes the component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DrawerVO;

public abstract class DrawerBinding4 extends ViewDataBinding {

  public final RelativeLayout drawerLayout;

  @Bindable
  protected DrawerVO viewModel;

  protected DrawerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
  }

  public abstract void setViewModel(@Nullable DrawerVO viewModel);
}
