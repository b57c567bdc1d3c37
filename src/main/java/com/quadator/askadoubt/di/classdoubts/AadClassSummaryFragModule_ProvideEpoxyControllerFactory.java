/*
 * Builds an AadClassDoubtController from a Context via AadClassSummaryFragModule. The Context
 * comes from contextProvider at each get() call, so a Provider<Context> such as
 * AadClassSummaryFragModule_ProvideContextFactory in this package fits that slot. The static
 * provideEpoxyController then calls the module and throws NullPointerException on a null result.
 */
package com.quadator.askadoubt.di.classdoubts;

import android.content.Context;

import com.quadator.askadoubt.epoxy.controllers.classdoubts.AadClassDoubtController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AadClassSummaryFragModule_ProvideEpoxyControllerFactory implements Factory<AadClassDoubtController> {
  private final AadClassSummaryFragModule module;

  private final Provider<Context> contextProvider;

  public AadClassSummaryFragModule_ProvideEpoxyControllerFactory(AadClassSummaryFragModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AadClassDoubtController get() {
    // Nothing is cached here, so each call repeats both the Context lookup and the module call.
    return provideEpoxyController(module, contextProvider.get());
  }

  public static AadClassDoubtController provideEpoxyController(AadClassSummaryFragModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context));
  }

  public static AadClassSummaryFragModule_ProvideEpoxyControllerFactory create(AadClassSummaryFragModule module, Provider<Context> contextProvider) {
    return new AadClassSummaryFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
