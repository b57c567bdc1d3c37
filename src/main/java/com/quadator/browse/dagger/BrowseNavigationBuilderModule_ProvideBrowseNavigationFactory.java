/*
 * Supplies BrowseNavigation from the module's provideBrowseNavigation method, which takes no
 * arguments, so this factory depends only on the module it was built with. Each get() call asks
 * the module again.
 */
package com.quadator.browse.dagger;

import dagger.internal.Factory;
import com.quadator.browse.api.BrowseNavigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseNavigationBuilderModule_ProvideBrowseNavigationFactory implements Factory<BrowseNavigation> {
    private final BrowseNavigationBuilderModule module;

    public BrowseNavigationBuilderModule_ProvideBrowseNavigationFactory(BrowseNavigationBuilderModule module) {
        this.module = module;
    }

    @Override
    public BrowseNavigation get() {
        return provideBrowseNavigation(module);
    }

    public static BrowseNavigation provideBrowseNavigation(BrowseNavigationBuilderModule instance) {
        // A null navigation object from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideBrowseNavigation());
    }


    public static BrowseNavigationBuilderModule_ProvideBrowseNavigationFactory create(BrowseNavigationBuilderModule module) {

      return new BrowseNavigationBuilderModule_ProvideBrowseNavigationFactory(module);

    }
}
