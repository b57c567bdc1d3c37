/*
 * Supplies a CreditsHistoryController from CreditsHistoryFragModule. The module method takes no
 * other dependencies, so the factory holds only the module. Each get() call invokes
 * providesCreditsHistoryController again rather than reusing an earlier result.
 */
package com.quadator.profile.credit.di;

import com.quadator.profile.credit.epoxy.controller.CreditsHistoryController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditsHistoryFragModule_ProvidesCreditsHistoryControllerFactory implements Factory<CreditsHistoryController> {
  private final CreditsHistoryFragModule module;

  public CreditsHistoryFragModule_ProvidesCreditsHistoryControllerFactory(
      CreditsHistoryFragModule module) {
    this.module = module;
  }

  @Override
  public CreditsHistoryController get() {
    return providesCreditsHistoryController(module);
  }

  public static CreditsHistoryController providesCreditsHistoryController(
      CreditsHistoryFragModule instance) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditsHistoryController());
  }

  public static CreditsHistoryFragModule_ProvidesCreditsHistoryControllerFactory create(CreditsHistoryFragModule module) {
    return new CreditsHistoryFragModule_ProvidesCreditsHistoryControllerFactory(module);
  }
}
