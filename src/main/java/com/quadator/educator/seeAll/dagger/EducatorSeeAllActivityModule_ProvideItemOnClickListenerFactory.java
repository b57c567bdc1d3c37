/*
 * Supplies an ItemOnClickListener by passing the activity from its provider to the module's
 * provide method. Each get resolves the activity again and calls the module again, and a null
 * result from the module is rejected.
 */
package com.quadator.educator.seeAll.dagger;

import com.quadator.educator.seeAll.listeners.ItemOnClickListener;
import com.quadator.educator.seeAll.view.EducatorSeeAllActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorSeeAllActivityModule_ProvideItemOnClickListenerFactory implements Factory<ItemOnClickListener> {
  private final EducatorSeeAllActivityModule module;

  private final Provider<EducatorSeeAllActivity> activityProvider;

  public EducatorSeeAllActivityModule_ProvideItemOnClickListenerFactory(
      EducatorSeeAllActivityModule module, Provider<EducatorSeeAllActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ItemOnClickListener get() {
    // Nothing is cached, so every call can yield a new listener, depending on what the module
    // returns.
    return provideItemOnClickListener(module, activityProvider.get());
  }

  public static ItemOnClickListener provideItemOnClickListener(EducatorSeeAllActivityModule instance,
      EducatorSeeAllActivity activity) {
    // This turns a null from the module into a NullPointerException at the point of injection
    // rather than later on.
    return Preconditions.checkNotNullFromProvides(instance.provideItemOnClickListener(activity));
  }

  public static EducatorSeeAllActivityModule_ProvideItemOnClickListenerFactory create(EducatorSeeAllActivityModule module, Provider<EducatorSeeAllActivity> activityProvider) {
    return new EducatorSeeAllActivityModule_ProvideItemOnClickListenerFactory(module, activityProvider);
  }
}
