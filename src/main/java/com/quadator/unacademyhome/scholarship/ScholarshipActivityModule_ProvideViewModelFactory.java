/*
 * Produces the ScholarshipTestViewModel through ScholarshipActivityModule.provideViewModel, giving
 * it the activity and an AppViewModelFactory, each read from its own provider. create and the
 * constructor only store the three inputs; the module is first called when get runs.
 */
package com.quadator.unacademyhome.scholarship;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScholarshipActivityModule_ProvideViewModelFactory implements Factory<ScholarshipTestViewModel> {
    private final ScholarshipActivityModule module;
    private final Provider<ScholarshipTestActivity> activityProvider;
    private final Provider<AppViewModelFactory> factoryProvider;
    public ScholarshipActivityModule_ProvideViewModelFactory(ScholarshipActivityModule module,
                                                             Provider<ScholarshipTestActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }
    @Override
    public ScholarshipTestViewModel get() {
        // The activity provider is read before the factory provider, because Java evaluates
        // arguments left to right. Both providers are read again on every get.
        return provideViewModel(module, activityProvider.get(), factoryProvider.get());
    }
    public static ScholarshipTestViewModel provideViewModel(ScholarshipActivityModule instance,
                                                            ScholarshipTestActivity activity, AppViewModelFactory factory) {
        // A null view model from the module is rejected with an exception rather than returned.
        return Preconditions
                .checkNotNullFromProvides(instance.provideViewModel(activity, factory));
    }

  public static ScholarshipActivityModule_ProvideViewModelFactory create(ScholarshipActivityModule module, Provider<ScholarshipTestActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ScholarshipActivityModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}
