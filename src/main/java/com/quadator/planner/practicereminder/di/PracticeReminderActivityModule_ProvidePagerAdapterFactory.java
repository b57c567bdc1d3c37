/*
 * Supplies a PracticeReminderViewPagerAdapter by passing the activity from its provider to
 * PracticeReminderActivityModule.providePagerAdapter. A null adapter is rejected.
 */
package com.quadator.planner.practicereminder.di;

import com.quadator.planner.practicereminder.PracticeReminderActivity;
import com.quadator.planner.practicereminder.PracticeReminderViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeReminderActivityModule_ProvidePagerAdapterFactory implements Factory<PracticeReminderViewPagerAdapter> {
  private final PracticeReminderActivityModule module;

  private final Provider<PracticeReminderActivity> activityProvider;

  public PracticeReminderActivityModule_ProvidePagerAdapterFactory(
      PracticeReminderActivityModule module,
      Provider<PracticeReminderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Takes the activity from the provider and calls the module again on each request, with no
   * caching in this class.
   */
  @Override
  public PracticeReminderViewPagerAdapter get() {
    return providePagerAdapter(module, activityProvider.get());
  }

  public static PracticeReminderViewPagerAdapter providePagerAdapter(
      PracticeReminderActivityModule module, PracticeReminderActivity activity) {
    // Throws NullPointerException if providePagerAdapter returns null.
    return Preconditions.checkNotNullFromProvides(module.providePagerAdapter(activity));
  }

  /**
   * Building the factory reads neither the module nor the activity provider.
   */
  public static PracticeReminderActivityModule_ProvidePagerAdapterFactory create(PracticeReminderActivityModule module, Provider<PracticeReminderActivity> activityProvider) {
    return new PracticeReminderActivityModule_ProvidePagerAdapterFactory(module, activityProvider);
  }
}
