/*
 * Supplies a CoursesController for CoursesFragment from two inputs, a CoursesListener and the
 * fragment itself. get() resolves the listener first and the fragment second, then passes both
 * with the module to provideCoursesController. Nothing is cached, so each get() builds through the
 * module again.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.epoxy.controller.CoursesController;
import com.quadator.browse.ui.fragments.CoursesFragment;
import com.quadator.browse.utils.CoursesListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesModule_ProvideCoursesControllerFactory implements Factory<CoursesController> {
    private final CoursesModule module;
    private final Provider<CoursesListener> listenerProvider;
    private final Provider<CoursesFragment> fragmentProvider;

    public CoursesModule_ProvideCoursesControllerFactory(CoursesModule module, Provider<CoursesListener> listenerProvider, Provider<CoursesFragment> fragmentProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CoursesController get() {
        // Arguments are resolved listener first, then fragment, which matches the parameter order
        // of the module method; if either provider throws, the module is not called.
        return provideCoursesController(module, listenerProvider.get(), fragmentProvider.get());
    }

    public static CoursesModule_ProvideCoursesControllerFactory create(CoursesModule module, Provider<CoursesListener> listenerProvider, Provider<CoursesFragment> fragmentProvider) {
    return new CoursesModule_ProvideCoursesControllerFactory(module, listenerProvider, fragmentProvider);
  }

  public static CoursesController provideCoursesController(CoursesModule instance, CoursesListener listener, CoursesFragment fragment) {
        // A null controller from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCoursesController(listener, fragment));
    }
}
