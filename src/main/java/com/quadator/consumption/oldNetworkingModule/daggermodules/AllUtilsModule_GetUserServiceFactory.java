/*
 * Wraps AllUtilsModule.getUserService as a Factory, so each get() returns the UserService the
 * module was constructed with.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.networkingModule.apiServices.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllUtilsModule_GetUserServiceFactory implements Factory<UserService> {
  private final AllUtilsModule module;

  public AllUtilsModule_GetUserServiceFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    // Goes through the static method, which holds the only null check.
    return getUserService(module);
  }

  public static AllUtilsModule_GetUserServiceFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetUserServiceFactory(module);
  }

  public static UserService getUserService(AllUtilsModule instance) {
    // A module built with a null UserService makes this throw NullPointerException here.
    return Preconditions.checkNotNull(instance.getUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
