/*
 * Dagger factory that yields a CommonFilterTypeController by calling the module's provider method
 * each time get is invoked. It caches nothing, so every call asks the module again.
 */
package com.quadator.store.di;

import com.quadator.store.epoxy.controller.CommonFilterTypeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFilterBsBuilderModule_ProvidesCommonFilterTypeControllerFactory implements Factory<CommonFilterTypeController> {
  private final CommonFilterBsBuilderModule module;

  public CommonFilterBsBuilderModule_ProvidesCommonFilterTypeControllerFactory(
      CommonFilterBsBuilderModule module) {
    this.module = module;
  }

  @Override
  public CommonFilterTypeController get() {
    return providesCommonFilterTypeController(module);
  }

  public static CommonFilterTypeController providesCommonFilterTypeController(
      CommonFilterBsBuilderModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null controller is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonFilterTypeController());
  }

  public static CommonFilterBsBuilderModule_ProvidesCommonFilterTypeControllerFactory create(CommonFilterBsBuilderModule module) {
    return new CommonFilterBsBuilderModule_ProvidesCommonFilterTypeControllerFactory(module);
  }
}
