/*
 * Provider that resolves a Context from contextProvider and passes it to AuthStorageModule. Each
 * get therefore yields a new SharedPreferenceNetworking.
 */
package com.quadator.quadator_model.daggermodules;

import android.content.Context;

import com.quadator.quadator_model.storage.AuthStorageInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthStorageModule_GetAuthStorageInterfaceFactory implements Provider {
  private final AuthStorageModule module;

  private final Provider<Context> contextProvider;

  public AuthStorageModule_GetAuthStorageInterfaceFactory(AuthStorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStorageInterface get() {
    // The Context is fetched on every call, so the storage is always built from whatever the
    // Context provider returns at that moment.
    return proxyGetAuthStorageInterface(module, contextProvider.get());
  }

  public static AuthStorageModule_GetAuthStorageInterfaceFactory create(AuthStorageModule module,
      Provider<Context> contextProvider) {
    return new AuthStorageModule_GetAuthStorageInterfaceFactory(module, contextProvider);
  }

  /**
   * The null check applies only to the storage result. A null Context is passed on to the module
   * without any check here.
   */
  public static AuthStorageInterface proxyGetAuthStorageInterface(AuthStorageModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.getAuthStorageInterface(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
