package com.solranex.ui.bookdetails;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.util.ImageLoader;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * The target type is BookDetailsFragment, not an activity. Its five fields are written directly,
 * so they must stay non-private. injectMembers assigns nothing, so each field is set only when its
 * static method is called.
 */
public final class BookDetailsActivityMembersInjector implements MembersInjector<BookDetailsFragment> {
  @Override
  public void injectMembers(BookDetailsFragment instance) {}

  @InjectedFieldSignature("com.solranex.ui.bookdetails.BookDetailsFragment.analyticsHelper")
  public static void injectAnalytics(
      BookDetailsFragment instance, AnalyticsHelper analytics) {
    instance.analyticsHelper = analytics;
  }

  @InjectedFieldSignature("com.solranex.ui.bookdetails.BookDetailsFragment.authVO")
  public static void injectAuth(
      BookDetailsFragment instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  /**
   * The field is named imageUtils although its type is ImageLoader. The annotation string must
   * carry the field name, not the type.
   */
  @InjectedFieldSignature("com.solranex.ui.bookdetails.BookDetailsFragment.imageUtils")
  public static void injectUtil(
      BookDetailsFragment instance, ImageLoader util) {
    instance.imageUtils = util;
  }

  @InjectedFieldSignature("com.solranex.ui.bookdetails.BookDetailsFragment.legacyNavigator")
  public static void injectNavigator(
      BookDetailsFragment instance, ActionRelay navigator) {
    instance.legacyNavigator = navigator;
  }

  @InjectedFieldSignature("com.solranex.ui.bookdetails.BookDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(
      BookDetailsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
