/*
 * Serves as a Dagger Factory for DismissSelfStudyTooltipDataSource, building each one through
 * SelfStudyApiBuilderModule.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.data.DismissSelfStudyTooltipDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideDismissSelfStudyTooltipDataSourceFactory implements Factory<DismissSelfStudyTooltipDataSource> {
    private final SelfStudyApiBuilderModule module;

    public SelfStudyApiBuilderModule_ProvideDismissSelfStudyTooltipDataSourceFactory(SelfStudyApiBuilderModule module) {
        this.module = module;
    }

    @Override
    public DismissSelfStudyTooltipDataSource get() {
        // No value is cached here, so each get asks the module again, and any sharing of one
        // instance is up to the module.
        return provideDismissSelfStudyTooltipDataSource(this.module);
    }

    public static DismissSelfStudyTooltipDataSource provideDismissSelfStudyTooltipDataSource(SelfStudyApiBuilderModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideDismissSelfStudyTooltipDataSource());
    }

  /**
   * Needs only the module, since its provide method takes no arguments.
   */
  public static SelfStudyApiBuilderModule_ProvideDismissSelfStudyTooltipDataSourceFactory create(SelfStudyApiBuilderModule module) {
    return new SelfStudyApiBuilderModule_ProvideDismissSelfStudyTooltipDataSourceFactory(module);
  }
}
