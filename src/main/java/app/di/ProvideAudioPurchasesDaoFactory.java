/*
 * Exposes the AudioPurchaseAccess DAO by handing the Database from its provider to
 * AppModule.provideAudioPurchasesDao. ProvideAudioPurchasesFactory takes an AudioPurchaseAccess
 * provider, so this output can feed it.
 */
package app.di;

import app.db.AudioPurchaseAccess;
import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAudioPurchasesDaoFactory implements Factory<AudioPurchaseAccess> {
  private final AppModule module;

  private final Provider<Database> databaseProvider;

  public ProvideAudioPurchasesDaoFactory(AppModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AudioPurchaseAccess get() {
    // The Database is fetched from its provider on every call and the DAO is not stored.
    return provideAudioPurchasesDao(module, databaseProvider.get());
  }

  public static ProvideAudioPurchasesDaoFactory create(AppModule module,
      Provider<Database> databaseProvider) {
    return new ProvideAudioPurchasesDaoFactory(module, databaseProvider);
  }

  public static AudioPurchaseAccess provideAudioPurchasesDao(AppModule instance, Database database) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideAudioPurchasesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
