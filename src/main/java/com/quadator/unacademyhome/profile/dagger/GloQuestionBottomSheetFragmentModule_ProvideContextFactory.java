/*
 * Provides an Activity for Dagger by passing the injected GLOQuestionBottomSheet to
 * GloQuestionBottomSheetFragmentModule.provideContext. The module instance is fixed at create(),
 * while the sheet is read from its provider on each get(). Each call therefore asks the module
 * again for the sheet's activity, and the result is never cached here.
 */
package com.quadator.unacademyhome.profile.dagger;

import android.app.Activity;

import com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GloQuestionBottomSheetFragmentModule_ProvideContextFactory implements Factory<Activity> {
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

  public static Activity provideContext(GloQuestionBottomSheetFragmentModule instance,
      GLOQuestionBottomSheet gloQuestionBottomSheet) {
    // A null result from the module method is not injected. Instead it throws a
    // NullPointerException with this message, because the binding is not marked @Nullable, so
    // dependents never receive a null Activity.
    return Preconditions.checkNotNull(instance.provideContext(gloQuestionBottomSheet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
