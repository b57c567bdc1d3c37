/*
 * Serves as a Dagger Factory for SelfStudyInfoDataSource, taken from the module's
 * provideSelfStudyInfoDataSource with a null check.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.data.SelfStudyInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSelfStudyInfoDataSourceFactory implements Factory<SelfStudyInfoDataSource> {
    private final SelfStudyApiBuilderModule module;

    public SelfStudyApiBuilderModule_ProvideSelfStudyInfoDataSourceFactory(SelfStudyApiBuilderModule module) {
        this.module = module;
    }

    @Override
    public SelfStudyInfoDataSource get() {
        // Nothing is cached, so each call reaches the module again.
        return provideSelfStudyInfoDataSource(this.module);
    }

    public static SelfStudyInfoDataSource provideSelfStudyInfoDataSource(SelfStudyApiBuilderModule module) {
        // A null result from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideSelfStudyInfoDataSource());
    }

  /**
   * Needs only the module, as the provide method takes no arguments.
   */
  public static SelfStudyApiBuilderModule_ProvideSelfStudyInfoDataSourceFactory create(SelfStudyApiBuilderModule module) {
    return new SelfStudyApiBuilderModule_ProvideSelfStudyInfoDataSourceFactory(module);
  }
}
