/*
 * Builds a CrashCourseApi from a CrashCourseEvents and a CrashCourseRepository by calling
 * CrashCourseApiBuilderModule.providesCrashCourseApi. Both inputs are types that other factories
 * in this package supply: the events factory and the repository factory, which itself needs the
 * client factory's output. Each get call resolves both providers again and keeps no result, so the
 * module method runs once per call.
 */
package com.quadator.crashcourse.di;

import dagger.internal.Factory;
import com.quadator.crashcourse.api.CrashCourseApi;
import com.quadator.crashcourse.events.CrashCourseEvents;
import com.quadator.crashcourse.repository.CrashCourseRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashCourseApiBuilderModule_ProvidesCrashCourseApiFactory implements Factory<CrashCourseApi> {
  /**
   * The receiver of every providesCrashCourseApi call.
   */
  private final CrashCourseApiBuilderModule module;

  private final Provider<CrashCourseEvents> crashCourseEventsProvider;

  private final Provider<CrashCourseRepository> crashCourseRepositoryProvider;

  public CrashCourseApiBuilderModule_ProvidesCrashCourseApiFactory(
      CrashCourseApiBuilderModule module,
      Provider<CrashCourseEvents> crashCourseEventsProvider,
      Provider<CrashCourseRepository> crashCourseRepositoryProvider) {
    this.module = module;
    this.crashCourseEventsProvider = crashCourseEventsProvider;
    this.crashCourseRepositoryProvider = crashCourseRepositoryProvider;
  }

  @Override
  public CrashCourseApi get() {
    // The events are resolved before the repository because arguments are evaluated left to right.
    // A failure in either provider propagates out of get before the module is called.
    return providesCrashCourseApi(module, crashCourseEventsProvider.get(), crashCourseRepositoryProvider.get());
  }

  public static CrashCourseApi providesCrashCourseApi(CrashCourseApiBuilderModule instance,
      CrashCourseEvents crashCourseEvents, CrashCourseRepository crashCourseRepository) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.providesCrashCourseApi(crashCourseEvents, crashCourseRepository));
  }


  /**
   * Static equivalent of the constructor, with the same three arguments in the same order.
   */
  public static CrashCourseApiBuilderModule_ProvidesCrashCourseApiFactory create(
      CrashCourseApiBuilderModule module,
      Provider<CrashCourseEvents> crashCourseEventsProvider,
      Provider<CrashCourseRepository> crashCourseRepositoryProvider) {

    return new CrashCourseApiBuilderModule_ProvidesCrashCourseApiFactory(module, crashCourseEventsProvider, crashCourseRepositoryProvider);

  }
}
