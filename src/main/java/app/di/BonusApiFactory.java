/*
 * Supplies BonusApi by calling AppModule.provideBonusApi with the Retrofit from its provider. It
 * fails with a NullPointerException if the module returns null.
 */
package app.di;

import com.solranex.data.features.bonus.BonusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BonusApiFactory implements Factory<BonusApi> {
    private final AppModule module;

    private final Provider<Retrofit> retrofitProvider;

    public BonusApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static BonusApiFactory create(AppModule module,
                                         Provider<Retrofit> retrofitProvider) {
        return new BonusApiFactory(module, retrofitProvider);
    }

    public static BonusApi provideBonusApi(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideBonusApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BonusApi get() {
        // Retrofit is fetched on every call and nothing is stored. Two get() calls therefore make
        // two module calls.
        return provideBonusApi(module, retrofitProvider.get());
    }
}
