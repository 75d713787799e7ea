/*
 * Binds the fragment_book_rewards_after_like layout to a BookRewardsAfterLikeViewModel passed
 * through setViewModel. The two guidelines only position content inside the layout, while
 * rewardsList is the view code works with. Instances come from inflate: the three-argument form
 * passes the default binding component to the four-argument form, which does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeViewModel;

/**
 * Holds only two guidelines and the list. Nothing here fills rewardsList; it still needs its own
 * adapter.
 */
public abstract class BookRewardsAfterLikeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView rewardsList;

  /**
   * Null until setViewModel runs in the concrete subclass. getViewModel reads it without any
   * check.
   */
  @Bindable
  protected BookRewardsAfterLikeViewModel mViewModel;

  protected BookRewardsAfterLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, RecyclerView rewardsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.rewardsList = rewardsList;
  }

  public abstract void setViewModel(@Nullable BookRewardsAfterLikeViewModel viewModel);

  public BookRewardsAfterLikeViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static BookRewardsAfterLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookRewardsAfterLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns a concrete subclass of this abstract type. With attachToParent false the root is not
    // added to parent, so the caller adds it, for example by returning getRoot() from a fragment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_rewards_after_like, parent, attachToParent, component);
  }
}
