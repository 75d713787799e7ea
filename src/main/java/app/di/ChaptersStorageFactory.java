/*
 * Supplies ChaptersStorage from AppModule.provideChaptersStorage, the module method that takes no
 * arguments. get() and the static provideChaptersStorage run the same path, so both reject a null
 * result.
 */
package app.di;

import com.solranex.model.storage.ChaptersStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs nothing but the module. Unlike ProvideMainDispatcherFactory, each create() builds a new factory.
 */
public final class ChaptersStorageFactory implements Factory<ChaptersStorage> {
    private final AppModule module;

    public ChaptersStorageFactory(AppModule module) {
        this.module = module;
    }

    public static ChaptersStorageFactory create(AppModule module) {
        return new ChaptersStorageFactory(module);
    }

    public static ChaptersStorage provideChaptersStorage(AppModule module) {
        // Each call reaches the module again. Any single shared ChaptersStorage must come from the
        // module or from a caching wrapper, not from this class.
        return Preconditions.checkNotNull(module.provideChaptersStorage(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChaptersStorage get() {
        return provideChaptersStorage(module);
    }
}
