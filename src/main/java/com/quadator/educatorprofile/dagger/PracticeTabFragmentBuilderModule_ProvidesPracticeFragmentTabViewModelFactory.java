/*
 * Supplies a PracticeFragmentTabViewModel by asking PracticeTabFragmentBuilderModule to build one
 * from a PracticeFragmentTab and an AppViewModelFactory. Construction only stores the module and
 * the two providers, and nothing is fetched until get() runs. Each get() fetches both dependencies
 * again and makes one fresh module call.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.educatorprofile.ui.PracticeFragmentTab;
import com.quadator.educatorprofile.viewmodel.PracticeFragmentTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeTabFragmentBuilderModule_ProvidesPracticeFragmentTabViewModelFactory implements Factory<PracticeFragmentTabViewModel> {
  private final PracticeTabFragmentBuilderModule module;

  private final Provider<PracticeFragmentTab> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public PracticeTabFragmentBuilderModule_ProvidesPracticeFragmentTabViewModelFactory(
      PracticeTabFragmentBuilderModule module, Provider<PracticeFragmentTab> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public PracticeFragmentTabViewModel get() {
    // Fetches the fragment before the view model factory, then defers to the static method so the
    // null check lives in one place.
    return providesPracticeFragmentTabViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static PracticeFragmentTabViewModel providesPracticeFragmentTabViewModel(
      PracticeTabFragmentBuilderModule instance, PracticeFragmentTab fragment,
      AppViewModelFactory appViewModelFactory) {
    // Throws NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesPracticeFragmentTabViewModel(fragment, appViewModelFactory));
  }

  /**
   * Static entry point equivalent to the constructor; the providers are stored, not resolved.
   */
  public static PracticeTabFragmentBuilderModule_ProvidesPracticeFragmentTabViewModelFactory create(PracticeTabFragmentBuilderModule module, Provider<PracticeFragmentTab> fragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new PracticeTabFragmentBuilderModule_ProvidesPracticeFragmentTabViewModelFactory(module, fragmentProvider, appViewModelFactoryProvider);
  }
}
