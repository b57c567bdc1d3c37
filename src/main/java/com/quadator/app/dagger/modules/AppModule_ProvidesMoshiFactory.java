/*
 * Supplies Moshi from AppModule.providesMoshi, which takes no dependencies; each get() calls that
 * method again and throws NullPointerException if it returns null.
 */
package com.quadator.app.dagger.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final AppModule module;

  public AppModule_ProvidesMoshiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static Moshi providesMoshi(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }

  /**
   * create needs only the module, since no other binding feeds this one.
   */
  public static AppModule_ProvidesMoshiFactory create(AppModule module) {
    return new AppModule_ProvidesMoshiFactory(module);
  }
}
