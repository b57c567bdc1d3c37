/*
 * Builds a PlusTabController for a PlusFragment. get() takes the current fragment from its
 * provider and hands it to PlusFragmentModule.providesController. Nothing is cached here, so each
 * call builds again.
 */
package com.quadator.plus.di;

import com.quadator.plus.controller.PlusTabController;
import com.quadator.plus.ui.PlusFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlusFragmentModule_ProvidesControllerFactory implements Factory<PlusTabController> {
  private final PlusFragmentModule module;

  private final Provider<PlusFragment> fragmentProvider;

  public PlusFragmentModule_ProvidesControllerFactory(PlusFragmentModule module,
      Provider<PlusFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PlusTabController get() {
    return providesController(module, fragmentProvider.get());
  }

  public static PlusTabController providesController(PlusFragmentModule module,
      PlusFragment fragment) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null,
    // so callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(module.providesController(fragment));
  }

  /**
   * Neither this method nor the constructor calls the fragment provider; that happens only in
   * get().
   */
  public static PlusFragmentModule_ProvidesControllerFactory create(PlusFragmentModule module, Provider<PlusFragment> fragmentProvider) {
    return new PlusFragmentModule_ProvidesControllerFactory(module, fragmentProvider);
  }
}
