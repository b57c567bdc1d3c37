/*
 * Builds a CrashCourseHostViewModel by passing a CrashCourseActivity and an AppViewModelFactory to
 * CrashCourseActivityBuilderModule.provideViewModel. The constructor, or create, stores the module
 * and two providers. Each get call resolves both providers again and hands the values to the
 * static provideViewModel, which rejects a null result. Nothing is cached here, so every get call
 * reaches the module method anew.
 */
package com.quadator.crashcourse.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.crashcourse.ui.CrashCourseActivity;
import com.quadator.crashcourse.ui.viewmodel.CrashCourseHostViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashCourseActivityBuilderModule_ProvideViewModelFactory implements Factory<CrashCourseHostViewModel> {
  /**
   * The module is the receiver of every provideViewModel call; the creation logic itself lives
   * there.
   */
  private final CrashCourseActivityBuilderModule module;

  private final Provider<CrashCourseActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CrashCourseActivityBuilderModule_ProvideViewModelFactory(
      CrashCourseActivityBuilderModule module, Provider<CrashCourseActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CrashCourseHostViewModel get() {
    // Java evaluates arguments left to right, so the activity is resolved before the
    // AppViewModelFactory.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * Callers that already hold an activity and a factory can use this directly and skip the
   * providers.
   */
  public static CrashCourseHostViewModel provideViewModel(
      CrashCourseActivityBuilderModule instance, CrashCourseActivity activity,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, factory));
  }

  /**
   * Same result as the constructor, offered as a static entry point.
   */
  public static CrashCourseActivityBuilderModule_ProvideViewModelFactory create(CrashCourseActivityBuilderModule module, Provider<CrashCourseActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new CrashCourseActivityBuilderModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}
