/*
 * Supplies the RecordedHomeViewModel for the recorded home fragment by passing the fragment and an
 * AppViewModelFactory to RecordedHomeFragmentModule. get() resolves the fragment first and then
 * the factory, and the static method throws if the module returns null. No view model is stored
 * here, so each call reaches the module again.
 */
package com.quadator.recorded.common.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.recorded.ui.RecordedHomeFragment;
import com.quadator.recorded.viewmodel.RecordedHomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordedHomeFragmentModule_ProvideRecordedHomeViewModelFactory implements Factory<RecordedHomeViewModel> {
  private final RecordedHomeFragmentModule module;

  private final Provider<RecordedHomeFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public RecordedHomeFragmentModule_ProvideRecordedHomeViewModelFactory(
      RecordedHomeFragmentModule module, Provider<RecordedHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecordedHomeViewModel get() {
    return provideRecordedHomeViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * This static form takes ready instances, so it can be called without providers.
   */
  public static RecordedHomeViewModel provideRecordedHomeViewModel(
      RecordedHomeFragmentModule module, RecordedHomeFragment fragment,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.provideRecordedHomeViewModel(fragment, factory));
  }

  public static RecordedHomeFragmentModule_ProvideRecordedHomeViewModelFactory create(RecordedHomeFragmentModule module, Provider<RecordedHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new RecordedHomeFragmentModule_ProvideRecordedHomeViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
