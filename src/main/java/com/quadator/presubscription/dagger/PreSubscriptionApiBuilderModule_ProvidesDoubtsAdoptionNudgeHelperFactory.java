/*
 * Supplies a DoubtsAdoptionNudgeHelper by resolving a DoubtsAdoptionNudgeViewModel and passing it
 * to PreSubscriptionApiBuilderModule.providesDoubtsAdoptionNudgeHelper. The view model is fetched
 * when a helper is requested. The helper returned is therefore built around whatever instance the
 * provider yields for that call.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.DoubtsAdoptionNudgeHelper;
import com.quadator.presubscription.viewModel.DoubtsAdoptionNudgeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidesDoubtsAdoptionNudgeHelperFactory implements Factory<DoubtsAdoptionNudgeHelper> {
  private final PreSubscriptionApiBuilderModule module;

  /**
   * Not read in the constructor. Holding the provider rather than the view model puts off building
   * it until a helper is actually requested.
   */
  private final Provider<DoubtsAdoptionNudgeViewModel> doubtsAdoptionNudgeViewModelProvider;

  public PreSubscriptionApiBuilderModule_ProvidesDoubtsAdoptionNudgeHelperFactory(
      PreSubscriptionApiBuilderModule module,
      Provider<DoubtsAdoptionNudgeViewModel> doubtsAdoptionNudgeViewModelProvider) {
    this.module = module;
    this.doubtsAdoptionNudgeViewModelProvider = doubtsAdoptionNudgeViewModelProvider;
  }

  @Override
  public DoubtsAdoptionNudgeHelper get() {
    return providesDoubtsAdoptionNudgeHelper(module, doubtsAdoptionNudgeViewModelProvider.get());
  }

  public static DoubtsAdoptionNudgeHelper providesDoubtsAdoptionNudgeHelper(
      PreSubscriptionApiBuilderModule instance,
      DoubtsAdoptionNudgeViewModel doubtsAdoptionNudgeViewModel) {
    // A null return from the module becomes a NullPointerException instead of a null helper.
    return Preconditions.checkNotNullFromProvides(instance.providesDoubtsAdoptionNudgeHelper(doubtsAdoptionNudgeViewModel));
  }

  public static PreSubscriptionApiBuilderModule_ProvidesDoubtsAdoptionNudgeHelperFactory create(PreSubscriptionApiBuilderModule module, Provider<DoubtsAdoptionNudgeViewModel> doubtsAdoptionNudgeViewModelProvider) {
    return new PreSubscriptionApiBuilderModule_ProvidesDoubtsAdoptionNudgeHelperFactory(module, doubtsAdoptionNudgeViewModelProvider);
  }
}
