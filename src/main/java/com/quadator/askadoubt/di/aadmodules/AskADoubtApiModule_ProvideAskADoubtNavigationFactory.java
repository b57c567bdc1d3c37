/*
 * Supplies the AadNavigationInterface from AskADoubtApiModule.provideAskADoubtNavigation. It takes
 * no dependencies, so get() and the static method differ only in whether a factory instance is
 * needed.
 */
package com.quadator.askadoubt.di.aadmodules;

import dagger.internal.Factory;
import com.quadator.askadoubt.api.AadNavigationInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskADoubtApiModule_ProvideAskADoubtNavigationFactory implements Factory<AadNavigationInterface> {
  private final AskADoubtApiModule module;

  public AskADoubtApiModule_ProvideAskADoubtNavigationFactory(AskADoubtApiModule module) {
    this.module = module;
  }

  @Override
  public AadNavigationInterface get() {
    return provideAskADoubtNavigation(module);
  }

  public static AadNavigationInterface provideAskADoubtNavigation(AskADoubtApiModule module) {
    // A null navigation object from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAskADoubtNavigation());
  }


  public static AskADoubtApiModule_ProvideAskADoubtNavigationFactory create(AskADoubtApiModule module) {

    return new AskADoubtApiModule_ProvideAskADoubtNavigationFactory(module);

  }
}
