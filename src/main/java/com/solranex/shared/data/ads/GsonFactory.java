/*
 * Hands out the Gson from AdsModule.provideGson on each get(); it needs no other dependency and
 * fits a Provider<Gson> slot such as RetrofitFactory's.
 */
package com.solranex.shared.data.ads;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final AdsModule module;

  public GsonFactory(AdsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(AdsModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(AdsModule instance) {
    // A null Gson throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
