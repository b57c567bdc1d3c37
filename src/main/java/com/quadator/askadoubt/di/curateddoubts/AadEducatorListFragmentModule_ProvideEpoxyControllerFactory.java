/*
 * Creates an AadEducatorListController from an AadEducatorListFragment using
 * AadEducatorListFragmentModule. get() takes the current fragment from fragmentProvider and
 * delegates to the static provideEpoxyController, which calls the module and throws
 * NullPointerException if the controller comes back null.
 */
package com.quadator.askadoubt.di.curateddoubts;

import com.quadator.askadoubt.epoxy.controllers.curateddoubts.AadEducatorListController;
import com.quadator.askadoubt.ui.fragments.curateddoubts.AadEducatorListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AadEducatorListFragmentModule_ProvideEpoxyControllerFactory implements Factory<AadEducatorListController> {
  private final AadEducatorListFragmentModule module;

  private final Provider<AadEducatorListFragment> fragmentProvider;

  public AadEducatorListFragmentModule_ProvideEpoxyControllerFactory(
      AadEducatorListFragmentModule module,
      Provider<AadEducatorListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AadEducatorListController get() {
    return provideEpoxyController(module, fragmentProvider.get());
  }

  // Can be called directly with a fragment already in hand, skipping fragmentProvider; the same
  // null check still applies.
  public static AadEducatorListController provideEpoxyController(AadEducatorListFragmentModule instance,
      AadEducatorListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment));
  }

  // Wraps the arguments as given; a null module only fails later, when get() invokes it.
  public static AadEducatorListFragmentModule_ProvideEpoxyControllerFactory create(AadEducatorListFragmentModule module, Provider<AadEducatorListFragment> fragmentProvider) {
    return new AadEducatorListFragmentModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
