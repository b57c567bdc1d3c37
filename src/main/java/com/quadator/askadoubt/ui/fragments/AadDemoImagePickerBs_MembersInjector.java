/*
 * Fills in the crash-reporting, event and view model dependencies of an AadDemoImagePickerBs. The
 * constructor records four providers, and each of the four static methods copies one supplied
 * value into the same-named field of the target instance. None of these static methods reads a
 * provider, so callers resolve the values before passing them in.
 */
package com.quadator.askadoubt.ui.fragments;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;

import javax.inject.Provider;

public final class AadDemoImagePickerBs_MembersInjector {
  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  private final Provider<AskADoubtEvents> aadEventsProvider;

  private final Provider<AadViewModel> aadViewModelProvider;

  /**
   * All four parameters differ in type, so a misordered call fails to compile.
   */
  public AadDemoImagePickerBs_MembersInjector(
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider,
      Provider<AskADoubtEvents> aadEventsProvider, Provider<AadViewModel> aadViewModelProvider) {
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
    this.aadEventsProvider = aadEventsProvider;
    this.aadViewModelProvider = aadViewModelProvider;
  }

  public static void injectBugSnagInterface(AadDemoImagePickerBs instance,
      BugSnagInterface bugSnagInterface) {
    // Overwrites any earlier value; passing null leaves the field null.
    instance.bugSnagInterface = bugSnagInterface;
  }

  public static void injectCrashlyticsInterface(AadDemoImagePickerBs instance,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    instance.crashlyticsInterface = crashlyticsInterface;
  }

  public static void injectAadEvents(AadDemoImagePickerBs instance, AskADoubtEvents aadEvents) {
    instance.aadEvents = aadEvents;
  }

  public static void injectAadViewModel(AadDemoImagePickerBs instance, AadViewModel aadViewModel) {
    // A null instance raises NullPointerException at this assignment.
    instance.aadViewModel = aadViewModel;
  }
}
