/*
 * Yields a SignupInfoViewModel by giving a SignupInfoFragment and the shared AppViewModelFactory
 * to SignupInfoFragmentModule.providesSignupInfoViewModel. Providers are stored unresolved and
 * queried, fragment first, each time get() runs. The static helper performs the module call and
 * throws a NullPointerException if that call returns null, so consumers of this factory never see
 * null.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.SignupInfoFragment;
import com.quadator.auth.login.viewmodel.SignupInfoViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupInfoFragmentModule_ProvidesSignupInfoViewModelFactory implements Factory<SignupInfoViewModel> {
  private final SignupInfoFragmentModule module;

  private final Provider<SignupInfoFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  /**
   * Constructing does not touch either provider, so this factory can be built before the fragment
   * it depends on is available.
   */
  public SignupInfoFragmentModule_ProvidesSignupInfoViewModelFactory(
      SignupInfoFragmentModule module, Provider<SignupInfoFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SignupInfoViewModel get() {
    return providesSignupInfoViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SignupInfoViewModel providesSignupInfoViewModel(SignupInfoFragmentModule module,
      SignupInfoFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.providesSignupInfoViewModel(fragment, factory));
  }

  /**
   * Static alternative to the constructor, taking identical arguments.
   */
  public static SignupInfoFragmentModule_ProvidesSignupInfoViewModelFactory create(SignupInfoFragmentModule module, Provider<SignupInfoFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SignupInfoFragmentModule_ProvidesSignupInfoViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
