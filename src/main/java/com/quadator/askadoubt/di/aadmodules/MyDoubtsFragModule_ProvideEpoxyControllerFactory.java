/*
 * Builds an AadMyDoubtsController from a Context through
 * MyDoubtsFragModule.provideEpoxyController. get() resolves the Context provider, and the static
 * method checks that the controller is not null.
 */
package com.quadator.askadoubt.di.aadmodules;

import android.content.Context;

import com.quadator.askadoubt.epoxy.controllers.AadMyDoubtsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDoubtsFragModule_ProvideEpoxyControllerFactory implements Factory<AadMyDoubtsController> {
  private final MyDoubtsFragModule module;

  /**
   * Called once per get(); its result goes straight to the module and is not stored.
   */
  private final Provider<Context> contextProvider;

  public MyDoubtsFragModule_ProvideEpoxyControllerFactory(MyDoubtsFragModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AadMyDoubtsController get() {
    return provideEpoxyController(module, contextProvider.get());
  }

  public static AadMyDoubtsController provideEpoxyController(MyDoubtsFragModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(context));
  }

  public static MyDoubtsFragModule_ProvideEpoxyControllerFactory create(MyDoubtsFragModule module, Provider<Context> contextProvider) {
    return new MyDoubtsFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
