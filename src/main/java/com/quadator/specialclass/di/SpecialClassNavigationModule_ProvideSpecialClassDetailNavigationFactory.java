/*
 * Hands out SpecialClassDetailNavigation from the module's no-argument provider method, with
 * nothing to resolve beyond the module itself. get() forwards to the static method, which calls
 * the module each time and throws a NullPointerException if it returns null. create() wraps a
 * module in a new factory.
 */
package com.quadator.specialclass.di;

import dagger.internal.Factory;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassNavigationModule_ProvideSpecialClassDetailNavigationFactory implements Factory<SpecialClassDetailNavigation> {
    private final SpecialClassNavigationModule module;

    public SpecialClassNavigationModule_ProvideSpecialClassDetailNavigationFactory(SpecialClassNavigationModule module) {
        this.module = module;
    }

    @Override
    public SpecialClassDetailNavigation get() {
        // Nothing is cached here, so the module is asked again on every call.
        return provideSpecialClassDetailNavigation(module);
    }

    public static SpecialClassDetailNavigation provideSpecialClassDetailNavigation(SpecialClassNavigationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSpecialClassDetailNavigation());
    }


    public static SpecialClassNavigationModule_ProvideSpecialClassDetailNavigationFactory create(SpecialClassNavigationModule module) {

      return new SpecialClassNavigationModule_ProvideSpecialClassDetailNavigationFactory(module);

    }
}
