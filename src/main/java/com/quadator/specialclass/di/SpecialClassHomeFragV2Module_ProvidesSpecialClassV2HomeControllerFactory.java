/*
 * Builds a SpecialClassV2HomeController by calling the module with a fragment and an impression
 * listener, both drawn from their Providers when get() runs. The static method does the module
 * call and the non-null check, so it can also be called directly with arguments that are already
 * resolved. The constructor and create() only store the module and the two providers.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.epoxy.controller.SpecialClassV2HomeController;
import com.quadator.specialclass.ui.fragment.SpecialClassV2HomeFragment;
import com.quadator.specialclass.ui.listener.SpecialClassV2HomeViewImpressionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassHomeFragV2Module_ProvidesSpecialClassV2HomeControllerFactory implements Factory<SpecialClassV2HomeController> {
  private final SpecialClassHomeFragV2Module module;

  private final Provider<SpecialClassV2HomeFragment> fragmentProvider;

  /**
   * Resolved only inside get(), so no listener is requested from this provider when the factory is
   * built.
   */
  private final Provider<SpecialClassV2HomeViewImpressionListener> listenerProvider;

  public SpecialClassHomeFragV2Module_ProvidesSpecialClassV2HomeControllerFactory(
      SpecialClassHomeFragV2Module module, Provider<SpecialClassV2HomeFragment> fragmentProvider,
      Provider<SpecialClassV2HomeViewImpressionListener> listenerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SpecialClassV2HomeController get() {
    return providesSpecialClassV2HomeController(module, fragmentProvider.get(), listenerProvider.get());
  }

  public static SpecialClassV2HomeController providesSpecialClassV2HomeController(
      SpecialClassHomeFragV2Module instance, SpecialClassV2HomeFragment fragment,
      SpecialClassV2HomeViewImpressionListener listener) {
    // Arguments reach the module in fragment-then-listener order; a null controller from the
    // module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialClassV2HomeController(fragment, listener));
  }

  public static SpecialClassHomeFragV2Module_ProvidesSpecialClassV2HomeControllerFactory create(SpecialClassHomeFragV2Module module, Provider<SpecialClassV2HomeFragment> fragmentProvider, Provider<SpecialClassV2HomeViewImpressionListener> listenerProvider) {
    return new SpecialClassHomeFragV2Module_ProvidesSpecialClassV2HomeControllerFactory(module, fragmentProvider, listenerProvider);
  }
}
