/*
 * A Dagger Factory for AppViewModelFactory. get reads the map from creatorsProvider on each call
 * and builds a new factory around it, so nothing is cached between calls. create wraps a provider
 * in this Factory, and newInstance builds an AppViewModelFactory directly from a map that is
 * already at hand.
 */
package com.quadator.consumption.basestylemodule.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the AppViewModelFactory from the map of view-model providers.
 */
@SuppressWarnings("unused")
public final class AppViewModelFactory_Factory implements Factory<AppViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public AppViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AppViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static AppViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new AppViewModelFactory_Factory(creatorsProvider);
  }

  public static AppViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // The map is passed on as given: its keys are view-model classes and its values are the
    // providers that create them.
    return new AppViewModelFactory(creators);
  }
}
