/*
 * Builds an EmiEligibilityViewModel by calling
 * DcEmiNumberValidationFragmentModule.providesEmiEligibilityViewModel with a
 * DcEmiNumberValidationFragment and an AppViewModelFactory, each taken from its own provider. The
 * instance holds only the module and the two providers, set once in the constructor. Nothing is
 * cached, so each get() call resolves both dependencies afresh and invokes the module again.
 */
package com.quadator.payment.di.emi;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.fragment.DcEmiNumberValidationFragment;
import com.quadator.payment.viewModel.EmiEligibilityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DcEmiNumberValidationFragmentModule_ProvidesEmiEligibilityViewModelFactory implements Factory<EmiEligibilityViewModel> {
  private final DcEmiNumberValidationFragmentModule module;

  /**
   * Looked up on every get() call rather than once, so the fragment handed to the module is
   * whatever this provider returns at that moment.
   */
  private final Provider<DcEmiNumberValidationFragment> dcEmiNumberValidationFragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public DcEmiNumberValidationFragmentModule_ProvidesEmiEligibilityViewModelFactory(
      DcEmiNumberValidationFragmentModule module,
      Provider<DcEmiNumberValidationFragment> dcEmiNumberValidationFragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.dcEmiNumberValidationFragmentProvider = dcEmiNumberValidationFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmiEligibilityViewModel get() {
    // Arguments are evaluated left to right, so the fragment is fetched before the view-model
    // factory; a failure in the first provider means the second is never asked.
    return providesEmiEligibilityViewModel(module, dcEmiNumberValidationFragmentProvider.get(), factoryProvider.get());
  }

  public static EmiEligibilityViewModel providesEmiEligibilityViewModel(
      DcEmiNumberValidationFragmentModule instance,
      DcEmiNumberValidationFragment dcEmiNumberValidationFragment, AppViewModelFactory factory) {
    // The module's return value is checked; null is turned into a NullPointerException rather than
    // passed on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesEmiEligibilityViewModel(dcEmiNumberValidationFragment, factory));
  }

  /**
   * Only forwards its arguments to the constructor; the two ways of building this factory behave
   * the same.
   */
  public static DcEmiNumberValidationFragmentModule_ProvidesEmiEligibilityViewModelFactory create(DcEmiNumberValidationFragmentModule module, Provider<DcEmiNumberValidationFragment> dcEmiNumberValidationFragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new DcEmiNumberValidationFragmentModule_ProvidesEmiEligibilityViewModelFactory(module, dcEmiNumberValidationFragmentProvider, factoryProvider);
  }
}
