/*
 * Sets the four dependency fields of a BatchSessionBs instance: an ImageLoader, a
 * NavigationInterface navigator, a PreSubDateHelper and a Moshi instance. The constructor keeps
 * one javax.inject Provider per dependency. Each static inject method takes an already resolved
 * value and assigns it straight to the matching field, and none depends on another, so callers can
 * fill the fields in any order.
 */
package com.quadator.batch.BottomSheets;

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

    public BatchSessionBs_MembersInjector(
            Provider<ImageLoader> imageLoaderProvider,
            Provider<NavigationInterface> navigatorProvider,
            Provider<PreSubDateHelper> preSubDateHelperProvider,
            Provider<Moshi> moshiProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.navigatorProvider = navigatorProvider;
        this.preSubDateHelperProvider = preSubDateHelperProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * Writes the field directly with no null check, so a null argument leaves the field null. The
     * field must stay at least package-visible, or this assignment from the same package no longer
     * compiles.
     */
    public static void injectImageLoader(BatchSessionBs instance, ImageLoader imageLoader) {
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
