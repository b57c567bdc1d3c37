package com.quadator.discover.di;

import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.presubscription.api.epoxy.AchieversCardItemController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryHomeTabFragmentBuilderModule_ProvidesAchieverCardControllerFactory implements Provider {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final DiscoveryHomeTabFragmentBuilderModule module;

    public DiscoveryHomeTabFragmentBuilderModule_ProvidesAchieverCardControllerFactory(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, Provider<ImageLoader> provider) {
        this.module = discoveryHomeTabFragmentBuilderModule;
        this.imageLoaderProvider = provider;
    }

    public static AchieversCardItemController providesAchieverCardController(DiscoveryHomeTabFragmentBuilderModule discoveryHomeTabFragmentBuilderModule, ImageLoader imageLoader) {
        return Preconditions.checkNotNullFromProvides(discoveryHomeTabFragmentBuilderModule.providesAchieverCardController(imageLoader));
    }

    @Override // javax.inject.Provider
    public AchieversCardItemController get() {
        return providesAchieverCardController(this.module, this.imageLoaderProvider.get());
    }
}
