/*
 * Builds the LessonsTabController for dependency injection by handing a LessonsTabFragment to
 * LessonsFragmentModule.provideEpoxyController. get() resolves the fragment from its provider and
 * then delegates to the static provideEpoxyController, which rejects a null result. Callers
 * therefore get a non-null controller or an exception.
 */
package com.quadator.syllabus.common.di;

import com.quadator.syllabus.epoxy.controller.LessonsTabController;
import com.quadator.syllabus.ui.fragments.LessonsTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonsFragmentModule_ProvideEpoxyControllerFactory implements Factory<LessonsTabController> {
  private final LessonsFragmentModule module;

  private final Provider<LessonsTabFragment> fragmentProvider;

  public LessonsFragmentModule_ProvideEpoxyControllerFactory(LessonsFragmentModule module,
      Provider<LessonsTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LessonsTabController get() {
    // The fragment is taken from its provider when get() runs, not when the factory is built, so
    // the factory can exist before the fragment does.
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static LessonsTabController provideEpoxyController(LessonsFragmentModule module,
      LessonsTabFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null controller never reaches the injected field.
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(fragment));
  }

  /**
   * create only wraps the constructor; both arguments are stored as given and used on later get()
   * calls.
   */
  public static LessonsFragmentModule_ProvideEpoxyControllerFactory create(LessonsFragmentModule module, Provider<LessonsTabFragment> fragmentProvider) {
    return new LessonsFragmentModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
