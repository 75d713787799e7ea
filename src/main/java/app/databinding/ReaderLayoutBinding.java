package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.solranex.model.Ad;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.ui.reader.ReaderViewModel;
import com.solranex.viewmodel.viewObject.SettingsVO;

import ad.AdCallback;

/**
 * Base for the reader screen binding. A subclass wires the views and implements the variable
 * setters.
 */
public abstract class ReaderLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * topBar and contentProgress are bindings of included layouts, not views; their own views hang
   * off those bindings.
   */
  @NonNull
  public final ReaderBottomBarBinding topBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ReaderAdsBinding contentProgress;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView counterView;

  /**
   * These hold the layout variables. The subclass's setters write them and its binding pass reads
   * them.
   */
  protected ReaderSettingsVO mReaderSettings;

  protected BookReaderVO mBookReader;

  protected SettingsVO mSettings;

  protected Ad mTopAd;

  protected Ad mBottomAd;

  protected AdCallback mAdCallback;

  protected ReaderViewModel mUiState;

  /**
   * Every view argument is kept in a final field declared non-null, so each one has to be supplied
   * here.
   */
  protected ReaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout topContainer, ReaderBottomBarBinding topBar,
      LinearLayout bottomBar, FrameLayout leftContainer, FrameLayout rightContainer,
      CoordinatorLayout coordinator, FrameLayout centerContainer, FrameLayout footerContainer,
      ReaderAdsBinding contentProgress, ProgressBar loadingBar, Button prevButton,
      ViewPager2 pager, Button nextButton, Toolbar toolbar, TextView titleView,
      TextView subtitleView, TextView counterView) {
    // _localFieldCount is the number of observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.topContainer = topContainer;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.coordinator = coordinator;
    this.centerContainer = centerContainer;
    this.footerContainer = footerContainer;
    this.contentProgress = contentProgress;
    this.loadingBar = loadingBar;
    this.prevButton = prevButton;
    this.pager = pager;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.counterView = counterView;
  }

  public abstract void setReaderSettings(@Nullable ReaderSettingsVO readerSettings);

  public abstract void setBookReader(@Nullable BookReaderVO bookReader);

  public abstract void setSettings(@Nullable SettingsVO settings);

  public abstract void setTopAd(@Nullable Ad topAd);

  public abstract void setBottomAd(@Nullable Ad bottomAd);

  public abstract void setAdCallback(@Nullable AdCallback adCallback);

  public abstract void setUiState(@Nullable ReaderViewModel uiState);
}
