/*
 * Builds AnnouncementViewModel objects from five providers. get() resolves the load and hide use
 * cases, the AnnouncementMapper, the AnalyticsHelper2 and the Clock, then passes them through
 * newInstance to the view model constructor. create builds the factory from the same providers,
 * and newInstance builds a view model from values already in hand.
 */
package com.solranex.ui.announcement;

import announcements.HideAnnouncementUseCase;
import announcements.LoadAnnouncementUseCase;

import app.clock.Clock;
import app.mapper.AnnouncementMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.AnalyticsHelper2;

public final class AnnouncementViewModelFactory implements Factory<AnnouncementViewModel> {
  private final Provider<LoadAnnouncementUseCase> loadAnnouncementUseCaseProvider;

  private final Provider<HideAnnouncementUseCase> hideAnnouncementUseCaseProvider;

  private final Provider<AnnouncementMapper> announcementsMapperProvider;

  private final Provider<AnalyticsHelper2> analyticsHelperProvider;

  /**
   * The Clock is supplied through timeProviderProvider and is resolved on every get(), like the
   * other four dependencies.
   */
  private final Provider<Clock> timeProviderProvider;

  public AnnouncementViewModelFactory(
      Provider<LoadAnnouncementUseCase> loadAnnouncementUseCaseProvider,
      Provider<HideAnnouncementUseCase> hideAnnouncementUseCaseProvider,
      Provider<AnnouncementMapper> announcementsMapperProvider,
      Provider<AnalyticsHelper2> analyticsHelperProvider, Provider<Clock> timeProviderProvider) {
    this.loadAnnouncementUseCaseProvider = loadAnnouncementUseCaseProvider;
    this.hideAnnouncementUseCaseProvider = hideAnnouncementUseCaseProvider;
    this.announcementsMapperProvider = announcementsMapperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  /**
   * Each call builds a new view model, and nothing is cached. The providers are asked in
   * constructor order, and if one throws, no view model is returned.
   */
  @Override
  public AnnouncementViewModel get() {
    return newInstance(loadAnnouncementUseCaseProvider.get(), hideAnnouncementUseCaseProvider.get(), announcementsMapperProvider.get(), analyticsHelperProvider.get(), timeProviderProvider.get());
  }

  public static AnnouncementViewModelFactory create(
      Provider<LoadAnnouncementUseCase> loadAnnouncementUseCaseProvider,
      Provider<HideAnnouncementUseCase> hideAnnouncementUseCaseProvider,
      Provider<AnnouncementMapper> announcementsMapperProvider,
      Provider<AnalyticsHelper2> analyticsHelperProvider, Provider<Clock> timeProviderProvider) {
    return new AnnouncementViewModelFactory(loadAnnouncementUseCaseProvider, hideAnnouncementUseCaseProvider, announcementsMapperProvider, analyticsHelperProvider, timeProviderProvider);
  }

  /**
   * Takes resolved values and does no checks. get() delegates to it, so a change to the
   * AnnouncementViewModel constructor means adjusting this call, get(), create and the fields
   * together.
   */
  public static AnnouncementViewModel newInstance(LoadAnnouncementUseCase loadAnnouncementUseCase,
      HideAnnouncementUseCase hideAnnouncementUseCase, AnnouncementMapper announcementsMapper,
      AnalyticsHelper2 analyticsHelper, Clock timeProvider) {
    return new AnnouncementViewModel(loadAnnouncementUseCase, hideAnnouncementUseCase, announcementsMapper, analyticsHelper, timeProvider);
  }
}
