package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.WalletVO;

/**
 * Ties the drawer views to four view objects. The concrete subclass implements each setter, which
 * is also what refreshes the views.
 */
public abstract class DrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView username;

  /**
   * Assigning these fields directly sends no change notification. Use the setters so the views are
   * rebound.
   */
  @Bindable
  protected DrawerVO mDrawer;

  @Bindable
  protected AuthVO mAuth;

  @Bindable
  protected SettingsVO mSettings;

  @Bindable
  protected WalletVO mWallet;

  protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, FrameLayout container, ImageView icon, TextView title, TextView subtitle,
      TextView balance, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.balance = balance;
    this.username = username;
  }

  /**
   * Null is accepted. Binding expressions that read through a null object fall back to default
   * values.
   */
  public abstract void setDrawer(@Nullable DrawerVO drawer);

  public abstract void setAuth(@Nullable AuthVO auth);

  public abstract void setSettings(@Nullable SettingsVO settings);

  public abstract void setWallet(@Nullable WalletVO wallet);
}
