/*
 * Supplies an AudioDeviceManager by fetching the Application from its provider and passing it to
 * AppModule's provideAudioDeviceManager. The static provideAudioDeviceManager allows a direct call
 * when an Application is already at hand. create builds a factory from the module and the provider
 * without resolving anything yet.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.quadator.aimentor.helper.AudioDeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAudioDeviceManagerFactory implements Factory<AudioDeviceManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAudioDeviceManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioDeviceManager get() {
    return provideAudioDeviceManager(module, applicationProvider.get());
  }

  public static AudioDeviceManager provideAudioDeviceManager(AppModule module,
      Application application) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAudioDeviceManager(application));
  }

  public static AppModule_ProvideAudioDeviceManagerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAudioDeviceManagerFactory(module, applicationProvider);
  }
}
