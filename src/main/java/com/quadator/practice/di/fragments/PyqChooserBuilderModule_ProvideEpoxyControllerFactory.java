/*
 * Provides a PyqBsController by handing the PyqChooserBsFragment from its provider to
 * PyqChooserBuilderModule.provideEpoxyController. The same module also has a view-model provider
 * that takes this fragment type together with an AppViewModelFactory.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.epoxy.controller.PyqBsController;
import com.quadator.practice.ui.bottomsheet.PyqChooserBsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PyqChooserBuilderModule_ProvideEpoxyControllerFactory implements Factory<PyqBsController> {
  private final PyqChooserBuilderModule module;

  private final Provider<PyqChooserBsFragment> fragmentProvider;

  public PyqChooserBuilderModule_ProvideEpoxyControllerFactory(PyqChooserBuilderModule module,
      Provider<PyqChooserBsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PyqBsController get() {
    // The fragment is fetched on each call, and the controller is not cached in this class.
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static PyqBsController provideEpoxyController(PyqChooserBuilderModule module,
      PyqChooserBsFragment fragment) {
    // A null controller from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(fragment));
  }

  public static PyqChooserBuilderModule_ProvideEpoxyControllerFactory create(PyqChooserBuilderModule module, Provider<PyqChooserBsFragment> fragmentProvider) {
    return new PyqChooserBuilderModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
