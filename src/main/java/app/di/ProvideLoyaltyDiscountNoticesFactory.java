/*
 * Builds LoyaltyDiscountNoticesDataSource from a LoyaltyDiscountNoticesApi and a
 * LoyaltyDiscountNoticeMapper by passing both to
 * AppModule.provideLoyaltyDiscountNoticesRepository. The api is the type
 * ProvideLoyaltyDiscountNoticesApiFactory produces from Retrofit.
 */
package app.di;

import app.mapper.LoyaltyDiscountNoticeMapper;
import com.solranex.data.api.features.LoyaltyDiscountNoticesApi;
import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLoyaltyDiscountNoticesFactory implements Factory<LoyaltyDiscountNoticesDataSource> {
  private final AppModule module;

  private final Provider<LoyaltyDiscountNoticesApi> apiProvider;

  /**
   * Supplies the LoyaltyDiscountNoticeMapper, which the static provide method receives as the
   * parameter named dao.
   */
  private final Provider<LoyaltyDiscountNoticeMapper> useCaseProvider;

  public ProvideLoyaltyDiscountNoticesFactory(AppModule module,
      Provider<LoyaltyDiscountNoticesApi> apiProvider,
      Provider<LoyaltyDiscountNoticeMapper> useCaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoyaltyDiscountNoticesDataSource get() {
    // The api is resolved before the mapper; both are looked up again on each call, and the module
    // method runs every time.
    return provideLoyaltyDiscountNotices(module, apiProvider.get(), useCaseProvider.get());
  }

  public static ProvideLoyaltyDiscountNoticesFactory create(AppModule module,
      Provider<LoyaltyDiscountNoticesApi> apiProvider,
      Provider<LoyaltyDiscountNoticeMapper> useCaseProvider) {
    return new ProvideLoyaltyDiscountNoticesFactory(module, apiProvider, useCaseProvider);
  }

  public static LoyaltyDiscountNoticesDataSource provideLoyaltyDiscountNotices(AppModule instance,
      LoyaltyDiscountNoticesApi api, LoyaltyDiscountNoticeMapper dao) {
    // Argument order matters here: the api goes first and the mapper second, matching
    // provideLoyaltyDiscountNoticesRepository.
    return Preconditions.checkNotNull(instance.provideLoyaltyDiscountNoticesRepository(api, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
