/*
 * Builds the PostLogin object from seven dependencies, among them shared preferences, onboarding
 * events, setup navigation and a Moshi instance. Each is held as a Provider and resolved only in
 * get(), left to right, after which the static providePostLogin forwards them to PostLoginModule
 * and null-checks the result. The factory holds no PostLogin of its own, so each get() returns
 * whatever the module method produces for that call.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.squareup.moshi.Moshi;
import com.quadator.auth.common.repository.PostLogin;
import com.quadator.consumption.basestylemodule.applicationHelpers.BugSnagInterface;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.setup.glo.events.OnboardingEvents;
import com.quadator.setup.api.SetupNavigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostLoginModule_ProvidePostLoginFactory implements Provider {
  private final PostLoginModule module;

  /**
   * Keeping providers means that constructing this factory resolves none of the dependencies.
   */
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  public PostLoginModule_ProvidePostLoginFactory(PostLoginModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<MiscHelperInterface> miscHelperProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider,
      Provider<SetupNavigation> setupNavigationProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
    this.setupNavigationProvider = setupNavigationProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.deeplinkDelegateInterfaceProvider = deeplinkDelegateInterfaceProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Resolves the seven providers in declaration order, and an exception from any of them
   * propagates so the module method is not called.
   */
  @Override
  public PostLogin get() {
    return providePostLogin(module, appSharedPreferenceProvider.get(), miscHelperProvider.get(), onBoardingEventsProvider.get(), setupNavigationProvider.get(), bugSnagInterfaceProvider.get(), deeplinkDelegateInterfaceProvider.get(), moshiProvider.get());
  }

  /**
   * Parameters keep the module method's order and are passed straight through, and this static
   * form can be called with ready-made objects.
   */
  public static PostLogin providePostLogin(PostLoginModule instance,
      AppSharedPreference appSharedPreference, MiscHelperInterface miscHelper,
      OnboardingEvents onBoardingEvents, SetupNavigation setupNavigation,
      BugSnagInterface bugSnag, DeeplinkDelegateInterface deeplinkDelegate, Moshi moshi) {
    // A null PostLogin from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePostLogin(appSharedPreference, miscHelper, onBoardingEvents, setupNavigation, bugSnag, deeplinkDelegate, moshi));
  }
}
