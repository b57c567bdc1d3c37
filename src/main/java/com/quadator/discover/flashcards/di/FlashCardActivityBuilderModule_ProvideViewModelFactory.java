/*
 * Supplies a flash-card view model on demand. It resolves the activity and the app view model
 * factory from their providers and hands both to the builder module's provideViewModel. Each call
 * to get resolves both providers again and asks the module again, so nothing is cached here.
 */
package com.quadator.discover.flashcards.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.discover.flashcards.FlashCardActivity;
import com.quadator.discover.flashcards.FlashCardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlashCardActivityBuilderModule_ProvideViewModelFactory implements Factory<FlashCardViewModel> {
  private final FlashCardActivityBuilderModule module;

  private final Provider<FlashCardActivity> activityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public FlashCardActivityBuilderModule_ProvideViewModelFactory(
      FlashCardActivityBuilderModule module, Provider<FlashCardActivity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public FlashCardViewModel get() {
    return provideViewModel(module, activityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static FlashCardViewModel provideViewModel(FlashCardActivityBuilderModule instance,
      FlashCardActivity activity, AppViewModelFactory appViewModelFactory) {
    // A null result from the module becomes an immediate exception instead of being returned, so
    // callers of get always receive a non-null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, appViewModelFactory));
  }

  public static FlashCardActivityBuilderModule_ProvideViewModelFactory create(
      FlashCardActivityBuilderModule module, Provider<FlashCardActivity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    // Only stores its arguments; the providers are not read until get runs.
    return new FlashCardActivityBuilderModule_ProvideViewModelFactory(module, activityProvider, appViewModelFactoryProvider);
  }
}
