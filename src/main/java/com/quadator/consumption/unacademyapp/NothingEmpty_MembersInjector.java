/*
 * Holds javax.inject providers for three preference stores of NothingEmpty and offers one static
 * setter for each store, which assigns the object passed in to the matching field of the instance.
 * Unlike the activity injectors shown, every provider here has its own inject method. The
 * UserTraceAnalytics, AuthNavigation and ScreenShotEventEmitter providers do not appear.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference;

import javax.inject.Provider;

public final class NothingEmpty_MembersInjector {
  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  private final Provider<PaymentSharedPreference> paymentSharedPreferenceProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  /**
   * Stores the three providers unchanged; none is read in this class.
   */
  public NothingEmpty_MembersInjector(Provider<GlobalSharedPreference> globalSharedPreferenceProvider,
      Provider<PaymentSharedPreference> paymentSharedPreferenceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
    this.paymentSharedPreferenceProvider = paymentSharedPreferenceProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
  }

  /**
   * Each setter assigns directly with no null check, so calling it with null leaves the field
   * null.
   */
  public static void injectGlobalSharedPreference(NothingEmpty instance,
      GlobalSharedPreference globalSharedPreference) {
    instance.globalSharedPreference = globalSharedPreference;
  }

  public static void injectPaymentSharedPreference(NothingEmpty instance,
      PaymentSharedPreference paymentSharedPreference) {
    instance.paymentSharedPreference = paymentSharedPreference;
  }

  /**
   * SharedPreferenceSingleton comes from the database module, while the other two stores come from
   * the app and payment packages.
   */
  public static void injectSharedPreferenceSingleton(NothingEmpty instance,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
  }
}
