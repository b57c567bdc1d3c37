/*
 * Obtains the batches-courses tab view model from the module, using the fragment and the app view
 * model factory. On each call, get() resolves both providers again, fragment first and then
 * factory, and hands them with the stored module to the static method. Nothing is kept between
 * calls.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.educatorprofile.ui.BatchesCoursesFragmentTab;
import com.quadator.educatorprofile.viewmodel.BatchesCoursesFragmentTabViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchesCoursesTabFragmentBuilderModule_ProvidesBatchesCoursesFragmentTabViewModelFactory implements Provider {
  private final BatchesCoursesTabFragmentBuilderModule module;

  private final Provider<BatchesCoursesFragmentTab> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public BatchesCoursesTabFragmentBuilderModule_ProvidesBatchesCoursesFragmentTabViewModelFactory(
      BatchesCoursesTabFragmentBuilderModule module,
      Provider<BatchesCoursesFragmentTab> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public BatchesCoursesFragmentTabViewModel get() {
    return providesBatchesCoursesFragmentTabViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static BatchesCoursesFragmentTabViewModel providesBatchesCoursesFragmentTabViewModel(
      BatchesCoursesTabFragmentBuilderModule instance, BatchesCoursesFragmentTab fragment,
      AppViewModelFactory appViewModelFactory) {
    // The static form lets a caller that already holds a fragment and factory skip the providers.
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesBatchesCoursesFragmentTabViewModel(fragment, appViewModelFactory));
  }
}
