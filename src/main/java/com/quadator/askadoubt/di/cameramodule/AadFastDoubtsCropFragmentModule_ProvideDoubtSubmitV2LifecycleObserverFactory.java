/*
 * Assembles the V2 doubt-submit lifecycle observer for the fast-doubts crop screen. On each get it
 * resolves seven dependencies from providers and passes them to the module's
 * provideDoubtSubmitV2LifecycleObserver: the S3 and Aad view models, AskADoubtEvents, the BugSnag
 * and Crashlytics interfaces, the UnDispatcherProvider and the AadFastDoubtsCropFragment. Unlike
 * the crop-photo observer factory in this package, it also hands over the fragment. The static
 * provide method accepts values already resolved, create mirrors the constructor, and a null
 * observer is rejected on both paths.
 */
package com.quadator.askadoubt.di.cameramodule;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.helper.UnDispatcherProvider;
import com.quadator.askadoubt.ui_v2.fragments.AadFastDoubtsCropFragment;
import com.quadator.askadoubt.ui_v2.helper.AadDoubtSubmitV2LifecycleObserverInterface;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadFastDoubtsCropFragmentModule_ProvideDoubtSubmitV2LifecycleObserverFactory implements Factory<AadDoubtSubmitV2LifecycleObserverInterface> {
  private final AadFastDoubtsCropFragmentModule module;

  private final Provider<S3ViewModel> s3ViewModelProvider;

  private final Provider<AadViewModel> aadViewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  /**
   * Provider whose get returns the UnDispatcherProvider object passed on to the observer.
   */
  private final Provider<UnDispatcherProvider> unDispatcherProvider;

  /**
   * Sits between the dispatcher and Crashlytics providers in the constructor, create, get and the
   * module call alike. A new dependency has to be placed at the same position in all of them.
   */
  private final Provider<AadFastDoubtsCropFragment> fragmentProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  /**
   * Only stores the eight references; no provider is called until get runs.
   */
  public AadFastDoubtsCropFragmentModule_ProvideDoubtSubmitV2LifecycleObserverFactory(
      AadFastDoubtsCropFragmentModule module, Provider<S3ViewModel> s3ViewModelProvider,
      Provider<AadViewModel> aadViewModelProvider, Provider<AskADoubtEvents> eventsProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<UnDispatcherProvider> unDispatcherProvider,
      Provider<AadFastDoubtsCropFragment> fragmentProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    this.module = module;
    this.s3ViewModelProvider = s3ViewModelProvider;
    this.aadViewModelProvider = aadViewModelProvider;
    this.eventsProvider = eventsProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.unDispatcherProvider = unDispatcherProvider;
    this.fragmentProvider = fragmentProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
  }

  @Override
  public AadDoubtSubmitV2LifecycleObserverInterface get() {
    // Seven provider lookups run left to right on every call. Each observer built here therefore
    // gets freshly resolved inputs, including whichever fragment the fragment provider returns at
    // that moment.
    return provideDoubtSubmitV2LifecycleObserver(module, s3ViewModelProvider.get(), aadViewModelProvider.get(), eventsProvider.get(), bugSnagInterfaceProvider.get(), unDispatcherProvider.get(), fragmentProvider.get(), crashlyticsInterfaceProvider.get());
  }

  public static AadDoubtSubmitV2LifecycleObserverInterface provideDoubtSubmitV2LifecycleObserver(
      AadFastDoubtsCropFragmentModule instance, S3ViewModel s3ViewModel, AadViewModel aadViewModel,
      AskADoubtEvents events, BugSnagInterface bugSnagInterface,
      UnDispatcherProvider unDispatcherProvider, AadFastDoubtsCropFragment fragment,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    // If the module returns null, the check throws NullPointerException here rather than passing a
    // null observer on.
    return Preconditions.checkNotNullFromProvides(instance.provideDoubtSubmitV2LifecycleObserver(s3ViewModel, aadViewModel, events, bugSnagInterface, unDispatcherProvider, fragment, crashlyticsInterface));
  }

  /**
   * Same as the constructor; the order of the seven providers after the module must match it
   * exactly.
   */
  public static AadFastDoubtsCropFragmentModule_ProvideDoubtSubmitV2LifecycleObserverFactory create(AadFastDoubtsCropFragmentModule module, Provider<S3ViewModel> s3ViewModelProvider, Provider<AadViewModel> aadViewModelProvider, Provider<AskADoubtEvents> eventsProvider, Provider<BugSnagInterface> bugSnagInterfaceProvider, Provider<UnDispatcherProvider> unDispatcherProvider, Provider<AadFastDoubtsCropFragment> fragmentProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    return new AadFastDoubtsCropFragmentModule_ProvideDoubtSubmitV2LifecycleObserverFactory(module, s3ViewModelProvider, aadViewModelProvider, eventsProvider, bugSnagInterfaceProvider, unDispatcherProvider, fragmentProvider, crashlyticsInterfaceProvider);
  }
}
