/*
 * Obtains a SyllabusHomeController from SyllabusHomeFragmentModule.provideEpoxyController, using a
 * SyllabusHomeFragment taken from its provider. get delegates to the static
 * provideEpoxyController, which holds the null check, so both entry points behave alike.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.epoxy.controller.SyllabusHomeController;
import com.quadator.syllabus.ui.fragments.SyllabusHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusHomeFragmentModule_ProvideEpoxyControllerFactory implements Factory<SyllabusHomeController> {
  private final SyllabusHomeFragmentModule module;

  private final Provider<SyllabusHomeFragment> fragmentProvider;

  public SyllabusHomeFragmentModule_ProvideEpoxyControllerFactory(
      SyllabusHomeFragmentModule module,
      Provider<SyllabusHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SyllabusHomeController get() {
    // Resolves the fragment on each call and does not cache the controller.
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static SyllabusHomeController provideEpoxyController(SyllabusHomeFragmentModule instance,
      SyllabusHomeFragment fragment) {
    // Throws a NullPointerException here if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment));
  }

  /**
   * Only captures the module and provider, and the fragment is not requested until get.
   */
  public static SyllabusHomeFragmentModule_ProvideEpoxyControllerFactory create(SyllabusHomeFragmentModule module, Provider<SyllabusHomeFragment> fragmentProvider) {
    return new SyllabusHomeFragmentModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
