/*
 * Supplies an EditProfilePhoneFragment with an ImageLoader and an EditProfileViewModel, each
 * through its own static setter that writes one fragment field. The constructor keeps five
 * javax.inject providers: the three common ones, then the image loader and the view model. The two
 * setters touch different fields, so either may run first.
 */
package com.quadator.settings.editProfile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfilePhoneFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  /**
   * The image-loader provider comes before the view-model provider, matching the field order
   * above.
   */
  public EditProfilePhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<EditProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectImageLoader(EditProfilePhoneFragment instance,
      ImageLoader imageLoader) {
    // Only the imageLoader field is written; the viewModel field needs a separate injectViewModel
    // call.
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(EditProfilePhoneFragment instance,
      EditProfileViewModel viewModel) {
    // No null check is made, so null leaves the field null and a later call replaces the model.
    instance.viewModel = viewModel;
  }
}
