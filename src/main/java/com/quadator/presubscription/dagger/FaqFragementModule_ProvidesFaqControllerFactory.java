/*
 * Supplies FaqController objects by passing three dependencies to
 * FaqFragementModule.providesFaqController: an LmpSalesEventsInterface, a CommonEventsInterface
 * and a LivementorshipNavigation. The providers are only stored until get() runs. get() then
 * resolves them and forwards them to the static method, which calls the module and checks the
 * result for null.
 */
package com.quadator.presubscription.dagger;

import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.livementorship.api.LmpSalesEventsInterface;
import com.quadator.presubscription.FaqController;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqFragementModule_ProvidesFaqControllerFactory implements Factory<FaqController> {
  private final FaqFragementModule module;

  /**
   * Kept as a Provider rather than a resolved value, so the lookup happens per get() call.
   */
  private final Provider<LmpSalesEventsInterface> lmpSalesEventsProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  /**
   * The constructor stores the module and the three providers without calling any of them.
   */
  public FaqFragementModule_ProvidesFaqControllerFactory(FaqFragementModule module,
      Provider<LmpSalesEventsInterface> lmpSalesEventsProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider) {
    this.module = module;
    this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.livementorshipNavigationProvider = livementorshipNavigationProvider;
  }

  @Override
  public FaqController get() {
    // Arguments are resolved in order: sales events, common events, navigation. An exception from
    // an earlier provider stops the later ones from being called.
    return providesFaqController(module, lmpSalesEventsProvider.get(), commonEventsProvider.get(), livementorshipNavigationProvider.get());
  }

  public static FaqController providesFaqController(FaqFragementModule instance,
      LmpSalesEventsInterface lmpSalesEvents, CommonEventsInterface commonEvents,
      LivementorshipNavigation livementorshipNavigation) {
    // A null controller from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFaqController(lmpSalesEvents, commonEvents, livementorshipNavigation));
  }

  /**
   * create simply forwards to the constructor with identical arguments.
   */
  public static FaqFragementModule_ProvidesFaqControllerFactory create(FaqFragementModule module, Provider<LmpSalesEventsInterface> lmpSalesEventsProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<LivementorshipNavigation> livementorshipNavigationProvider) {
    return new FaqFragementModule_ProvidesFaqControllerFactory(module, lmpSalesEventsProvider, commonEventsProvider, livementorshipNavigationProvider);
  }
}
