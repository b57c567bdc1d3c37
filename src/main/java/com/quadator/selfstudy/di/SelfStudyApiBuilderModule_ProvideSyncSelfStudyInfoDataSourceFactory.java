/*
 * Serves as a Dagger Factory for SyncSelfStudyInfoDataSource, built by the module's
 * provideSyncSelfStudyInfoDataSource with a null check.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.data.SyncSelfStudyInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSyncSelfStudyInfoDataSourceFactory implements Factory<SyncSelfStudyInfoDataSource> {
    private final SelfStudyApiBuilderModule module;

    public SelfStudyApiBuilderModule_ProvideSyncSelfStudyInfoDataSourceFactory(SelfStudyApiBuilderModule module) {
        this.module = module;
    }

    @Override
    public SyncSelfStudyInfoDataSource get() {
        // Holds no cached value, so each get calls the module again.
        return provideSyncSelfStudyInfoDataSource(this.module);
    }

    public static SyncSelfStudyInfoDataSource provideSyncSelfStudyInfoDataSource(SelfStudyApiBuilderModule module) {
        // A null return from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideSyncSelfStudyInfoDataSource());
    }

  /**
   * Needs only the module, since its provide method has no parameters.
   */
  public static SelfStudyApiBuilderModule_ProvideSyncSelfStudyInfoDataSourceFactory create(SelfStudyApiBuilderModule module) {
    return new SelfStudyApiBuilderModule_ProvideSyncSelfStudyInfoDataSourceFactory(module);
  }
}
