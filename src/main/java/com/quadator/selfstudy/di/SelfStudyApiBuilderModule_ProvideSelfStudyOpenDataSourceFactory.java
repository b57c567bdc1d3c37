/*
 * Serves as a Dagger Factory for SelfStudyOpenDataSource, built by the module's
 * provideSelfStudyOpenDataSource with a null check.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.data.SelfStudyOpenDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSelfStudyOpenDataSourceFactory implements Factory<SelfStudyOpenDataSource> {
    private final SelfStudyApiBuilderModule module;

    public SelfStudyApiBuilderModule_ProvideSelfStudyOpenDataSourceFactory(SelfStudyApiBuilderModule module) {
        this.module = module;
    }

    @Override
    public SelfStudyOpenDataSource get() {
        // Each get reaches the module again, since nothing is held here.
        return provideSelfStudyOpenDataSource(this.module);
    }

    public static SelfStudyOpenDataSource provideSelfStudyOpenDataSource(SelfStudyApiBuilderModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSelfStudyOpenDataSource());
    }

  /**
   * Only the module is needed, as the provide method has no parameters.
   */
  public static SelfStudyApiBuilderModule_ProvideSelfStudyOpenDataSourceFactory create(SelfStudyApiBuilderModule module) {
    return new SelfStudyApiBuilderModule_ProvideSelfStudyOpenDataSourceFactory(module);
  }
}
