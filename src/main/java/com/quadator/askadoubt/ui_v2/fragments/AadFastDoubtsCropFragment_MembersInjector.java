/*
 * Holds eleven providers for the crop fragment's dependencies and offers static setters that each
 * place one dependency into an AadFastDoubtsCropFragment. The constructor only stores the
 * providers and resolves none of them, so no dependency is created until some provider's get is
 * called. Each static inject method writes straight to one field of the fragment it is given.
 * Those fields must therefore stay visible to this package and keep their names and types, or
 * these setters no longer compile.
 */
package com.quadator.askadoubt.ui_v2.fragments;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.helper.UnDispatcherProvider;
import com.quadator.askadoubt.ui_v2.helper.AadDoubtSubmitV2LifecycleObserverInterface;
import com.quadator.askadoubt.ui_v2.helper.anim.AadCropAnimationHelperInterface;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.specialclass.util.SpecialClassConsumptionLimit;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadFastDoubtsCropFragment_MembersInjector {
  /**
   * The first three providers (Android injector, user trace analytics and performance traces) have
   * no matching static inject method in this class. The eight that follow each pair with one
   * setter below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * Typed with Long, so only a provider of the Long-parameterised performance trace interface fits
   * here; one with another type argument is rejected at compile time.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  private final Provider<UnDispatcherProvider> dispatchersProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  private final Provider<AadDoubtSubmitV2LifecycleObserverInterface> doubtSubmitInterfaceProvider;

  private final Provider<AadCropAnimationHelperInterface> cropAnimationHelperProvider;

  private final Provider<AadViewModel> aadViewModelProvider;

  private final Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than wiring one dependency into another's slot.
   */
  public AadFastDoubtsCropFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider,
      Provider<UnDispatcherProvider> dispatchersProvider, Provider<AskADoubtEvents> eventsProvider,
      Provider<AadDoubtSubmitV2LifecycleObserverInterface> doubtSubmitInterfaceProvider,
      Provider<AadCropAnimationHelperInterface> cropAnimationHelperProvider,
      Provider<AadViewModel> aadViewModelProvider,
      Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider) {
    // Only references are stored here; no provider's get is called, so building this object
    // creates none of the dependencies.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.eventsProvider = eventsProvider;
    this.doubtSubmitInterfaceProvider = doubtSubmitInterfaceProvider;
    this.cropAnimationHelperProvider = cropAnimationHelperProvider;
    this.aadViewModelProvider = aadViewModelProvider;
    this.specialClassConsumptionLimitProvider = specialClassConsumptionLimitProvider;
  }

  /**
   * Assigns the value with no null check, so passing null leaves the fragment's bugSnagInterface
   * null. A second call simply replaces the earlier value.
   */
  public static void injectBugSnagInterface(AadFastDoubtsCropFragment instance,
      BugSnagInterface bugSnagInterface) {
    instance.bugSnagInterface = bugSnagInterface;
  }

  public static void injectCrashlyticsInterface(AadFastDoubtsCropFragment instance,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    instance.crashlyticsInterface = crashlyticsInterface;
  }

  /**
   * The dispatcher provider lands in the fragment's dispatchers field unchanged; this setter does
   * not choose or wrap any dispatcher itself.
   */
  public static void injectDispatchers(AadFastDoubtsCropFragment instance,
      UnDispatcherProvider dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectEvents(AadFastDoubtsCropFragment instance, AskADoubtEvents events) {
    instance.events = events;
  }

  public static void injectDoubtSubmitInterface(AadFastDoubtsCropFragment instance,
      AadDoubtSubmitV2LifecycleObserverInterface doubtSubmitInterface) {
    instance.doubtSubmitInterface = doubtSubmitInterface;
  }

  public static void injectCropAnimationHelper(AadFastDoubtsCropFragment instance,
      AadCropAnimationHelperInterface cropAnimationHelper) {
    instance.cropAnimationHelper = cropAnimationHelper;
  }

  /**
   * Takes whatever AadViewModel instance the caller passes and neither creates nor looks one up,
   * so the caller decides which view model instance the fragment ends up sharing.
   */
  public static void injectAadViewModel(AadFastDoubtsCropFragment instance,
      AadViewModel aadViewModel) {
    instance.aadViewModel = aadViewModel;
  }

  /**
   * Like the other setters, it overwrites the field on each call, so the last value passed before
   * the fragment reads it is the one that counts.
   */
  public static void injectSpecialClassConsumptionLimit(AadFastDoubtsCropFragment instance,
      SpecialClassConsumptionLimit specialClassConsumptionLimit) {
    instance.specialClassConsumptionLimit = specialClassConsumptionLimit;
  }
}
