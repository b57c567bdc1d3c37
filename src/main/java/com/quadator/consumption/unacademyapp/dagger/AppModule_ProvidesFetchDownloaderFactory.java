/*
 * Dagger factory for the Fetch downloader, which AppModule builds from the Application. get()
 * takes the Application from its provider and delegates to the static method. The factory keeps no
 * Fetch, so any sharing depends on what the module returns.
 */
package com.quadator.consumption.unacademyapp.dagger;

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
    return providesFetchDownloader(module, applicationProvider.get());
  }

  public static Fetch providesFetchDownloader(AppModule module, Application application) {
    // A null downloader from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesFetchDownloader(application));
  }

  public static AppModule_ProvidesFetchDownloaderFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesFetchDownloaderFactory(module, applicationProvider);
  }
}
