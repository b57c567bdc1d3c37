/*
 * Produces a GLOViewModel by passing the GLOActivity and an AppViewModelFactory to
 * GloActivityModule.provideGloViewModel. create stores the module and both providers, get()
 * resolves the providers each time it runs, and the static provide method performs the module call
 * and turns a null result into an immediate failure.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GloActivityModule_ProvideGloViewModelFactory implements Factory<GLOViewModel> {
    private final GloActivityModule module;

    private final Provider<GLOActivity> gloActivityProvider;

    private final Provider<AppViewModelFactory> factoryProvider;

    public GloActivityModule_ProvideGloViewModelFactory(GloActivityModule module,
                                                        Provider<GLOActivity> gloActivityProvider,
                                                        Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.gloActivityProvider = gloActivityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public GLOViewModel get() {
        // The activity and factory come from their providers at call time, so a caller holding
        // this factory sees whatever those providers currently supply.
        return provideGloViewModel(module, gloActivityProvider.get(), factoryProvider.get());
    }

    public static GLOViewModel provideGloViewModel(GloActivityModule instance,
                                                   GLOActivity gloActivity,
                                                   AppViewModelFactory factory) {
        // A null from the module method causes a NullPointerException here instead of a null being
        // injected later.
        return Preconditions
                .checkNotNullFromProvides(instance.provideGloViewModel(gloActivity, factory));
    }

  public static GloActivityModule_ProvideGloViewModelFactory create(GloActivityModule module, Provider<GLOActivity> gloActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GloActivityModule_ProvideGloViewModelFactory(module, gloActivityProvider, factoryProvider);
  }
}
