/*
 * Dagger factory that builds a FormController by asking FormFragmentBuilderModule for one and
 * passing it the FormFragment from the provider as its listener. get resolves the fragment on
 * every call, and the static providesFormController lets the controller be built without a factory
 * instance. A null returned by the module is turned into a NullPointerException by
 * checkNotNullFromProvides, so callers never receive null.
 */
package com.quadator.featureactivation.formflow.di;

import com.quadator.featureactivation.formflow.controller.FormController;
import com.quadator.featureactivation.formflow.ui.FormFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormFragmentBuilderModule_ProvidesFormControllerFactory implements Factory<FormController> {
  private final FormFragmentBuilderModule module;

  private final Provider<FormFragment> listenerProvider;

  public FormFragmentBuilderModule_ProvidesFormControllerFactory(FormFragmentBuilderModule module,
      Provider<FormFragment> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public FormController get() {
    // No result is cached: each call fetches the fragment again and asks the module for a new
    // controller.
    return providesFormController(module, listenerProvider.get());
  }

  public static FormController providesFormController(FormFragmentBuilderModule module,
      FormFragment listener) {
    return Preconditions.checkNotNullFromProvides(module.providesFormController(listener));
  }

  /**
   * Static entry point that stores the module and provider; nothing is resolved until get is
   * called.
   */
  public static FormFragmentBuilderModule_ProvidesFormControllerFactory create(FormFragmentBuilderModule module, Provider<FormFragment> listenerProvider) {
    return new FormFragmentBuilderModule_ProvidesFormControllerFactory(module, listenerProvider);
  }
}
