/*
 * Copies dependencies into the fields of a BatchSessionBs that already exists. There are four
 * dependencies: an image loader, a navigator, a pre-subscription date helper and a Moshi JSON
 * instance. Each static setter writes one field directly, so those fields must be visible from
 * this package. The constructor keeps one javax.inject Provider for each of the four types.
 */
package com.quadator.unacademyhome.batch.BottomSheets;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;

import javax.inject.Provider;

public final class BatchSessionBs_MembersInjector {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<NavigationInterface> navigatorProvider;

    private final Provider<PreSubDateHelper> preSubDateHelperProvider;

    private final Provider<Moshi> moshiProvider;

    /**
     * The constructor stores the four providers as given and does not call get() on any of them.
     */
    public BatchSessionBs_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
                                          Provider<NavigationInterface> navigatorProvider,
                                          Provider<PreSubDateHelper> preSubDateHelperProvider,
                                          Provider<Moshi> moshiProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.navigatorProvider = navigatorProvider;
        this.preSubDateHelperProvider = preSubDateHelperProvider;
        this.moshiProvider = moshiProvider;
    }
    public static void injectImageLoader(BatchSessionBs instance, ImageLoader imageLoader) {
        // Replaces any value already in the field. Nothing is checked here, so passing null leaves
        // the field null.
        instance.imageLoader = imageLoader;
    }

    public static void injectNavigator(BatchSessionBs instance, NavigationInterface navigator) {
        instance.navigator = navigator;
    }

    public static void injectPreSubDateHelper(BatchSessionBs instance, PreSubDateHelper preSubDateHelper) {
        instance.preSubDateHelper = preSubDateHelper;
    }

    public static void injectMoshi(BatchSessionBs instance, Moshi moshi) {
        instance.moshi = moshi;
    }
}
