/*
 * Holds providers for CropImageFragment's five dependencies: a DoubtModeViewModel, an S3ViewModel,
 * an UnDispatcherProvider, a BugSnagInterface and a FirebaseCrashlyticsInterface. Static methods
 * copy a given value into the matching fragment field. Only the constructor keeps the providers,
 * and the static methods take values already obtained, so they need no injector instance. Each
 * method writes one field and checks nothing, so a null value is stored and a null fragment throws
 * NullPointerException.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.viewmodel.DoubtModeViewModel;
import com.quadator.askadoubt.helper.UnDispatcherProvider;
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;

import javax.inject.Provider;

public final class CropImageFragment_MembersInjector {
  private final Provider<DoubtModeViewModel> viewModelProvider;

  private final Provider<S3ViewModel> s3ViewModelProvider;

  private final Provider<UnDispatcherProvider> dispatchersProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  public CropImageFragment_MembersInjector(Provider<DoubtModeViewModel> viewModelProvider,
      Provider<S3ViewModel> s3ViewModelProvider,
      Provider<UnDispatcherProvider> dispatchersProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.s3ViewModelProvider = s3ViewModelProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
  }

  public static void injectViewModel(CropImageFragment instance, DoubtModeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectS3ViewModel(CropImageFragment instance, S3ViewModel s3ViewModel) {
    instance.s3ViewModel = s3ViewModel;
  }

  /**
   * Stores the UnDispatcherProvider in the fragment field named dispatchers, so the field name
   * differs from the type name.
   */
  public static void injectDispatchers(CropImageFragment instance,
      UnDispatcherProvider dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectBugSnagInterface(CropImageFragment instance,
      BugSnagInterface bugSnagInterface) {
    // Each reporting interface has its own setter, so one can be set without the other.
    instance.bugSnagInterface = bugSnagInterface;
  }

  public static void injectCrashlyticsInterface(CropImageFragment instance,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    instance.crashlyticsInterface = crashlyticsInterface;
  }
}
