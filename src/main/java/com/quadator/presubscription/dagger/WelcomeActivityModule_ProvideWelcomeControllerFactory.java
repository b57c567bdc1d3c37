/*
 * Supplies a WelcomeController that WelcomeActivityModule assembles from a Context, sales-event
 * and common-event interfaces, and live mentorship navigation. The four providers are stored by
 * the constructor or create and read left to right on every get call, before the static helper
 * invokes the module. A null controller from the module raises NullPointerException. A provider
 * that throws aborts the call before the module runs.
 */
package com.quadator.presubscription.dagger;

import android.content.Context;

import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.livementorship.api.LmpSalesEventsInterface;
import com.quadator.presubscription.WelcomeController;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityModule_ProvideWelcomeControllerFactory implements Factory<WelcomeController> {
  private final WelcomeActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LmpSalesEventsInterface> lmpSalesEventsProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<LivementorshipNavigation> liveMentorshipNavigationProvider;

  public WelcomeActivityModule_ProvideWelcomeControllerFactory(WelcomeActivityModule module,
      Provider<Context> contextProvider, Provider<LmpSalesEventsInterface> lmpSalesEventsProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<LivementorshipNavigation> liveMentorshipNavigationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.liveMentorshipNavigationProvider = liveMentorshipNavigationProvider;
  }

  @Override
  public WelcomeController get() {
    // The Context is resolved first. If its provider is the context factory in this package, that
    // provider in turn pulls the WelcomeHomeActivity on each call.
    return provideWelcomeController(module, contextProvider.get(), lmpSalesEventsProvider.get(), commonEventsProvider.get(), liveMentorshipNavigationProvider.get());
  }

  public static WelcomeController provideWelcomeController(WelcomeActivityModule instance,
      Context context, LmpSalesEventsInterface lmpSalesEvents, CommonEventsInterface commonEvents,
      LivementorshipNavigation liveMentorshipNavigation) {
    // No state is kept between calls, so two get calls mean two module invocations.
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomeController(context, lmpSalesEvents, commonEvents, liveMentorshipNavigation));
  }

  /**
   * Parameters are stored without null checks, so a null provider surfaces only on the first get.
   */
  public static WelcomeActivityModule_ProvideWelcomeControllerFactory create(WelcomeActivityModule module, Provider<Context> contextProvider, Provider<LmpSalesEventsInterface> lmpSalesEventsProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<LivementorshipNavigation> liveMentorshipNavigationProvider) {
    return new WelcomeActivityModule_ProvideWelcomeControllerFactory(module, contextProvider, lmpSalesEventsProvider, commonEventsProvider, liveMentorshipNavigationProvider);
  }
}
