/*
 * Exposes a RentalDao by handing the Database to AppModule.provideRentedBooksDao, calling the
 * module on every get() without caching.
 */
package app.di;

import app.db.RentalDao;
import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRentedBooksDaoFactory implements Factory<RentalDao> {
  private final AppModule module;

  private final Provider<Database> databaseProvider;

  public ProvideRentedBooksDaoFactory(AppModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RentalDao get() {
    return provideRentedBooksDao(module, databaseProvider.get());
  }

  public static ProvideRentedBooksDaoFactory create(AppModule module,
      Provider<Database> databaseProvider) {
    return new ProvideRentedBooksDaoFactory(module, databaseProvider);
  }

  public static RentalDao provideRentedBooksDao(AppModule instance, Database database) {
    // If the module returns null, this throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(instance.provideRentedBooksDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
