/*
 * Abstract binding base that keeps the RelativeLayout handed in by a subclass and a protected
 * DrawerVO field that the subclass's setDrawer implementation fills.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DrawerVO;

public abstract class DrawerBinding5 extends ViewDataBinding {
  public final RelativeLayout drawerLayout;

  protected DrawerVO mDrawer;

  protected DrawerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
  }

  public abstract void setDrawer(DrawerVO drawer);
}
