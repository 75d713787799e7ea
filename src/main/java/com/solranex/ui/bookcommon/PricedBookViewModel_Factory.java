/*
 * Builds PricedBookViewModel objects for Dagger from eleven providers. The constructor and
 * create() only store the providers. get() asks each provider for a value and passes the results
 * to provide(), which calls the PricedBookViewModel constructor with them in the same order.
 * provide() can also be used on its own by code that already holds all eleven values.
 */
package com.solranex.ui.bookcommon;

import android.app.Application;

import app.audio.availability.GetAudioAvailabilityUseCase;
import app.inject.discount.LoadBookPricingUseCase;
import audiopricing.LoadAudioPricingUseCase;
import com.solranex.domain.audio.audiopurchases.LoadAudioPurchaseUseCase;
import com.solranex.domain.audio.audiopurchases.ObserveAudioPurchaseUseCase;
import com.solranex.domain.bookpurchases.LoadObservablePurchaseUseCase;
import com.solranex.domain.bookpurchases.PurchaseBookUseCase;
import com.solranex.domain.books.LoadBookStatusUseCase;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricedBookViewModel_Factory implements Factory<PricedBookViewModel> {
  /**
   * Each provider feeds the view model constructor slot at the same position, from
   * applicationProvider at slot 1 to settingsProvider at slot 11; field names play no part in that
   * wiring.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BookIdHolder> storeProvider;

  private final Provider<LoadBookStatusUseCase> booksProvider;

  private final Provider<LoadBookPricingUseCase> ratingsProvider;

  private final Provider<PurchaseBookUseCase> purchasesProvider;

  private final Provider<LoadAudioPurchaseUseCase> audioPurchasesProvider;

  private final Provider<LoadObservablePurchaseUseCase> purchaseEventsProvider;

  private final Provider<GetAudioAvailabilityUseCase> bookLinksProvider;

  private final Provider<LoadAudioPricingUseCase> bookSettingsProvider;

  private final Provider<ObserveAudioPurchaseUseCase> audioSettingsProvider;

  private final Provider<SettingsVO> settingsProvider;

  /**
   * Stores the providers without calling any, so no dependency is created yet; a null provider
   * goes unnoticed here and only fails, with a NullPointerException, when get() calls it.
   */
  public PricedBookViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<BookIdHolder> storeProvider,
      Provider<LoadBookStatusUseCase> booksProvider,
      Provider<LoadBookPricingUseCase> ratingsProvider,
      Provider<PurchaseBookUseCase> purchasesProvider,
      Provider<LoadAudioPurchaseUseCase> audioPurchasesProvider,
      Provider<LoadObservablePurchaseUseCase> purchaseEventsProvider,
      Provider<GetAudioAvailabilityUseCase> bookLinksProvider,
      Provider<LoadAudioPricingUseCase> bookSettingsProvider,
      Provider<ObserveAudioPurchaseUseCase> audioSettingsProvider,
      Provider<SettingsVO> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.booksProvider = booksProvider;
    this.ratingsProvider = ratingsProvider;
    this.purchasesProvider = purchasesProvider;
    this.audioPurchasesProvider = audioPurchasesProvider;
    this.purchaseEventsProvider = purchaseEventsProvider;
    this.bookLinksProvider = bookLinksProvider;
    this.bookSettingsProvider = bookSettingsProvider;
    this.audioSettingsProvider = audioSettingsProvider;
    // All eleven fields are final, so each must be assigned exactly once in this constructor or
    // the class will not compile.
    this.settingsProvider = settingsProvider;
  }

  /**
   * Works like the constructor. Unlike BookIdHolderImpl_Factory.create(), each call returns a new
   * factory.
   */
  public static PricedBookViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BookIdHolder> storeProvider,
      Provider<LoadBookStatusUseCase> booksProvider,
      Provider<LoadBookPricingUseCase> ratingsProvider,
      Provider<PurchaseBookUseCase> purchasesProvider,
      Provider<LoadAudioPurchaseUseCase> audioPurchasesProvider,
      Provider<LoadObservablePurchaseUseCase> purchaseEventsProvider,
      Provider<GetAudioAvailabilityUseCase> bookLinksProvider,
      Provider<LoadAudioPricingUseCase> bookSettingsProvider,
      Provider<ObserveAudioPurchaseUseCase> audioSettingsProvider,
      Provider<SettingsVO> settingsProvider) {
    return new PricedBookViewModel_Factory(
        applicationProvider,
        storeProvider,
        booksProvider,
        ratingsProvider,
        purchasesProvider,
        audioPurchasesProvider,
        purchaseEventsProvider,
        bookLinksProvider,
        bookSettingsProvider,
        audioSettingsProvider,
        settingsProvider);
  }

  /**
   * Static so the view model can be built from values already in hand, without the providers; it
   * runs no checks of its own, so any value it gets, null included, reaches the constructor
   * unchanged.
   */
  public static PricedBookViewModel provide(
      Application application,
      BookIdHolder store,
      LoadBookStatusUseCase books,
      LoadBookPricingUseCase ratings,
      PurchaseBookUseCase purchases,
      LoadAudioPurchaseUseCase audioPurchases,
      LoadObservablePurchaseUseCase purchaseEvents,
      GetAudioAvailabilityUseCase bookLinks,
      LoadAudioPricingUseCase bookSettings,
      ObserveAudioPurchaseUseCase audioSettings,
      SettingsVO settings) {
    return new PricedBookViewModel(
        application,
        store,
        books,
        ratings,
        purchases,
        audioPurchases,
        purchaseEvents,
        bookLinks,
        bookSettings,
        audioSettings,
        settings);
  }

  /**
   * Nothing is cached here: every call resolves all eleven providers again and returns a new view
   * model.
   */
  @Override
  public PricedBookViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in slot order; if one
    // throws, the providers after it are not asked and no view model is built.
    return provide(
        applicationProvider.get(),
        storeProvider.get(),
        booksProvider.get(),
        ratingsProvider.get(),
        purchasesProvider.get(),
        audioPurchasesProvider.get(),
        purchaseEventsProvider.get(),
        bookLinksProvider.get(),
        bookSettingsProvider.get(),
        audioSettingsProvider.get(),
        settingsProvider.get());
  }
}
