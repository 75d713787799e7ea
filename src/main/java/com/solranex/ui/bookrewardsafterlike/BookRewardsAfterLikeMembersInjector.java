package com.solranex.ui.bookrewardsafterlike;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Writes the fragment's fields directly. Each field must stay non-private in this package, and
 * each annotation string must name the real field.
 */
public final class BookRewardsAfterLikeMembersInjector implements MembersInjector<BookRewardsAfterLikeFragment> {
  public BookRewardsAfterLikeMembersInjector() {
  }

  @InjectedFieldSignature("com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment.analyticsHelper")
  public static void injectAnalyticsHelper(BookRewardsAfterLikeFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment.config")
  public static void injectConfig(BookRewardsAfterLikeFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * The ActionRelay is stored in legacyNavigator, the field named in the annotation, whatever the
   * method and parameter are called.
   */
  @InjectedFieldSignature("com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment.legacyNavigator")
  public static void injectSessionManager(BookRewardsAfterLikeFragment instance,
      ActionRelay sessionManager) {
    instance.legacyNavigator = sessionManager;
  }

  @InjectedFieldSignature("com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment.viewModelFactory")
  public static void injectViewModelFactory(BookRewardsAfterLikeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
