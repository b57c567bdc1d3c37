/*
 * Supplies an OpenHouseNavigationInterface by calling OpenhouseNavigationBuilderModule with no
 * inputs. Each get() delegates to the module again, and a null result is turned into an exception.
 */
package com.quadator.openhouse.di;

import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenhouseNavigationBuilderModule_ProvideSetupNavigationFactory implements Factory<OpenHouseNavigationInterface> {
  private final OpenhouseNavigationBuilderModule module;

  public OpenhouseNavigationBuilderModule_ProvideSetupNavigationFactory(
      OpenhouseNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public OpenHouseNavigationInterface get() {
    // No arguments are required; the module's provideSetupNavigation is called on every request.
    return provideSetupNavigation(module);
  }

  public static OpenHouseNavigationInterface provideSetupNavigation(
      OpenhouseNavigationBuilderModule module) {
    // A null navigation object from the module raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideSetupNavigation());
  }

  public static OpenhouseNavigationBuilderModule_ProvideSetupNavigationFactory create(OpenhouseNavigationBuilderModule module) {
    return new OpenhouseNavigationBuilderModule_ProvideSetupNavigationFactory(module);
  }
}
