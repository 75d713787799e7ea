/*
 * Fills the five dependency fields of a BookDetailsFragment. The constructor stores one provider
 * per field; injectMembers asks each provider for a value and hands it to the matching static
 * inject method, which assigns it straight to the field. Those static methods can also be called
 * alone to set a single field without going through the providers.
 */
package com.solranex.ui.bookdetails;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.util.ImageLoader;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * The target type is BookDetailsFragment, not an activity. Its five fields are written directly,
 * so they must stay non-private.
 */
public final class BookDetailsActivityMembersInjector implements MembersInjector<BookDetailsFragment> {
  private final Provider<AnalyticsHelper> analyticsProvider;
  private final Provider<AuthVO> authVOProvider;
  private final Provider<ImageLoader> utilProvider;
  private final Provider<ActionRelay> navigatorProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so one injector can fill many fragments, each fill
   * asking every provider again.
   */
  public BookDetailsActivityMembersInjector(Provider<AnalyticsHelper> analyticsProvider, Provider<AuthVO> authVOProvider, Provider<ImageLoader> utilProvider, Provider<ActionRelay> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authVOProvider = authVOProvider;
    this.utilProvider = utilProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BookDetailsFragment instance) {
    // Fields are set in this fixed order; if a provider throws, fields set before it keep their
    // new values and the later ones are left as they were.
    injectAnalytics(instance, analyticsProvider.get());
    injectAuth(instance, authVOProvider.get());
    injectUtil(instance, utilProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation string must name the exact field this method writes, so renaming the field
   * means updating the string too.
   */
  @InjectedFieldSignature("com.solranex.ui.bookdetails.BookDetailsFragment.analyticsHelper")
  public static void injectAnalytics(
      BookDetailsFragment instance, AnalyticsHelper analytics) {
    instance.analyticsHelper = analytics;
  }

  @InjectedFieldSignature("com.solranex.ui.bookdetails.BookDetailsFragment.authenticationViewObject")
  public static void injectAuth(
      BookDetailsFragment instance, AuthVO authVO) {
    instance.authenticationViewObject = authVO;
  }

  @InjectedFieldSignature("com.solranex.ui.bookdetails.BookDetailsFragment.imageUtils")
  public static void injectUtil(
      BookDetailsFragment instance, ImageLoader util) {
    instance.imageUtils = util;
  }

  /**
   * Writes legacyNavigator, not the legacyNavigation field that ContentsDialogFragment uses; keep
   * the annotation string matched to this class's field.
   */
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
