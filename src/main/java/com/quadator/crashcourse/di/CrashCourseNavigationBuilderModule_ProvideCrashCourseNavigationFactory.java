/*
 * Supplies a CrashCourseNavigation by calling
 * CrashCourseNavigationBuilderModule.provideCrashCourseNavigation, which takes no inputs. The
 * module is the only stored state, and each get call goes straight to the static method, which
 * rejects null.
 */
package com.quadator.crashcourse.di;

import dagger.internal.Factory;
import com.quadator.crashcourse.api.CrashCourseNavigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashCourseNavigationBuilderModule_ProvideCrashCourseNavigationFactory implements Factory<CrashCourseNavigation> {
  /**
   * The sole dependency; there are no providers to resolve.
   */
  private final CrashCourseNavigationBuilderModule module;

  public CrashCourseNavigationBuilderModule_ProvideCrashCourseNavigationFactory(
      CrashCourseNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public CrashCourseNavigation get() {
    return provideCrashCourseNavigation(module);
  }

  public static CrashCourseNavigation provideCrashCourseNavigation(
      CrashCourseNavigationBuilderModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashCourseNavigation());
  }


  /**
   * Static equivalent of the constructor.
   */
  public static CrashCourseNavigationBuilderModule_ProvideCrashCourseNavigationFactory create(
      CrashCourseNavigationBuilderModule module) {

    return new CrashCourseNavigationBuilderModule_ProvideCrashCourseNavigationFactory(module);

  }
}
