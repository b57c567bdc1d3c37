/*
 * Builds a StoreMyPurchaseController by taking a StoreClickListener from its provider and passing
 * it to the module's providesStoreMyPurchaseController. get() asks the listener provider again on
 * every call, so whether the listener is shared depends on that provider.
 */
package com.quadator.store.di;

import com.quadator.store.epoxy.controller.StoreMyPurchaseController;
import com.quadator.store.interfaces.StoreClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseControllerFactory implements Factory<StoreMyPurchaseController> {
  private final StoreMyPurchaseFragmentBuilderModule module;

  private final Provider<StoreClickListener> listenerProvider;

  /**
   * Stores the module and provider only; nothing is resolved until get().
   */
  public StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseControllerFactory(
      StoreMyPurchaseFragmentBuilderModule module,
      Provider<StoreClickListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public StoreMyPurchaseController get() {
    return providesStoreMyPurchaseController(module, listenerProvider.get());
  }

  public static StoreMyPurchaseController providesStoreMyPurchaseController(
      StoreMyPurchaseFragmentBuilderModule module, StoreClickListener listener) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null controller is ever handed out.
    return Preconditions.checkNotNullFromProvides(module.providesStoreMyPurchaseController(listener));
  }

  public static StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseControllerFactory create(StoreMyPurchaseFragmentBuilderModule module, Provider<StoreClickListener> listenerProvider) {
    // Creating the factory does no work, so wiring it up has no side effects.
    return new StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseControllerFactory(module, listenerProvider);
  }
}
