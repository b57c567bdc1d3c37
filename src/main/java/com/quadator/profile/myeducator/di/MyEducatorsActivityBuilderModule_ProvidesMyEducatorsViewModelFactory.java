/*
 * Dagger factory for MyEducatorsViewModel. On each call, get() resolves both the activity and the
 * shared AppViewModelFactory from their providers and passes them to the module method. This
 * factory does not hold the resulting view model. The static helper lets code that already has
 * both values skip the providers, and it still rejects a null result.
 */
package com.quadator.profile.myeducator.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.profile.myeducator.MyEducatorsActivity;
import com.quadator.profile.myeducator.MyEducatorsViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyEducatorsActivityBuilderModule_ProvidesMyEducatorsViewModelFactory implements Provider {
  private final MyEducatorsActivityBuilderModule module;

  private final Provider<MyEducatorsActivity> myEducatorsActivityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public MyEducatorsActivityBuilderModule_ProvidesMyEducatorsViewModelFactory(
      MyEducatorsActivityBuilderModule module,
      Provider<MyEducatorsActivity> myEducatorsActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.myEducatorsActivityProvider = myEducatorsActivityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public MyEducatorsViewModel get() {
    // The argument order matches the module method's parameters: the activity comes first and the
    // AppViewModelFactory second.
    return providesMyEducatorsViewModel(module, myEducatorsActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static MyEducatorsViewModel providesMyEducatorsViewModel(
      MyEducatorsActivityBuilderModule instance, MyEducatorsActivity myEducatorsActivity,
      AppViewModelFactory appViewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyEducatorsViewModel(myEducatorsActivity, appViewModelFactory));
  }
}
