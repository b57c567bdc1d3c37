/*
 * Wraps GloQuestionBottomSheetFragmentModule.provideContext as a Dagger Factory for Activity: get
 * takes the current GLOQuestionBottomSheet from its provider and passes it, with the held module
 * instance, to the static provideContext, which rejects a null result. The Activity is therefore
 * derived from the injected sheet each time get is called.
 */
package com.quadator.consumption.setup.glo.di;

import android.app.Activity;

import com.quadator.consumption.setup.glo.GLOQuestionBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GloQuestionBottomSheetFragmentModule_ProvideContextFactory implements Factory<Activity> {
  /**
   * provideContext is an instance method of the module, so the module object must be kept and
   * supplied at creation.
   */
  private final GloQuestionBottomSheetFragmentModule module;

  private final Provider<GLOQuestionBottomSheet> gloQuestionBottomSheetProvider;

  public GloQuestionBottomSheetFragmentModule_ProvideContextFactory(
      GloQuestionBottomSheetFragmentModule module,
      Provider<GLOQuestionBottomSheet> gloQuestionBottomSheetProvider) {
    this.module = module;
    this.gloQuestionBottomSheetProvider = gloQuestionBottomSheetProvider;
  }

  @Override
  public Activity get() {
    return provideContext(module, gloQuestionBottomSheetProvider.get());
  }

  public static GloQuestionBottomSheetFragmentModule_ProvideContextFactory create(
      GloQuestionBottomSheetFragmentModule module,
      Provider<GLOQuestionBottomSheet> gloQuestionBottomSheetProvider) {
    return new GloQuestionBottomSheetFragmentModule_ProvideContextFactory(module, gloQuestionBottomSheetProvider);
  }

  public static Activity provideContext(GloQuestionBottomSheetFragmentModule module,
      GLOQuestionBottomSheet gloQuestionBottomSheet) {
    // A null Activity from the module stops here with a NullPointerException carrying this
    // message, instead of being injected into the sheet.
    return Preconditions.checkNotNull(module.provideContext(gloQuestionBottomSheet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
