/*
 * Holds providers for the six dependencies of AudioStreamFragment: two view models, an event
 * helper, an InterruptionHandler, an AudioFocusManager and an AudioDeviceManager. One static
 * method per field assigns a given value straight into the fragment. The constructor stores the
 * providers in the order of its parameters and calls get() on none, so nothing is built when the
 * injector is made. The static methods take finished values and write separate fields, so they
 * work without an injector and in any order.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.helper.AudioDeviceManager;
import com.quadator.aimentor.helper.AudioFocusManager;
import com.quadator.aimentor.helper.InterruptionHandler;
import com.quadator.aimentor.viewmodel.AimViewModel;
import com.quadator.aimentor.viewmodel.AudioStreamViewModel;

import javax.inject.Provider;

public final class AudioStreamFragment_MembersInjector {
  private final Provider<AimViewModel> aimViewModelProvider;

  private final Provider<AudioStreamViewModel> viewModelProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  private final Provider<InterruptionHandler> interruptionHandlerProvider;

  private final Provider<AudioFocusManager> audioFocusManagerProvider;

  private final Provider<AudioDeviceManager> audioDeviceManagerProvider;

  public AudioStreamFragment_MembersInjector(Provider<AimViewModel> aimViewModelProvider,
      Provider<AudioStreamViewModel> viewModelProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider,
      Provider<InterruptionHandler> interruptionHandlerProvider,
      Provider<AudioFocusManager> audioFocusManagerProvider,
      Provider<AudioDeviceManager> audioDeviceManagerProvider) {
    this.aimViewModelProvider = aimViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
    this.interruptionHandlerProvider = interruptionHandlerProvider;
    this.audioFocusManagerProvider = audioFocusManagerProvider;
    this.audioDeviceManagerProvider = audioDeviceManagerProvider;
  }

  public static void injectAimViewModel(AudioStreamFragment instance, AimViewModel aimViewModel) {
    instance.aimViewModel = aimViewModel;
  }

  /**
   * Sets the fragment's own AudioStreamViewModel, a field separate from the aimViewModel set by
   * injectAimViewModel.
   */
  public static void injectViewModel(AudioStreamFragment instance,
      AudioStreamViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAiMentorEvents(AudioStreamFragment instance,
      AIMentorEvents aiMentorEvents) {
    instance.aiMentorEvents = aiMentorEvents;
  }

  public static void injectInterruptionHandler(AudioStreamFragment instance,
      InterruptionHandler interruptionHandler) {
    // A null handler is stored without a check, and a null instance throws NullPointerException.
    instance.interruptionHandler = interruptionHandler;
  }

  public static void injectAudioFocusManager(AudioStreamFragment instance,
      AudioFocusManager audioFocusManager) {
    instance.audioFocusManager = audioFocusManager;
  }

  public static void injectAudioDeviceManager(AudioStreamFragment instance,
      AudioDeviceManager audioDeviceManager) {
    instance.audioDeviceManager = audioDeviceManager;
  }
}
