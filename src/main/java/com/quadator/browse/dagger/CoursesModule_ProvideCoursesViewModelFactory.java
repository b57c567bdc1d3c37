/*
 * Supplies a CoursesViewModel for CoursesFragment by giving the fragment and an
 * AppViewModelFactory to the module's provideCoursesViewModel method. get() resolves the fragment
 * before the factory and calls the module on every invocation, and this class stores no view
 * model.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.CoursesFragment;
import com.quadator.browse.viewmodel.CoursesViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesModule_ProvideCoursesViewModelFactory implements Factory<CoursesViewModel> {
    private final CoursesModule module;
    private final Provider<CoursesFragment> fragmentProvider;
    private final Provider<AppViewModelFactory> factoryProvider;

    public CoursesModule_ProvideCoursesViewModelFactory(CoursesModule module, Provider<CoursesFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public CoursesViewModel get() {
        // If either provider throws, the exception propagates and the module method is never
        // called.
        return provideCoursesViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static CoursesModule_ProvideCoursesViewModelFactory create(CoursesModule module, Provider<CoursesFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CoursesModule_ProvideCoursesViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static CoursesViewModel provideCoursesViewModel(CoursesModule instance, CoursesFragment fragment, AppViewModelFactory factory) {
        // The module's result must be non-null; a null result raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCoursesViewModel(fragment, factory));
    }
}
