/*
 * Provider that obtains an AuthStorageInterface from its storage provider and passes it to
 * AuthMigrationModule.getAuthMigration on every get call.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.AuthMigrationInterface;
import com.quadator.quadator_model.storage.AuthStorageInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthMigrationModule_GetAuthMigrationFactory implements Provider {
  private final AuthMigrationModule module;

  /**
   * The migration and AuthModel see the same storage only if this provider and the one given to
   * the AuthInterfaceModule factory return the same instance.
   */
  private final Provider<AuthStorageInterface> authStorageInterfaceProvider;

  public AuthMigrationModule_GetAuthMigrationFactory(AuthMigrationModule module,
      Provider<AuthStorageInterface> authStorageInterfaceProvider) {
    this.module = module;
    this.authStorageInterfaceProvider = authStorageInterfaceProvider;
  }

  @Override
  public AuthMigrationInterface get() {
    return proxyGetAuthMigration(module, authStorageInterfaceProvider.get());
  }

  public static AuthMigrationModule_GetAuthMigrationFactory create(AuthMigrationModule module,
      Provider<AuthStorageInterface> authStorageInterfaceProvider) {
    return new AuthMigrationModule_GetAuthMigrationFactory(module, authStorageInterfaceProvider);
  }

  /**
   * If the module returns null, NullPointerException is thrown with the given message.
   */
  public static AuthMigrationInterface proxyGetAuthMigration(AuthMigrationModule instance,
      AuthStorageInterface asi) {
    return Preconditions.checkNotNull(instance.getAuthMigration(asi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
