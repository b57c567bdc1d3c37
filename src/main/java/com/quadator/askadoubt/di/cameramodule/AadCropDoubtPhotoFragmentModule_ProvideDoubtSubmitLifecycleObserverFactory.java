/*
 * Produces the doubt-submit lifecycle observer for the crop-photo screen. It pulls six
 * dependencies from providers: the S3 and Aad view models, AskADoubtEvents, the BugSnag and
 * Crashlytics interfaces and an UnDispatcherProvider. It then forwards them to the module's
 * provideDoubtSubmitLifecycleObserver. Callers either use get, which resolves everything itself,
 * or the static provideDoubtSubmitLifecycleObserver, which takes values already in hand. The
 * constructor and create build the same factory, and a null observer is rejected on both paths.
 */
package com.quadator.askadoubt.di.cameramodule;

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

public final class AadCropDoubtPhotoFragmentModule_ProvideDoubtSubmitLifecycleObserverFactory implements Factory<AadDoubtSubmitFragmentLifecycleObserverInterface> {
  private final AadCropDoubtPhotoFragmentModule module;

  private final Provider<S3ViewModel> s3ViewModelProvider;

  private final Provider<AadViewModel> aadViewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  /**
   * Holds a Provider<UnDispatcherProvider>, so calling get on it yields the UnDispatcherProvider
   * object itself, not another provider.
   */
  private final Provider<UnDispatcherProvider> unDispatcherProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  /**
   * Only stores the providers without calling any of them, so nothing is resolved until get runs
   * and the factory can exist before its dependencies are ready.
   */
  public AadCropDoubtPhotoFragmentModule_ProvideDoubtSubmitLifecycleObserverFactory(
      AadCropDoubtPhotoFragmentModule module, Provider<S3ViewModel> s3ViewModelProvider,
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
    // Resolves the six providers left to right on each call and passes them in the order the
    // module method declares, with Crashlytics last. A provider that throws stops the call before
    // the module is reached.
    return provideDoubtSubmitLifecycleObserver(module, s3ViewModelProvider.get(), aadViewModelProvider.get(), eventsProvider.get(), bugSnagInterfaceProvider.get(), unDispatcherProvider.get(), crashlyticsInterfaceProvider.get());
  }

  public static AadDoubtSubmitFragmentLifecycleObserverInterface provideDoubtSubmitLifecycleObserver(
      AadCropDoubtPhotoFragmentModule instance, S3ViewModel s3ViewModel, AadViewModel aadViewModel,
      AskADoubtEvents events, BugSnagInterface bugSnagInterface,
      UnDispatcherProvider unDispatcherProvider,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    // If the module returns null, the check throws NullPointerException rather than returning a
    // null observer to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideDoubtSubmitLifecycleObserver(s3ViewModel, aadViewModel, events, bugSnagInterface, unDispatcherProvider, crashlyticsInterface));
  }

  /**
   * Same as calling the constructor; the parameter order here must match it exactly.
   */
  public static AadCropDoubtPhotoFragmentModule_ProvideDoubtSubmitLifecycleObserverFactory create(AadCropDoubtPhotoFragmentModule module, Provider<S3ViewModel> s3ViewModelProvider, Provider<AadViewModel> aadViewModelProvider, Provider<AskADoubtEvents> eventsProvider, Provider<BugSnagInterface> bugSnagInterfaceProvider, Provider<UnDispatcherProvider> unDispatcherProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    return new AadCropDoubtPhotoFragmentModule_ProvideDoubtSubmitLifecycleObserverFactory(module, s3ViewModelProvider, aadViewModelProvider, eventsProvider, bugSnagInterfaceProvider, unDispatcherProvider, crashlyticsInterfaceProvider);
  }
}
