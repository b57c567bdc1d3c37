/*
 * Supplies an InterruptionHandler for an AudioStreamFragment by calling
 * AudioFragModule.provideInterruptionHandler with the fragment. get() resolves the fragment from
 * its provider and delegates to the static provideInterruptionHandler, which enforces a non-null
 * result by throwing NullPointerException.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.helper.InterruptionHandler;
import com.quadator.aimentor.ui.AudioStreamFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AudioFragModule_ProvideInterruptionHandlerFactory implements Factory<InterruptionHandler> {
  @NotNull
  private final AudioFragModule module;

  @NotNull
  private final Provider<AudioStreamFragment> fragmentProvider;

  public AudioFragModule_ProvideInterruptionHandlerFactory(@NotNull AudioFragModule module,
      @NotNull Provider<AudioStreamFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InterruptionHandler get() {
    // Resolved on each call, so the handler is built with the fragment the provider returns at
    // that moment.
    return provideInterruptionHandler(module, fragmentProvider.get());
  }

  @NotNull
  public static InterruptionHandler provideInterruptionHandler(@NotNull AudioFragModule instance,
      @NotNull AudioStreamFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterruptionHandler(fragment));
  }

  public static AudioFragModule_ProvideInterruptionHandlerFactory create(@NotNull AudioFragModule module, @NotNull Provider<AudioStreamFragment> fragmentProvider) {
    // Equivalent to the constructor; it stores both references without resolving anything.
    return new AudioFragModule_ProvideInterruptionHandlerFactory(module, fragmentProvider);
  }
}
