package com.quadator.askadoubt.classrating.di;

import com.quadator.askadoubt.classrating.ClassRatingViewModel;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassRatingActivityBuilderModule_ProvideViewModelFactory implements Factory<ClassRatingViewModel> {
  private final ClassRatingActivityBuilderModule module;

  private final Provider<AskADoubtActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public ClassRatingActivityBuilderModule_ProvideViewModelFactory(
      ClassRatingActivityBuilderModule module, Provider<AskADoubtActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ClassRatingViewModel get() {
    // Each call asks the module again, so whether the same view model comes back depends on the
    // module and the AppViewModelFactory, not on this class.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static ClassRatingViewModel provideViewModel(ClassRatingActivityBuilderModule instance,
      AskADoubtActivity activity, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, factory));
  }

  /**
   * Only stores the providers; no activity or factory is resolved until get() runs.
   */
  public static ClassRatingActivityBuilderModule_ProvideViewModelFactory create(ClassRatingActivityBuilderModule module, Provider<AskADoubtActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ClassRatingActivityBuilderModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}
