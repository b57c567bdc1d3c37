/*
 * Supplies a HomeCoursesController by passing a HomeCoursesFragment and a HomeCourseListener from
 * their providers to HomeCoursesModule.provideHomeCoursesController. The instance get() and the
 * static provideHomeCoursesController share one path, which ends in a non-null check.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.epoxy.controller.HomeCoursesController;
import com.quadator.browse.ui.fragments.HomeCoursesFragment;
import com.quadator.browse.utils.HomeCourseListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCoursesModule_ProvideHomeCoursesControllerFactory implements Factory<HomeCoursesController> {
  private final HomeCoursesModule module;

  private final Provider<HomeCoursesFragment> fragmentProvider;

  /**
   * Supplies the listener handed to the module method together with the fragment.
   */
  private final Provider<HomeCourseListener> listenerProvider;

  public HomeCoursesModule_ProvideHomeCoursesControllerFactory(HomeCoursesModule module,
      Provider<HomeCoursesFragment> fragmentProvider,
      Provider<HomeCourseListener> listenerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public HomeCoursesController get() {
    // Both providers are queried again on every call, fragment first, and the module method runs
    // each time, so any sharing of controllers depends on those providers.
    return provideHomeCoursesController(module, fragmentProvider.get(), listenerProvider.get());
  }

  public static HomeCoursesModule_ProvideHomeCoursesControllerFactory create(HomeCoursesModule module,
      Provider<HomeCoursesFragment> fragmentProvider,
      Provider<HomeCourseListener> listenerProvider) {
    return new HomeCoursesModule_ProvideHomeCoursesControllerFactory(module, fragmentProvider, listenerProvider);
  }

  public static HomeCoursesController provideHomeCoursesController(HomeCoursesModule module,
      HomeCoursesFragment fragment, HomeCourseListener homeCourseListener) {
    // A null controller from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideHomeCoursesController(fragment, homeCourseListener));
  }
}
