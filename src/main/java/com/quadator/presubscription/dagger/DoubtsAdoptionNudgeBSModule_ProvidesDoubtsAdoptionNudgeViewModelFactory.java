/*
 * Supplies DoubtsAdoptionNudgeViewModel objects. It resolves a DoubtsAdoptionNudgeBS and an
 * AppViewModelFactory and hands both to
 * DoubtsAdoptionNudgeBSModule.providesDoubtsAdoptionNudgeViewModel. get() forwards to the static
 * method of the same name, which makes the module call and rejects a null result.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.DoubtsAdoptionNudgeBS;
import com.quadator.presubscription.viewModel.DoubtsAdoptionNudgeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoubtsAdoptionNudgeBSModule_ProvidesDoubtsAdoptionNudgeViewModelFactory implements Factory<DoubtsAdoptionNudgeViewModel> {
  /**
   * Module whose provides method builds the view model. The same module object serves every get()
   * call.
   */
  private final DoubtsAdoptionNudgeBSModule module;

  private final Provider<DoubtsAdoptionNudgeBS> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public DoubtsAdoptionNudgeBSModule_ProvidesDoubtsAdoptionNudgeViewModelFactory(
      DoubtsAdoptionNudgeBSModule module, Provider<DoubtsAdoptionNudgeBS> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DoubtsAdoptionNudgeViewModel get() {
    // Each call pulls both dependencies anew, the bottom sheet first and then the factory. Nothing
    // is cached here.
    return providesDoubtsAdoptionNudgeViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DoubtsAdoptionNudgeViewModel providesDoubtsAdoptionNudgeViewModel(
      DoubtsAdoptionNudgeBSModule instance, DoubtsAdoptionNudgeBS doubtsAdoptionNudgeBS,
      AppViewModelFactory appViewModelFactory) {
    // If the module returns null, a NullPointerException is thrown here and no null is handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesDoubtsAdoptionNudgeViewModel(doubtsAdoptionNudgeBS, appViewModelFactory));
  }

  public static DoubtsAdoptionNudgeBSModule_ProvidesDoubtsAdoptionNudgeViewModelFactory create(DoubtsAdoptionNudgeBSModule module, Provider<DoubtsAdoptionNudgeBS> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new DoubtsAdoptionNudgeBSModule_ProvidesDoubtsAdoptionNudgeViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
