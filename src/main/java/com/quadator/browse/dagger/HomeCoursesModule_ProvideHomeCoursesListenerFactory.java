/*
 * Supplies a HomeCourseListener by passing the HomeCoursesFragment from its provider to
 * HomeCoursesModule.provideHomeCoursesListener. The module's result is checked for null before it
 * is returned.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeCoursesFragment;
import com.quadator.browse.utils.HomeCourseListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCoursesModule_ProvideHomeCoursesListenerFactory implements Factory<HomeCourseListener> {
  private final HomeCoursesModule module;

  /**
   * The fragment provider is the only input besides the module.
   */
  private final Provider<HomeCoursesFragment> fragmentProvider;

  public HomeCoursesModule_ProvideHomeCoursesListenerFactory(HomeCoursesModule module,
      Provider<HomeCoursesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeCourseListener get() {
    // The fragment is fetched on each call, and a new result comes from the module each time.
    return provideHomeCoursesListener(module, fragmentProvider.get());
  }

  public static HomeCoursesModule_ProvideHomeCoursesListenerFactory create(HomeCoursesModule module,
      Provider<HomeCoursesFragment> fragmentProvider) {
    return new HomeCoursesModule_ProvideHomeCoursesListenerFactory(module, fragmentProvider);
  }

  public static HomeCourseListener provideHomeCoursesListener(HomeCoursesModule module,
      HomeCoursesFragment fragment) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHomeCoursesListener(fragment));
  }
}
