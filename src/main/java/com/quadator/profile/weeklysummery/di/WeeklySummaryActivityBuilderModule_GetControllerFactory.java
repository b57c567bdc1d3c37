/*
 * Supplies the weekly summary controller by asking the module for one on every request and
 * rejecting a null result.
 */
package com.quadator.profile.weeklysummery.di;

import com.quadator.profile.weeklysummery.WeeklySummaryController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklySummaryActivityBuilderModule_GetControllerFactory implements Factory<WeeklySummaryController> {
    private final WeeklySummaryActivityBuilderModule module;

    public WeeklySummaryActivityBuilderModule_GetControllerFactory(WeeklySummaryActivityBuilderModule module) {
        this.module = module;
    }

    @Override
    public WeeklySummaryController get() {
        // Makes a fresh call to the module on every get, so whether callers share one controller
        // depends on what the module returns.
        return getController(module);
    }

    public static WeeklySummaryController getController(WeeklySummaryActivityBuilderModule instance) {
        // Throws if the module returns null, so a missing controller fails here instead of later.
        return Preconditions.checkNotNullFromProvides(instance.getController());
    }

  public static WeeklySummaryActivityBuilderModule_GetControllerFactory create(WeeklySummaryActivityBuilderModule module) {
    return new WeeklySummaryActivityBuilderModule_GetControllerFactory(module);
  }
}
