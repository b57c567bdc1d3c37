/*
 * Supplies GLORepository objects to Dagger: get fetches a GLOService from the injected provider
 * and hands it to newInstance, which calls the GLORepository constructor directly.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.networkingModule.apiServices.GLOService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GLORepository_Factory implements Factory<GLORepository> {
  private final Provider<GLOService> gloServiceProvider;

  public GLORepository_Factory(Provider<GLOService> gloServiceProvider) {
    this.gloServiceProvider = gloServiceProvider;
  }

  @Override
  public GLORepository get() {
    // Nothing is cached here, so every call builds a fresh GLORepository; any sharing comes from
    // the binding's scope outside this class.
    return newInstance(gloServiceProvider.get());
  }

  public static GLORepository_Factory create(Provider<GLOService> gloServiceProvider) {
    return new GLORepository_Factory(gloServiceProvider);
  }

  public static GLORepository newInstance(GLOService gloService) {
    return new GLORepository(gloService);
  }
}
