/*
 * Keeps references to the drawer's background, header, profile photo, name, surname and wallet
 * views. It takes four view objects (drawer, auth, settings and wallet) through abstract setters.
 * Only setters are declared, with no getters or inflate, so callers keep their own references to
 * the values they pass and get instances from DataBindingUtil.
 */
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

public abstract class DrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout headerBackground;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSurname;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView walletLabel;

  @Bindable
  protected DrawerVO mDrawer;

  @Bindable
  protected AuthVO mAuth;

  @Bindable
  protected SettingsVO mSettings;

  @Bindable
  protected WalletVO mWallet;

  /**
   * The seven views arrive in parameter order and go into final fields. Swapping two TextView
   * arguments would still compile but would point userName or walletBalance at the wrong view.
   */
  protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, FrameLayout headerBackground, ImageView profilePhoto, TextView userName, TextView userSurname,
      TextView walletBalance, TextView walletLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.headerBackground = headerBackground;
    this.profilePhoto = profilePhoto;
    this.userName = userName;
    this.userSurname = userSurname;
    this.walletBalance = walletBalance;
    this.walletLabel = walletLabel;
  }

  public abstract void setDrawer(@Nullable DrawerVO drawer);

  public abstract void setAuth(@Nullable AuthVO auth);

  public abstract void setSettings(@Nullable SettingsVO settings);

  public abstract void setWallet(@Nullable WalletVO wallet);
}
