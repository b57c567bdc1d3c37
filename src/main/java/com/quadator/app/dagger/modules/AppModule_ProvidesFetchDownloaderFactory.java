/*
 * Supplies a Fetch instance to the dependency graph by handing the Application taken from its
 * provider to AppModule's providesFetchDownloader, and rejects a null result.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.tonyodev.fetch.Fetch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFetchDownloaderFactory implements Factory<Fetch> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesFetchDownloaderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Fetch get() {
    // The Application is fetched from its provider on each call and the module method runs again
    // each time, so this class keeps no Fetch instance of its own between calls.
    return providesFetchDownloader(module, applicationProvider.get());
  }

  public static Fetch providesFetchDownloader(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesFetchDownloader(application));
  }

  public static AppModule_ProvidesFetchDownloaderFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesFetchDownloaderFactory(module, applicationProvider);
  }
}
