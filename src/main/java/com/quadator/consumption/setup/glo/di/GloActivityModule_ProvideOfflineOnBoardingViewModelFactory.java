/*
 * Builds the OfflineCentreOnboardingViewModel for the GLO activity:
 * GloActivityModule.provideOfflineOnBoardingViewModel receives the GLOActivity and an
 * AppViewModelFactory. This factory shares its module and its GLOActivity provider type with the
 * GLOViewModel factory in the same package, so both view models come from the same module instance
 * when create is given the same module.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.offlineCentre.viewmodel.OfflineCentreOnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GloActivityModule_ProvideOfflineOnBoardingViewModelFactory implements Factory<OfflineCentreOnboardingViewModel> {
    private final GloActivityModule module;

    private final Provider<GLOActivity> gloActivityProvider;

    private final Provider<AppViewModelFactory> factoryProvider;

    public GloActivityModule_ProvideOfflineOnBoardingViewModelFactory(GloActivityModule module,
                                                                      Provider<GLOActivity> gloActivityProvider,
                                                                      Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.gloActivityProvider = gloActivityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public OfflineCentreOnboardingViewModel get() {
        // Each get() pulls fresh values from both providers and hands them to the static method.
        // No instance is held between calls.
        return provideOfflineOnBoardingViewModel(module, gloActivityProvider.get(), factoryProvider.get());
    }

    public static OfflineCentreOnboardingViewModel provideOfflineOnBoardingViewModel(
            GloActivityModule instance, GLOActivity gloActivity, AppViewModelFactory factory) {
        // The static form lets the same module call be made without a factory object, and it still
        // enforces a non-null result.
        return Preconditions.checkNotNullFromProvides(instance.provideOfflineOnBoardingViewModel(gloActivity, factory));
    }

  public static GloActivityModule_ProvideOfflineOnBoardingViewModelFactory create(GloActivityModule module, Provider<GLOActivity> gloActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GloActivityModule_ProvideOfflineOnBoardingViewModelFactory(module, gloActivityProvider, factoryProvider);
  }
}
