/*
 * Keeps Dagger providers for AskADoubtActivity and offers static methods that put the AadViewModel
 * and the shared preference into the activity's fields. Each method writes one field directly, so
 * those fields must not be private, and the two can be called in either order.
 */
package com.quadator.askadoubt.ui;

import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AskADoubtActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public AskADoubtActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AadViewModel> viewModelProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  /**
   * Overwrites any earlier value; a null argument is stored as given.
   */
  public static void injectViewModel(AskADoubtActivity instance, AadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the preference store with no null check, replacing any earlier value.
   */
  public static void injectAppSharedPreference(AskADoubtActivity instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }
}
