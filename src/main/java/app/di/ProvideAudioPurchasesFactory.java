/*
 * Produces an AudioPurchasesRepository from an AudioPurchaseAccess DAO and an AudioPurchaseMapper.
 * The static method is named provideAudioPurchases but calls
 * AppModule.provideAudioPurchasesLocalRepository, so a search for the module method must use that
 * name.
 */
package app.di;

import app.auth.AudioPurchaseMapper;
import app.db.AudioPurchaseAccess;
import com.solranex.data.features.audiopurchases.AudioPurchasesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAudioPurchasesFactory implements Factory<AudioPurchasesRepository> {
  private final AppModule module;

  private final Provider<AudioPurchaseAccess> bookDaoProvider;

  private final Provider<AudioPurchaseMapper> purchaseRequestProvider;

  public ProvideAudioPurchasesFactory(AppModule module,
      Provider<AudioPurchaseAccess> bookDaoProvider,
      Provider<AudioPurchaseMapper> purchaseRequestProvider) {
    this.module = module;
    this.bookDaoProvider = bookDaoProvider;
    this.purchaseRequestProvider = purchaseRequestProvider;
  }

  @Override
  public AudioPurchasesRepository get() {
    // The DAO is resolved before the mapper; neither value is stored, so each get() asks both
    // providers again.
    return provideAudioPurchases(module, bookDaoProvider.get(), purchaseRequestProvider.get());
  }

  public static ProvideAudioPurchasesFactory create(AppModule module,
      Provider<AudioPurchaseAccess> bookDaoProvider,
      Provider<AudioPurchaseMapper> purchaseRequestProvider) {
    return new ProvideAudioPurchasesFactory(module, bookDaoProvider, purchaseRequestProvider);
  }

  public static AudioPurchasesRepository provideAudioPurchases(AppModule instance,
      AudioPurchaseAccess bookDao, AudioPurchaseMapper purchaseRequest) {
    // Null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAudioPurchasesLocalRepository(bookDao, purchaseRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
