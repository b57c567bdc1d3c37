/*
 * Supplies a SyllabusSeeAllController built from the SyllabusSeeAllActivity. The get method
 * resolves the activity from its provider and hands it to
 * SyllabusSeeAllActivityModule.provideSyllabusSeeAllController through the static helper, which
 * rejects a null result. The static create method pairs the module with the activity provider.
 */
package com.quadator.syllabus.di;

import dagger.internal.Factory;
import com.quadator.syllabus.epoxy.controller.SyllabusSeeAllController;
import com.quadator.syllabus.ui.SyllabusSeeAllActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusSeeAllActivityModule_ProvideSyllabusSeeAllControllerFactory implements Factory<SyllabusSeeAllController> {
  private final SyllabusSeeAllActivityModule module;

  private final Provider<SyllabusSeeAllActivity> activityProvider;

  public SyllabusSeeAllActivityModule_ProvideSyllabusSeeAllControllerFactory(
      SyllabusSeeAllActivityModule module, Provider<SyllabusSeeAllActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SyllabusSeeAllController get() {
    // The activity is resolved on each call, and nothing is kept, so repeated gets call the module
    // again.
    return provideSyllabusSeeAllController(module, activityProvider.get());
  }

  public static SyllabusSeeAllController provideSyllabusSeeAllController(
      SyllabusSeeAllActivityModule module, SyllabusSeeAllActivity activity) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideSyllabusSeeAllController(activity));
  }

  public static SyllabusSeeAllActivityModule_ProvideSyllabusSeeAllControllerFactory create(SyllabusSeeAllActivityModule module, Provider<SyllabusSeeAllActivity> activityProvider) {
    return new SyllabusSeeAllActivityModule_ProvideSyllabusSeeAllControllerFactory(module, activityProvider);
  }
}
