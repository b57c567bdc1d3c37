/*
 * Supplies a FilterBSController for dependency injection: get asks the provider for an ImageLoader
 * on each call, then passes it with the module to provideEpoxyController. That method builds the
 * controller through the module and refuses a null result.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedFilterBSFragModule_ProvideEpoxyControllerFactory implements Factory<FilterBSController> {
    private final SavedFilterBSFragModule module;

    /**
     * Read only inside get, so every get call asks this provider for an ImageLoader again instead
     * of reusing one taken at construction.
     */
    private final Provider<ImageLoader> imageLoaderProvider;

    public SavedFilterBSFragModule_ProvideEpoxyControllerFactory(SavedFilterBSFragModule module,
                                                                 Provider<ImageLoader> imageLoaderProvider) {
        this.module = module;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public FilterBSController get() {
        return provideEpoxyController(module, imageLoaderProvider.get());
    }

    public static SavedFilterBSFragModule_ProvideEpoxyControllerFactory create(
            SavedFilterBSFragModule module, Provider<ImageLoader> imageLoaderProvider) {
        return new SavedFilterBSFragModule_ProvideEpoxyControllerFactory(module, imageLoaderProvider);
    }

    /**
     * If the module method returns null, checkNotNull throws a NullPointerException with the given
     * message, so get never hands null to its caller.
     */
    public static FilterBSController provideEpoxyController(
            SavedFilterBSFragModule instance, ImageLoader imageLoader) {
        return Preconditions.checkNotNull(instance.provideEpoxyController(imageLoader),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
