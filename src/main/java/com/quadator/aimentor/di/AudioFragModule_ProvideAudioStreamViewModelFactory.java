/*
 * Obtains the AudioStreamViewModel for an AudioStreamFragment from
 * AudioFragModule.provideAudioStreamViewModel, giving it the fragment and an AppViewModelFactory.
 * get() resolves both providers, fragment first, and delegates to the static
 * provideAudioStreamViewModel. That method makes the module call and rejects a null result with
 * NullPointerException.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AudioStreamFragment;
import com.quadator.aimentor.viewmodel.AudioStreamViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AudioFragModule_ProvideAudioStreamViewModelFactory implements Factory<AudioStreamViewModel> {
  @NotNull
  private final AudioFragModule module;

  /**
   * Holds a Provider of AudioStreamFragment; its value is passed as the fragment argument of
   * provideAudioStreamViewModel.
   */
  @NotNull
  private final Provider<AudioStreamFragment> activityProvider;

  @NotNull
  private final Provider<AppViewModelFactory> factoryProvider;

  public AudioFragModule_ProvideAudioStreamViewModelFactory(@NotNull AudioFragModule module,
      @NotNull Provider<AudioStreamFragment> activityProvider,
      @NotNull Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AudioStreamViewModel get() {
    // Nothing is cached between calls; each get() repeats the module call.
    return provideAudioStreamViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  @NotNull
  public static AudioStreamViewModel provideAudioStreamViewModel(@NotNull AudioFragModule instance,
      @NotNull AudioStreamFragment fragment, @NotNull AppViewModelFactory factory) {
    // The null check here means a module that returns null fails at injection time rather than
    // later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioStreamViewModel(fragment, factory));
  }

  public static AudioFragModule_ProvideAudioStreamViewModelFactory create(@NotNull AudioFragModule module, @NotNull Provider<AudioStreamFragment> activityProvider, @NotNull Provider<AppViewModelFactory> factoryProvider) {
    return new AudioFragModule_ProvideAudioStreamViewModelFactory(module, activityProvider, factoryProvider);
  }
}
