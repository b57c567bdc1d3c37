/*
 * Builds the home screen's AadHomeItemController from two inputs, a Context and an
 * AadToolTipListener, each drawn from its own provider when get() runs. The static
 * provideEpoxyController forwards both to AadHomeFragModule and refuses a null controller.
 * create() pairs the module with both providers in the order the constructor declares them.
 */
package com.quadator.askadoubt.di;

import android.content.Context;

import com.quadator.askadoubt.epoxy.controllers.AadHomeItemController;
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadHomeFragModule_ProvideEpoxyControllerFactory implements Factory<AadHomeItemController> {
  private final AadHomeFragModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AadToolTipListener> listenerProvider;

  public AadHomeFragModule_ProvideEpoxyControllerFactory(AadHomeFragModule module,
      Provider<Context> contextProvider, Provider<AadToolTipListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public AadHomeItemController get() {
    // Java evaluates arguments left to right, so the Context provider is called before the
    // listener provider, and each is called exactly once per get().
    return provideEpoxyController(module, contextProvider.get(), listenerProvider.get());
  }

  public static AadHomeItemController provideEpoxyController(AadHomeFragModule module,
      Context context, AadToolTipListener listener) {
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(context, listener));
  }

  public static AadHomeFragModule_ProvideEpoxyControllerFactory create(AadHomeFragModule module, Provider<Context> contextProvider, Provider<AadToolTipListener> listenerProvider) {
    return new AadHomeFragModule_ProvideEpoxyControllerFactory(module, contextProvider, listenerProvider);
  }
}
