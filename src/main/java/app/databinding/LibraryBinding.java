/*
 * Binds the library screen: a tab layout over a ViewPager2, an add button and two nested bindings,
 * with a LibraryActions object behind the layout's expressions. The value is typed as
 * LibraryActions rather than a concrete view model, so any implementation of it can go to
 * setViewModel. inflate loads fragment_library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.solranex.R;
import com.solranex.ui.library.LibraryActions;

/**
 * toolbar and viewPromoCode are included layouts exposed as bindings of their own types. Reach their
 * views through those bindings.
 */
public abstract class LibraryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ItemLibraryRentalBooksBinding toolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * pager holds the pages and tabLayout shows the tabs. Nothing in this class links them, so code
   * that uses both must connect them, for example with TabLayoutMediator.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PromoCodeBinding viewPromoCode;

  @Bindable
  protected LibraryActions mViewModel;

  protected LibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, ItemLibraryRentalBooksBinding toolbar, TabLayout tabLayout,
      ViewPager2 pager, PromoCodeBinding viewPromoCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.viewPromoCode = viewPromoCode;
  }

  public abstract void setViewModel(@Nullable LibraryActions viewModel);

  public LibraryActions getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static LibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component and forwards to the deprecated overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library, parent, attachToParent, component);
  }
}
