/*
 * Builds a TTUActivityController from a TtuHelperApi, the TTUActivity and a CommonEventsInterface,
 * taken from three providers. It passes them in that order to the module's
 * providesTTUActivityController. The activity is supplied as the module method's listener
 * argument. get does the provider lookups, the static method makes the module call plus a null
 * check, and create wraps the constructor.
 */
package com.quadator.unacademyhome.ttu.di;

import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.TtuHelperApi;
import com.quadator.unacademyhome.ttu.TTUActivity;
import com.quadator.unacademyhome.ttu.TTUActivityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTUActivityModule_ProvidesTTUActivityControllerFactory implements Factory<TTUActivityController> {
  private final TTUActivityModule module;

  private final Provider<TtuHelperApi> ttuHelperApiProvider;

  /**
   * Supplies the TTUActivity that is passed as the listener argument of the module method.
   */
  private final Provider<TTUActivity> listenerProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  public TTUActivityModule_ProvidesTTUActivityControllerFactory(TTUActivityModule module,
      Provider<TtuHelperApi> ttuHelperApiProvider, Provider<TTUActivity> listenerProvider,
      Provider<CommonEventsInterface> commonEventsProvider) {
    this.module = module;
    this.ttuHelperApiProvider = ttuHelperApiProvider;
    this.listenerProvider = listenerProvider;
    this.commonEventsProvider = commonEventsProvider;
  }

  @Override
  public TTUActivityController get() {
    // The providers are read left to right in argument order on each call. An exception from any
    // one of them stops the controller from being built.
    return providesTTUActivityController(module, ttuHelperApiProvider.get(), listenerProvider.get(), commonEventsProvider.get());
  }

  public static TTUActivityController providesTTUActivityController(TTUActivityModule instance,
      TtuHelperApi ttuHelperApi, TTUActivity listener, CommonEventsInterface commonEvents) {
    // Throws NullPointerException if the module returns null, rather than passing a null
    // controller on.
    return Preconditions.checkNotNullFromProvides(instance.providesTTUActivityController(ttuHelperApi, listener, commonEvents));
  }

  public static TTUActivityModule_ProvidesTTUActivityControllerFactory create(TTUActivityModule module, Provider<TtuHelperApi> ttuHelperApiProvider, Provider<TTUActivity> listenerProvider, Provider<CommonEventsInterface> commonEventsProvider) {
    return new TTUActivityModule_ProvidesTTUActivityControllerFactory(module, ttuHelperApiProvider, listenerProvider, commonEventsProvider);
  }
}
