/*
 * Holds Provider handles for ten dependencies of GoalSelectionActivity and offers nine static
 * setters, one for each dependency except the android injector. The activity takes two view
 * models, a GoalSelectionViewModel and a GLOViewModel, which are set by separate calls into
 * separate fields. Each setter is one direct field write with no check and no shared state, so
 * they can run in any order. The constructor keeps the handles without asking any provider for a
 * value.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.auth.api.AuthApi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.setup.glo.events.GLOEvents;
import com.quadator.consumption.setup.glo.events.OnboardingEvents;
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel;
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoalSelectionActivity_MembersInjector {
  /**
   * This provider has no inject method in this class; the other nine each have one.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoalSelectionViewModel> viewModelProvider;

  private final Provider<GLOViewModel> gloViewModelProvider;

  private final Provider<GLOEvents> gloEventsProvider;

  private final Provider<OnboardingEvents> onboardingEventsProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AppNavigationInterface> appNavigationInterfaceProvider;

  /**
   * Each of the ten parameters has its own Provider type, so the compiler rejects arguments given
   * out of order.
   */
  public GoalSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoalSelectionViewModel> viewModelProvider,
      Provider<GLOViewModel> gloViewModelProvider, Provider<GLOEvents> gloEventsProvider,
      Provider<OnboardingEvents> onboardingEventsProvider,
      Provider<MiscHelperInterface> miscHelperProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<AuthApi> authApiProvider,
      Provider<AppNavigationInterface> appNavigationInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.gloViewModelProvider = gloViewModelProvider;
    this.gloEventsProvider = gloEventsProvider;
    this.onboardingEventsProvider = onboardingEventsProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.navigationProvider = navigationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.appNavigationInterfaceProvider = appNavigationInterfaceProvider;
  }

  /**
   * The value is assigned without a null check, and calling again replaces the earlier view model.
   */
  public static void injectViewModel(GoalSelectionActivity instance,
      GoalSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This fills gloViewModel only; viewModel, set by the method above, is untouched.
   */
  public static void injectGloViewModel(GoalSelectionActivity instance,
      GLOViewModel gloViewModel) {
    instance.gloViewModel = gloViewModel;
  }

  public static void injectGloEvents(GoalSelectionActivity instance, GLOEvents gloEvents) {
    instance.gloEvents = gloEvents;
  }

  public static void injectOnboardingEvents(GoalSelectionActivity instance,
      OnboardingEvents onboardingEvents) {
    instance.onboardingEvents = onboardingEvents;
  }

  public static void injectMiscHelper(GoalSelectionActivity instance,
      MiscHelperInterface miscHelper) {
    instance.miscHelper = miscHelper;
  }

  /**
   * NavigationInterface and AppNavigationInterface are different types held in different fields.
   * This sets only navigation, and injectAppNavigationInterface below sets only
   * appNavigationInterface.
   */
  public static void injectNavigation(GoalSelectionActivity instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectCommonRepository(GoalSelectionActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * Like every setter here, this needs the activity's field to be non-private and visible to this
   * package.
   */
  public static void injectAuthApi(GoalSelectionActivity instance, AuthApi authApi) {
    instance.authApi = authApi;
  }

  public static void injectAppNavigationInterface(GoalSelectionActivity instance,
      AppNavigationInterface appNavigationInterface) {
    instance.appNavigationInterface = appNavigationInterface;
  }
}
