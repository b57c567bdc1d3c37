/*
 * Gets the educator profile tab view model from the module, given the tab fragment and the app
 * view model factory. On each call, get() reads the fragment provider before the factory provider,
 * then delegates to the static method with the stored module.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.educatorprofile.ui.EducatorProfileTabFragment;
import com.quadator.educatorprofile.viewmodel.EducatorProfileTabViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileTabFragmentBuilderModule_ProvidesEducatorProfileTabViewModelFactory implements Provider {
  private final EducatorProfileTabFragmentBuilderModule module;

  private final Provider<EducatorProfileTabFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public EducatorProfileTabFragmentBuilderModule_ProvidesEducatorProfileTabViewModelFactory(
      EducatorProfileTabFragmentBuilderModule module,
      Provider<EducatorProfileTabFragment> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public EducatorProfileTabViewModel get() {
    return providesEducatorProfileTabViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static EducatorProfileTabViewModel providesEducatorProfileTabViewModel(
      EducatorProfileTabFragmentBuilderModule instance, EducatorProfileTabFragment fragment,
      AppViewModelFactory appViewModelFactory) {
    // The module method's result is returned only if it is non-null; otherwise
    // checkNotNullFromProvides throws a NullPointerException. Nothing is cached between calls, so
    // each get() asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesEducatorProfileTabViewModel(fragment, appViewModelFactory));
  }
}
