/*
 * Declares typed references to a home menu layout, plus two bound variables. The layout has a
 * profile row and a logout row built on ConstraintLayouts, and library, shelf, store and settings
 * entries, each shown as an icon and a title. The MenuNavigator goes in through setViewModel and
 * comes out through getViewModel, while the HomeMenuViewModel has its own setter and getter. Both
 * setters are abstract, so a subclass decides how each value reaches the views. No inflate methods
 * are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.home.menu.HomeMenuViewModel;
import com.solranex.ui.home.menu.MenuNavigator;

public abstract class HomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ImageView libraryIcon;

  @NonNull
  public final TextView libraryTitle;

  @NonNull
  public final ImageView shelfIcon;

  @NonNull
  public final TextView shelfTitle;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeTitle;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView logoutTitle;

  /**
   * Although it is stored under the name item, it is exposed through setViewModel and
   * getViewModel. Nothing in this class writes it, so it stays null until a subclass or code in
   * this package assigns it.
   */
  protected MenuNavigator item;

  /**
   * Independent of item: getMenuViewModel returns only this field, and setMenuViewModel's
   * implementation is the way it gets set.
   */
  protected HomeMenuViewModel menuViewModel;

  /**
   * The fourteen views are matched to fields by position, so the parameter order must stay in step
   * with the calling subclass.
   */
  protected HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout profileLayout, ImageView profileIcon, TextView profileTitle,
      ImageView libraryIcon, TextView libraryTitle, ImageView shelfIcon, TextView shelfTitle,
      ImageView storeIcon, TextView storeTitle, ImageView settingsIcon, TextView settingsTitle,
      ConstraintLayout logoutLayout, ImageView logoutIcon, TextView logoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileLayout = profileLayout;
    this.profileIcon = profileIcon;
    this.profileTitle = profileTitle;
    this.libraryIcon = libraryIcon;
    this.libraryTitle = libraryTitle;
    this.shelfIcon = shelfIcon;
    this.shelfTitle = shelfTitle;
    this.storeIcon = storeIcon;
    this.storeTitle = storeTitle;
    this.settingsIcon = settingsIcon;
    this.settingsTitle = settingsTitle;
    this.logoutLayout = logoutLayout;
    this.logoutIcon = logoutIcon;
    this.logoutTitle = logoutTitle;
  }

  /**
   * Passing null clears the bound navigator.
   */
  public abstract void setViewModel(@Nullable MenuNavigator item);

  public MenuNavigator getViewModel() {
      return item;
  }

  public abstract void setMenuViewModel(@Nullable HomeMenuViewModel menuViewModel);

  public HomeMenuViewModel getMenuViewModel() {
      return menuViewModel;
  }
}
