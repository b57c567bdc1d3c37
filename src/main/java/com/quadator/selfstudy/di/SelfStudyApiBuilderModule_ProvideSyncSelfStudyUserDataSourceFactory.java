/*
 * Serves as a Dagger Factory for SyncSelfStudyUserDataSource, built by the module's
 * provideSyncSelfStudyUserDataSource with a null check.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.data.SyncSelfStudyUserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSyncSelfStudyUserDataSourceFactory implements Factory<SyncSelfStudyUserDataSource> {
    private final SelfStudyApiBuilderModule module;

    public SelfStudyApiBuilderModule_ProvideSyncSelfStudyUserDataSourceFactory(SelfStudyApiBuilderModule module) {
        this.module = module;
    }

    @Override
    public SyncSelfStudyUserDataSource get() {
        // Nothing is stored between calls, so each get goes back to the module.
        return provideSyncSelfStudyUserDataSource(this.module);
    }

    public static SyncSelfStudyUserDataSource provideSyncSelfStudyUserDataSource(SelfStudyApiBuilderModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSyncSelfStudyUserDataSource());
    }

  /**
   * Only the module is needed, as its provide method takes no arguments.
   */
  public static SelfStudyApiBuilderModule_ProvideSyncSelfStudyUserDataSourceFactory create(SelfStudyApiBuilderModule module) {
    return new SelfStudyApiBuilderModule_ProvideSyncSelfStudyUserDataSourceFactory(module);
  }
}
