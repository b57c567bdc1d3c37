/*
 * Wraps GloQuestionFragmentModule.provideContext as a Dagger Factory for Activity: get obtains the
 * GLOQuestionFragment from its provider and calls the static provideContext with it and the stored
 * module instance.
 */
package com.quadator.consumption.setup.glo.di;

import android.app.Activity;

import com.quadator.consumption.setup.glo.GLOQuestionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GloQuestionFragmentModule_ProvideContextFactory implements Factory<Activity> {
  /**
   * Kept because provideContext is called on this module instance, not statically.
   */
  private final GloQuestionFragmentModule module;

  private final Provider<GLOQuestionFragment> gloQuestionFragmentProvider;

  public GloQuestionFragmentModule_ProvideContextFactory(GloQuestionFragmentModule module,
      Provider<GLOQuestionFragment> gloQuestionFragmentProvider) {
    this.module = module;
    this.gloQuestionFragmentProvider = gloQuestionFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideContext(module, gloQuestionFragmentProvider.get());
  }

  public static GloQuestionFragmentModule_ProvideContextFactory create(
      GloQuestionFragmentModule module,
      Provider<GLOQuestionFragment> gloQuestionFragmentProvider) {
    return new GloQuestionFragmentModule_ProvideContextFactory(module, gloQuestionFragmentProvider);
  }

  public static Activity provideContext(GloQuestionFragmentModule module,
      GLOQuestionFragment gloQuestionFragment) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null Activity reaches the fragment.
    return Preconditions.checkNotNull(module.provideContext(gloQuestionFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
