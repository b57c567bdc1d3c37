/*
 * Provides the GLOBlockerViewModel by giving the blocker activity and the shared
 * AppViewModelFactory to GloBlockerActivityModule.provideGloBlockerViewModel. The path runs from
 * create, which keeps the module and two providers, to get(), which resolves them, and then to the
 * static provide method, which calls the module and refuses a null.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;
import com.quadator.consumption.setup.glo.viewmodels.GLOBlockerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GloBlockerActivityModule_ProvideGloBlockerViewModelFactory implements Factory<GLOBlockerViewModel> {

    /**
     * The module whose provideGloBlockerViewModel method builds each result. The same instance is
     * reused on every get().
     */
    private final GloBlockerActivityModule module;
    private final Provider<GLOBlockerActivity> gloBlockerActivityProvider;
    private final Provider<AppViewModelFactory> factoryProvider;

    public GloBlockerActivityModule_ProvideGloBlockerViewModelFactory(
            GloBlockerActivityModule module,
            Provider<GLOBlockerActivity> gloBlockerActivityProvider,
            Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.gloBlockerActivityProvider = gloBlockerActivityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public GLOBlockerViewModel get() {
        // Dependencies are read from the providers at this point, in activity-then-factory order,
        // matching the parameter order of the module method.
        return provideGloBlockerViewModel(module, gloBlockerActivityProvider.get(),
                factoryProvider.get());
    }

    public static GLOBlockerViewModel provideGloBlockerViewModel(GloBlockerActivityModule instance,
                                                                 GLOBlockerActivity gloBlockerActivity,
                                                                 AppViewModelFactory factory) {
        // Throws a NullPointerException if the module yields null, so a missing blocker view model
        // fails here instead of at first use.
        return Preconditions.checkNotNullFromProvides(
                instance.provideGloBlockerViewModel(gloBlockerActivity, factory));
    }

  public static GloBlockerActivityModule_ProvideGloBlockerViewModelFactory create(GloBlockerActivityModule module, Provider<GLOBlockerActivity> gloBlockerActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GloBlockerActivityModule_ProvideGloBlockerViewModelFactory(module, gloBlockerActivityProvider, factoryProvider);
  }
}
