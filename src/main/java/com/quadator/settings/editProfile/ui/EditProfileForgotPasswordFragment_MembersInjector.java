/*
 * Places an EditProfileViewModel into an EditProfileForgotPasswordFragment's
 * forgotPasswordViewModel field through a static setter. Despite the field and provider names, the
 * injected type is the same EditProfileViewModel the other edit-profile screens take. The
 * constructor keeps four javax.inject providers and calls get() on none of them.
 */
package com.quadator.settings.editProfile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileForgotPasswordFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * This provider yields EditProfileViewModel; no forgot-password-specific class is involved.
   */
  private final Provider<EditProfileViewModel> forgotPasswordViewModelProvider;

  public EditProfileForgotPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EditProfileViewModel> forgotPasswordViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.forgotPasswordViewModelProvider = forgotPasswordViewModelProvider;
  }

  /**
   * The method is static and takes the model directly, so it does not consult
   * forgotPasswordViewModelProvider.
   */
  public static void injectForgotPasswordViewModel(EditProfileForgotPasswordFragment instance,
      EditProfileViewModel forgotPasswordViewModel) {
    // A direct write with no null check, where a second call overwrites the first value.
    instance.forgotPasswordViewModel = forgotPasswordViewModel;
  }
}
