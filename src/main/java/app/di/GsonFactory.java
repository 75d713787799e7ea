package app.di;

import com.google.gson.f_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for f_2 from AppModule.provideGson, with no dependencies.
 */
public final class GsonFactory implements Factory<f_2> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public f_2 get() {
    return provideGson(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  /**
   * A null return throws NullPointerException.
   */
  public static f_2 provideGson(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
