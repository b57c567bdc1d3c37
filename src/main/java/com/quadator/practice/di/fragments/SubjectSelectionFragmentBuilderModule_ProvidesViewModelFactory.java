/*
 * Supplies a SubjectSelectionViewModel for injection by combining two providers. get() resolves
 * the fragment and the AppViewModelFactory, and the static providesViewModel passes both to the
 * module. The module's answer goes through checkNotNullFromProvides, so a null from the module
 * fails here as a NullPointerException and never reaches the code that asked for the view model.
 */
package com.quadator.practice.di.fragments;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.practice.ui.fragments.SubjectSelectionFragment;
import com.quadator.practice.viewmodels.SubjectSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectSelectionFragmentBuilderModule_ProvidesViewModelFactory implements Factory<SubjectSelectionViewModel> {
    private final SubjectSelectionFragmentBuilderModule module;

    private final Provider<SubjectSelectionFragment> fragmentProvider;

    private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

    public SubjectSelectionFragmentBuilderModule_ProvidesViewModelFactory(SubjectSelectionFragmentBuilderModule module, Provider<SubjectSelectionFragment> provider, Provider<AppViewModelFactory> provider2) {
        this.module = module;
        this.fragmentProvider = provider;
        this.appViewModelFactoryProvider = provider2;
    }

    @Override
    public SubjectSelectionViewModel get() {
        // Both providers are queried on every get(), the fragment first and then the view-model
        // factory. The result is not stored in this class, so two calls ask the module twice.
        return providesViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
    }

    public static SubjectSelectionViewModel providesViewModel(SubjectSelectionFragmentBuilderModule instance, SubjectSelectionFragment subjectSelectionFragment, AppViewModelFactory appViewModelFactory) {
        return Preconditions.checkNotNullFromProvides(instance.providesViewModel(subjectSelectionFragment, appViewModelFactory));
    }

  public static SubjectSelectionFragmentBuilderModule_ProvidesViewModelFactory create(SubjectSelectionFragmentBuilderModule module, Provider<SubjectSelectionFragment> provider, Provider<AppViewModelFactory> provider2) {
    // The fragment provider comes before the AppViewModelFactory provider, matching the
    // constructor; swapping same-typed arguments elsewhere would not compile, but keep this order
    // when editing.
    return new SubjectSelectionFragmentBuilderModule_ProvidesViewModelFactory(module, provider, provider2);
  }
}
