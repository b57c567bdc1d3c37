/*
 * Holds Provider handles for eight dependencies of GLOGoalWelcomeActivity and offers seven static
 * setters, one for each dependency except the android injector. Each setter writes its argument
 * straight into the activity's field. The constructor only keeps the handles and the setters
 * ignore them, so the setters share no state and can run in any order.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.auth.api.AuthApi;
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface;
import com.quadator.consumption.setup.glo.events.GLOEvents;
import com.quadator.consumption.setup.glo.events.GLOGoalWelcomeEvents;
import com.quadator.consumption.setup.glo.events.OnboardingEvents;
import com.quadator.consumption.setup.glo.viewmodels.GLOGoalWelcomeViewModel;
import com.quadator.setup.api.SetupNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GLOGoalWelcomeActivity_MembersInjector {
  /**
   * This is the only provider here with no matching inject method.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GLOGoalWelcomeViewModel> goalWelcomeViewModelProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<OnboardingEvents> onboardingEventsProvider;

  private final Provider<GLOEvents> gloEventsProvider;

  private final Provider<GLOGoalWelcomeEvents> gloGoalWelcomeEventsProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AppNavigationInterface> appNavigationInterfaceProvider;

  /**
   * All eight parameter types differ, so an argument in the wrong position fails to compile
   * instead of landing in the wrong field.
   */
  public GLOGoalWelcomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GLOGoalWelcomeViewModel> goalWelcomeViewModelProvider,
      Provider<SetupNavigation> setupNavigationProvider,
      Provider<OnboardingEvents> onboardingEventsProvider,
      Provider<GLOEvents> gloEventsProvider,
      Provider<GLOGoalWelcomeEvents> gloGoalWelcomeEventsProvider,
      Provider<AuthApi> authApiProvider,
      Provider<AppNavigationInterface> appNavigationInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.goalWelcomeViewModelProvider = goalWelcomeViewModelProvider;
    this.setupNavigationProvider = setupNavigationProvider;
    this.onboardingEventsProvider = onboardingEventsProvider;
    this.gloEventsProvider = gloEventsProvider;
    this.gloGoalWelcomeEventsProvider = gloGoalWelcomeEventsProvider;
    this.authApiProvider = authApiProvider;
    this.appNavigationInterfaceProvider = appNavigationInterfaceProvider;
  }

  /**
   * The value is assigned without a null check, and a later call overwrites an earlier one. The
   * activity's field must be reachable from this package.
   */
  public static void injectGoalWelcomeViewModel(GLOGoalWelcomeActivity instance,
      GLOGoalWelcomeViewModel goalWelcomeViewModel) {
    instance.goalWelcomeViewModel = goalWelcomeViewModel;
  }

  public static void injectSetupNavigation(GLOGoalWelcomeActivity instance,
      SetupNavigation setupNavigation) {
    instance.setupNavigation = setupNavigation;
  }

  public static void injectOnboardingEvents(GLOGoalWelcomeActivity instance,
      OnboardingEvents onboardingEvents) {
    instance.onboardingEvents = onboardingEvents;
  }

  /**
   * The three event fields are set by three separate calls. Setting gloEvents leaves
   * onboardingEvents and gloGoalWelcomeEvents as they were.
   */
  public static void injectGloEvents(GLOGoalWelcomeActivity instance, GLOEvents gloEvents) {
    instance.gloEvents = gloEvents;
  }

  public static void injectGloGoalWelcomeEvents(GLOGoalWelcomeActivity instance,
      GLOGoalWelcomeEvents gloGoalWelcomeEvents) {
    instance.gloGoalWelcomeEvents = gloGoalWelcomeEvents;
  }

  /**
   * As with every setter here, renaming or privatising the target field on the activity breaks
   * this line at compile time.
   */
  public static void injectAuthApi(GLOGoalWelcomeActivity instance, AuthApi authApi) {
    instance.authApi = authApi;
  }

  public static void injectAppNavigationInterface(GLOGoalWelcomeActivity instance,
      AppNavigationInterface appNavigationInterface) {
    instance.appNavigationInterface = appNavigationInterface;
  }
}
