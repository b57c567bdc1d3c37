/*
 * Assigns the onboarding fragment's view model, events and adapter through static setters, each a
 * single field write on the given fragment. An instance of the class only holds four javax.inject
 * providers and resolves none of them.
 */
package com.quadator.livementorship.ui;

import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMOnboardingFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  private final Provider<LMEvents> lmEventsProvider;

  private final Provider<OnboardingAdapter> adapterProvider;

  /**
   * Stores each provider as given, without calling get() and without null checks, so no dependency
   * is created here and a null provider is accepted.
   */
  public LMOnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LMViewModel> lmViewModelProvider, Provider<LMEvents> lmEventsProvider,
      Provider<OnboardingAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.lmViewModelProvider = lmViewModelProvider;
    this.lmEventsProvider = lmEventsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Overwrites any earlier value, and a null argument leaves the field null; the fragment field
   * must not be private, or this write from another class stops compiling.
   */
  public static void injectLmViewModel(LMOnboardingFragment instance, LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  public static void injectLmEvents(LMOnboardingFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }

  public static void injectAdapter(LMOnboardingFragment instance, OnboardingAdapter adapter) {
    instance.adapter = adapter;
  }
}
