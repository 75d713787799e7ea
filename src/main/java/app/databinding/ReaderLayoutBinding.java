/*
 * Declares the base binding for the reader screen. It holds the reader's views as final public
 * fields and keeps protected slots for seven variables, each matched by one abstract setter. The
 * class only stores what the constructor receives; all binding logic is left to a subclass.
 * Callers reach views through these fields and pass data only through the setters.
 */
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

public abstract class ReaderLayoutBinding extends ViewDataBinding {

  /**
   * Every view field is final and marked non-null, and each is assigned once in the constructor,
   * so views can be used as soon as the binding is built.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout audioPlayerSheet;

  /**
   * bottomMenu and contentProgress are bindings of included layouts, not views; their own views hang
   * off those bindings.
   */
  @NonNull
  public final ReaderBottomBarBinding bottomMenu;

  @NonNull
  public final LinearLayout chapterSelector;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final FrameLayout feedbackContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout advertContainer;

  @NonNull
  public final FrameLayout menuReaderContainer;

  @NonNull
  public final ReaderAdsBinding contentProgress;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Button hiddenBookButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Button repeatButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView bookBlockedText;

  @NonNull
  public final TextView tvBookNotActive;

  @NonNull
  public final TextView tvNoContentFail;

  /**
   * Variable fields start null and are set through the abstract setters below, whose parameters
   * are nullable, so code reading these fields must handle null.
   */
  protected ReaderSettingsVO readerSettings;

  protected BookReaderVO bookReader;

  protected SettingsVO settings;

  /**
   * The top and bottom ad slots share one Ad type and are paired with a single AdCallback.
   */
  protected Ad topAd;

  protected Ad bottomAd;

  protected AdCallback adCallback;

  protected ReaderViewModel uiState;

  /**
   * The int goes to ViewDataBinding as the count of observed fields. The views arrive already
   * found, so this constructor only assigns them.
   */
  protected ReaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout audioPlayerSheet, ReaderBottomBarBinding bottomMenu,
      LinearLayout chapterSelector, FrameLayout dialogContainer, FrameLayout feedbackContainer,
      CoordinatorLayout coordinator, FrameLayout advertContainer, FrameLayout menuReaderContainer,
      ReaderAdsBinding contentProgress, ProgressBar progressBar2, Button hiddenBookButton,
      ViewPager2 viewPager, Button repeatButton, Toolbar toolbar, TextView bookBlockedText,
      TextView tvBookNotActive, TextView tvNoContentFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.audioPlayerSheet = audioPlayerSheet;
    this.bottomMenu = bottomMenu;
    this.chapterSelector = chapterSelector;
    this.dialogContainer = dialogContainer;
    this.feedbackContainer = feedbackContainer;
    this.coordinator = coordinator;
    this.advertContainer = advertContainer;
    this.menuReaderContainer = menuReaderContainer;
    this.contentProgress = contentProgress;
    this.progressBar2 = progressBar2;
    this.hiddenBookButton = hiddenBookButton;
    this.viewPager = viewPager;
    this.repeatButton = repeatButton;
    this.toolbar = toolbar;
    this.bookBlockedText = bookBlockedText;
    this.tvBookNotActive = tvBookNotActive;
    this.tvNoContentFail = tvNoContentFail;
  }

  /**
   * Each setter accepts null; what a null value does to the screen is decided by the subclass.
   */
  public abstract void setReaderSettings(@Nullable ReaderSettingsVO readerSettings);

  public abstract void setBookReader(@Nullable BookReaderVO bookReader);

  public abstract void setSettings(@Nullable SettingsVO settings);

  public abstract void setTopAd(@Nullable Ad topAd);

  public abstract void setBottomAd(@Nullable Ad bottomAd);

  public abstract void setAdCallback(@Nullable AdCallback adCallback);

  public abstract void setUiState(@Nullable ReaderViewModel uiState);
}
