/*
 * Collects ten Dagger providers for AadDoubtSubmissionFragment, covering its subject selection
 * controller, view model, events, two crash reporting interfaces, a blur transformation and a
 * doubt submit lifecycle observer, plus the android injector, analytics and performance trace
 * providers. The constructor only saves these providers and obtains no value from them, so nothing
 * is created when the injector is built. Seven static setters each assign one already resolved
 * value directly to a fragment field, without null checks or coordination with one another, so
 * calling them in any order gives the same result.
 */
package com.quadator.askadoubt.ui.fragments.doubtsubmission;

import com.quadator.askadoubt.epoxy.controllers.AadDoubtSubjectSelectionController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserverInterface;
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadDoubtSubmissionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AadDoubtSubjectSelectionController> aadDoubtSubjectSelectionControllerProvider;

  private final Provider<AadViewModel> aadViewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  private final Provider<BlurTransformation> roundedBlurTransformationProvider;

  private final Provider<AadDoubtSubmitFragmentLifecycleObserverInterface> doubtSubmitObserverInterfaceProvider;

  /**
   * With ten parameters, each a Provider of a distinct type, a provider passed in the wrong slot
   * is rejected at compile time instead of injecting the wrong object.
   */
  public AadDoubtSubmissionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AadDoubtSubjectSelectionController> aadDoubtSubjectSelectionControllerProvider,
      Provider<AadViewModel> aadViewModelProvider, Provider<AskADoubtEvents> eventsProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider,
      Provider<BlurTransformation> roundedBlurTransformationProvider,
      Provider<AadDoubtSubmitFragmentLifecycleObserverInterface> doubtSubmitObserverInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.aadDoubtSubjectSelectionControllerProvider = aadDoubtSubjectSelectionControllerProvider;
    this.aadViewModelProvider = aadViewModelProvider;
    this.eventsProvider = eventsProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
    this.roundedBlurTransformationProvider = roundedBlurTransformationProvider;
    this.doubtSubmitObserverInterfaceProvider = doubtSubmitObserverInterfaceProvider;
  }

  /**
   * Writes the controller reference into the fragment; that fragment field must not be private,
   * since this class assigns it from outside the fragment.
   */
  public static void injectAadDoubtSubjectSelectionController(
      AadDoubtSubmissionFragment instance,
      AadDoubtSubjectSelectionController aadDoubtSubjectSelectionController) {
    instance.aadDoubtSubjectSelectionController = aadDoubtSubjectSelectionController;
  }

  public static void injectAadViewModel(AadDoubtSubmissionFragment instance,
      AadViewModel aadViewModel) {
    instance.aadViewModel = aadViewModel;
  }

  public static void injectEvents(AadDoubtSubmissionFragment instance, AskADoubtEvents events) {
    instance.events = events;
  }

  /**
   * BugSnagInterface and FirebaseCrashlyticsInterface are set by separate setters, so one can be
   * supplied without the other; a field whose setter is not called keeps whatever value the
   * fragment already had.
   */
  public static void injectBugSnagInterface(AadDoubtSubmissionFragment instance,
      BugSnagInterface bugSnagInterface) {
    instance.bugSnagInterface = bugSnagInterface;
  }

  public static void injectCrashlyticsInterface(AadDoubtSubmissionFragment instance,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    instance.crashlyticsInterface = crashlyticsInterface;
  }

  /**
   * The value lands in roundedBlurTransformation as the same BlurTransformation object that was
   * passed in; the setter does no conversion or wrapping.
   */
  public static void injectRoundedBlurTransformation(AadDoubtSubmissionFragment instance,
      BlurTransformation roundedBlurTransformation) {
    instance.roundedBlurTransformation = roundedBlurTransformation;
  }

  /**
   * Stores the observer reference only and does not register it with any lifecycle.
   */
  public static void injectDoubtSubmitObserverInterface(AadDoubtSubmissionFragment instance,
      AadDoubtSubmitFragmentLifecycleObserverInterface doubtSubmitObserverInterface) {
    instance.doubtSubmitObserverInterface = doubtSubmitObserverInterface;
  }
}
