/*
 * Produces UserRemoteSource objects from a UserService provider. get() resolves the service and
 * passes it to newInstance, and UserRepository_Factory consumes the result as its remote input.
 */
package com.quadator.consumption.baseRepos;

import com.quadator.consumption.networkingModule.apiServices.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteSource_Factory implements Factory<UserRemoteSource> {
  private final Provider<UserService> serviceProvider;

  public UserRemoteSource_Factory(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Builds a new UserRemoteSource on every call, and a throwing provider stops it.
   */
  @Override
  public UserRemoteSource get() {
    return newInstance(serviceProvider.get());
  }

  public static UserRemoteSource_Factory create(Provider<UserService> serviceProvider) {
    return new UserRemoteSource_Factory(serviceProvider);
  }

  public static UserRemoteSource newInstance(UserService service) {
    return new UserRemoteSource(service);
  }
}
