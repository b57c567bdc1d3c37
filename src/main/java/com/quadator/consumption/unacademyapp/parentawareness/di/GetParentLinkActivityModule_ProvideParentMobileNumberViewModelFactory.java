/*
 * Supplies an EnterParentMobileNumberViewModel through Dagger's Factory interface by delegating to
 * GetParentLinkActivityModule. Each get() call pulls an activity and an AppViewModelFactory from
 * their providers and hands them, with the module, to the static provide method, which rejects a
 * null result. create builds the factory from the same three inputs the constructor takes.
 */
package com.quadator.consumption.unacademyapp.parentawareness.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.unacademyapp.parentawareness.view.GetParentAppLinkActivity;
import com.quadator.consumption.unacademyapp.parentawareness.viewmodel.EnterParentMobileNumberViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetParentLinkActivityModule_ProvideParentMobileNumberViewModelFactory implements Factory<EnterParentMobileNumberViewModel> {
  private final GetParentLinkActivityModule module;

  private final Provider<GetParentAppLinkActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public GetParentLinkActivityModule_ProvideParentMobileNumberViewModelFactory(
      GetParentLinkActivityModule module, Provider<GetParentAppLinkActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EnterParentMobileNumberViewModel get() {
    // The providers are resolved here, on each get(), not in the constructor, so nothing is looked
    // up until the view model is requested.
    return provideParentMobileNumberViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static EnterParentMobileNumberViewModel provideParentMobileNumberViewModel(
      GetParentLinkActivityModule instance, GetParentAppLinkActivity activity,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideParentMobileNumberViewModel(activity, factory));
  }

  public static GetParentLinkActivityModule_ProvideParentMobileNumberViewModelFactory create(GetParentLinkActivityModule module, Provider<GetParentAppLinkActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GetParentLinkActivityModule_ProvideParentMobileNumberViewModelFactory(module, activityProvider, factoryProvider);
  }
}
