/*
 * Supplies a FaqController by delegating to FaqFragementModule. get() fetches an LmpSalesEvents
 * from its provider and passes it, along with the stored module, to the static
 * providesFaqController. That method calls the module and rejects a null result.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.presubscription.FaqController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqFragementModule_ProvidesFaqControllerFactory implements Factory<FaqController> {
  private final FaqFragementModule module;

  private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

  public FaqFragementModule_ProvidesFaqControllerFactory(FaqFragementModule module,
      Provider<LmpSalesEvents> lmpSalesEventsProvider) {
    this.module = module;
    this.lmpSalesEventsProvider = lmpSalesEventsProvider;
  }

  @Override
  public FaqController get() {
    return providesFaqController(module, lmpSalesEventsProvider.get());
  }

  public static FaqFragementModule_ProvidesFaqControllerFactory create(FaqFragementModule module,
      Provider<LmpSalesEvents> lmpSalesEventsProvider) {
    return new FaqFragementModule_ProvidesFaqControllerFactory(module, lmpSalesEventsProvider);
  }

  public static FaqController providesFaqController(FaqFragementModule instance,
      LmpSalesEvents lmpSalesEvents) {
    FaqController controller = instance.providesFaqController(lmpSalesEvents);
    // If the module returns a null controller, this throws a NullPointerException carrying the
    // message, instead of passing null to the code that asked for the controller.
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}
