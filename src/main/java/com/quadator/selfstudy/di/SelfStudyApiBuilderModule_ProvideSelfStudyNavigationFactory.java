/*
 * Serves as a Dagger Factory for SelfStudyNavigation, taken from the module's
 * provideSelfStudyNavigation with a null check.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.api.SelfStudyNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSelfStudyNavigationFactory implements Factory<SelfStudyNavigation> {
    private final SelfStudyApiBuilderModule module;

    public SelfStudyApiBuilderModule_ProvideSelfStudyNavigationFactory(SelfStudyApiBuilderModule module) {
        this.module = module;
    }

    @Override
    public SelfStudyNavigation get() {
        // No caching here, so each get calls the module again.
        return provideSelfStudyNavigation(this.module);
    }

    public static SelfStudyNavigation provideSelfStudyNavigation(SelfStudyApiBuilderModule module) {
        // A null result from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSelfStudyNavigation());
    }

  /**
   * Needs only the module, because its provide method takes no arguments.
   */
  public static SelfStudyApiBuilderModule_ProvideSelfStudyNavigationFactory create(SelfStudyApiBuilderModule module) {
    return new SelfStudyApiBuilderModule_ProvideSelfStudyNavigationFactory(module);
  }
}
