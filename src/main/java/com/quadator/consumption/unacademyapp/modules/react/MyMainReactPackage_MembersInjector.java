/*
 * Holds providers for the three @Inject fields of MyMainReactPackage. It offers one static method
 * per field that writes a supplied value straight into that public field of a given instance.
 */
package com.quadator.consumption.unacademyapp.modules.react;

import com.quadator.consumption.oldNetworkingModule.interceptors.HeaderInterceptor;
import com.quadator.consumption.oldNetworkingModule.interceptors.OauthInterceptor;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;

import javax.inject.Provider;

public final class MyMainReactPackage_MembersInjector {
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<OauthInterceptor> oauthInterceptorProvider;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  public MyMainReactPackage_MembersInjector(
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<OauthInterceptor> oauthInterceptorProvider,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider) {
    // The constructor only keeps the three providers as final fields; the static methods take
    // ready values instead of providers.
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.oauthInterceptorProvider = oauthInterceptorProvider;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
  }

  /**
   * Each inject method overwrites its field without a null check, so a null argument leaves the
   * field null. The three methods touch separate fields and can run in any order.
   */
  public static void injectHeaderInterceptor(MyMainReactPackage instance,
      HeaderInterceptor headerInterceptor) {
    instance.headerInterceptor = headerInterceptor;
  }

  public static void injectOauthInterceptor(MyMainReactPackage instance,
      OauthInterceptor oauthInterceptor) {
    instance.oauthInterceptor = oauthInterceptor;
  }

  public static void injectGlobalSharedPreference(MyMainReactPackage instance,
      GlobalSharedPreference globalSharedPreference) {
    instance.globalSharedPreference = globalSharedPreference;
  }
}
