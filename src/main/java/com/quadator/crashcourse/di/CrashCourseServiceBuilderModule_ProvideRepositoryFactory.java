/*
 * Builds a CrashCourseRepository by passing a CrashCourseClient to
 * CrashCourseServiceBuilderModule.provideRepository. The client is the type produced by the client
 * factory in this package, and the repository is one of the two inputs the API factory needs. Each
 * get call resolves the client again and passes it through the static method, which rejects null.
 */
package com.quadator.crashcourse.di;

import dagger.internal.Factory;
import com.quadator.crashcourse.repository.CrashCourseClient;
import com.quadator.crashcourse.repository.CrashCourseRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashCourseServiceBuilderModule_ProvideRepositoryFactory implements Factory<CrashCourseRepository> {
  private final CrashCourseServiceBuilderModule module;

  /**
   * This provider yields the CrashCourseClient directly, unlike the ClientProvider holder in the
   * client factory.
   */
  private final Provider<CrashCourseClient> clientProvider;

  public CrashCourseServiceBuilderModule_ProvideRepositoryFactory(
      CrashCourseServiceBuilderModule module, Provider<CrashCourseClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CrashCourseRepository get() {
    // The client is resolved per call, so any cost of building it is paid on each get unless that
    // provider caches.
    return provideRepository(module, clientProvider.get());
  }

  public static CrashCourseRepository provideRepository(CrashCourseServiceBuilderModule instance,
      CrashCourseClient client) {
    // checkNotNullFromProvides throws NullPointerException when provideRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(client));
  }


  /**
   * Static equivalent of the constructor.
   */
  public static CrashCourseServiceBuilderModule_ProvideRepositoryFactory create(
      CrashCourseServiceBuilderModule module, Provider<CrashCourseClient> clientProvider) {

    return new CrashCourseServiceBuilderModule_ProvideRepositoryFactory(module, clientProvider);

  }
}
