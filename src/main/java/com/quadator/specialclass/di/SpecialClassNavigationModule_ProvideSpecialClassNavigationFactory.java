/*
 * Supplies SpecialClassNavigation by calling the module's no-argument provider method, so the
 * module is its only dependency. Each get() goes through the static method, which repeats the
 * module call and throws a NullPointerException on a null result. The constructor and create()
 * only store the module.
 */
package com.quadator.specialclass.di;

import dagger.internal.Factory;
import com.quadator.specialclass.navigation.SpecialClassNavigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassNavigationModule_ProvideSpecialClassNavigationFactory implements Factory<SpecialClassNavigation> {
    /**
     * Held for the factory's lifetime and used on every get().
     */
    private final SpecialClassNavigationModule module;

    public SpecialClassNavigationModule_ProvideSpecialClassNavigationFactory(SpecialClassNavigationModule module) {
        this.module = module;
    }

    @Override
    public SpecialClassNavigation get() {
        return provideSpecialClassNavigation(module);
    }

    public static SpecialClassNavigation provideSpecialClassNavigation(SpecialClassNavigationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSpecialClassNavigation());
    }


    public static SpecialClassNavigationModule_ProvideSpecialClassNavigationFactory create(SpecialClassNavigationModule module) {

      return new SpecialClassNavigationModule_ProvideSpecialClassNavigationFactory(module);

    }
}
