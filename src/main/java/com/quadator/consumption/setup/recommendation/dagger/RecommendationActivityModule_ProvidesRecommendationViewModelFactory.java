/*
 * Supplies a RecommendationViewModel by taking a RecommendationActivity and an AppViewModelFactory
 * from their providers and handing both to
 * RecommendationActivityModule.providesRecommendationViewModel. get() and the static helper share
 * one path, and create() only wires the three inputs into a new factory. The factory stores no
 * result, so whether one view model is reused depends on what the module method itself returns.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.recommendation.RecommendationActivity;
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendationActivityModule_ProvidesRecommendationViewModelFactory implements Factory<RecommendationViewModel> {
  private final RecommendationActivityModule module;

  private final Provider<RecommendationActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public RecommendationActivityModule_ProvidesRecommendationViewModelFactory(
      RecommendationActivityModule module, Provider<RecommendationActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecommendationViewModel get() {
    // Both providers are queried on every call, activity before factory.
    return providesRecommendationViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static RecommendationViewModel providesRecommendationViewModel(
      RecommendationActivityModule instance, RecommendationActivity activity,
      AppViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendationViewModel(activity, factory));
  }

  public static RecommendationActivityModule_ProvidesRecommendationViewModelFactory create(RecommendationActivityModule module, Provider<RecommendationActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new RecommendationActivityModule_ProvidesRecommendationViewModelFactory(module, activityProvider, factoryProvider);
  }
}
