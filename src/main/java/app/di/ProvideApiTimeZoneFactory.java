/*
 * Supplies the threeten-backport ZoneId that AppModule.provideApiTimeZone returns. Because the
 * factory stores no result, it calls that method again on each get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.ZoneId;

public final class ProvideApiTimeZoneFactory implements Factory<ZoneId> {
  private final AppModule module;

  public ProvideApiTimeZoneFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ZoneId get() {
    return provideApiTimeZone(module);
  }

  public static ProvideApiTimeZoneFactory create(AppModule module) {
    return new ProvideApiTimeZoneFactory(module);
  }

  public static ZoneId provideApiTimeZone(AppModule instance) {
    // A null zone throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApiTimeZone(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
