/*
 * Builds a SubjectSelectionController for injection. get() pulls the current fragment from its
 * provider and passes it, with the module, to the static provideEpoxyController. That method asks
 * the module for the controller and rejects a null result. create() is the static way to build the
 * factory from a module and a fragment provider.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.epoxy.controller.SubjectSelectionController;
import com.quadator.practice.ui.fragments.SubjectSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectSelectionFragmentBuilderModule_ProvideEpoxyControllerFactory implements Factory<SubjectSelectionController> {
    private final SubjectSelectionFragmentBuilderModule module;

    private final Provider<SubjectSelectionFragment> fragmentProvider;

    public SubjectSelectionFragmentBuilderModule_ProvideEpoxyControllerFactory(SubjectSelectionFragmentBuilderModule module, Provider<SubjectSelectionFragment> provider) {
        this.module = module;
        this.fragmentProvider = provider;
    }

    @Override
    public SubjectSelectionController get() {
        // Each get() looks up the fragment again and asks the module again, because nothing is
        // cached in this class.
        return provideEpoxyController(module, fragmentProvider.get());
    }

    public static SubjectSelectionController provideEpoxyController(SubjectSelectionFragmentBuilderModule instance, SubjectSelectionFragment subjectSelectionFragment) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(subjectSelectionFragment));
    }

  public static SubjectSelectionFragmentBuilderModule_ProvideEpoxyControllerFactory create(SubjectSelectionFragmentBuilderModule module, Provider<SubjectSelectionFragment> provider) {
    return new SubjectSelectionFragmentBuilderModule_ProvideEpoxyControllerFactory(module, provider);
  }
}
