/*
 * Keeps providers for ReferralActivity and offers a single static method that stores a
 * SingularUtilsHelper directly into the activity's field, without reading any provider.
 */
package com.quadator.referral;

import com.quadator.app.legacy.api.SingularUtilsHelper;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReferralActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SingularUtilsHelper> singularUtilsHelperProvider;

  /**
   * Stores both providers without calling them, so construction resolves nothing.
   */
  public ReferralActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SingularUtilsHelper> singularUtilsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.singularUtilsHelperProvider = singularUtilsHelperProvider;
  }

  /**
   * A null activity throws NullPointerException; a null helper is stored as given, and a second
   * call overwrites the first.
   */
  public static void injectSingularUtilsHelper(ReferralActivity instance,
      SingularUtilsHelper singularUtilsHelper) {
    instance.singularUtilsHelper = singularUtilsHelper;
  }
}
