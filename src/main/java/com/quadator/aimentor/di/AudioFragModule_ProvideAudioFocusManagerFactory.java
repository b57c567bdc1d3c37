/*
 * Creates an AudioFocusManager for an AudioStreamFragment by passing the fragment to
 * AudioFragModule.provideAudioFocusManager. get() resolves the fragment from the stored provider
 * and delegates to the static provideAudioFocusManager, which throws NullPointerException when the
 * module returns null.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.helper.AudioFocusManager;
import com.quadator.aimentor.ui.AudioStreamFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AudioFragModule_ProvideAudioFocusManagerFactory implements Factory<AudioFocusManager> {
  @NotNull
  private final AudioFragModule module;

  @NotNull
  private final Provider<AudioStreamFragment> fragmentProvider;

  public AudioFragModule_ProvideAudioFocusManagerFactory(@NotNull AudioFragModule module,
      @NotNull Provider<AudioStreamFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AudioFocusManager get() {
    // The fragment is fetched at call time, so it must be obtainable from its provider whenever
    // get() runs; each call returns whatever the module produces anew.
    return provideAudioFocusManager(module, fragmentProvider.get());
  }

  @NotNull
  public static AudioFocusManager provideAudioFocusManager(@NotNull AudioFragModule instance,
      @NotNull AudioStreamFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioFocusManager(fragment));
  }

  public static AudioFragModule_ProvideAudioFocusManagerFactory create(@NotNull AudioFragModule module, @NotNull Provider<AudioStreamFragment> fragmentProvider) {
    return new AudioFragModule_ProvideAudioFocusManagerFactory(module, fragmentProvider);
  }
}
