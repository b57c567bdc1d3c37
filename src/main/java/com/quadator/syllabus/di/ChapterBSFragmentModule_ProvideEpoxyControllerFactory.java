/*
 * Supplies a ChapterController by pulling a SyllabusActivity and a ChapterBottomSheetFragment from
 * their providers and handing both to ChapterBSFragmentModule.provideEpoxyController. Callers
 * either hold an instance built by create and call get, or call the static provideEpoxyController
 * directly when they already have both dependencies.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.epoxy.controller.ChapterController;
import com.quadator.syllabus.ui.SyllabusActivity;
import com.quadator.syllabus.ui.fragments.ChapterBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChapterBSFragmentModule_ProvideEpoxyControllerFactory implements Factory<ChapterController> {
  private final ChapterBSFragmentModule module;

  private final Provider<SyllabusActivity> activityProvider;

  private final Provider<ChapterBottomSheetFragment> fragmentProvider;

  public ChapterBSFragmentModule_ProvideEpoxyControllerFactory(ChapterBSFragmentModule module,
      Provider<SyllabusActivity> activityProvider,
      Provider<ChapterBottomSheetFragment> fragmentProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChapterController get() {
    // Resolves both providers on every call, activity before fragment because Java evaluates
    // arguments left to right. It keeps no controller, so repeated calls reach the module again.
    return provideEpoxyController(module, activityProvider.get(), fragmentProvider.get());
  }

  public static ChapterController provideEpoxyController(ChapterBSFragmentModule instance,
      SyllabusActivity activity, ChapterBottomSheetFragment fragment) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(activity, fragment));
  }

  public static ChapterBSFragmentModule_ProvideEpoxyControllerFactory create(ChapterBSFragmentModule module, Provider<SyllabusActivity> activityProvider, Provider<ChapterBottomSheetFragment> fragmentProvider) {
    return new ChapterBSFragmentModule_ProvideEpoxyControllerFactory(module, activityProvider, fragmentProvider);
  }
}
