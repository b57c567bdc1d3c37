/*
 * Supplies the educator profile home view model by handing the home fragment and the app view
 * model factory to the module. create builds an instance from a module and two providers. On every
 * call, get() resolves both providers and delegates to the static method. That method forwards to
 * the module and turns a null result into an exception.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.educatorprofile.ui.EducatorProfileHomeFragment;
import com.quadator.educatorprofile.viewmodel.EducatorProfileHomeViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileHomeFragmentBuilderModule_ProvidesEducatorProfileHomeViewModelFactory implements Provider {
  private final EducatorProfileHomeFragmentBuilderModule module;

  private final Provider<EducatorProfileHomeFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public EducatorProfileHomeFragmentBuilderModule_ProvidesEducatorProfileHomeViewModelFactory(
      EducatorProfileHomeFragmentBuilderModule module,
      Provider<EducatorProfileHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public EducatorProfileHomeViewModel get() {
    return providesEducatorProfileHomeViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static EducatorProfileHomeViewModel providesEducatorProfileHomeViewModel(
      EducatorProfileHomeFragmentBuilderModule instance, EducatorProfileHomeFragment fragment,
      AppViewModelFactory appViewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEducatorProfileHomeViewModel(fragment, appViewModelFactory));
  }


  public static EducatorProfileHomeFragmentBuilderModule_ProvidesEducatorProfileHomeViewModelFactory create(
      EducatorProfileHomeFragmentBuilderModule module,
      Provider<EducatorProfileHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {

    // create checks none of its arguments. A null module or provider is stored and only fails
    // later, when get() runs.
    return new EducatorProfileHomeFragmentBuilderModule_ProvidesEducatorProfileHomeViewModelFactory(module, fragmentProvider, appViewModelFactoryProvider);

  }
}
