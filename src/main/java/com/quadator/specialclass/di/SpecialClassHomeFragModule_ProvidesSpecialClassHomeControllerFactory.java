/*
 * Supplies a SpecialClassHomeController to Dagger by passing the module's provider method a
 * fragment taken from an injected Provider. Each get() resolves the fragment again and delegates
 * to the static method, which calls the module and rejects a null result. The factory keeps no
 * instance between calls, and create() only stores the module and the fragment provider.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.epoxy.controller.SpecialClassHomeController;
import com.quadator.specialclass.ui.fragment.SpecialClassHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassHomeFragModule_ProvidesSpecialClassHomeControllerFactory implements Factory<SpecialClassHomeController> {
  private final SpecialClassHomeFragModule module;

  private final Provider<SpecialClassHomeFragment> fragmentProvider;

  public SpecialClassHomeFragModule_ProvidesSpecialClassHomeControllerFactory(
      SpecialClassHomeFragModule module,
      Provider<SpecialClassHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SpecialClassHomeController get() {
    return providesSpecialClassHomeController(module, fragmentProvider.get());
  }

  public static SpecialClassHomeController providesSpecialClassHomeController(
      SpecialClassHomeFragModule instance, SpecialClassHomeFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialClassHomeController(fragment));
  }

  public static SpecialClassHomeFragModule_ProvidesSpecialClassHomeControllerFactory create(SpecialClassHomeFragModule module, Provider<SpecialClassHomeFragment> fragmentProvider) {
    return new SpecialClassHomeFragModule_ProvidesSpecialClassHomeControllerFactory(module, fragmentProvider);
  }
}
