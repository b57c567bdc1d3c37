/*
 * Builds a CrashCourseClient by passing a ClientProvider to
 * CrashCourseServiceBuilderModule.provideClient. The field named clientProvider is a Provider of
 * ClientProvider, and get unwraps it once per call before forwarding it. The static provideClient
 * rejects null. The resulting client type is the input that the repository factory in this package
 * expects.
 */
package com.quadator.crashcourse.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.crashcourse.repository.CrashCourseClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashCourseServiceBuilderModule_ProvideClientFactory implements Factory<CrashCourseClient> {
  private final CrashCourseServiceBuilderModule module;

  /**
   * The holder whose get yields the ClientProvider object, not the client itself.
   */
  private final Provider<ClientProvider> clientProvider;

  public CrashCourseServiceBuilderModule_ProvideClientFactory(
      CrashCourseServiceBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CrashCourseClient get() {
    // A new ClientProvider lookup happens on every get; nothing is remembered between calls.
    return provideClient(module, clientProvider.get());
  }

  public static CrashCourseClient provideClient(CrashCourseServiceBuilderModule instance,
      ClientProvider clientProvider) {
    // checkNotNullFromProvides throws NullPointerException if provideClient returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(clientProvider));
  }


  /**
   * Static equivalent of the constructor.
   */
  public static CrashCourseServiceBuilderModule_ProvideClientFactory create(
      CrashCourseServiceBuilderModule module, Provider<ClientProvider> clientProvider) {

    return new CrashCourseServiceBuilderModule_ProvideClientFactory(module, clientProvider);

  }
}
