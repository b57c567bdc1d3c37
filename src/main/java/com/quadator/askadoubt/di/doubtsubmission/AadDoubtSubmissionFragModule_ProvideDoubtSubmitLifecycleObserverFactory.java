/*
 * Assembles the doubt-submission lifecycle observer. get() resolves six dependencies and passes
 * them to the module's provideDoubtSubmitLifecycleObserver: the S3 view model, AadViewModel,
 * AskADoubtEvents, BugSnag and Crashlytics interfaces, and an UnDispatcherProvider. Java evaluates
 * the arguments left to right, so the providers are queried in the order listed. The result is
 * typed as the observer interface, so the module chooses the concrete class. A null result is
 * rejected with NullPointerException.
 */
package com.quadator.askadoubt.di.doubtsubmission;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.helper.UnDispatcherProvider;
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserverInterface;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadDoubtSubmissionFragModule_ProvideDoubtSubmitLifecycleObserverFactory implements Factory<AadDoubtSubmitFragmentLifecycleObserverInterface> {
  private final AadDoubtSubmissionFragModule module;

  /**
   * Each provider field is queried once per get(). A second get() resolves all six again and calls
   * the module method again, unless the providers themselves return shared instances.
   */
  private final Provider<S3ViewModel> s3ViewModelProvider;

  private final Provider<AadViewModel> aadViewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  /**
   * The field is a Provider of UnDispatcherProvider, so calling get() on it yields an
   * UnDispatcherProvider, not a dispatcher.
   */
  private final Provider<UnDispatcherProvider> unDispatcherProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  /**
   * Parameter order mirrors create(). Every provider has a distinct type argument, so passing them
   * in the wrong order fails at compile time.
   */
  public AadDoubtSubmissionFragModule_ProvideDoubtSubmitLifecycleObserverFactory(
      AadDoubtSubmissionFragModule module, Provider<S3ViewModel> s3ViewModelProvider,
      Provider<AadViewModel> aadViewModelProvider, Provider<AskADoubtEvents> eventsProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<UnDispatcherProvider> unDispatcherProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    this.module = module;
    this.s3ViewModelProvider = s3ViewModelProvider;
    this.aadViewModelProvider = aadViewModelProvider;
    this.eventsProvider = eventsProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.unDispatcherProvider = unDispatcherProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
  }

  @Override
  public AadDoubtSubmitFragmentLifecycleObserverInterface get() {
    // All six get() calls run before the module method is entered. If any provider throws, no
    // observer is built.
    return provideDoubtSubmitLifecycleObserver(module, s3ViewModelProvider.get(), aadViewModelProvider.get(), eventsProvider.get(), bugSnagInterfaceProvider.get(), unDispatcherProvider.get(), crashlyticsInterfaceProvider.get());
  }

  /**
   * Static form for callers that already hold the six resolved values. It applies the same null
   * check as get().
   */
  public static AadDoubtSubmitFragmentLifecycleObserverInterface provideDoubtSubmitLifecycleObserver(
      AadDoubtSubmissionFragModule instance, S3ViewModel s3ViewModel, AadViewModel aadViewModel,
      AskADoubtEvents events, BugSnagInterface bugSnagInterface,
      UnDispatcherProvider unDispatcherProvider,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideDoubtSubmitLifecycleObserver(s3ViewModel, aadViewModel, events, bugSnagInterface, unDispatcherProvider, crashlyticsInterface));
  }

  /**
   * Entry point that binds the module and all six providers.
   */
  public static AadDoubtSubmissionFragModule_ProvideDoubtSubmitLifecycleObserverFactory create(AadDoubtSubmissionFragModule module, Provider<S3ViewModel> s3ViewModelProvider, Provider<AadViewModel> aadViewModelProvider, Provider<AskADoubtEvents> eventsProvider, Provider<BugSnagInterface> bugSnagInterfaceProvider, Provider<UnDispatcherProvider> unDispatcherProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    return new AadDoubtSubmissionFragModule_ProvideDoubtSubmitLifecycleObserverFactory(module, s3ViewModelProvider, aadViewModelProvider, eventsProvider, bugSnagInterfaceProvider, unDispatcherProvider, crashlyticsInterfaceProvider);
  }
}
