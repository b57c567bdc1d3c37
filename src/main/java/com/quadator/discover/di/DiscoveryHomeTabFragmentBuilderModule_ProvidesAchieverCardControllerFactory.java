/*
 * Dagger factory that supplies AchieversCardItemController by handing an ImageLoader from its
 * provider to the module's providesAchieverCardController method. get resolves the loader at call
 * time and delegates to the static helper. Callers that already hold a module and a loader can use
 * that helper without building a factory.
 */
package com.quadator.discover.di;

import dagger.internal.Factory;
import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.presubscription.api.epoxy.AchieversCardItemController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryHomeTabFragmentBuilderModule_ProvidesAchieverCardControllerFactory implements Factory<AchieversCardItemController> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final DiscoveryHomeTabFragmentBuilderModule module;

    public DiscoveryHomeTabFragmentBuilderModule_ProvidesAchieverCardControllerFactory(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, Provider<ImageLoader> provider) {
        this.module = discoveryHomeTabFragmentBuilderModule;
        this.imageLoaderProvider = provider;
    }

    /**
     * Wraps the module result in a check that throws NullPointerException on null, so a null
     * controller never enters the graph.
     */
    public static AchieversCardItemController providesAchieverCardController(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, ImageLoader imageLoader) {
        return Preconditions.checkNotNullFromProvides(discoveryHomeTabFragmentBuilderModule.providesAchieverCardController(imageLoader));
    }

    @Override // javax.inject.Provider
    public AchieversCardItemController get() {
        // No result is stored here; every call resolves the loader and asks the module for a
        // controller again.
        return providesAchieverCardController(this.module, this.imageLoaderProvider.get());
    }


    public static DiscoveryHomeTabFragmentBuilderModule_ProvidesAchieverCardControllerFactory create(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, Provider<ImageLoader> imageLoaderProvider) {

      return new DiscoveryHomeTabFragmentBuilderModule_ProvidesAchieverCardControllerFactory(discoveryHomeTabFragmentBuilderModule, imageLoaderProvider);

    }
}
