/*
 * Dagger factory that supplies a CommonFilterValueController from the module's provider method on
 * each get call. It holds only the module and caches no result.
 */
package com.quadator.store.di;

import com.quadator.store.epoxy.controller.CommonFilterValueController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFilterBsBuilderModule_ProvidesCommonFilterValueControllerFactory implements Factory<CommonFilterValueController> {
  private final CommonFilterBsBuilderModule module;

  public CommonFilterBsBuilderModule_ProvidesCommonFilterValueControllerFactory(
      CommonFilterBsBuilderModule module) {
    this.module = module;
  }

  @Override
  public CommonFilterValueController get() {
    return providesCommonFilterValueController(module);
  }

  public static CommonFilterValueController providesCommonFilterValueController(
      CommonFilterBsBuilderModule instance) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // code that injected the controller.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonFilterValueController());
  }

  public static CommonFilterBsBuilderModule_ProvidesCommonFilterValueControllerFactory create(CommonFilterBsBuilderModule module) {
    return new CommonFilterBsBuilderModule_ProvidesCommonFilterValueControllerFactory(module);
  }
}
