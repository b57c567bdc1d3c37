/*
 * Supplies a SetupNavigation by passing each get call to the module's provideSetupNavigation. It
 * fails with a NullPointerException if the module returns null.
 */
package com.quadator.consumption.setup.common.di;

import com.quadator.setup.api.SetupNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupNavigationBuilderModule_ProvideSetupNavigationFactory implements Factory<SetupNavigation> {
  private final SetupNavigationBuilderModule module;

  public SetupNavigationBuilderModule_ProvideSetupNavigationFactory(
      SetupNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public SetupNavigation get() {
    return provideSetupNavigation(module);
  }

  public static SetupNavigation provideSetupNavigation(SetupNavigationBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetupNavigation());
  }

  /**
   * Only wraps the module; the module method is not called until get or provideSetupNavigation
   * runs.
   */
  public static SetupNavigationBuilderModule_ProvideSetupNavigationFactory create(SetupNavigationBuilderModule module) {
    return new SetupNavigationBuilderModule_ProvideSetupNavigationFactory(module);
  }
}
