/*
 * Supplies RecordedNavigation straight from RecordedNavigationBuilderModule. It needs no other
 * dependency, and each get() calls the module method again.
 */
package com.quadator.recorded.common.di;

import com.quadator.recorded.api.RecordedNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordedNavigationBuilderModule_ProvidesRecordedNavigationFactory implements Factory<RecordedNavigation> {
  private final RecordedNavigationBuilderModule module;

  public RecordedNavigationBuilderModule_ProvidesRecordedNavigationFactory(
      RecordedNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public RecordedNavigation get() {
    return providesRecordedNavigation(module);
  }

  public static RecordedNavigation providesRecordedNavigation(
      RecordedNavigationBuilderModule module) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesRecordedNavigation());
  }

  public static RecordedNavigationBuilderModule_ProvidesRecordedNavigationFactory create(RecordedNavigationBuilderModule module) {
    return new RecordedNavigationBuilderModule_ProvidesRecordedNavigationFactory(module);
  }
}
