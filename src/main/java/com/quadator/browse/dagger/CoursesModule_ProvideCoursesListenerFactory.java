/*
 * Supplies the CoursesListener for CoursesFragment by passing the fragment to the module's
 * provideCoursesListener method. The listener is produced from the fragment on each get() call,
 * and this factory does not cache it.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.CoursesFragment;
import com.quadator.browse.utils.CoursesListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesModule_ProvideCoursesListenerFactory implements Factory<CoursesListener> {
    private final CoursesModule module;
    private final Provider<CoursesFragment> fragmentProvider;

    public CoursesModule_ProvideCoursesListenerFactory(CoursesModule module, Provider<CoursesFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CoursesListener get() {
        return provideCoursesListener(module, fragmentProvider.get());
    }

    public static CoursesModule_ProvideCoursesListenerFactory create(CoursesModule module, Provider<CoursesFragment> fragmentProvider) {
    return new CoursesModule_ProvideCoursesListenerFactory(module, fragmentProvider);
  }

  public static CoursesListener provideCoursesListener(CoursesModule instance, CoursesFragment fragment) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of passing null on.
        return Preconditions.checkNotNullFromProvides(instance.provideCoursesListener(fragment));
    }
}
