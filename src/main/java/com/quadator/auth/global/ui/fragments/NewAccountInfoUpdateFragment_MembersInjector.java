/*
 * Holds seven providers for a NewAccountInfoUpdateFragment and supplies four static setters: the
 * info update view model, the global login view model, PostLogin and an ImageLoader. It carries
 * one more dependency than its sibling injectors. The constructor stores the providers without
 * calling them, and each setter assigns one caller-given value to one fragment field. Because the
 * setters are independent and static, a caller can set any subset, in any order, without creating
 * an instance.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.common.repository.PostLogin;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.auth.global.viewmodel.NewAccountInfoUpdateViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewAccountInfoUpdateFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<NewAccountInfoUpdateViewModel> newAccountInfoUpdateViewModelProvider;

  private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;

  private final Provider<PostLogin> postLoginProvider;

  /**
   * The ImageLoader provider appears only in this injector among these classes.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * All seven parameter types differ, so the compiler rejects any reordering at the call site.
   */
  public NewAccountInfoUpdateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<NewAccountInfoUpdateViewModel> newAccountInfoUpdateViewModelProvider,
      Provider<GlobalLoginViewModel> globalLoginViewModelProvider,
      Provider<PostLogin> postLoginProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.newAccountInfoUpdateViewModelProvider = newAccountInfoUpdateViewModelProvider;
    this.globalLoginViewModelProvider = globalLoginViewModelProvider;
    this.postLoginProvider = postLoginProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Direct assignment requires newAccountInfoUpdateViewModel to be accessible from this package. A
   * null argument is stored unchanged.
   */
  public static void injectNewAccountInfoUpdateViewModel(NewAccountInfoUpdateFragment instance,
      NewAccountInfoUpdateViewModel newAccountInfoUpdateViewModel) {
    instance.newAccountInfoUpdateViewModel = newAccountInfoUpdateViewModel;
  }

  /**
   * Overwrites any earlier value; there is no check that the field is still empty.
   */
  public static void injectGlobalLoginViewModel(NewAccountInfoUpdateFragment instance,
      GlobalLoginViewModel globalLoginViewModel) {
    instance.globalLoginViewModel = globalLoginViewModel;
  }

  /**
   * A null fragment throws NullPointerException before anything is stored.
   */
  public static void injectPostLogin(NewAccountInfoUpdateFragment instance, PostLogin postLogin) {
    instance.postLogin = postLogin;
  }

  /**
   * Sets only imageLoader, and works even if the view model setters were never called.
   */
  public static void injectImageLoader(NewAccountInfoUpdateFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
