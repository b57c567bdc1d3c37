/*
 * Supplies an EmailInputViewModel by handing an EmailInputFragment and the shared
 * AppViewModelFactory to the module's providesEmailInputFragment method. The constructor only
 * stores the module and two providers, and nothing is resolved until get() runs. At that point it
 * pulls one value from each provider and passes them to the static helper, which rejects a null
 * result.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.EmailInputFragment;
import com.quadator.auth.login.viewmodel.EmailInputViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailInputFragmentModule_ProvidesEmailInputFragmentFactory implements Factory<EmailInputViewModel> {
  private final EmailInputFragmentModule module;

  private final Provider<EmailInputFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EmailInputFragmentModule_ProvidesEmailInputFragmentFactory(EmailInputFragmentModule module,
      Provider<EmailInputFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmailInputViewModel get() {
    // Each call queries both providers afresh, fragment first. Any reuse of instances therefore
    // comes from the providers or the module, not from this class.
    return providesEmailInputFragment(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EmailInputViewModel providesEmailInputFragment(EmailInputFragmentModule module,
      EmailInputFragment fragment, AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(module.providesEmailInputFragment(fragment, factory));
  }

  public static EmailInputFragmentModule_ProvidesEmailInputFragmentFactory create(EmailInputFragmentModule module, Provider<EmailInputFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EmailInputFragmentModule_ProvidesEmailInputFragmentFactory(module, fragmentProvider, factoryProvider);
  }
}
