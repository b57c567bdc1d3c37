/*
 * Dagger factory for AllEducatorsController. Each get() asks its provider for the current
 * MyEducatorsActivity and passes it to the module's provide method, so this factory keeps no
 * instance of its own.
 */
package com.quadator.profile.myeducator.di;

import com.quadator.profile.myeducator.AllEducatorsController;
import com.quadator.profile.myeducator.MyEducatorsActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyEducatorsActivityBuilderModule_ProvideAllEducatorsControllerFactory implements Provider {
  private final MyEducatorsActivityBuilderModule module;

  private final Provider<MyEducatorsActivity> contextProvider;

  public MyEducatorsActivityBuilderModule_ProvideAllEducatorsControllerFactory(
      MyEducatorsActivityBuilderModule module, Provider<MyEducatorsActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllEducatorsController get() {
    return provideAllEducatorsController(module, contextProvider.get());
  }

  public static AllEducatorsController provideAllEducatorsController(
      MyEducatorsActivityBuilderModule instance, MyEducatorsActivity context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of this helper never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideAllEducatorsController(context));
  }
}
