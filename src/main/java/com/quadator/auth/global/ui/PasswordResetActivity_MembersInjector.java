/*
 * Holds the six providers a PasswordResetActivity depends on, and offers static setters that put a
 * view model, a general navigation object and an auth navigation object into the activity's own
 * fields. The constructor only stores the providers. The setters are static: they take the value
 * as an argument and need no instance of this class. Each setter stands alone, so they can run in
 * any order.
 */
package com.quadator.auth.global.ui;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.auth.global.viewmodel.PasswordResetViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PasswordResetActivity_MembersInjector {
  /**
   * Each provider is final and is set once in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PasswordResetViewModel> passwordResetViewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  /**
   * The six parameter types all differ, so a caller that passes the providers in the wrong order
   * fails to compile rather than mixing them up.
   */
  public PasswordResetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PasswordResetViewModel> passwordResetViewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.passwordResetViewModelProvider = passwordResetViewModelProvider;
    this.navigationProvider = navigationProvider;
    this.authNavigationProvider = authNavigationProvider;
  }

  /**
   * Assigns the field directly, which works only while passwordResetViewModel is not private and
   * PasswordResetActivity stays in this package. No null check is done, so a null value leaves the
   * field null, and a null instance throws NullPointerException.
   */
  public static void injectPasswordResetViewModel(PasswordResetActivity instance,
      PasswordResetViewModel passwordResetViewModel) {
    instance.passwordResetViewModel = passwordResetViewModel;
  }

  /**
   * A second call overwrites the earlier navigation object; the last write wins.
   */
  public static void injectNavigation(PasswordResetActivity instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * Like the other setters, it sets only this one field and leaves the rest of the activity
   * untouched.
   */
  public static void injectAuthNavigation(PasswordResetActivity instance,
      AuthNavigation authNavigation) {
    instance.authNavigation = authNavigation;
  }
}
