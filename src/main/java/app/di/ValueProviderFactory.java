package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.ZoneId;

/**
 * Takes no dependencies; each get() returns what provideApiTimeZone yields at that moment.
 */
public final class ValueProviderFactory implements Factory<ZoneId> {
  private final AppModule module;

  public ValueProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ZoneId get() {
    return provideValue(module);
  }

  public static ValueProviderFactory create(AppModule module) {
    return new ValueProviderFactory(module);
  }

  public static ZoneId provideValue(AppModule instance) {
    // A null from the module fails here with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideApiTimeZone(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
